/*
 * Concrete binding for ManualListBinding, whose layout includes title_layout. mapBindings fills a
 * nine-slot array: the root at 0, the included title binding at 1 through sIncludes, and the views
 * at 2 to 8 through sViewsWithIds. Because the title is a child binding, invalidateAll,
 * hasPendingBindings and executeBindings each also act on titleLayout. As a result, invalidating,
 * checking or running this binding covers the title too.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.R;

public class ManualListBindingImpl extends ManualListBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(9);
        // Declares one include inside the view at slot 0: layout R.layout.title_layout, tagged
        // title_layout, whose binding goes into slot 1. The 9 passed above is the slot count and
        // matches the count given to mapBindings.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manual_list, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.main_bottom_group, 4);
        sViewsWithIds.put(R.id.main_bottom_home, 5);
        sViewsWithIds.put(R.id.main_bottom_light, 6);
        sViewsWithIds.put(R.id.main_bottom_eq, 7);
        sViewsWithIds.put(R.id.main_bottom_setting, 8);
    }

    public ManualListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ManualListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local-field count, unlike EqCheckBindingImpl and LightSceneBindingImpl,
        // which have no include and pass 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (RadioButton) bindings[7],
                (RadioGroup) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6],
                (RadioButton) bindings[8], (RecyclerView) bindings[2], (AbstractScanBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers the title binding as a child of this one; this must come after super, because
        // titleLayout is only assigned in the superclass constructor.
        this.setContainedBinding(this.titleLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.titleLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
}
