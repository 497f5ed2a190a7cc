/*
 * Maps a ten-slot view tree, the root LinearLayout plus nine id-tagged views, into
 * SearchBaseBinding with one mapBindings call. It then keeps only a dirty flag: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. No data
 * is written to the views.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class SearchBinding extends SearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Ids take slots 1 to 9; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_voice, 1);
        sViewsWithIds.put(R.id.searchinput, 2);
        sViewsWithIds.put(R.id.searchbtn, 3);
        sViewsWithIds.put(R.id.web_banner, 4);
        sViewsWithIds.put(R.id.web_play_list, 5);
        sViewsWithIds.put(R.id.web_kid, 6);
        sViewsWithIds.put(R.id.web_sleep, 7);
        sViewsWithIds.put(R.id.web_read, 8);
        sViewsWithIds.put(R.id.web_radio, 9);
    }

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 10 is the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Casts follow the parameter order: searchbtn is slot 3, so
        // bindings[3] comes first, and the root in slot 0 goes last as rootLayout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (com.youth.banner.Banner) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the root's plain tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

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
}
