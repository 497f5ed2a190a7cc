package com.selvador.soundtable;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.selvador.soundtable.ble.GattUuid;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Test stand-in for the Sound Table device, played through Robolectric's Bluetooth shadows: it is
 * seen by a running LE scan, accepts the app's GATT connection with service 0xFFC0 and its
 * notifying characteristics 0xFFC1.., records each frame the app writes and sends report frames
 * FF AA len cmd param... as notifications.
 */
public final class FakeTable {
    public final BluetoothDevice device;
    /** Frames the app wrote, in order. */
    public final List<byte[]> written = new ArrayList<>();
    /** When each of those frames was written (System.currentTimeMillis). */
    public final List<Long> writtenAt = new ArrayList<>();
    /**
     * Descriptor writes taken. As Android's stack, the table answers each one later and refuses one
     * sent while another is still unanswered.
     */
    public final List<BluetoothGattDescriptor> descriptorsWritten = new ArrayList<>();
    private boolean descriptorPending;
    public BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notifying;

    public FakeTable(String address, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
    }

    public FakeTable() {
        this("00:11:22:33:44:55", "Sound Table 01");
    }

    /** Answers every LE scan running now. */
    public void advertise() {
        for (BluetoothAdapter.LeScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            scan.onLeScan(device, -40, new byte[0]);
        }
    }

    /** Accepts the app's latest connectGatt: connects, offers the service, notifications go on. */
    public void accept() {
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        gatt = gatts.get(gatts.size() - 1);
        app = shadowOf(gatt).getGattCallback();
        BluetoothGattService service = new BluetoothGattService(uuid(GattUuid.SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (GattUuid id : new GattUuid[]{GattUuid.FF1, GattUuid.FF2}) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(id),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.addDescriptor(new BluetoothGattDescriptor(uuid(GattUuid.CONFIG), BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(characteristic);
            shadowOf(gatt).allowCharacteristicNotification(characteristic);
            if (notifying == null) notifying = characteristic;
        }
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) { app.onConnectionStateChange(g, status, state); }
            @Override public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }
            @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                if (descriptorPending) return;
                descriptorPending = true;
                descriptorsWritten.add(d);
                new Handler(Looper.getMainLooper()).post(() -> {
                    descriptorPending = false;
                    app.onDescriptorWrite(g, d, status);
                });
            }
            @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                written.add(c.getValue().clone());
                writtenAt.add(System.currentTimeMillis());
                app.onCharacteristicWrite(g, c, status);
            }
        });
        shadowOf(gatt).notifyConnection(device.getAddress());
        settle();
    }

    /** Sends a report frame FF AA len cmd params... */
    public void report(int cmd, int... params) {
        byte[] frame = new byte[4 + params.length];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) (params.length + 1);
        frame[3] = (byte) cmd;
        for (int i = 0; i < params.length; i++) frame[4 + i] = (byte) params[i];
        notifying.setValue(frame);
        app.onCharacteristicChanged(gatt, notifying);
        settle();
    }

    /** Drops the link as the device would. */
    public void drop() {
        shadowOf(gatt).notifyDisconnection(device.getAddress());
        settle();
    }

    /** The commands (byte 3 onwards) of the frames written so far, as hex, e.g. "17 0A". */
    public List<String> commands() {
        settle();
        List<String> out = new ArrayList<>();
        for (byte[] frame : written) {
            StringBuilder hex = new StringBuilder();
            for (int i = 3; i < frame.length; i++) hex.append(i > 3 ? " " : "").append(String.format("%02X", frame[i]));
            out.add(hex.toString());
        }
        return out;
    }

    /** Runs what the main looper has pending until the write queue (100 ms steps) is drained. */
    public void settle() {
        int quiet = 0, last = -1;
        while (quiet < 5) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            quiet = written.size() == last ? quiet + 1 : 0;
            last = written.size();
        }
    }

    private static UUID uuid(GattUuid id) {
        return GattUuid.Companion.getUuidMap().get(id);
    }
}
