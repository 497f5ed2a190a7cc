/*
 * Concrete binding for a ConstraintLayout-rooted menu layout with fourteen id-tagged views. The
 * public constructor has mapBindings fill a 15-slot array from the root, and the private
 * constructor casts those slots into the superclass parameter order, clears the root tag, links
 * the root to this binding and marks it dirty. A single dirty-flag word under synchronized(this)
 * is the only binding state: invalidateAll sets it, hasPendingBindings reads it, executeBindings
 * clears it.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class MainMenuRightBindingImpl extends MainMenuRightBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 14 by view id, with slot 0 left for the root, which is why mapBindings is asked
     * for 15 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.imageView5, 1);
        VIEWS_WITH_IDS.put(R.id.main_menu_right_layout_info, 2);
        VIEWS_WITH_IDS.put(R.id.imageView6, 3);
        VIEWS_WITH_IDS.put(R.id.adjust_divider_1, 4);
        VIEWS_WITH_IDS.put(R.id.main_menu_right_layout_shake, 5);
        VIEWS_WITH_IDS.put(R.id.imageView7, 6);
        VIEWS_WITH_IDS.put(R.id.main_menu_shake_cb, 7);
        VIEWS_WITH_IDS.put(R.id.adjust_divider_2, 8);
        VIEWS_WITH_IDS.put(R.id.main_menu_right_layout_adjust, 9);
        VIEWS_WITH_IDS.put(R.id.imageView16, 10);
        VIEWS_WITH_IDS.put(R.id.adjust_divider_3, 11);
        VIEWS_WITH_IDS.put(R.id.main_menu_right_layout_about, 12);
        VIEWS_WITH_IDS.put(R.id.imageView9, 13);
        VIEWS_WITH_IDS.put(R.id.adjust_divider_4, 14);
    }
    // views
    private final ConstraintLayout rootLayout;

    public MainMenuRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainMenuRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The superclass takes its four dividers first, then five image views, four row layouts
        // and the check box, so indexes jump: adjustDivider1 is slot 4, imageView16 is slot 10 and
        // mainMenuRightLayoutAbout is slot 12.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (View) bindings[8]
                , (View) bindings[11]
                , (View) bindings[14]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (android.widget.CheckBox) bindings[7]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag links the root view back
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit this binding uses; executeBindings resets it to 0 and
                // binds nothing else.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock as its writers keeps the answer consistent with
            // a concurrent invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
