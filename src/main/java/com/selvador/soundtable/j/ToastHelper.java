/*
 * Shows toasts through one reused Toast built at construction, with text from a CharSequence or a
 * string resource. The $default helpers fill in omitted arguments from a bitmask, and
 * showNoDeviceToast instead builds a new toast with a custom layout each time.
 */
package com.selvador.soundtable.j;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.selvador.soundtable.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toast 帮助类
 *
 */

public final class ToastHelper {
    private final Context context;
    /**
     * One Toast serves all show calls, so a new message replaces the text, duration and position
     * of the one showing.
     */
    private final Toast toast;

    public ToastHelper(Context mContext) {
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        this.context = mContext;
        Toast makeText = Toast.makeText(this.context, "", Toast.LENGTH_LONG);
        Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast.makeText(mContext, \"\", Toast.LENGTH_LONG)");
        this.toast = makeText;
    }

    /**
     * Mask bits mark omitted arguments: 1 sets empty text, 2 sets LENGTH_SHORT, 4 sets
     * Gravity.CENTER, and 8 and 16 set zero offsets. For example, mask 30 keeps only the text and
     * shows it short and centred.
     */
    public static /* synthetic */ void showDefault$default(ToastHelper toastHelper, CharSequence charSequence, int duration, int gravity, int xOffset, int yOffset, int mask, Object marker) {
        if ((mask & 1) != 0) {
            charSequence = "";
        }
        toastHelper.show(charSequence,(mask & 2) != 0 ? Toast.LENGTH_SHORT : duration, (mask & 4) != 0 ? Gravity.CENTER : gravity, (mask & 8) != 0 ? 0 : xOffset, (mask & 16) != 0 ? 0 : yOffset);
    }

    public final void show(CharSequence strCharSequence, int duration, int gravity, int xOffset, int yOffset) {
        Intrinsics.checkParameterIsNotNull(strCharSequence, "strCharSequence");
        // Duration is set on every call, so the LENGTH_LONG from the constructor applies only
        // until the first show.
        this.toast.setDuration(duration);
        this.toast.setText(strCharSequence);
        this.toast.setGravity(gravity, xOffset, yOffset);
        this.toast.show();
    }

    public static /* synthetic */ void showByIdDefault$default(ToastHelper toastHelper, int resId, int duration, int gravity, int xOffset, int yOffset, int mask, Object marker) {
        if ((mask & 1) != 0) {
            resId = R.string.app_name;
        }
        toastHelper.showById(resId,(mask & 2) != 0 ? Toast.LENGTH_SHORT : duration, (mask & 4) != 0 ? Gravity.CENTER : gravity, (mask & 8) != 0 ? 0 : xOffset, (mask & 16) != 0 ? 0 : yOffset);
    }

    public final void showById(int resId, int duration, int gravity, int xOffset, int yOffset) {
        // The string is resolved with the context stored at construction, and the text then goes
        // through show.
        CharSequence text = this.context.getText(resId);
        Intrinsics.checkExpressionValueIsNotNull(text, "mContext.getText(resId)");
        show(text, duration, gravity, xOffset, yOffset);
    }




    /**
     * Uses the context passed in, not the stored one, and a new Toast each time, so this toast
     * never replaces the shared one.
     */
    public final void showNoDeviceToast(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.toast_aux_no_deivce, null);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
