/*
 * Shared confirm listener for the disconnect prompt on the device name. It dismisses the dialog,
 * then calls forgetDevice on the app-wide BLE manager.
 */
package com.selvador.soundtable.activity;

import android.content.DialogInterface;

import com.selvador.soundtable.base.AppContent;

final class DisconnectNameConfirmListener implements DialogInterface.OnClickListener {
   public static final DisconnectNameConfirmListener INSTANCE = new DisconnectNameConfirmListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      AppContent.Companion.getInstance().getBleManager().forgetDevice();
   }
}
