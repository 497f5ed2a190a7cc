/*
 * Base binding whose constructor takes seven child views (two image views, a RecyclerView and four
 * text views) and stores none of them. Only the binding component, root and field count reach
 * ViewDataBinding.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentBaseBinding extends ViewDataBinding
{
    protected RecentBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView localSize, final ImageView musicLocalNative, final ImageView musicLocalRecent, final TextView recentSize, final RecyclerView recentThreeList, final TextView textView7, final TextView textView9) {
        super(bindingComponent, root, localFieldCount);
    }
}
