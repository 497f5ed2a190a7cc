/*
 * Unlike the other single-layout bindings, extends ViewDataBinding directly and stores both views
 * in its own fields. The constructor maps the layout, keeps the list and root, tags the root, then
 * calls invalidateAll. No variables are bound, so the flags only move from set to cleared.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.R;

/**
 * Binds the music list dialog: the root layout (slot 0) and its song list (slot 1).
 */
public class DialogMusicListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.dialog_music_list, 1);
    }
    public final RecyclerView dialogMusicList;
    public final ConstraintLayout dialogMusicListLayout;

    public DialogMusicListBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private DialogMusicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so no view arguments or local fields go to the base.
        super(bindingComponent, root, 0);
        this.dialogMusicList = (RecyclerView) bindings[1];
        this.dialogMusicListLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag before setRootTag links the root to this binding.
        this.dialogMusicListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit is set until invalidateAll narrows it to 1.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work; later hasPendingBindings calls return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
