/*
 * Concrete binding for a ConstraintLayout-rooted layout with seven id-tagged views. The public
 * constructor has ViewDataBinding.mapBindings walk the root into an 8-slot array, and the private
 * constructor casts those slots into the superclass parameters. Binding state is one dirty-flag
 * word guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, since nothing else is bound here.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class AboutBindingImpl extends AboutBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // ids take 1 to 7 and the count of 8 passed below must cover the highest slot.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.order_top_bg, 1);
        VIEWS_WITH_IDS.put(R.id.textView16, 2);
        VIEWS_WITH_IDS.put(R.id.order_back, 3);
        VIEWS_WITH_IDS.put(R.id.about_version, 4);
        VIEWS_WITH_IDS.put(R.id.imageView12, 5);
        VIEWS_WITH_IDS.put(R.id.imageView26, 6);
        VIEWS_WITH_IDS.put(R.id.imageView27, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: the version text
        // view is slot 4 but comes first, and the last text view is slot 2, so editing the id map
        // means editing these indexes too.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, then setRootTag ties the root view
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind, so after it runs hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
