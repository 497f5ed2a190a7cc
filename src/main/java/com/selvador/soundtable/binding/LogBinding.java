/*
 * Concrete binding for the log screen: mapBindings fills nine slots, with the root at 0, the
 * included title layout's binding at 1 and seven plain views after it. The private constructor
 * hands these to LogBase and passes 1 rather than 0 as the local field count. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the included binding, so both layouts
 * are invalidated, checked and executed together.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

/**
 * Binds the log screen, which includes the title_layout layout as a nested binding held in
 * titleLayout.
 */
public class LogBinding extends LogBase {

    // region 初始化
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Declares one include under the root view (index 0): the tag title_layout is placed in
        // bindings slot 1 and inflated from R.layout.title_layout, so mapBindings stores a binding
        // object there rather than a view.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.iv_bottom_line, 3);
        sViewsWithIds.put(R.id.main_bottom_group, 4);
        sViewsWithIds.put(R.id.main_bottom_home, 5);
        sViewsWithIds.put(R.id.main_bottom_eq, 6);
        sViewsWithIds.put(R.id.main_bottom_bluetooth, 7);
        sViewsWithIds.put(R.id.tv_log, 8);
    }
    public LogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[6]
                , (RadioGroup) bindings[4]
                , (RadioButton) bindings[5]
                , (AbstractScanBinding) bindings[1]
                , (TextView) bindings[8]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Makes this binding the container of titleLayout, so rebind requests from the included
        // binding go through this one.
        setContainedBinding(this.titleLayout);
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
        // Pending work in the included layout counts as pending here too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }
    // endregion

    // region 原初的数据
    private final ConstraintLayout mRoot;
    // endregion

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }
}
