/*
 * A shared listener that does nothing on a dialog button press. The dialog still closes as usual.
 */
package com.selvador.soundtable.activity;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    NoOpDialogListener() {
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
