/*
 * Tests the Bluetooth LE link to the table: connecting, the query burst after it, parsing each
 * report into DeviceState and EventBus events, the write queue, dropping and auto-reconnecting,
 * and pausing local music when audio or the link goes away. connect() registers this class on the
 * default EventBus before the link comes up and starts each test connected through FakeTable.
 * report() feeds one report and returns the actions it posted, while state() and scanning() read
 * the shared AppContent. Tests that depend on timeouts route RxJava's computation scheduler to a
 * TestScheduler and reset it in finally, so later tests get real time again.
 */
package com.selvador.soundtable.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Intent;
import android.os.Looper;

import com.selvador.soundtable.FakeTable;
import com.selvador.soundtable.activity.AuxActivity;
import com.selvador.soundtable.activity.PlayMusicActivity;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.ble.DeviceState;
import com.selvador.soundtable.h.EventMessage;
import com.selvador.soundtable.j.SoundCommands;
import com.selvador.soundtable.model.Mp3Info;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The BLE link (SCCCommunication) against the stand-in table, connected before each test. */
@RunWith(RobolectricTestRunner.class)
public class SccCommunicationTest {
    /**
     * Every EventMessage posted on the default bus while this test is registered, in posting
     * order; report() clears it before each report.
     */
    private final List<EventMessage> events = new ArrayList<>();
    private FakeTable table;
    private AppContent app;

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message);
    }

    @Before
    public void connect() {
        shadowOf(Looper.getMainLooper()).idle();
        app = AppContent.getInstance();
        // Registered before connectDevice so the connect's own events are recorded too.
        EventBus.getDefault().register(this);
        table = new FakeTable();
        app.bleManager.connectDevice(table.device);
        table.accept();
    }

    @After
    public void unregister() {
        // EventBus.getDefault() is process-wide, so a subscriber left registered would keep
        // collecting in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void connectsQueriesParsesDropsAndReconnects() {
        // one descriptor write at a time, so the table takes each; connected once, after the last
        List<BluetoothGattDescriptor> descriptors = new ArrayList<>();
        for (BluetoothGattCharacteristic characteristic : table.gatt.getServices().get(0).getCharacteristics()) {
            assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, characteristic.getDescriptors().get(0).getValue());
            descriptors.add(characteristic.getDescriptors().get(0));
        }
        // Descriptors are written in characteristic order, each one once.
        assertEquals(descriptors, table.descriptorsWritten);
        assertEquals(1, Collections.frequency(actions(), "STATE_CONNECTED"));
        // After the descriptors, the link queries the table's state with these twelve one-byte
        // commands; 16 is sent twice.
        assertEquals(Arrays.asList("35", "15", "47", "17", "16", "21", "22", "2A", "18", "16", "44", "2C"), table.commands().subList(0, 12));
        // The address is stored for reconnecting.
        assertEquals(table.device.getAddress(), app.getString("KEY_AUTO_CONNECT_MAC", ""));
        assertEquals(table.device, state().getDevice());

        assertEquals("ACTION_DEVICE_VOLUME", report(0x17, 20));
        assertEquals(20, state().getVolume());

        events.clear();
        // A drop clears the device, resets the volume to 10 and starts a scan.
        table.drop();
        assertTrue(actions().contains("STATE_DISCONNECTED"));
        assertNull(state().getDevice());
        assertEquals(10, state().getVolume());
        assertTrue(scanning());
        int gatts = shadowOf(table.device).getBluetoothGatts().size();
        // An advertisement from the stored address opens one new GATT connection, posts
        // ACTION_START_AUTO_CONNECT and stops the scan.
        table.advertise();
        assertEquals(gatts + 1, shadowOf(table.device).getBluetoothGatts().size());
        assertTrue(actions().contains("ACTION_START_AUTO_CONNECT"));
        assertFalse(scanning());
        table.accept();
        assertEquals(table.device, state().getDevice());
    }

    @Test
    public void eachReportUpdatesDeviceStateAndPostsItsEvent() {
        // Pairs of report value and resulting EQ mode: 0 gives 3, 1 to 3 each give one less, and 9
        // gives 1.
        int[][] eqPositions = {{0, 3}, {1, 0}, {2, 1}, {3, 2}, {9, 1}};
        for (int[] eq : eqPositions) {
            assertEquals("ACTION_DEVICE_EQ_MODE", report(0x22, eq[0]));
            assertEquals(eq[1], state().getEqMode());
        }
        // 2C keeps its sign, so -3 stays -3, while 35 reads C8 as 200.
        assertEquals("ACTION_DEVICE_BASS_VOLUME", report(0x2C, -3));
        assertEquals(-3, state().getBassVolume());
        assertEquals("ACTION_DEVICE_TREBLE_VOLUME", report(0x2A, 7));
        assertEquals(7, state().getTrebleVolume());
        assertEquals("ACTION_DEVICE_TWS_STATE", report(0x35, 0xC8));
        assertEquals(200, state().getTwsState());
        assertEquals("ACTION_DEVICE_MUTE", report(0x18, 1));
        assertTrue(state().getMuted());
        assertEquals("ACTION_DEVICE_IS_AUTO_PLAY", report(0x36, 1));
        assertTrue(state().getAutoPlay());
        assertEquals("ACTION_LED_LEVEL", report(0x13, 5));
        assertEquals(5, state().getLedLevel());
        // 21 and 47 take two parameters; 47 with 1 and 2 sets powered on and mode 2.
        assertEquals("ACTION_DEVICE_PLAY_STATE", report(0x21, 1, 0));
        assertEquals("ACTION_DEVICE_STAND_STATE", report(0x47, 1, 2));
        assertTrue(state().getPoweredOn());
        assertEquals(2, state().getMode());
        assertEquals("ACTION_DEVICE_ONLINE", report(0x15, 0));
        assertFalse(state().getOnline());
        assertEquals("ACTION_DEVICE_MODE", report(0x16, 1));
        // Mode reports also post the screen for that mode as the event object: 1 gives
        // PlayMusicActivity, and 4 gives AuxActivity and also sets online.
        assertEquals(PlayMusicActivity.class, events.get(1).getObj());
        assertEquals(1, state().getMode());
        assertFalse(state().getOnline());
        // mode 4 is aux: the device is online
        assertEquals("ACTION_DEVICE_MODE ACTION_DEVICE_ONLINE", report(0x16, 4));
        assertEquals(AuxActivity.class, events.get(1).getObj());
        assertTrue(state().getOnline());
    }

    @Test
    public void shortFramesChangeNothingAndLedReportsFollowTheirRanges() {
        // A report missing its parameter posts only the log event, whose object is the frame in
        // hex: FF AA, a length byte counting the command and its parameters (01 here), then 17.
        assertEquals("", report(0x17));
        assertEquals("[FF AA 01 17 ]", events.get(0).getObj());
        assertEquals(10, state().getVolume());
        // 21 and 47 need two parameters, so one alone leaves the state untouched.
        assertEquals("", report(0x21, 1));
        assertEquals("", report(0x47, 1));
        assertFalse(state().getPoweredOn());

        // LED report values map to events by range: 00 is off, 07 still a colour (passed as arg),
        // 0A auto, 17 still a scene, 20 an RGB value; 08 and 18 post nothing, so these are the
        // range bounds.
        assertEquals("ACTION_LED_OFF", report(0x44, 0x00));
        assertEquals("ACTION_LED_COLOR", report(0x44, 0x07));
        assertEquals(7, events.get(1).getArg());
        assertEquals("", report(0x44, 0x08));
        assertEquals("ACTION_LED_AUTO_ON", report(0x44, 0x0A));
        assertEquals("ACTION_LED_SCENE", report(0x44, 0x17));
        assertEquals(0x17, events.get(1).getArg());
        assertEquals("", report(0x44, 0x18));
        assertEquals("ACTION_LED_VALUE", report(0x44, 0x20, 1, 2, 3));
        // The value event carries the whole frame: -1 and -86 are FF and AA as signed bytes, and
        // 05 counts 44 plus four parameters.
        assertArrayEquals(new byte[]{-1, -86, 5, 0x44, 0x20, 1, 2, 3}, (byte[]) events.get(1).getObj());
    }

    @Test
    public void writesGoOutInOrderAtLeast100msApartAndADropClearsTheQueue() {
        // the connect's queries were sent in a burst; each write still waited 100 ms after the
        // last (the clock is read in whole ms on both sides, hence 99)
        for (int i = 1; i < table.writtenAt.size(); i++) {
            assertTrue(table.writtenAt.get(i) - table.writtenAt.get(i - 1) >= 99);
        }
        table.written.clear();
        SoundCommands.companion.sendVolume(1);
        SoundCommands.companion.sendBassVolume(2);
        SoundCommands.companion.sendTrebleVolume(3);
        assertEquals(Arrays.asList("17 01", "2C 02", "2A 03"), table.commands());
        // commands() drops the FF AA header and the length byte that written keeps; 02 counts 17
        // and its one parameter.
        assertArrayEquals(new byte[]{-1, -86, 2, 0x17, 1}, table.written.get(0));

        // a write the stack refuses does not stall the queue
        table.written.clear();
        // A write refused as busy is not retried: 17 07 never arrives, while 17 08 goes out once
        // writes succeed again.
        shadowOf(table.gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY);
        SoundCommands.companion.sendVolume(7);
        shadowOf(table.gatt).setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS);
        SoundCommands.companion.sendVolume(8);
        assertEquals(Collections.singletonList("17 08"), table.commands());

        table.written.clear();
        // Only the first of three queued writes goes out before the drop; the other two are
        // discarded.
        SoundCommands.companion.sendVolume(4);
        SoundCommands.companion.sendVolume(5);
        SoundCommands.companion.sendVolume(6);
        table.drop();
        assertEquals(Collections.singletonList("17 04"), table.commands());
    }

    @Test
    public void reconnectNeedsStoredMacAndAutoConnectLasts10sAndTakesEachDeviceOnce() throws Exception {
        // With auto-connect off, a drop does not start a scan.
        app.putBoolean("KEY_IS_AUTO_CONNECT", false);
        table.drop();
        assertFalse(scanning());

        app.putBoolean("KEY_IS_AUTO_CONNECT", true);
        TestScheduler clock = new TestScheduler();
        // RxJava's computation timers now run on clock and move only with advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            app.bleManager.tryAutoReconnect();
            Thread.sleep(200);
            // The auto-connect scan lasts 10 s: it is still on after 9 s and off after 10 s.
            clock.advanceTimeBy(9, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(scanning());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(scanning());
        } finally {
            RxJavaPlugins.reset();
        }

        app.bleManager.tryAutoReconnect();
        assertTrue(scanning());
        int gatts = shadowOf(table.device).getBluetoothGatts().size();
        // A device at a different address is ignored, and the stored one connects once even when
        // seen a second time through onLeScan.
        FakeTable other = new FakeTable("00:11:22:33:44:66", "Sound Table 02");
        other.advertise();
        assertTrue(shadowOf(other.device).getBluetoothGatts().isEmpty());
        table.advertise();
        app.bleManager.onLeScan(table.device, -40, new byte[0]);
        assertEquals(gatts + 1, shadowOf(table.device).getBluetoothGatts().size());

        // forgetting the device removes its address, so nothing reconnects
        table.accept();
        app.bleManager.forgetDevice();
        table.settle();
        assertNull(state().getDevice());
        assertEquals("", app.getString("KEY_AUTO_CONNECT_MAC", ""));
        assertFalse(scanning());
    }

    @Test
    public void aFailedAttemptsTimeoutDoesNotCancelTheNextConnection() {
        // A first attempt fails with status 133 and a second one succeeds; advancing 10 s reaches
        // the failed attempt's timeout, which must leave the working link connected.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            table.drop();
            table.advertise();
            // The attempt is the newest GATT the device has opened.
            BluetoothGatt attempt = shadowOf(table.device).getBluetoothGatts().get(shadowOf(table.device).getBluetoothGatts().size() - 1);
            shadowOf(attempt).getGattCallback().onConnectionStateChange(attempt, 133, BluetoothProfile.STATE_DISCONNECTED);
            table.advertise();
            table.accept();
            clock.advanceTimeBy(10, TimeUnit.SECONDS);
            table.settle();
            assertEquals(table.device, state().getDevice());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void audioOrLinkDropPausesPlayingMusic() throws Exception {
        LocalMusicService music = app.musicService;
        // Gives the path a 60 s duration so ShadowMediaPlayer can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/a.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        music.setSongs(Collections.singletonList(new Mp3Info("a", "b", "c", "/music/a.mp3", 0, "A")));
        music.playIndex(0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(music.isPlaying());

        // One intent is reused and putExtra replaces its state each time: A2DP connected keeps
        // music playing, disconnected pauses it.
        Intent a2dp = new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        app.sendBroadcast(a2dp.putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(music.isPlaying());
        app.sendBroadcast(a2dp.putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(music.isPlaying());

        music.togglePlayback();
        assertTrue(music.isPlaying());
        // A BLE drop pauses playing music as well.
        table.drop();
        assertFalse(music.isPlaying());
    }

    private DeviceState state() {
        return app.getDeviceState();
    }

    private boolean scanning() {
        // Scanning means bleManager is among the adapter's registered LE scan callbacks.
        return shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().contains(app.bleManager);
    }

    private List<String> actions() {
        List<String> actions = new ArrayList<>();
        for (EventMessage message : events) actions.add(message.getAction());
        return actions;
    }

    /** Sends a report; returns the events it posted after its ACTION_LOG_INFO, space-separated. */
    private String report(int cmd, int... params) {
        // Clearing first makes index 0 the report's log event; a report that changes nothing gives
        // "".
        events.clear();
        table.report(cmd, params);
        assertEquals("ACTION_LOG_INFO", events.get(0).getAction());
        return String.join(" ", actions().subList(1, events.size()));
    }
}
