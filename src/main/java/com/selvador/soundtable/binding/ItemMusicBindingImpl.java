/*
 * Concrete binding for a music list item. mapBindings fills a three-slot array with the
 * ConstraintLayout root at index 0, the item_music_name text at 1 and the item_music_icon image at
 * 2. The private constructor passes the slots in icon, root, name order. executeBindings binds no
 * variables and only clears mDirtyFlags, which invalidateAll sets before requesting a rebind, and
 * hasPendingBindings reports true while it is nonzero.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selvador.soundtable.R;

public class ItemMusicBindingImpl extends ItemMusicBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.item_music_name, 1);
        sViewsWithIds.put(R.id.item_music_icon, 2);
    }

    public ItemMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the root tag through the superclass field itemLayout; this class keeps no mRoot
        // field of its own.
        this.itemLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

}
