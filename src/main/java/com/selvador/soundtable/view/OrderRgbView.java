/*
 * A single image cell with three images by state: 0 idle, 1 active, 2 pressed. The images come
 * from the same style attribute indices as OrderImageView. The cell is its own click listener and,
 * on a click, passes the row and column stored by bind to its callback. A click does not change
 * the state; the owner decides that through setState.
 */
package com.selvador.soundtable.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.selvador.soundtable.ResourceIdArrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 排序面板中的单个图片按钮
 */
public final class OrderRgbView extends AppCompatImageView implements View.OnClickListener {


    /**
     * Both stay -1 until bind is called.
     */
    private int row = -1;
    private int column = -1;


    public final void bind(int row, int column, @NotNull Function2<? super Integer, ? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.row = row;
        this.column = column;
        this.listener = callback;
    }

    public OrderRgbView(Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceType")
    public OrderRgbView(Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, ResourceIdArrays.STATE_IMAGE_ATTRS);
        this.activeImageRes = array.getResourceId(1, 0);
        this.pressedImageRes = array.getResourceId(2, 0);
        this.idleImageRes = array.getResourceId(0, 0);
        array.recycle();
        // Starts idle. Registering itself means a later setOnClickListener on this view replaces
        // the row and column report.
        setState(0);
        this.setOnClickListener(this);
    }

    public final int getState() {
        return this.state;
    }

    /**
     * An index outside 0 to 2 keeps the current image but is still stored as the state.
     */
    public final void setState(int index) {
        switch (index) {
            case 0:
                this.setImageResource(this.idleImageRes);
                break;
            case 1:
                this.setImageResource(this.activeImageRes);
                break;
            case 2:
                this.setImageResource(this.pressedImageRes);
                break;
        }

        this.state = index;
    }

    private int state;

    private final int activeImageRes;

    private final int pressedImageRes;

    private final int idleImageRes;

    /**
     * Throws instead of returning null when no callback has been set.
     */
    public final Function2<Integer, Integer, Unit> getListener() {
        Function2<? super Integer, ? super Integer, Unit> listener = this.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            return null;
        } else {
            return (Function2<Integer, Integer, Unit>) listener;
        }
    }

    /**
     * Replaces the callback but keeps the row and column from bind.
     */
    public final void setListener(@NotNull Function2<? super Integer, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.listener = listener;
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        Function2<? super Integer, ? super Integer, Unit> listener = this.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }

        listener.invoke(this.row, this.column);
    }

    public Function2<? super Integer, ? super Integer, Unit> listener;
}
