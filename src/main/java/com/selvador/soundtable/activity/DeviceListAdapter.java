/*
 * Renders each found BluetoothDevice as a row showing its name and turns a tap on a row into a
 * connect or disconnect action. With no device connected, a tap stops the owning
 * BluetoothActivity's scan, asks the app-wide BLE manager to connect, and shows the activity's
 * connecting dialog, which that activity's connection events later close. With a device already
 * connected, a tap asks for confirmation and then forgets that device.
 */
package com.selvador.soundtable.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.selvador.soundtable.R;
import com.selvador.soundtable.adapter.BaseBindingAdapter;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.binding.TextBaseBinding;

import java.util.List;

public final class DeviceListAdapter extends BaseBindingAdapter<BluetoothDevice, TextBaseBinding> {
   final BluetoothActivity activity;

   @Override
   public void bindItem(final TextBaseBinding binding, final BluetoothDevice device, int position) {
      binding.itemBluetoothTv.setText(device.getName());
      binding.rootLayout.setOnClickListener((view) -> {
            if (AppContent.Companion.getInstance().getDeviceState().getDevice() == null) {
               BluetoothActivity.triggerStopScanning(this.activity);
               AppContent.Companion.getInstance().getBleManager().connectDevice(device);
               BluetoothActivity.searchDialogOf(this.activity).show();
            } else {
               // While a device is connected, any row offers to disconnect the current device, not
               // to switch to the tapped one.
               new AlertDialog.Builder(this.activity).setMessage(R.string.disconnect_tips)
                     .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        AppContent.Companion.getInstance().getBleManager().forgetDevice();
                        dialog.dismiss();
                     })
                     .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                     })
                     .create().show();
            }

         });
   }

   DeviceListAdapter(Context context, int layoutId, List<BluetoothDevice> list, BluetoothActivity activity) {
      super(context, layoutId, list);
      this.activity = activity;
   }
}
