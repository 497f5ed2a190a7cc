/*
 * Lets the user find, connect to and disconnect from Bluetooth LE devices, and shows the connected
 * device's name and volume. The activity is its own LE scan callback: found devices with a
 * matching name go into a list that DeviceListAdapter renders, and a tap on a row starts a
 * connection through the app-wide BLE manager while the connecting dialog is shown. Connection
 * results come back as EventBus messages on the main thread. These close the dialog, refresh the
 * name and, on success, end the activity. Scanning starts only after location access is granted,
 * and the bottom tabs hand navigation to MainActivity with a tab index.
 */
package com.selvador.soundtable.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import com.selvador.soundtable.R;
import com.selvador.soundtable.adapter.SmallDividerDecoration;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.base.BaseActivity;
import com.selvador.soundtable.binding.BluetoothBaseBinding;
import com.selvador.soundtable.dialog.ModifyNameDialogFragment;
import com.selvador.soundtable.h.EventMessage;
import com.selvador.soundtable.i.ActivityStackManager;
import com.selvador.soundtable.util.LocationUtils;
import com.selvador.soundtable.j.ToastHelper;
import com.selvador.soundtable.view.ScanAnimationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BluetoothActivity extends BaseActivity implements BluetoothAdapter.LeScanCallback {
   /**
    * Found devices in arrival order, with no duplicates. onLeScan appends to it, while restartScan
    * and the connected event clear it, and each change is followed by notifyDataSetChanged on the
    * list's adapter.
    */
   private final List<BluetoothDevice> devices = new ArrayList<>();
   private final BluetoothAdapter bluetoothAdapter;
   private ModifyNameDialogFragment modifyFragment = new ModifyNameDialogFragment();
   private BluetoothBaseBinding binding;
   /**
    * Connecting dialog, built once in setupViews. It is shown by a row tap in DeviceListAdapter,
    * at startup during an auto-connect and on ACTION_START_AUTO_CONNECT. It is dismissed by its
    * cancel button or by a connect or disconnect event.
    */
   private ProgressDialog searchDialog;

   /**
    * Starts a fresh scan with an empty list, so only devices that advertise after this call are
    * listed. It runs each time a location permission is granted.
    */
   private final void restartScan() {
      this.devices.clear();
      this.binding.connectList.getAdapter().notifyDataSetChanged();
      // Stopping first ends any scan already running with this callback before the new one begins.
      this.bluetoothAdapter.stopLeScan(this);
      this.bluetoothAdapter.startLeScan(this);
   }

   private final void setupViews() {
      this.binding.titleLayout.titleSearch.setOnClickListener((view) -> {
            // With Bluetooth off, a tap only offers to turn it on. The search flag is left
            // unchanged and nothing here starts a scan after enabling, so the user taps again to
            // search.
            if (!this.bluetoothAdapter.isEnabled()) {
               new AlertDialog.Builder(this).setTitle(R.string.scan_enable_bluetooth).setPositiveButton(R.string.dialog_confirm, (dialog, which) -> {
                  this.bluetoothAdapter.enable();
               }).setNegativeButton(R.string.dialog_cancel, DialogNoOpListener.INSTANCE).show();
            } else {
               // Flips the search view's searching flag.
               ScanAnimationView searchView = this.binding.titleLayout.titleSearch;
               searchView.setSearchStatus(!searchView.isSearching());
               // isSearching is read after the flip, so it gives the new state. True leads to the
               // permission request and scan; false stops the scan.
               if (searchView.isSearching()) {
                  this.requestLocationPermission();
               } else {
                  this.stopScanning();
               }
            }

         });

      RecyclerView connectList = this.binding.connectList;
      connectList.setLayoutManager(new LinearLayoutManager(this));
      connectList.addItemDecoration(new SmallDividerDecoration(connectList.getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_device_list));
      // The activity itself is passed so a row tap can stop scanning and show searchDialog.
      connectList.setAdapter(new DeviceListAdapter(this, R.layout.item_bluetooth, this.devices, this));
      // Cannot be dismissed by back or an outside touch. Only its negative button or the
      // connect and disconnect events close it, and closing it does not cancel the connection
      // attempt.
      this.searchDialog = new ProgressDialog(this);
      this.searchDialog.setTitle(R.string.connecting);
      this.searchDialog.setCancelable(false);
      this.searchDialog.setCanceledOnTouchOutside(false);
      this.searchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            BluetoothActivity.searchDialogOf(BluetoothActivity.this).dismiss();
         }
      });

      this.binding.connectName.setOnClickListener((view) -> {
            // The name view reacts only while a device is connected, and confirming calls
            // forgetDevice. This handler does not refresh the name itself; that happens on
            // STATE_DISCONNECTED.
            if (AppContent.Companion.getInstance().getDeviceState().getDevice() != null) {
               new AlertDialog.Builder(this).setMessage(R.string.disconnect_tips)
                     .setPositiveButton(R.string.confirm, DisconnectNameConfirmListener.INSTANCE)
                     .setNegativeButton(R.string.cancel, DisconnectNameCancelListener.INSTANCE)
                     .create().show();
            }

         });

      this.binding.connectedTitle.setOnClickListener((view) -> {
            if (AppContent.Companion.getInstance().getDeviceState().getDevice() != null) {
               new AlertDialog.Builder(this).setMessage(R.string.disconnect_tips)
                     .setPositiveButton(R.string.confirm, DisconnectButtonConfirmListener.INSTANCE)
                     .setNegativeButton(R.string.cancel, DisconnectButtonCancelListener.INSTANCE)
                     .create().show();
            }

         });

      // The stored volume is applied before the callback is attached, so this initial value is not
      // sent to VolumeChangeHandler.
      this.binding.volumeSeekBar.setProgress(AppContent.Companion.getInstance().getDeviceState().getVolume());
      this.binding.volumeSeekBar.setIntervalCallback(VolumeChangeHandler.INSTANCE);
      this.updateConnectName();

      // The power button asks for confirmation, then ActivityStackManager exits the app. Cancel
      // just closes the prompt.
      this.binding.titleLayout.titlePower.setOnClickListener((view) -> {
            new AlertDialog.Builder(this).setTitle(R.string.quit_app).setPositiveButton(R.string.dialog_confirm, (dialog, which) -> {
               ActivityStackManager.getInstance().exitApp(this);
            }).setNegativeButton(R.string.dialog_cancel, QuitCancelListener.INSTANCE).show();
         });

      // An automatic connection is running while no device is connected yet
      if (AppContent.Companion.getInstance().getBleManager().isAutoConnecting()
            && AppContent.Companion.getInstance().getDeviceState().getDevice() == null) {
         // This covers an auto-connect that began before this activity registered for
         // ACTION_START_AUTO_CONNECT, since registration happens after setupViews.
         this.searchDialog.show();
      }

      // Runs the search toggle once at startup as if the user had tapped it. Opening the screen
      // therefore goes through the enable-Bluetooth prompt, or through the flag flip that, when it
      // turns searching on, requests location access and scans.
      this.binding.titleLayout.titleSearch.performClick();
   }

   /**
    * Shows the connected device's name, or empty text when none is connected. A null getName also
    * leaves the text empty.
    */
   private final void updateConnectName() {
      if (AppContent.Companion.getInstance().getDeviceState().getDevice() != null) {
         TextView nameView = this.binding.connectName;
         BluetoothDevice device = AppContent.Companion.getInstance().getDeviceState().getDevice();
         String name;
         if (device != null) {
            name = device.getName();
         } else {
            name = null;
         }

         nameView.setText(name);
      } else {
         this.binding.connectName.setText("");
      }

   }

   private final void requestLocationPermission() {
      // On Android 6.0 and later, no scan starts while system location is off. The user is told to
      // enable it and sent to location settings, and the search view keeps its searching state.
      if (!LocationUtils.isLocationEnabled(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         // 28 is the default-argument mask, null the default marker
         ToastHelper.showByIdDefault$default(AppContent.Companion.getInstance().getToastHelper(), R.string.need_location, 0, 0, 0, 0, 28, null);
         this.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
      } else {
         // requestEach emits one Permission per name, so when both are granted the scan restarts
         // twice, each restart clearing the list. A denied permission starts no scan.
         new RxPermissions(this).requestEach(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}).doOnNext(new Consumer<Permission>() {
            @Override
            public final void accept(Permission permission) {
               if (permission.granted) {
                  BluetoothActivity.triggerRestartScan(BluetoothActivity.this);
               }

            }
         }).doOnError(ErrorLogger.INSTANCE).subscribe();
      }

   }

   /**
    * Ends the LE scan and resets the search animation; the found list is kept.
    */
   private final void stopScanning() {
      this.bluetoothAdapter.stopLeScan(this);
      this.binding.titleLayout.titleSearch.setSearchStatus(false);
   }

   /**
    * Delivered on the main thread, so views and dialogs are touched directly. Actions not matched
    * below are ignored.
    */
   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void handleEventBus(EventMessage msg) {
      switch (msg.getAction()) {
      // A lost or failed connection closes the connecting dialog, refreshes the name from the
      // device state, reports the failure and stops any scan still running.
      case "STATE_DISCONNECTED": {
         this.searchDialog.dismiss();
         this.updateConnectName();
         ToastHelper.showByIdDefault$default(AppContent.Companion.getInstance().getToastHelper(), R.string.connect_failed, 0, 0, 0, 0, 30, null);
         this.stopScanning();
         break;
      }
      // After a successful connection the list is emptied and the search animation reset before
      // the activity closes. The LE scan itself is stopped in onDestroy.
      case "STATE_CONNECTED": {
         this.searchDialog.dismiss();
         ToastHelper.showByIdDefault$default(AppContent.Companion.getInstance().getToastHelper(), R.string.connect_success, 0, 0, 0, 0, 30, null);
         this.updateConnectName();
         this.devices.clear();
         RecyclerView.Adapter adapter = this.binding.connectList.getAdapter();
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }

         this.binding.titleLayout.titleSearch.setSearchStatus(false);
         this.finish();
         break;
      }
      case "ACTION_DEVICE_VOLUME": {
         this.binding.volumeSeekBar.setProgress(AppContent.Companion.getInstance().getDeviceState().getVolume());
         break;
      }
      case "ACTION_START_AUTO_CONNECT": {
         // The isShowing check avoids calling show on a dialog that is already up.
         if (!this.searchDialog.isShowing()) {
            this.searchDialog.show();
         }
         break;
      }
      default:
         break;
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = DataBindingUtil.setContentView(this, R.layout.activity_bluetooth);
      // Any tab change leaves this screen. The checked id becomes a MainActivity tab index: for
      // example, main_bottom_light gives 1 and an unlisted id gives 0. That index is put in the
      // intent under "index" and posted as EVENT_START_HOME_INDEX, then MainActivity is launched
      // and this activity finishes.
      this.binding.bottomGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(RadioGroup group, int checkedId) {
            final Intent intent = new Intent(BluetoothActivity.this, MainActivity.class);
            int index;
            switch (checkedId) {
            case R.id.main_bottom_eq:
               index = 2;
               break;
            case R.id.main_bottom_light:
               index = 1;
               break;
            case R.id.main_bottom_setting:
               index = 3;
               break;
            default:
               index = 0;
               break;
            }

            intent.putExtra("index", index);
            EventBus.getDefault().post(new EventMessage("EVENT_START_HOME_INDEX", null, index));
            BluetoothActivity.this.launchActivity(intent);
            BluetoothActivity.this.finish();
         }
      });
      // binding must be set before setupViews, which reads it throughout.
      this.setupViews();
      // Registered after setupViews, so events posted during setup are not received here.
      // onDestroy unregisters it, pairing with this call.
      EventBus.getDefault().register(this);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The activity is the scan callback, so the scan is stopped here to keep onLeScan from
      // running after destruction.
      this.bluetoothAdapter.stopLeScan(this);
      EventBus.getDefault().unregister(this);
   }

   @Override
   public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
      CharSequence name = device.getName();
      if (name == null || name.length() == 0) {
         return;
      }

      String deviceName = device.getName();
      // Only devices whose name contains "Sound Table" are listed
      if (deviceName.indexOf("Sound Table") == -1) {
         return;
      }

      // contains relies on BluetoothDevice equality, which compares hardware addresses, so
      // repeated advertisements from one device produce one row.
      if (this.devices.contains(device)) {
         return;
      }

      Log.e("TAG", "onLeScan: " + device + " ");
      this.devices.add(device);
      // Adapter notifications must happen on the UI thread, so the redraw is posted there.
      this.runOnUiThread(new Runnable() {
         @Override
         public final void run() {
            RecyclerView.Adapter adapter = BluetoothActivity.bindingOf(BluetoothActivity.this).connectList.getAdapter();
            if (adapter != null) {
               adapter.notifyDataSetChanged();
            }

         }
      });
   }

   public BluetoothActivity() {
      // The default adapter is fetched once at construction and used for every enable, scan start
      // and scan stop.
      this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
   }

   /**
    * Static pass-throughs let the anonymous listeners and DeviceListAdapter reach this activity's
    * private members and methods.
    */
   public static final void triggerRestartScan(BluetoothActivity activity) {
      activity.restartScan();
   }

   public static final BluetoothBaseBinding bindingOf(BluetoothActivity activity) {
      return activity.binding;
   }

   public static final BluetoothAdapter bluetoothAdapterOf(BluetoothActivity activity) {
      return activity.bluetoothAdapter;
   }

   public static final ProgressDialog searchDialogOf(BluetoothActivity activity) {
      return activity.searchDialog;
   }

   public static final void triggerLocationPermission(BluetoothActivity activity) {
      activity.requestLocationPermission();
   }

   public static final void triggerStopScanning(BluetoothActivity activity) {
      activity.stopScanning();
   }
}
