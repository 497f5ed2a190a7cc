/*
 * Binds a layout whose root ConstraintLayout includes the title layout. mapBindings fills a
 * 21-slot array: slot 0 is the root, slot 1 the included title binding, and slots 2 to 20 the
 * views found by ID. The constructor hands the slots to BluetoothBaseBinding, links the title
 * binding as a child and marks both dirty. Each binding pass clears the flags and runs the child's
 * pending work.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.IntervalCallBackSeekBar;

public class BluetoothBinding extends BluetoothBaseBinding
{
    /**
     * The include sits in slot 0 (the root) and its binding fills slot 1. The size 21 matches the
     * slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    /**
     * Starts at -1 (all bits set). invalidateAll sets it to 2 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    
    static {
        (includes = new ViewDataBinding.IncludedLayouts(21)).setIncludes(0, new String[] { "title_layout" }, new int[] { 1 }, new int[] { R.layout.title_layout });
        viewIds = new SparseIntArray();
        BluetoothBinding.viewIds.put(R.id.search_title, 2);
        BluetoothBinding.viewIds.put(R.id.divider_1, 3);
        BluetoothBinding.viewIds.put(R.id.guideline2, 4);
        BluetoothBinding.viewIds.put(R.id.set_connect_list, 5);
        BluetoothBinding.viewIds.put(R.id.divider_2, 6);
        BluetoothBinding.viewIds.put(R.id.connected_title, 7);
        BluetoothBinding.viewIds.put(R.id.divider_3, 8);
        BluetoothBinding.viewIds.put(R.id.set_connect_name, 9);
        BluetoothBinding.viewIds.put(R.id.volume_layout, 10);
        BluetoothBinding.viewIds.put(R.id.view2, 11);
        BluetoothBinding.viewIds.put(R.id.appCompatImageView, 12);
        BluetoothBinding.viewIds.put(R.id.vol_sb, 13);
        BluetoothBinding.viewIds.put(R.id.textView22, 14);
        BluetoothBinding.viewIds.put(R.id.bottom_layout, 15);
        BluetoothBinding.viewIds.put(R.id.main_bottom_group, 16);
        BluetoothBinding.viewIds.put(R.id.main_bottom_home, 17);
        BluetoothBinding.viewIds.put(R.id.main_bottom_light, 18);
        BluetoothBinding.viewIds.put(R.id.main_bottom_eq, 19);
        BluetoothBinding.viewIds.put(R.id.main_bottom_setting, 20);
    }
    
    public BluetoothBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 21, BluetoothBinding.includes, BluetoothBinding.viewIds));
    }
    
    private BluetoothBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Each slot is cast to the parent parameter's type. For example, slot 13 (vol_sb) becomes
        // the IntervalCallBackSeekBar and slot 1 the AbstractScanBinding created for the include.
        super(component, view, 1, (AppCompatImageView)bindings[12], (ConstraintLayout)bindings[15], (TextView)bindings[7], (View)bindings[3], (View)bindings[6], (View)bindings[8], (Guideline)bindings[4], (RadioButton)bindings[19], (RadioGroup)bindings[16], (RadioButton)bindings[17], (RadioButton)bindings[18], (RadioButton)bindings[20], (TextView)bindings[2], (RecyclerView)bindings[5], (TextView)bindings[9], (TextView)bindings[14], (AbstractScanBinding)bindings[1], (View)bindings[11], (IntervalCallBackSeekBar)bindings[13], (ConstraintLayout)bindings[10]);
        rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // the root view.
        rootLayout.setTag(null);
        // Makes this binding the title binding's container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(titleLayout);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(titleLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent can be clean while the title binding still has pending work.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }
}
