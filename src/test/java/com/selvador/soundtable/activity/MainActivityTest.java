/*
 * Tests MainActivity across its tabs, pager, index extra and EVENT_START_HOME_INDEX events,
 * FakeTable connections and the quit path. Connecting without A2DP shows a tip until it is
 * confirmed, a drop shows a toast, and mode reports open other screens. The home power button asks
 * before quitting, and confirming finishes every activity and closes the GATT. start() drains the
 * looper and stores KEY_GUIDE "1" before each test. clickHomeTitle clicks a view inside the home
 * page and idles, and LogActivityTest uses it too.
 */
package com.selvador.soundtable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selvador.soundtable.FakeTable;
import com.selvador.soundtable.R;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.equalizer.HomeFragment;
import com.selvador.soundtable.h.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppContent app;

    @Before
    public void start() {
        shadowOf(Looper.getMainLooper()).idle();
        app = AppContent.getInstance();
        app.putString("KEY_GUIDE", "1");
    }

    /**
     * Static and argument-free so other tests can call it and assertThrows can take it as a method
     * reference.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home page's title view with this id. */
    static void clickHomeTitle(MainActivity main, int id) {
        // Every attached fragment is searched because the pager holds several pages; only
        // HomeFragment views are clicked.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) page.requireView().findViewById(id).performClick();
        }
        idle();
    }

    @Test
    public void pagesFollowTabsIndexExtraAndEvent() {
        // The index extra 2 opens the eq page with its tab already checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("index", 2)).setup().get();
        RadioGroup tabs = main.getBinding().tabGroup;
        ViewPager pager = main.getBinding().mainContent;
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.main_bottom_eq, tabs.getCheckedRadioButtonId());
        tabs.check(R.id.main_bottom_light);
        assertEquals(1, pager.getCurrentItem());
        // Moving the pager checks the matching tab as well, here page 3 and main_bottom_setting.
        pager.setCurrentItem(3);
        assertEquals(R.id.main_bottom_setting, tabs.getCheckedRadioButtonId());
        EventBus.getDefault().post(new EventMessage("EVENT_START_HOME_INDEX", null, 0));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.main_bottom_home, tabs.getCheckedRadioButtonId());
        // Indexes -1 and 4 fall outside pages 0 to 3 and are ignored, leaving page 0.
        for (int none : new int[]{-1, 4}) {
            EventBus.getDefault().post(new EventMessage("EVENT_START_HOME_INDEX", null, none));
            assertEquals(0, pager.getCurrentItem());
        }
        main.finish();
    }

    @Test
    public void connectShowsA2dpTipUntilConfirmedDropToastsAndModeOpensScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeTable table = new FakeTable();
        // With A2DP already connected, a new link shows no tip dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
        app.bleManager.connectDevice(table.device);
        table.accept();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        table.drop();
        assertEquals("Bluetooth disconnected", ShadowToast.getTextOfLatestToast());

        // With A2DP disconnected, the tip appears; confirming it stores KEY_TIPS_A2DP as "1", and
        // a later reconnect shows no further dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_DISCONNECTED);
        app.bleManager.connectDevice(table.device);
        table.accept();
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1", app.getString("KEY_TIPS_A2DP", ""));
        int shown = ShadowDialog.getShownDialogs().size();
        table.drop();
        app.bleManager.connectDevice(table.device);
        table.accept();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // Mode report 0x16 with value 4 opens AuxActivity, and with value 0 opens
        // PlayMusicActivity.
        table.report(0x16, 4);
        assertEquals(AuxActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        table.report(0x16, 0);
        assertEquals(PlayMusicActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Made last, so exitApp has finished every other screen when this one's finish stops it before System.exit. */
    public static class LastScreen extends Activity {
        /**
         * super.finish() runs first, so isFinishing stays true after the throw that stops exitApp.
         */
        @Override
        public void finish() {
            super.finish();
            throw new IllegalStateException("exitApp reached the last screen");
        }
    }

    @Test
    public void quitFinishesEveryScreenAndReleasesTheLink() {
        FakeTable table = new FakeTable();
        app.bleManager.connectDevice(table.device);
        table.accept();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity aux = Robolectric.buildActivity(AuxActivity.class).setup().get();
        // AuxActivity must have set its content view, one child under android.R.id.content.
        assertEquals(1, ((ViewGroup) aux.findViewById(android.R.id.content)).getChildCount());
        // Only created, not resumed, so it is the last screen built.
        ActivityController<LastScreen> lastScreen = Robolectric.buildActivity(LastScreen.class).create();
        Activity last = lastScreen.get();
        clickHomeTitle(main, R.id.title_power);
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the quit prompt leaves the main screen open and the GATT connected.
        quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
        assertTrue(shadowOf(table.gatt).isConnected());
        clickHomeTitle(main, R.id.title_power);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed quit runs on the looper, so LastScreen's exception surfaces from idle().
        assertThrows(IllegalStateException.class, MainActivityTest::idle);
        assertTrue(main.isFinishing() && aux.isFinishing() && last.isFinishing());
        assertTrue(shadowOf(table.gatt).isClosed());
        lastScreen.destroy(); // leaves the stack manager's list, which outlives this test
    }
}
