/*
 * Shows the app-wide log text and keeps it current while the screen is open. onCreate binds the
 * layout and wires the bottom tab bar so that any tab choice finishes with a result for
 * MainActivity. It then registers on EventBus and fills the TextView from the log builder held by
 * AppContent. Each ACTION_LOG_INFO event appends its object and a newline to that builder,
 * replaces the view's text with the whole builder and scrolls to the last line. The registration
 * lasts until onDestroy.
 */
package com.selvador.soundtable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;
import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.base.BaseActivity;
import com.selvador.soundtable.binding.LogBase;
import com.selvador.soundtable.h.EventMessage;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class LogActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in onCreate from the activity_log layout. Every method below reads it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public LogBase binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_log);
        Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte\u2026"+
                "s, R.layout.activity_log)");
        // The cast relies on activity_log producing a LogBase binding. The check above throws
        // first if setContentView returned null.
        binding = (LogBase) contentBinding;
        // Any tab change returns result code 250 with an "index" extra, which
        // MainActivity.onActivityResult checks before it selects a tab. Here eq maps to 2, the eq
        // page in MainActivity's order, bluetooth also to 2 and anything else to 0.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                int index;
                Intent data = new Intent();
                switch (checkedId) {
                    case R.id.main_bottom_bluetooth:
                        index = 2;
                        break;
                    case R.id.main_bottom_eq:
                        index = 2;
                        break;
                    default:
                        index = 0;
                        break;
                }
                data.putExtra("index", index);
                setResult(250, data);
                // finish runs straight after setResult, so the chosen index goes back to the
                // caller and this screen closes on any tab change.
                finish();
            }
        });
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // Runs after register, so the text starts from the builder as it stands now, and later
        // lines arrive through handleMessage.
        initLogView();
    }

    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        switch (view.getId()) {
            default:
                return;
        }
    }

    private void initLogView() {
        LogBase logBase = this.binding;
        if (logBase != null) {
            TextView textView = logBase.tvLog;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvLog");
            // Lets the TextView scroll its own content, which handleMessage relies on when it
            // calls scrollTo.
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            LogBase logBase2 = this.binding;
            if (logBase2 != null) {
                // append adds the builder's current contents once. Later updates replace the whole
                // text instead.
                logBase2.tvLog.append(AppContent.Companion.getInstance().getLogBuilder().toString());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handleMessage(EventMessage eventMessage) {
        Intrinsics.checkParameterIsNotNull(eventMessage, "message");
        String action = eventMessage.getAction();
        // The hash test only narrows the action and equals decides. Any other action is ignored.
        if (action.hashCode() == 1898684626 && action.equals("ACTION_LOG_INFO")) {
            // The builder is held by AppContent rather than this activity, so lines added here are
            // shown again by initLogView the next time the screen opens.
            AppContent.Companion.getInstance().getLogBuilder().append(eventMessage.getObj() + "\n");
            LogBase logBase = this.binding;
            if (logBase != null) {
                TextView textView = logBase.tvLog;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.tvLog");
                // Replaces the text with the full builder rather than appending, so the view
                // always matches the builder exactly.
                textView.setText(AppContent.Companion.getInstance().getLogBuilder().toString());
                LogBase logBase2 = this.binding;
                if (logBase2 != null) {
                    Layout layout = logBase2.tvLog.getLayout();
                    LogBase logBase3 = this.binding;
                    if (logBase3 != null) {
                        // getLineTop(lineCount) is the bottom of the last line. Subtracting the
                        // view height gives the scroll that puts the last line at the bottom edge:
                        // text 1200 px high in a 400 px view scrolls to 800. Text shorter than the
                        // view stays at the top.
                        int lineTop = layout.getLineTop(logBase3.tvLog.getLineCount());
                        LogBase logBase4 = this.binding;
                        if (logBase4 != null) {
                            TextView textView2 = logBase4.tvLog;
                            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.tvLog");
                            int height = lineTop - textView2.getHeight();
                            LogBase logBase5 = this.binding;
                            if (logBase5 != null) {
                                logBase5.tvLog.scrollTo(0, Math.max(height, 0));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate. After this, ACTION_LOG_INFO events no longer
        // reach the builder through this class.
        EventBus.getDefault().unregister(this);
    }
}
