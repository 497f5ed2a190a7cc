package com.selvador.soundtable.activity;

import android.content.DialogInterface;

import com.selvador.soundtable.base.AppContent;

/**
 * Confirm button of the A2DP tip. It dismisses the dialog first, then stores KEY_TIPS_A2DP so the
 * tip is not shown again.
 */
final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public static final DialogConfirmListener INSTANCE = new DialogConfirmListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        AppContent.Companion.getInstance().putString("KEY_TIPS_A2DP", "1");
    }
}
