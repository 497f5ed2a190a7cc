/*
 * Wraps an inflated list layout in a ViewDataBinding that has no bound variables. The public
 * constructor finds the root ConstraintLayout and one RecyclerView, hands both to ListBaseBinding,
 * and schedules a first rebind. The dirty flag only tracks whether that rebind is still pending,
 * because executeBindings has no values to push.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class FragmentFmListBinding extends ListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to a slot in the array that mapBindings fills; slot 0 holds the root, so
     * the list goes in slot 1.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.dialog_music_list, 1);
    }

    public FragmentFmListBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 2 covers the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private FragmentFmListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor's invalidateAll sets this to 0x1 at once; only zero versus nonzero is ever
     * tested.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
