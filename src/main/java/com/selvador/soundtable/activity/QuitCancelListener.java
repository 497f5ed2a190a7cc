/*
 * Shared click listener that does nothing. The quit prompt uses it as its cancel button, so the
 * alert dialog just closes.
 */
package com.selvador.soundtable.activity;

import android.content.DialogInterface;

final class QuitCancelListener implements DialogInterface.OnClickListener {
   public static final QuitCancelListener INSTANCE = new QuitCancelListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
