/*
 * Names a GATT service, the client configuration descriptor and eleven characteristics, and maps
 * each constant to its 128-bit UUID. Every UUID is a 16-bit value placed in the Bluetooth base
 * UUID 0000xxxx-0000-1000-8000-00805f9b34fb. The constants carry no UUID field themselves, so
 * lookups go through Companion.getUuidMap.
 */
package com.selvador.soundtable.ble;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public enum GattUuid {
    SERVICE, CONFIG, FF1, FF2, FF3, FF4, FF5, FF6, FF7, FF8, FF9, FFA, FFB;

    /**
     * The private constructor makes this field the only Companion instance; getUuidMap is static,
     * so it needs no instance to call.
     */
    public static final Companion Companion = new Companion();

    private static final UUID SERVICE_UUID = UUID.fromString("0000FFC0-0000-1000-8000-00805f9b34fb");
    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor, the one written to
     * turn characteristic notifications on or off.
     */
    private static final UUID CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final UUID FF1_UUID = UUID.fromString("0000FFC1-0000-1000-8000-00805f9b34fb");
    private static final UUID FF2_UUID = UUID.fromString("0000FFC2-0000-1000-8000-00805f9b34fb");
    private static final UUID FF3_UUID = UUID.fromString("0000FFC3-0000-1000-8000-00805f9b34fb");
    private static final UUID FF4_UUID = UUID.fromString("0000FFC4-0000-1000-8000-00805f9b34fb");
    private static final UUID FF5_UUID = UUID.fromString("0000FFC5-0000-1000-8000-00805f9b34fb");
    private static final UUID FF6_UUID = UUID.fromString("0000FFC6-0000-1000-8000-00805f9b34fb");
    private static final UUID FF7_UUID = UUID.fromString("0000FFC7-0000-1000-8000-00805f9b34fb");
    private static final UUID FF8_UUID = UUID.fromString("0000FFC8-0000-1000-8000-00805f9b34fb");
    private static final UUID FF9_UUID = UUID.fromString("0000FFC9-0000-1000-8000-00805f9b34fb");
    /**
     * UUID.fromString reads hex digits regardless of case, so the lowercase a here and b below
     * give the same UUIDs as FFCA and FFCB.
     */
    private static final UUID FFA_UUID = UUID.fromString("0000FFCa-0000-1000-8000-00805f9b34fb");
    private static final UUID FFB_UUID = UUID.fromString("0000FFCb-0000-1000-8000-00805f9b34fb");

    /**
     * LinkedHashMap keeps insertion order, so iteration yields SERVICE, CONFIG, then FF1 through
     * FFB, matching the order of the constants.
     */
    private static final Map<GattUuid, UUID> uuidMap = new LinkedHashMap<>();

    static {
        // Enum constants are created before these static fields, so by the time the map is filled
        // all thirteen constants exist.
        uuidMap.put(SERVICE, SERVICE_UUID);
        uuidMap.put(CONFIG, CONFIG_UUID);
        uuidMap.put(FF1, FF1_UUID);
        uuidMap.put(FF2, FF2_UUID);
        uuidMap.put(FF3, FF3_UUID);
        uuidMap.put(FF4, FF4_UUID);
        uuidMap.put(FF5, FF5_UUID);
        uuidMap.put(FF6, FF6_UUID);
        uuidMap.put(FF7, FF7_UUID);
        uuidMap.put(FF8, FF8_UUID);
        uuidMap.put(FF9, FF9_UUID);
        uuidMap.put(FFA, FFA_UUID);
        uuidMap.put(FFB, FFB_UUID);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared map itself, so an entry put or removed by one caller is seen by every
         * other caller.
         */
        public static Map<GattUuid, UUID> getUuidMap() {
            return uuidMap;
        }
    }
}
