/*
 * Checks LogActivity against the app-wide log builder and MainActivity's way into it. The first
 * test opens the screen on text already in the builder. It then appends a FakeTable report to both
 * view and builder, and checks that 60 ACTION_LOG_INFO events scroll the view to its last line.
 * The second test opens the log from the home logo as an activity for result: a tab checked there
 * finishes it with code 250, and the pager moves to the page that result selects.
 */
package com.selvador.soundtable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.selvador.soundtable.FakeTable;
import com.selvador.soundtable.R;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.h.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {

    @Test
    public void logShowsSharedTextAppendsReportsAndScrollsToEnd() {
        shadowOf(Looper.getMainLooper()).idle();
        AppContent app = AppContent.getInstance();
        // Text written before the screen opens must appear when it does.
        app.getLogBuilder().append("earlier\n");
        FakeTable table = new FakeTable();
        app.bleManager.connectDevice(table.device);
        table.accept();
        TextView log = Robolectric.buildActivity(LogActivity.class).setup().get().binding.tvLog;
        assertEquals("earlier\n", log.getText().toString());
        table.report(0x17, 0x0A);
        // The report 0x17, 0x0A is logged after the existing text as bracketed hex bytes, each of
        // two digits followed by a space, ending in "17 0A ".
        assertEquals("earlier\n[FF AA 02 17 0A ]\n", log.getText().toString());
        assertEquals(log.getText().toString(), app.getLogBuilder().toString());
        for (int i = 0; i < 60; i++) EventBus.getDefault().post(new EventMessage("ACTION_LOG_INFO", "line " + i));
        // The scroll equals the top of the line after the last minus the view's height, so the
        // last line sits at the bottom edge.
        assertEquals(log.getLayout().getLineTop(log.getLineCount()) - log.getHeight(), log.getScrollY());
        assertTrue(log.getScrollY() > 0);
    }

    @Test
    public void homeLogoOpensLogWhoseTabsReturnPageIndex() {
        shadowOf(Looper.getMainLooper()).idle();
        AppContent.getInstance().putString("KEY_GUIDE", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Parallel arrays: eq returns page 2, home page 0, and bluetooth also page 2.
        int[] tabs = {R.id.main_bottom_eq, R.id.main_bottom_home, R.id.main_bottom_bluetooth};
        int[] pages = {2, 0, 2};
        for (int i = 0; i < tabs.length; i++) {
            MainActivityTest.clickHomeTitle(main, R.id.title_logo);
            Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(LogActivity.class.getName(), request.getComponent().getClassName());
            LogActivity log = Robolectric.buildActivity(LogActivity.class, request).setup().get();
            log.binding.radioGroup.check(tabs[i]);
            ShadowActivity result = shadowOf(log);
            assertTrue(log.isFinishing());
            // The tab choice comes back as result code 250, which receiveResult hands to
            // MainActivity as a real return would.
            assertEquals(250, result.getResultCode());
            shadowOf(main).receiveResult(request, result.getResultCode(), result.getResultIntent());
            assertEquals(pages[i], main.getBinding().mainContent.getCurrentItem());
        }
    }
}
