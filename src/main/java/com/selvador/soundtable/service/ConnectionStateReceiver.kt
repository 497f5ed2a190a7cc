/*
 * Reacts to A2DP connection-state broadcasts; SCCCommunication registers it for these in
 * initBluetooth. Each state is logged. On a disconnect it also pauses the shared music service
 * when that service reports it is playing, matching what the GATT disconnect handler does.
 */
package com.selvador.soundtable.service

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.selvador.soundtable.base.AppContent

class ConnectionStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                // A missing state extra gives -1, which matches no branch, so the broadcast is
                // ignored.
                val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)

                when (state) {
                    BluetoothA2dp.STATE_CONNECTED -> {
                        Log.e("TAG", "音频已连接 ")
                    }
                    BluetoothA2dp.STATE_CONNECTING -> {
                        Log.e("TAG", "音频连接中 ")
                    }
                    BluetoothA2dp.STATE_DISCONNECTING -> {
                        Log.e("TAG", "音频断开中 ")
                    }
                    BluetoothA2dp.STATE_DISCONNECTED -> {

                        Log.e("TAG", "音频已断开 ")
                        val appContent = AppContent.instance
                        // togglePlayback runs only while isPlaying reports true, so a stopped
                        // player is left as it is.
                        if (appContent.musicService.isPlaying()) {
                            appContent.musicService.togglePlayback()
                        }
                    }
                }
            }
        }
    }
}
