/*
 * Shows the guide layout in a dialog with no title, a transparent window background and a custom
 * animation style. onCreateView inflates the layout, stores the binding and wires the close
 * button. onStart then runs, reads that binding, and makes the window 95% of the display width and
 * full height. It also centres the window and turns off cancel by back key and by an outside tap.
 * The close button only invokes the caller's callback and does not dismiss, so the caller must set
 * a callback with setCallback and close the dialog from it.
 */
package com.selvador.soundtable.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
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
import com.selvador.soundtable.binding.CloseBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * 引导对话框
 */

public final class GuideDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Emptied by clearFindViewByIdCache when the view is destroyed; a null map is skipped.
     */
    private HashMap viewCache;
    /**
     * 回调函数
     */
    private Function0<Unit> callback;

    /**
     * DataBinding
     */
    private CloseBaseBinding binding;

    /**
     * Called from onCreateView right after binding is assigned. A tap with no callback set does
     * nothing, and a tap with one set leaves the dialog open unless the callback closes it.
     */
    private final void bindListeners() {
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function0<Unit> callback = GuideDialogFragment.this.getCallback();
                if (callback != null) {
                    callback.invoke();
                }

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        Activity activity = this.getActivity();
        // getActivity is null once the fragment is detached; this branch throws
        // NullPointerException instead of sizing anything.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            WindowManager windowManager = activity.getWindowManager();
            Intrinsics.checkExpressionValueIsNotNull(windowManager, "m");
            Display display = windowManager.getDefaultDisplay();
            ViewDataBinding rootBinding = this.binding;
            // binding is assigned in onCreateView, and reaching here before that throws
            // UninitializedPropertyAccessException naming the field.
            if (rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                View rootView = rootBinding.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(rootView, "binding.root");
                // The root's existing params object is changed in place and then set on
                // rootLayout, so the root must already have params when onStart runs.
                ViewGroup.LayoutParams lp = rootView.getLayoutParams();
                Intrinsics.checkExpressionValueIsNotNull(display, "d");
                // Display width is scaled and truncated, e.g. a 1080-pixel display gives
                // (int)(1080 * 0.95) = 1026.
                lp.width = (int) (display.getWidth() * 0.95F);
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                CloseBaseBinding layoutBinding = this.binding;
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ViewGroup layout = layoutBinding.rootLayout;
                    Intrinsics.checkExpressionValueIsNotNull(layout, "binding.layout");
                    layout.setLayoutParams(lp);
                    Dialog dialog = this.getDialog();
                    if (dialog == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
                        Window window = dialog.getWindow();
                        if (window == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            // The window takes the same width, 1026 in that example, and full
                            // height, matching lp.height.
                            window.setLayout(lp.width, ViewGroup.LayoutParams.MATCH_PARENT);
                            dialog = this.getDialog();
                            if (dialog == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
                                window = dialog.getWindow();
                                if (window == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                } else {
                                    Intrinsics.checkExpressionValueIsNotNull(window, "dialog!!.window!!");
                                    // Changed in place here and written back by the setAttributes
                                    // call at the end of this method.
                                    WindowManager.LayoutParams attributes = window.getAttributes();
                                    // Centers the window on screen.
                                    attributes.gravity = Gravity.CENTER;
                                    // These two reads of getDialog are skipped when it is null,
                                    // unlike the checked reads around them that throw.
                                    Dialog optionalDialog = this.getDialog();
                                    if (optionalDialog != null) {
                                        optionalDialog.setCanceledOnTouchOutside(false);
                                    }

                                    optionalDialog = this.getDialog();
                                    if (optionalDialog != null) {
                                        // With both turned off, neither a tap outside nor the back
                                        // key closes the guide, so the close button's callback is
                                        // the exit this class provides.
                                        optionalDialog.setCancelable(false);
                                    }

                                    dialog = this.getDialog();
                                    if (dialog == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    } else {
                                        Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog!!");
                                        window = dialog.getWindow();
                                        if (window == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        } else {
                                            Intrinsics.checkExpressionValueIsNotNull(window, "dialog!!.window!!");
                                            window.setAttributes(attributes);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final void setCallback(Function0<Unit> callback) {
        // A null callback throws here, so a null value can only reach getCallback when setCallback
        // was never called.
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The dialog already exists before onCreateView when the fragment is shown as a dialog; if
        // getDialog returns null, the method throws NullPointerException.
        Dialog dialog = this.getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // This must run before the dialog's content is set, which DialogFragment does after
            // onCreateView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog = this.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the inflated layout's own
                    // drawing visible.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }

            // attachToParent is false because DialogFragment adds the returned view to the dialog
            // itself.
            ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_guide, container, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026_guide, container, false)");
            this.binding = (CloseBaseBinding) inflated;
            // This must follow the assignment above, since bindListeners reads binding.
            this.bindListeners();
            dialog = this.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        // The animation style is set on the attributes object that the window
                        // returns; no setAttributes call follows in this method.
                        attributes.windowAnimations = R.style.dialogAnim;
                    }
                }
            }

            inflated = this.binding;
            if (inflated == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                return inflated.getRoot();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // Every id reaches the default branch and returns, so a click routed here has no effect.
        switch (v.getId()) {
            default:
                return;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        super.onDismiss(dialog);
    }
}
