/*
 * Robolectric checks of WelcomeActivity. With Bluetooth on, it opens MainActivity after its
 * one-second timer. With Bluetooth off, it first asks to enable the adapter and goes on only after
 * a yes and a state-on broadcast, or finishes on a no. pastTimer sleeps in real time and then
 * drains the main looper so the timer's work runs.
 */
package com.selvador.soundtable.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.selvador.soundtable.base.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** Waits out the welcome screen's 1 s timer. */
    private static void pastTimer() throws InterruptedException {
        // 1200 ms leaves 200 ms of margin past the 1 s timer.
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensMainAfterOneSecondWhichStartsAutoReconnect() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        AppContent app = AppContent.getInstance();
        // These are stored after the welcome screen opened but before MainActivity starts: "1"
        // skips the guide dialog, and the MAC gives auto reconnect a device to look for.
        app.putString("KEY_GUIDE", "1");
        app.putString("KEY_AUTO_CONNECT_MAC", "00:11:22:33:44:55");
        // Nothing starts before the timer runs out.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        pastTimer();
        Intent main = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Auto reconnect shows up as bleManager registered as an LE scan callback on the adapter.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().contains(app.bleManager));
    }

    @Test
    public void bluetoothOffAsksToEnableThenGoesOnAtStateOnOrFinishes() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(false);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent stateOn = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON);
        // A state-on broadcast before the user agrees to enable Bluetooth does not move the screen
        // on.
        welcome.sendBroadcast(stateOn);
        shadowOf(Looper.getMainLooper()).idle();
        pastTimer();
        assertNull(shadowOf(welcome).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button turns the adapter on, and the next state-on broadcast plus the timer
        // opens MainActivity.
        assertTrue(adapter.isEnabled());
        welcome.sendBroadcast(stateOn);
        shadowOf(Looper.getMainLooper()).idle();
        pastTimer();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        shadowOf(adapter).setEnabled(false);
        Activity declined = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining finishes the welcome screen and leaves the adapter off.
        assertTrue(declined.isFinishing());
        assertFalse(adapter.isEnabled());
    }
}
