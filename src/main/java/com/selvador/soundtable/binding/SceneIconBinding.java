/*
 * Concrete binding for a scene icon: mapBindings fills three slots, and the image, label and root
 * LinearLayout are passed to SceneIconBase. invalidateAll marks the binding dirty until
 * executeBindings clears it.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class SceneIconBinding extends SceneIconBase {

    // region 初始化
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // scene_icon is slot 1 and scene_icon_text is slot 2, after the root in slot 0; the
        // constructor passes them in that same order, root last.
        sViewsWithIds.put(R.id.scene_icon, 1);
        sViewsWithIds.put(R.id.scene_icon_text, 2);
    }
    public SceneIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SceneIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // mRoot is the root LinearLayout, so its layout tag is cleared before setRootTag puts this
        // binding on the same view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    // region 数据
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets only bit 0x1; with no variables, that bit just marks a pending pass.
     */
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
