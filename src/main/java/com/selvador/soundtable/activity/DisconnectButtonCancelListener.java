/*
 * Shared cancel listener for the disconnect prompt on the connected title. It only dismisses the
 * dialog and leaves the connection untouched.
 */
package com.selvador.soundtable.activity;

import android.content.DialogInterface;

final class DisconnectButtonCancelListener implements DialogInterface.OnClickListener {
   public static final DisconnectButtonCancelListener INSTANCE = new DisconnectButtonCancelListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
