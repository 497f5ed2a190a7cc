/*
 * Drives BluetoothActivity against FakeTable as the advertising and connecting device. open()
 * keeps the activity controller, which tearDown destroys unless the test has already destroyed it
 * and cleared the field. setUp grants both location permissions and switches location on, and
 * individual tests undo parts of this to reach other branches. scanning() counts the activity as
 * scanning while it is registered as an LE scan callback on the shadow adapter. rows() forces a
 * layout so the RecyclerView's children exist and can be counted and clicked.
 */
package com.selvador.soundtable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.FakeTable;
import com.selvador.soundtable.R;
import com.selvador.soundtable.base.AppContent;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Bluetooth screen against the stand-in table. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothActivityTest {
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Set by open(); null when no screen was opened, or after a test destroyed it itself, which
     * lets tearDown skip a second destroy.
     */
    private ActivityController<BluetoothActivity> controller;
    /**
     * A fresh table for each test; it advertises as "Sound Table 01", the name the list and
     * connected label are checked against.
     */
    private FakeTable table;

    @Before
    public void setUp() {
        table = new FakeTable();
        // Drains main-looper tasks queued so far, so each test starts with nothing pending.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    @After
    public void tearDown() {
        // Ends the opened screen's lifecycle so it can stop scanning and release what it
        // registered.
        if (controller != null) controller.destroy();
    }

    @Test
    public void scanListsEachTableOnceAndTapConnects() {
        BluetoothActivity activity = open();
        assertTrue(scanning(activity));
        // A second device with another address and name advertises, and table advertises twice,
        // yet the list shows one row, holding Sound Table 01.
        new FakeTable("00:11:22:33:44:66", "Other Speaker").advertise();
        table.advertise();
        table.advertise();
        RecyclerView list = activity.findViewById(R.id.set_connect_list);
        assertEquals(1, rows(list));
        assertEquals("Sound Table 01", ((TextView) list.getChildAt(0).findViewById(R.id.item_bluetooth_tv)).getText().toString());
        // the search icon toggles the scan
        activity.findViewById(R.id.title_search).performClick();
        assertFalse(scanning(activity));
        // Pressing search again restarts the scan and empties the list, so any row shown
        // afterwards comes only from advertisements made after the restart.
        activity.findViewById(R.id.title_search).performClick();
        assertTrue(scanning(activity));
        assertEquals(0, rows(list));
        table.advertise();
        assertEquals(1, rows(list));

        // Tapping a row stops the scan and shows a ProgressDialog; the instanceof check keeps any
        // other kind of dialog from passing.
        list.getChildAt(0).performClick();
        assertFalse(scanning(activity));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Once the table accepts, the dialog closes, a success toast shows, the list empties and
        // the screen finishes.
        table.accept();
        assertFalse(progress.isShowing());
        assertEquals(application.getString(R.string.connect_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(list));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locationOffOpensLocationSettingsInsteadOfScanning() {
        // Overrides setUp's setting before the screen opens, so the screen finds location off on
        // its first check.
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        BluetoothActivity activity = open();
        assertFalse(scanning(activity));
        assertEquals(application.getString(R.string.need_location), ShadowToast.getTextOfLatestToast());
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void bluetoothOffOffersToEnableIt() {
        // Disabled before open(), so the screen finds Bluetooth off when it starts and offers the
        // enable dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        open();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The enable request is handled through the looper, so the adapter reports enabled only
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void failedConnectionClosesTheDialogWithAToast() {
        BluetoothActivity activity = open();
        table.advertise();
        RecyclerView list = activity.findViewById(R.id.set_connect_list);
        rows(list);
        list.getChildAt(0).performClick();
        // The first GATT opened on the table's device is the one the row tap started.
        BluetoothGatt gatt = shadowOf(table.device).getBluetoothGatts().get(0);
        // Calls the callback directly with status 133 and STATE_DISCONNECTED, so the screen sees
        // the attempt end without the table ever accepting.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED);
        table.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(application.getString(R.string.connect_failed), ShadowToast.getTextOfLatestToast());
        // On failure the screen stays open so another device can be tried.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void connectedDeviceIsOfferedForDisconnectFromRowNameAndTitle() {
        // Connects before the screen opens, so it must show the existing link's name on creation.
        AppContent.getInstance().bleManager.connectDevice(table.device);
        table.accept();
        BluetoothActivity activity = open();
        TextView name = activity.findViewById(R.id.set_connect_name);
        assertEquals("Sound Table 01", name.getText().toString());
        table.advertise();
        RecyclerView list = activity.findViewById(R.id.set_connect_list);
        rows(list);
        // Each of the row, the name label and the connected title raises the same disconnect
        // prompt. Each prompt is dismissed with the negative button, and the next assertion shows
        // the link survived all three.
        for (View view : new View[]{list.getChildAt(0), name, activity.findViewById(R.id.connected_title)}) {
            view.performClick();
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(application.getString(R.string.disconnect_tips), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
            prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        assertEquals(table.device, AppContent.getInstance().getDeviceState().getDevice());

        // Confirming with the positive button disconnects: no device remains, the name is blank,
        // the stored auto-connect address is emptied and bleManager is no longer a scan callback.
        name.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        table.settle();
        assertNull(AppContent.getInstance().getDeviceState().getDevice());
        assertEquals("", name.getText().toString());
        assertEquals("", AppContent.getInstance().getString("KEY_AUTO_CONNECT_MAC", ""));
        assertFalse(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().contains(AppContent.getInstance().bleManager));
    }

    @Test
    public void volumeBarShowsTheDeviceVolumeAndSendsAUserChange() {
        AppContent.getInstance().bleManager.connectDevice(table.device);
        table.accept();
        // Reported before open(), so the bar's first value comes from state held since the earlier
        // report.
        table.report(0x17, 12);
        BluetoothActivity activity = open();
        SeekBar volume = activity.findViewById(R.id.vol_sb);
        assertEquals(12, volume.getProgress());
        // A report while the screen is open moves the bar live.
        table.report(0x17, 20);
        assertEquals(20, volume.getProgress());

        // Clears earlier writes so only the command from the touch is compared.
        table.written.clear();
        volume.setProgress(25);
        // Calls onStopTrackingTouch by hand, as a finished drag would; progress 25 is 0x19, sent
        // after 17 as "17 19".
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        assertEquals(Collections.singletonList("17 19"), table.commands());
    }

    @Test
    public void bottomTabOpensMainOnThatPage() {
        BluetoothActivity activity = open();
        View search = activity.findViewById(R.id.title_search);
        // The first click stops the scan started on open and the second restarts it, so the search
        // icon's animator is running when read.
        search.performClick();
        search.performClick(); // searching again
        ObjectAnimator searching = ReflectionHelpers.getField(search, "animator");
        assertTrue(searching.isStarted());
        ((RadioGroup) activity.findViewById(R.id.main_bottom_group)).check(R.id.main_bottom_eq);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("index", -1));
        assertTrue(activity.isFinishing());
        // the closed screen leaves no scan and no animation running
        controller.pause().stop().destroy();
        controller = null;
        assertFalse(scanning(activity));
        assertFalse(searching.isStarted());
    }

    private BluetoothActivity open() {
        // setup() takes the activity through create, start and resume with no intent extras.
        controller = Robolectric.buildActivity(BluetoothActivity.class).setup();
        return controller.get();
    }

    private static boolean scanning(BluetoothActivity activity) {
        // The activity itself is the scan callback, so membership in the shadow adapter's list
        // stands for an active scan.
        return shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().contains(activity);
    }

    /** Lays the list out so its rows exist; returns how many it shows. */
    private static int rows(RecyclerView list) {
        // Runs posted adapter updates first, so the layout sees the current items.
        shadowOf(Looper.getMainLooper()).idle();
        // 0 as both specs means size 0 with mode UNSPECIFIED, letting the list measure freely
        // before the fixed layout.
        list.measure(0, 0);
        // Children are created only for rows that fit in 720x1000, so the count is of visible
        // rows, not of all items.
        list.layout(0, 0, 720, 1000);
        return list.getChildCount();
    }
}
