/*
 * Reports whether the default Bluetooth adapter has a device connected on the A2DP, headset or
 * health profile, through a companion object.
 */
package com.selvador.soundtable.j;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BluetoothStateHelper {

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks the three profiles in order A2DP, headset, health and returns the first state
         * equal to STATE_CONNECTED. The result is therefore either STATE_CONNECTED or -1.
         */
        public final int getConnectionState() {
            int connectionStateA2DP = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.A2DP);
            int connectionStateHeadset = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET);
            int connectionStateHealth = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEALTH);

            if (BluetoothProfile.STATE_CONNECTED == connectionStateA2DP) {
                return connectionStateA2DP;
            } else if (BluetoothProfile.STATE_CONNECTED == connectionStateHeadset) {
                return connectionStateHeadset;
            } else if (BluetoothProfile.STATE_CONNECTED == connectionStateHealth) {
                return connectionStateHealth;
            } else {
                // -1 stands for no connection on any of the three profiles. isConnected relies on
                // this value.
                return -1;
            }
        }

        /**
         * True exactly when at least one of the three profiles is connected.
         */
        public final boolean isConnected() {
            return getConnectionState() != -1;
        }
    }
}
