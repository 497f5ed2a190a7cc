/*
 * An image view that shows one of three images by state: 0 idle, 1 active, 2 pressed. The images
 * are read from ResourceIdArrays.STATE_IMAGE_ATTRS at indices 0, 1 and 2. While setEnable(true) is
 * in force, a touch shows the pressed image on down and the active image on up or cancel, and an
 * up also runs clickListener. performClick follows every up. setEnable switches between the idle
 * and active images and gates the touch handling.
 */
package com.selvador.soundtable.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.selvador.soundtable.ResourceIdArrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * image state view
 */
public final class OrderImageView extends AppCompatImageView {
    private int state;
    /**
     * Separate from View.isEnabled; false at construction, so touches change nothing until
     * setEnable(true).
     */
    private boolean enabled;

    public OrderImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceType")
    public OrderImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 0 is idle, 1 active and 2 pressed; a missing attribute yields resource id 0.
        final TypedArray array = context.obtainStyledAttributes(attrs, ResourceIdArrays.STATE_IMAGE_ATTRS);
        this.activeImageRes = array.getResourceId(1, 0);
        this.pressedImageRes = array.getResourceId(2, 0);
        this.idleImageRes = array.getResourceId(0, 0);
        array.recycle();
        setState(0);
    }

    private final int activeImageRes;

    private final int pressedImageRes;

    private final int idleImageRes;

    public final boolean getEnable() {
        return this.enabled;
    }

    /**
     * Throws instead of returning null when no listener has been set.
     */
    public final Function0<Unit> getListener() {
        Function0<Unit> listener = this.clickListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            return null;
        } else {
            return listener;
        }
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.enabled) {
                    this.setState(2);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (this.enabled) {
                    this.setState(1);
                    Function0<Unit> listener = this.clickListener;
                    if (listener == null) {
                        // If enabled and no listener is set, this throws, so an enabled view needs
                        // setListener or setOnClick first.
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                    }
                    listener.invoke();
                }
                // Runs even when disabled, so a plain OnClickListener still fires on each up.
                this.performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A parent took the gesture: the pressed image goes, and no click follows.
                if (this.enabled) {
                    this.setState(1);
                }
                break;
        }
        // Every event is consumed, so this view keeps the whole gesture whether enabled or not.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public final void setEnable(boolean enable) {
        // The state is set before the flag. Disabling during a press shows the idle image, and the
        // following up leaves it idle.
        this.setState(enable ? 1 : 0);
        this.enabled = enable;
    }

    public final void setListener(@NotNull Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.clickListener = listener;
    }

    public final void setOnClick(@NotNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.clickListener = callback;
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

    /**
     * Public and null until set; setListener and setOnClick both write it.
     */
    public Function0<Unit> clickListener;

}
