/*
 * Concrete binding for a ConstraintLayout-rooted layout with four id-tagged views: mapBindings
 * walks the root into a 5-slot array, and the private constructor casts the slots into the
 * superclass order. A dirty-flag word under synchronized(this) tracks whether a rebind is pending;
 * invalidateAll raises it and requests a rebind, and executeBindings lowers it.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class AddGroupBindingImpl extends AddGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot number per view id; slot 0 is the root, so the four ids take 1 to 4 and mapBindings is
     * asked for 5 slots.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.title_tv, 1);
        VIEWS_WITH_IDS.put(R.id.dialog_group_name, 2);
        VIEWS_WITH_IDS.put(R.id.dialog_password_ok, 3);
        VIEWS_WITH_IDS.put(R.id.dialog_password_cancel, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public AddGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private AddGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Parameter order differs from slot order: the edit text is slot 2 but is passed first,
        // and the title text view, slot 1, is passed last.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
