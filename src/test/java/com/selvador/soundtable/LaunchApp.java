/*
 * Launches the app under Robolectric with native graphics and saves a PNG of each screen.
 * Bluetooth is switched on in the shadow adapter first. The package's launch intent starts
 * WelcomeActivity, and the intent it queues is checked to target MainActivity and then reused to
 * build that screen. Each bottom tab is then checked in turn and the main looper is advanced
 * before the capture. save draws the window's decor view into a 720x1280 bitmap, so it needs an
 * activity that is already set up.
 */
package com.selvador.soundtable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.selvador.soundtable.activity.MainActivity;
import com.selvador.soundtable.activity.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does: the launcher's WelcomeActivity with Bluetooth on, then the
 * MainActivity it opens, and saves a PNG of each screen and page under target/screens.
 * Run with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Set before any activity is built, so every screen sees an enabled adapter from its first
        // lifecycle call.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Uses whatever activity the manifest marks as the launcher, as the home screen would,
        // rather than naming WelcomeActivity directly.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        save(welcome, "welcome");
        // A real pause, then running the looper's pending work, gives the welcome screen time to
        // start the next screen before it is read.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, so a welcome screen that
        // never moved on fails on the next line.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // pages and tabs are parallel arrays: for i = 2, main_bottom_eq is checked and main_eq.png
        // is written.
        String[] pages = {"home", "light", "eq", "setting"};
        int[] tabs = {R.id.main_bottom_home, R.id.main_bottom_light, R.id.main_bottom_eq, R.id.main_bottom_setting};
        for (int i = 0; i < pages.length; i++) {
            ((RadioGroup) main.findViewById(R.id.main_bottom_group)).check(tabs[i]);
            // One second of looper time lets the page switch and its posted work finish before the
            // capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            save(main, "main_" + pages[i]);
        }
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the 720x1280 size whatever the layout asks for, matching the bitmap
        // below so nothing is clipped or left blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so under Maven the files land in the
        // module's target/screens; an existing file of the same name is overwritten.
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
