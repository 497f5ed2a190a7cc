/*
 * Binds a fixed list to a RecyclerView through data binding: onCreateViewHolder inflates layoutId
 * into a binding of type V and wraps it in a BindingViewHolder, and onBindViewHolder passes that
 * binding, the item and its position to the subclass's bindItem. The list is read at each bind, so
 * subclasses refresh by calling notifyDataSetChanged.
 */
package com.selvador.soundtable.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * adapter基类
 */
abstract class BaseBindingAdapter<T, V : ViewDataBinding>(private val mContext: Context?,
                                                          @LayoutRes private val layoutId: Int,
                                                          private val datas: List<T>) : RecyclerView.Adapter<BindingViewHolder<*>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getItemCount() = datas.size

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // The holder is typed with a wildcard, so the binding is cast back to V; every holder here
        // comes from onCreateViewHolder below, which builds it with the V binding.
        val binding = holder.binding as V
        bindItem(binding, datas[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<V> {
        val binding = DataBindingUtil.inflate<V>(LayoutInflater.from(mContext), layoutId, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Called for every bind, including rebinds after notifyDataSetChanged; position is the adapter
     * position of item.
     */
    abstract fun bindItem(binding: V, item: T, position: Int)
}
