/*
 * Shared cancel listener for the disconnect prompt on the device name. It only dismisses the
 * dialog and leaves the connection untouched.
 */
package com.selvador.soundtable.activity;

import android.content.DialogInterface;

final class DisconnectNameCancelListener implements DialogInterface.OnClickListener {
   public static final DisconnectNameCancelListener INSTANCE = new DisconnectNameCancelListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
