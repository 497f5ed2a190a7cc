/*
 * Concrete binding for the main content screen: mapBindings fills eight slots, and the private
 * constructor casts them into MainContentBase in its argument order. The dirty flag only records
 * that a rebind is pending, because no variables are bound.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.SlideViewPager;

public class MainContentBinding extends MainContentBase {

    // region 初始化
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids take slots 1 to 7 behind the root in slot 0, so mapBindings is asked for 8. Each
     * cast in the private constructor reads the slot given here; for example, bindings[3] is
     * main_bottom_group.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.main_bottom_group, 3);
        sViewsWithIds.put(R.id.main_bottom_home, 4);
        sViewsWithIds.put(R.id.main_bottom_light, 5);
        sViewsWithIds.put(R.id.main_bottom_eq, 6);
        sViewsWithIds.put(R.id.main_bottom_setting, 7);
    }
    public MainContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed last, so the base stores it as rootLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (RadioButton) bindings[6]
                , (RadioGroup) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[7]
                , (SlideViewPager) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // rootLayout is the root here, so this clears the root tag before setRootTag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    // region 数据
    private long mDirtyFlags = -1;

    /**
     * mDirtyFlags is -1 after super returns, invalidateAll at the end of the constructor sets it
     * to 0x1, and executeBindings clears it to 0. So this returns true until the first binding
     * pass has run.
     */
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
