/*
 * Concrete binding for the selection dialog: the public constructor walks the inflated view tree
 * with mapBindings, the private one casts the found views into DialogSelectedBase, then marks
 * everything dirty. With no variables bound, executeBindings only clears the dirty flags.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.R;

public class DialogSelectedBinding extends DialogSelectedBase {

    // region 初始化
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so ids 1 and 2 follow it
     * and mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_selected_list, 1);
        sViewsWithIds.put(R.id.dialog_selected_cancel, 2);
    }
    public DialogSelectedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // Clears the layout tag on the root before setRootTag stores this binding on it, so the
        // binding can later be found from the view.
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
