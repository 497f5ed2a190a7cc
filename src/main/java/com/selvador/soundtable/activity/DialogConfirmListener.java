package com.selvador.soundtable.activity;

import android.content.DialogInterface;

import com.selvador.soundtable.base.AppContent;

/**
 * Shared stateless listener. It dismisses the dialog first, then forwards the confirmation to the
 * app-wide manager.
 */
final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public static final DialogConfirmListener INSTANCE = new DialogConfirmListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        AppContent.Companion.getInstance().getManager().confirm();
    }
}
