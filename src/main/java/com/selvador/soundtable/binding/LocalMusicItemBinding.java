/*
 * Concrete binding for a local music list item: mapBindings fills six slots, and five views are
 * handed to LocalMusicItemBase in constructor argument order. The root LinearLayout from slot 0 is
 * kept privately as mRoot. The dirty flag only records a pending rebind, as no variables are
 * bound.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class LocalMusicItemBinding extends LocalMusicItemBase {

    // region 初始化
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids take slots 1 to 5 behind the root at slot 0, hence 6 in mapBindings; this order
     * decides which bindings index each cast in the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.music_item_ly, 1);
        sViewsWithIds.put(R.id.tv_songName, 2);
        sViewsWithIds.put(R.id.music_source_img, 3);
        sViewsWithIds.put(R.id.tv_singerName, 4);
        sViewsWithIds.put(R.id.favor_listitem_img, 5);
    }
    public LocalMusicItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LocalMusicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match LocalMusicItemBase: bindings[5] is favor_listitem_img, 1 is
        // music_item_ly, 3 is music_source_img, 4 is tv_singerName and 2 is tv_songName.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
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
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // endregion

    // region 原初的数据
    private final LinearLayout mRoot;
    // endregion

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
