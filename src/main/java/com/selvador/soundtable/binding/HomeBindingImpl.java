/*
 * Concrete binding for a ConstraintLayout-rooted layout that embeds one included layout.
 * mapBindings walks the root into a 25-slot array, using VIEWS_WITH_IDS for 23 id-tagged views and
 * INCLUDES for the included title layout, whose binding lands in slot 1. The private constructor
 * casts the slots into superclass order, then registers the included binding as contained, so
 * invalidation, pending checks and rebinding all cascade from this binding to it. Its own state is
 * one dirty-flag word under synchronized(this).
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class HomeBindingImpl extends HomeBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Sized 25 to match the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        // Within the view in slot 0, the root, the include tagged title_layout is inflated from
        // R.layout.title_layout and its binding placed in slot 1, which is why the id map starts
        // at slot 2.
        INCLUDES.setIncludes(0, new String[] {"title_layout"}, new int[] {1}, new int[] {R.layout.title_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_layout, 2);
        VIEWS_WITH_IDS.put(R.id.home_power, 3);
        VIEWS_WITH_IDS.put(R.id.home_sound, 4);
        VIEWS_WITH_IDS.put(R.id.home_single, 5);
        VIEWS_WITH_IDS.put(R.id.home_tws, 6);
        VIEWS_WITH_IDS.put(R.id.home_music, 7);
        VIEWS_WITH_IDS.put(R.id.home_aux, 8);
        VIEWS_WITH_IDS.put(R.id.tws_layout, 9);
        VIEWS_WITH_IDS.put(R.id.tws_title, 10);
        VIEWS_WITH_IDS.put(R.id.tws_main_unit_iv, 11);
        VIEWS_WITH_IDS.put(R.id.tws_sub_unit_iv, 12);
        VIEWS_WITH_IDS.put(R.id.tws_main_unit_tv, 13);
        VIEWS_WITH_IDS.put(R.id.tws_sub_unit_tv, 14);
        VIEWS_WITH_IDS.put(R.id.tws_connect_state, 15);
        VIEWS_WITH_IDS.put(R.id.volume_layout, 16);
        VIEWS_WITH_IDS.put(R.id.view2, 17);
        VIEWS_WITH_IDS.put(R.id.appCompatImageView, 18);
        VIEWS_WITH_IDS.put(R.id.vol_sb, 19);
        VIEWS_WITH_IDS.put(R.id.textView22, 20);
        VIEWS_WITH_IDS.put(R.id.home_single_tv, 21);
        VIEWS_WITH_IDS.put(R.id.home_tws_tv, 22);
        VIEWS_WITH_IDS.put(R.id.home_music_tv, 23);
        VIEWS_WITH_IDS.put(R.id.home_aux_tv, 24);
    }
    // views
    private final ConstraintLayout rootLayout;

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Unlike the bindings here that pass 0 and flag themselves with 0x1, this one passes 1 as
        // the local field count; slot 1 arrives as the included binding and is cast to
        // AbstractScanBinding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (AbstractScanBinding) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (View) bindings[17]
            , (com.selvador.soundtable.view.IntervalCallBackSeekBar) bindings[19]
            , (ConstraintLayout) bindings[16]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included binding a child of this one; it runs after super has stored slot 1 in
        // titleLayout, which invalidateAll below also calls into.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is left to the one local field declared through super, so this binding's
                // own refresh mark is the next bit, 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh also refreshes the title
        // layout's views.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the included binding is executed so its pending
        // changes are applied in the same pass.
        executeBindingsOn(this.titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
