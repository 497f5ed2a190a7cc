package com.selvador.soundtable.equalizer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.selvador.soundtable.FakeTable;
import com.selvador.soundtable.activity.MainActivity;
import com.selvador.soundtable.base.AppContent;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the page tests: MainActivity with the stand-in table connected, one page shown. */
abstract class HomePageBase {
    ActivityController<MainActivity> controller;
    MainActivity main;
    View page;
    final FakeTable table = new FakeTable();

    /** MainActivity started, the table connected, the page selected by its bottom tab. */
    void open(int tab, Class<?> fragment) {
        shadowOf(Looper.getMainLooper()).idle();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        AppContent.getInstance().bleManager.connectDevice(table.device);
        table.accept();
        show(tab, fragment);
        table.written.clear();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    void show(int tab, Class<?> fragment) {
        main.findViewById(tab).performClick();
        table.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) page = f.getView();
        }
    }

    <T extends View> T view(int id) {
        return page.findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
        table.settle();
    }

    String started() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /** Touches a view at (fromX, y), moves to (toX, y) and lifts, as a finger would. */
    static void drag(View view, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** Drags a seek bar from its start to half its width. */
    void slide(int id) {
        View bar = view(id);
        drag(bar, 0, bar.getWidth() / 2f, bar.getHeight() / 2f);
        table.settle();
    }

    static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }
}
