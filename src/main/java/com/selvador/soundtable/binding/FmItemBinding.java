/*
 * Concrete binding for an FM list item, built like the other bindings in this package: mapBindings
 * fills a three-slot array and the casts feed FmItemBase. The dirty flag only tracks whether a
 * rebind is pending, since no variables are bound.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

/**
 * Binds an FM list item; all views, root included, are handed to FmItemBase.
 */
public class FmItemBinding extends FmItemBase {

    // region 初始化
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * item_bluetooth_tv goes to slot 1 and imageView30 to slot 2; slot 0 is the root, which is why
     * the count passed to mapBindings is 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_bluetooth_tv, 1);
        sViewsWithIds.put(R.id.imageView30, 2);
    }
    public FmItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    // region 数据
    private long mDirtyFlags = -1;

    /**
     * Returns true while mDirtyFlags is nonzero: the field is -1 after super returns, the
     * constructor's invalidateAll sets it to 0x1, and executeBindings sets it back to 0.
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
