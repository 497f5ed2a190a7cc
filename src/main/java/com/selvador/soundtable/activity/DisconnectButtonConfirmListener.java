/*
 * Shared confirm listener for the disconnect prompt on the connected title. It dismisses the
 * dialog, then calls forgetDevice on the app-wide BLE manager.
 */
package com.selvador.soundtable.activity;

import android.content.DialogInterface;

import com.selvador.soundtable.base.AppContent;

final class DisconnectButtonConfirmListener implements DialogInterface.OnClickListener {
   public static final DisconnectButtonConfirmListener INSTANCE = new DisconnectButtonConfirmListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      AppContent.Companion.getInstance().getBleManager().forgetDevice();
   }
}
