/*
 * Wraps a data-binding object in a RecyclerView view holder, using its root view as the item view
 * and exposing the binding for updates.
 */
package com.selvador.soundtable.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final T getBinding() {
        return this.binding;
    }
}
