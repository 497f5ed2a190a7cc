/*
 * Binds each row of the manual list. The base adapter hands over the row binding and an Integer
 * drawable id, and Glide loads that image into the row's icon, with the load tied to the owning
 * activity.
 */
package com.selvador.soundtable.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import com.selvador.soundtable.adapter.BaseBindingAdapter;
import com.selvador.soundtable.binding.ImageOnlyBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ManualPagerAdapter extends BaseBindingAdapter {
    final ManualActivity activity;

    ManualPagerAdapter(Context context, int layoutId, List dataList, ManualActivity activity) {
        super(context, layoutId, dataList);
        this.activity = activity;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        // Rows must be ImageOnlyBase bindings and items must be Numbers, or the casts throw.
        bindPage((ImageOnlyBase) binding, ((Number) item).intValue(), position);
    }

    public void bindPage(final ImageOnlyBase binding, final int imageRes, int position) {
        Intrinsics.checkParameterIsNotNull(binding, "v");
        Glide.with(this.activity).load(Integer.valueOf(imageRes)).into(binding.icon);
    }
}
