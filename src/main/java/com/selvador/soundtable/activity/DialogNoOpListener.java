/*
 * Shared click listener that does nothing. The enable-Bluetooth prompt uses it as its cancel
 * button, and the alert dialog closes itself.
 */
package com.selvador.soundtable.activity;

import android.content.DialogInterface;

final class DialogNoOpListener implements DialogInterface.OnClickListener {
   public static final DialogNoOpListener INSTANCE = new DialogNoOpListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
