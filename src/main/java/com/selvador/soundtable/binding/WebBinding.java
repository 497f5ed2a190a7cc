/*
 * Maps a four-slot tree into WebBaseBinding: the root LinearLayout, a container RelativeLayout,
 * the included title_layout binding and a WebView. It drives the included binding along with its
 * own dirty flags, so invalidation, pending checks and execution each reach titleLayout after this
 * binding's own flags.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class WebBinding extends WebBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * -1 keeps the binding pending until the first execute.
     */
    private long mDirtyFlags = -1;

    static {
        // The include sits inside the container at slot 1, not inside the root, and its binding
        // goes to slot 2; the WebView id takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"title_layout"}, new int[]{2}, new int[]{R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagreweb, 3);
    }

    public WebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root, the container, the include and the WebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1; bindings[2] is cast to AbstractScanBinding because that slot holds
        // the include's binding.
        super(bindingComponent, root, 1
                , (AbstractScanBinding) bindings[2]
                , (android.webkit.WebView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
        );
        // Rebind requests from titleLayout are forwarded to this binding from here on.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        {
            this.mboundView0.setTag(null);
        }
        // The container has no entry in the id table, so mapBindings found it through its tag;
        // that tag is cleared here too.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs titleLayout's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means the next pass reapplies both.
        titleLayout.invalidateAll();
        requestRebind();
    }
}
