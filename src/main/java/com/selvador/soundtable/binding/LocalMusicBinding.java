/*
 * Binds a layout with two image views, a RecyclerView and four text views under a root
 * ConstraintLayout, built on RecentBaseBinding. mapBindings fills eight slots by ID. Since the
 * base class stores none of the child views, the binding keeps only its private root reference and
 * one dirty bit.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.R;

public class LocalMusicBinding extends RecentBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Fills slots 1 to 7 by ID, for example recent_three_list in slot 3 and local_size in slot 7.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.music_local_recent, 1);
        LocalMusicBinding.viewIds.put(R.id.music_local_native, 2);
        LocalMusicBinding.viewIds.put(R.id.recent_three_list, 3);
        LocalMusicBinding.viewIds.put(R.id.textView7, 4);
        LocalMusicBinding.viewIds.put(R.id.recent_size, 5);
        LocalMusicBinding.viewIds.put(R.id.textView9, 6);
        LocalMusicBinding.viewIds.put(R.id.local_size, 7);
    }
    
    public LocalMusicBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 8, LocalMusicBinding.includes, LocalMusicBinding.viewIds));
    }
    
    private LocalMusicBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Order follows RecentBaseBinding: slot 7 (local_size) first, then 2, 1, 5, 3, 4 and 6.
        // Swaps among the TextView arguments or between the two ImageView arguments would still
        // compile.
        super(component, view, 0, (TextView)bindings[7], (ImageView)bindings[2], (ImageView)bindings[1], (TextView)bindings[5], (RecyclerView)bindings[3], (TextView)bindings[4], (TextView)bindings[6]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
