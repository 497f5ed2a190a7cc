package com.selvador.soundtable.j;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout helpers for screens drawn behind the status bar (BaseActivity.setImmersiveMode).
 */
public final class LayoutUtils {

    /**
     * Moves the title bar down by the status bar height, so it sits just below the status bar.
     */
    public static void adjustTitleBar(Activity activity, View titleBar) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
        params.topMargin += activity.getResources().getDimensionPixelSize(id);
        titleBar.setLayoutParams(params);
    }
}
