/*
 * Concrete binding for SettingsBinding, whose layout includes title_layout. mapBindings fills a
 * 14-slot array: the root at 0, the included title binding at 1 through sIncludes, and slots 2 to
 * 13 through the id table. Those slots include the two CheckBox toggles, the reset and manual
 * texts and the volume bar. The private constructor casts the slots in the superclass's parameter
 * order. invalidateAll, hasPendingBindings and executeBindings each forward to titleLayout, so the
 * included binding is invalidated, checked and run along with this one.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.IntervalCallBackSeekBar;

public class SettingsBindingImpl extends SettingsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    /**
     * Set to -1 here and again in the constructor. invalidateAll then sets it to 2, and
     * hasPendingBindings reads only whether it is nonzero.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.setting_auto_play, 3);
        sViewsWithIds.put(R.id.second_layout, 4);
        sViewsWithIds.put(R.id.setting_auto_connect, 5);
        sViewsWithIds.put(R.id.home_sound, 6);
        sViewsWithIds.put(R.id.setting_reset, 7);
        sViewsWithIds.put(R.id.setting_manual, 8);
        sViewsWithIds.put(R.id.volume_layout, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.appCompatImageView, 11);
        sViewsWithIds.put(R.id.vol_sb, 12);
        sViewsWithIds.put(R.id.textView22, 13);
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[11], (ImageView) bindings[6], (ConstraintLayout) bindings[4], (CheckBox) bindings[5],
                (CheckBox) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[13], (AbstractScanBinding) bindings[1], (ConstraintLayout) bindings[2],
                (View) bindings[10], (IntervalCallBackSeekBar) bindings[12], (ConstraintLayout) bindings[9]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // titleLayout is the superclass field that receives bindings[1]; registering it as
        // contained makes it a child binding of this one.
        this.setContainedBinding(this.titleLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even when this binding's own flags are clear, a pending change in the title binding
        // keeps the whole binding pending.
        return this.titleLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.titleLayout.invalidateAll();
        this.requestRebind();
    }
}
