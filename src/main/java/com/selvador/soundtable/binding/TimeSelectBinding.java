/*
 * Concrete binding for the time picker dialog: mapBindings collects ten slots, with the root at 0
 * and nine id-mapped views after it. The private constructor casts them into TimeSelectBase's
 * argument order, and invalidateAll marks a binding pass as pending. With no variables bound,
 * executeBindings only clears the flag.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.selvador.soundtable.R;

public class TimeSelectBinding extends TimeSelectBase {

    // region 初始化
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this id order, not the constructor's: dialog_time_select_cancel is
        // slot 6 yet is the first view argument, and the root in slot 0 is the second.
        sViewsWithIds.put(R.id.textView10, 1);
        sViewsWithIds.put(R.id.view3, 2);
        sViewsWithIds.put(R.id.picker_hour, 3);
        sViewsWithIds.put(R.id.picker_minute, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(R.id.dialog_time_select_cancel, 6);
        sViewsWithIds.put(R.id.dialog_time_select_ok, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.view6, 9);
    }
    public TimeSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that slot has another type;
        // for example, slots 3 and 4 must be NumberPickerViews for picker_hour and picker_minute.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (Guideline) bindings[8]
                , (NumberPickerView) bindings[3]
                , (NumberPickerView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[5]
                , (View) bindings[9]
        );
        // mRoot is bindings[0], the root, so this clears its layout tag before setRootTag.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
