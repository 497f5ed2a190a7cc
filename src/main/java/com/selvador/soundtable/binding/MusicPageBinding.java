/*
 * Concrete binding for the music page: mapBindings fills seven slots, the private constructor
 * hands six views to MusicPageBase, and the root ConstraintLayout from slot 0 is kept as the
 * private mRoot. With no variables bound, executeBindings only clears the dirty flag.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.MusicIndicator;
import com.selvador.soundtable.view.ViewPagerNoScroll;

public class MusicPageBinding extends MusicPageBase {

    // region 初始化
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title_layout is found here as a plain view id and cast to ConstraintLayout in slot 1,
        // not set up as an included binding.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.music_indicator, 2);
        sViewsWithIds.put(R.id.music_title_group, 3);
        sViewsWithIds.put(R.id.music_title_local, 4);
        sViewsWithIds.put(R.id.music_title_cloud, 5);
        sViewsWithIds.put(R.id.music_content_vp, 6);
    }
    public MusicPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MusicPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow MusicPageBase's argument order, not slot order: slot 6
        // (music_content_vp) comes first, then slots 2, 5, 3, 4 and 1.
        super(bindingComponent, root, 0
                , (ViewPagerNoScroll) bindings[6]
                , (MusicIndicator) bindings[2]
                , (RadioButton) bindings[5]
                , (RadioGroup) bindings[3]
                , (RadioButton) bindings[4]
                , (ConstraintLayout) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // endregion

    // region 数据
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        // The read of mDirtyFlags shares this object's lock with invalidateAll and
        // executeBindings.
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
        // Schedules a binding pass; when it runs, executeBindings resets mDirtyFlags to 0 and
        // hasPendingBindings turns false.
        requestRebind();
    }
    // endregion

    // region 原初的数据
    private final ConstraintLayout mRoot;
    // endregion

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
