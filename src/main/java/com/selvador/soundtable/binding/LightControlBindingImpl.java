/*
 * Binds the light control page to the views that AdjustColorBinding keeps, with the included title
 * layout nested as a child binding. The static tables give mapBindings eleven slots, and the
 * constructor casts them into the base. It then registers the child, tags the root and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's own flag first and then on titleLayout.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

/**
 * Binds the light page. Slot 1 holds the included title layout; the views the base does not keep
 * (label, top and bottom views, content layout) are not in the layout and are passed as null.
 */
public class LightControlBindingImpl extends AdjustColorBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Size 11 matches the binding count; the include under the root (index 0) takes slot 1, so
        // plain ids start at slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[] {"title_layout"}, new int[] {1}, new int[] {R.layout.title_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.adjust_picker, 2);
        VIEWS_WITH_IDS.put(R.id.bright_sb, 3);
        VIEWS_WITH_IDS.put(R.id.color_list, 4);
        VIEWS_WITH_IDS.put(R.id.light_auto_sw, 5);
        VIEWS_WITH_IDS.put(R.id.light_bulb, 6);
        VIEWS_WITH_IDS.put(R.id.light_sw, 7);
        VIEWS_WITH_IDS.put(R.id.mask_all, 8);
        VIEWS_WITH_IDS.put(R.id.mask_auto, 9);
        VIEWS_WITH_IDS.put(R.id.scene_list, 10);
    }
    /**
     * Holds the root from slot 0, which is kept here rather than passed to the base.
     */
    private final ConstraintLayout rootLayout;

    public LightControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 = root + included layout + 9 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private LightControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 8 (mask_all) and slot 9 (mask_auto) are both
        // ConstraintLayout, so swapping them would still compile.
        super(bindingComponent, root, 1
            , (com.selvador.soundtable.view.AdjustColorPicker) bindings[2]
            , null
            , (com.selvador.soundtable.view.IntervalCallBackSeekBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (AbstractScanBinding) bindings[1]
            , null
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of titleLayout before the first invalidateAll reaches
        // it.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and the included layout is invalidated
                // along with it.
                mDirtyFlags = 0x2L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this flag is clear, pending work in titleLayout counts as pending.
        return this.titleLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The title layout's bindings run after this binding's flag is cleared.
        executeBindingsOn(this.titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
