package com.selvador.soundtable.base;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: starts other screens and can draw the content behind a transparent status
 * bar.
 */
public class BaseActivity extends AppCompatActivity {

    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * With immersive on, the layout reaches under the status bar, so title bars move themselves
     * below it (LayoutUtils.adjustTitleBar).
     */
    public void setImmersiveMode(boolean immersive) {
        getWindow().getDecorView().setSystemUiVisibility(immersive
                ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0);
        if (immersive) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
