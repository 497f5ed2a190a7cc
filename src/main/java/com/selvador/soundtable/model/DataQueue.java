/*
 * Value object pairing a Bluetooth device with a byte payload and a target UUID, with equals,
 * hashCode and toString built from all three fields.
 */
package com.selvador.soundtable.model;

import android.bluetooth.BluetoothDevice;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DataQueue {
    private final BluetoothDevice device;
    private final byte[] data;
    private final UUID uuid;

    public DataQueue(BluetoothDevice device, byte[] data, UUID uuid) {
        this.device = device;
        this.data = data;
        this.uuid = uuid;
    }

    public final byte[] getData() {
        return data;
    }

    public final UUID getUuid() {
        return uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataQueue)) {
            return false;
        }
        DataQueue other = (DataQueue) o;
        // the byte array is compared by reference, its contents are not compared
        return Objects.equals(device, other.device) && Objects.equals(data, other.data)
                && Objects.equals(uuid, other.uuid);
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((hash(device) * 31) + hash(data)) * 31 + hash(uuid), where the
        // array hash comes from its contents and a null device, array or uuid counts as 0.
        int result = Objects.hashCode(device) * 31;
        result = (result + Arrays.hashCode(data)) * 31;
        return result + Objects.hashCode(uuid);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the payload's bytes as signed decimals in brackets, for example
        // [1, -2], or null when there is no array.
        return "DataQueue(device=" + device + ", data=" + Arrays.toString(data) + ", uuid=" + uuid + ")";
    }
}
