/*
 * Robolectric checks of ManualActivity: its list of manual pages, the quit dialog behind the power
 * button, the jump to BluetoothActivity, and the bottom tabs that hand control back to
 * MainActivity on a chosen pager page. Each test builds real activities and reads them through
 * their view bindings and Robolectric shadows.
 */
package com.selvador.soundtable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.R;
import com.selvador.soundtable.base.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManualActivityTest {

    @Test
    public void manualShowsPagesAsksBeforeQuitAndOpensBluetooth() throws Exception {
        ManualActivity manual = Robolectric.buildActivity(ManualActivity.class).setup().get();
        RecyclerView pages = manual.binding.manualList;
        // The adapter must report exactly 14 manual pages.
        assertEquals(14, pages.getAdapter().getItemCount());
        ImageView first = pages.getChildAt(0).findViewById(R.id.item_manual);
        // The first page's image arrives asynchronously, so each pass lets 100 ms of real time go
        // by and then drains the main looper; after 50 passes, about 5 s, the assertion below
        // fails if no image was set.
        for (int wait = 0; wait < 50 && first.getDrawable() == null; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(first.getDrawable());

        manual.binding.titleLayout.titlePower.performClick();
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button only dismisses the dialog; the manual stays open.
        assertFalse(quit.isShowing() || manual.isFinishing());

        manual.binding.titleLayout.titleSearch.performClick();
        // Search both starts BluetoothActivity and finishes the manual.
        assertEquals(BluetoothActivity.class.getName(), shadowOf(manual).getNextStartedActivity().getComponent().getClassName());
        assertTrue(manual.isFinishing());
    }

    @Test
    public void tabsOpenMainOnTheirPage() {
        // Drains work already queued on the main looper before app state is written.
        shadowOf(Looper.getMainLooper()).idle();
        // Storing "1" as the guide flag keeps MainActivity's first-launch guide dialog from
        // opening over the test.
        AppContent.getInstance().putString("KEY_GUIDE", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.main_bottom_eq, R.id.main_bottom_home, R.id.main_bottom_light, R.id.main_bottom_setting};
        // Expected pager page for each tab, matched by index: eq goes to page 2, home to 0, light
        // to 1, setting to 3.
        int[] pages = {2, 0, 1, 3};
        for (int i = 0; i < tabs.length; i++) {
            // A fresh manual is built for each tab, since each check finishes the one before.
            ManualActivity manual = Robolectric.buildActivity(ManualActivity.class).setup().get();
            manual.binding.mainBottomGroup.check(tabs[i]);
            // The running MainActivity's pager moves at once, and the started intent also carries
            // the page as the "index" extra, where -1 means the extra is absent.
            assertEquals(pages[i], main.getBinding().mainContent.getCurrentItem());
            Intent next = shadowOf(manual).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(pages[i], next.getIntExtra("index", -1));
            assertTrue(manual.isFinishing());
        }
    }
}
