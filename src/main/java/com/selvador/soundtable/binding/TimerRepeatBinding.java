/*
 * Concrete binding for the timer repeat screen: mapBindings fills eight slots, seven CheckBoxes go
 * to TimerRepeatBase in id order, and the root ConstraintLayout from slot 0 is kept privately as
 * mRoot. The dirty flag only marks a pending binding pass, since no variables are bound.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class TimerRepeatBinding extends TimerRepeatBase {

    // region 初始化
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // timer_repeat_open_cb_1 to _7 take slots 1 to 7, so with the root at 0 mapBindings needs
        // 8 slots; the private constructor passes bindings[1] to bindings[7] in that order.
        sViewsWithIds.put(R.id.timer_repeat_open_cb_1, 1);
        sViewsWithIds.put(R.id.timer_repeat_open_cb_2, 2);
        sViewsWithIds.put(R.id.timer_repeat_open_cb_3, 3);
        sViewsWithIds.put(R.id.timer_repeat_open_cb_4, 4);
        sViewsWithIds.put(R.id.timer_repeat_open_cb_5, 5);
        sViewsWithIds.put(R.id.timer_repeat_open_cb_6, 6);
        sViewsWithIds.put(R.id.timer_repeat_open_cb_7, 7);
    }
    public TimerRepeatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TimerRepeatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[7]
        );
        // The root is kept in this class rather than the base, and its layout tag is cleared
        // before setRootTag stores this binding on the view.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    // region 数据
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // endregion

    // region 原初的数据
    private final ConstraintLayout mRoot;
    // endregion

    @Override
    protected void executeBindings() {
        // Clears all dirty bits; nothing else is bound here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
