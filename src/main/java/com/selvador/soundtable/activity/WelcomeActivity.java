/*
 * Lets the user into MainActivity only once Bluetooth is on. onCreate registers a lazily built
 * receiver for adapter state changes and then checks the adapter: if it is already enabled,
 * navigateToMain waits one second and opens MainActivity. Otherwise a dialog either finishes the
 * activity or turns the adapter on and sets enableRequested, so that the receiver's STATE_ON
 * branch does the navigation. The same receiver instance is unregistered in onDestroy.
 */
package com.selvador.soundtable.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.selvador.soundtable.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WelcomeActivity extends com.selvador.soundtable.base.BaseActivity {
    /**
     * Kotlin property metadata for the lazy receiver, filled once in the static block; the getter
     * reads its only entry.
     */
    static final KProperty[] delegatedProperties;
    private final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Set only by the dialog's confirm button, so STATE_ON navigates only after the user asked to
     * enable Bluetooth here, not when the adapter turns on for another reason.
     */
    private boolean enableRequested;
    /**
     * Builds the receiver on first access and returns that same instance afterwards, so
     * registerReceiver and unregisterReceiver get one object.
     */
    private final Lazy receiverDelegate = LazyKt.lazy(new ReceiverFactory());

    /* Lazily creates the receiver that follows the Bluetooth adapter state. */
    final class ReceiverFactory extends Lambda<BroadcastReceiver> implements Function0<BroadcastReceiver> {
        ReceiverFactory() {
            super(0);
        }

        @Override
        public final BroadcastReceiver invoke() {
            return new BroadcastReceiver() {
                @Override // android.content.BroadcastReceiver
                public void onReceive(Context context, Intent intent) {
                    String str;
                    if (intent != null) {
                        String action = intent.getAction();
                        // The hash test only narrows the action; the equals check below decides,
                        // and anything else ends up in default and is ignored.
                        if (action != null && action.hashCode() == -1530327060) {
                            // Any other action, or a missing extra, yields 0, which falls to
                            // default and is ignored.
                            switch (action.equals("android.bluetooth.adapter.action.STATE_CHANGED") ? intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0) : 0) {
                                // The off and turning states only log; no navigation happens for
                                // them.
                                case BluetoothAdapter.STATE_OFF:
                                    str = "蓝牙设备已关闭";
                                    break;
                                case BluetoothAdapter.STATE_TURNING_ON:
                                    str = "蓝牙设备正在打开";
                                    break;
                                case BluetoothAdapter.STATE_ON:
                                    Log.e("TAG", "蓝牙设备已打开");
                                    // Navigates only after the confirm button; when the adapter
                                    // was already on, checkBluetoothEnabled navigated by itself.
                                    if (WelcomeActivity.this.enableRequested) {
                                        WelcomeActivity.this.navigateToMain();
                                        return;
                                    }
                                    return;
                                case BluetoothAdapter.STATE_TURNING_OFF:
                                    str = "蓝牙设备正在关闭";
                                    break;
                                default:
                                    return;
                            }
                            Log.e("TAG", str);
                        }
                    }
                }
            };
        }
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WelcomeActivity.class), "bluetoothStateReceiver", "getBluetoothStateReceiver()Landroid/content/BroadcastReceiver;");
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
    }

    /**
     * Reads the lazy delegate; the first call, made in onCreate, builds the receiver.
     */
    private final BroadcastReceiver getBluetoothStateReceiver() {
        Lazy delegate = this.receiverDelegate;
        KProperty property = delegatedProperties[0];
        return (BroadcastReceiver) delegate.getValue();
    }

    @Override // com.selvador.soundtable.base.BaseActivity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        // Registered before the check, so a STATE_ON broadcast caused by the enable request below
        // is received.
        registerReceiver(getBluetoothStateReceiver(), intentFilter);
        checkBluetoothEnabled();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(getBluetoothStateReceiver());
    }

    private final void checkBluetoothEnabled() {
        if (!this.bluetoothAdapter.isEnabled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.scan_enable_bluetooth);
            // The flag lets the receiver's STATE_ON branch continue to MainActivity; cancelling
            // instead closes this activity.
            builder.setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    WelcomeActivity.this.enableRequested = true;
                    WelcomeActivity.this.bluetoothAdapter.enable();
                }
            });
            builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    WelcomeActivity.this.finish();
                }
            });
            builder.show();
            return;
        }
        navigateToMain();
    }

    private final void navigateToMain() {
        // Emits one tick after 1000 ms; observeOn moves completion to the main thread, where
        // MainActivity is started and this activity finished.
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnComplete(new Action() {
            @Override
            public final void run() {
                WelcomeActivity.this.launchActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                WelcomeActivity.this.finish();
            }
        }).subscribe();
    }
}
