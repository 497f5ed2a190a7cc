/*
 * Asks for a name in a centred, untitled dialog. OK passes the entered text to the caller's
 * callback, or shows a toast when the field is empty. The clean button empties the field, and any
 * other click on this listener, such as cancel, dismisses the dialog. OK does not dismiss, so the
 * callback's owner decides when to close it. onCreateView assigns binding, and clearInput and
 * onClick rely on that having happened.
 */
package com.selvador.soundtable.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.selvador.soundtable.R;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.binding.ModifyNameBaseBinding;
import com.selvador.soundtable.j.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * 提供命名文件的输入框的对话框
 */

public final class ModifyNameDialogFragment extends DialogFragment implements View.OnClickListener {

    private HashMap viewCache;
    /**
     * When this is null, OK with text does nothing and the dialog stays open.
     */
    private Function1<? super String, Unit> callback;

    private ModifyNameBaseBinding binding;

    /**
     * The opener's receiver of the entered name; onClick reads it.
     */
    public final void setCallback(Function1<? super String, Unit> callback) {
        this.callback = callback;
    }

    /**
     * All three buttons share this fragment as listener, and onClick tells them apart by view id.
     */
    private final void bindListeners() {
        binding.okButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.cleanButton.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog == null) {
            // A null dialog or window throws NullPointerException here.
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        Window window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(window, "dialog!!.window!!");
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The setAttributes call below is what applies it.
        attributes.gravity = Gravity.CENTER;
        dialog = this.getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
        window = dialog.getWindow();
        if (window == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(window, "dialog!!.window!!");
        window.setAttributes(attributes);
    }

    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final void clearInput() {
        // Needs binding, so it works only after onCreateView has run.
        binding.nameInput.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Dialog dialog = getDialog();
        // A null dialog throws NullPointerException, so the title request below is never reached
        // on null.
        if (dialog == null) {
            Intrinsics.throwNpe();
        }

        // This must come before the dialog's content is set, which DialogFragment does after
        // onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_modify_name, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026y_name, container, false)");
        this.binding = (ModifyNameBaseBinding) inflated;
        // Called after binding is assigned, since it reads the buttons from it.
        bindListeners();
        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // The animation style is set on the attributes object directly; no
                    // setAttributes call follows here.
                    attributes.windowAnimations = R.style.dialogAnim;
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        switch (v.getId()) {
            case R.id.dialog_password_ok:
                // An empty field shows a toast and keeps the dialog open for another try.
                if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
                    ToastHelper.showByIdDefault$default(AppContent.Companion.getInstance().getToastHelper(), R.string.bluetooth_empty_tips, 0, 0, 0, 0, 30, null);
                } else {
                    Function1<? super String, Unit> callback = this.callback;
                    if (callback != null) {
                        // The text is read again for the callback. TextUtils.isEmpty only rejects
                        // length zero, so e.g. a name of two spaces passes the check and is
                        // delivered as is.
                        callback.invoke(this.binding.nameInput.getText().toString());
                    }
                }
                break;
            case R.id.modify_clean:
                clearInput();
                break;
            default:
                // Every id other than OK and clean ends here, the cancel button among them.
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
    }
}
