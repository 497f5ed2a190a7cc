/*
 * Binds a layout whose root ConstraintLayout holds a RelativeLayout container that includes the
 * title layout. mapBindings fills 18 slots: 0 is the root, 1 the container, 2 the title binding,
 * and 3 to 17 come from view IDs. The constructor forwards them to EqualizerBaseBinding, clears
 * the tags on the root and container, and links the title binding as a child whose flags and
 * invalidation follow this binding's.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.VerticalSeekBar;

public class EqualizerBinding extends EqualizerBaseBinding
{
    /**
     * Unlike BluetoothBinding, the include sits inside slot 1, a RelativeLayout, not the root, and it
     * fills slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Fills slots 3 to 17 by ID. For example, R.id.eq_seekbar1 fills slot 10 and eq_seekbar8 fills
     * slot 17.
     */
    private static final SparseIntArray viewIds;
    /**
     * Starts at -1. invalidateAll sets it to 2 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;
    /**
     * The inherited container is the RelativeLayout in slot 1. The real root at slot 0 is kept
     * here.
     */
    private final ConstraintLayout rootLayout;
    
    static {
        (includes = new ViewDataBinding.IncludedLayouts(18)).setIncludes(1, new String[] { "title_layout" }, new int[] { 2 }, new int[] { R.layout.title_layout });
        viewIds = new SparseIntArray();
        EqualizerBinding.viewIds.put(R.id.equilizer_list, 3);
        EqualizerBinding.viewIds.put(R.id.view, 4);
        EqualizerBinding.viewIds.put(R.id.appCompatTextView, 5);
        EqualizerBinding.viewIds.put(R.id.lb_eq_reset_btn, 6);
        EqualizerBinding.viewIds.put(R.id.lb_eq_save_btn, 7);
        EqualizerBinding.viewIds.put(R.id.measured_left_layout, 8);
        EqualizerBinding.viewIds.put(R.id.space, 9);
        EqualizerBinding.viewIds.put(R.id.eq_seekbar1, 10);
        EqualizerBinding.viewIds.put(R.id.eq_seekbar2, 11);
        EqualizerBinding.viewIds.put(R.id.eq_seekbar3, 12);
        EqualizerBinding.viewIds.put(R.id.eq_seekbar4, 13);
        EqualizerBinding.viewIds.put(R.id.eq_seekbar5, 14);
        EqualizerBinding.viewIds.put(R.id.eq_seekbar6, 15);
        EqualizerBinding.viewIds.put(R.id.eq_seekbar7, 16);
        EqualizerBinding.viewIds.put(R.id.eq_seekbar8, 17);
    }
    
    public EqualizerBinding(final DataBindingComponent component, final View view) {
        // The 18 here matches the IncludedLayouts size: the highest slot, 17, plus one.
        this(component, view, mapBindings(component, view, 18, EqualizerBinding.includes, EqualizerBinding.viewIds));
    }
    
    private EqualizerBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Trace of the trickier casts: slot 1 becomes container, slot 8 (measured_left_layout)
        // becomes measuredLeftLayout, slots 4 and 9 become the two Space views, and slot 2 becomes
        // the AbstractScanBinding made for the include.
        super(component, view, 1, (TextView)bindings[5], (VerticalSeekBar)bindings[10], (VerticalSeekBar)bindings[11], (VerticalSeekBar)bindings[12], (VerticalSeekBar)bindings[13], (VerticalSeekBar)bindings[14], (VerticalSeekBar)bindings[15], (VerticalSeekBar)bindings[16], (VerticalSeekBar)bindings[17], (RecyclerView)bindings[3], (Button)bindings[6], (Button)bindings[7], (RelativeLayout)bindings[8], (Space)bindings[9], (RelativeLayout)bindings[1], (AbstractScanBinding)bindings[2], (Space)bindings[4]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        // Slot 1 is not in viewIds, so mapBindings located it through its tag, which is cleared
        // here like the root's.
        container.setTag(null);
        setContainedBinding(titleLayout);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work within this pass, since it keeps its own flags.
        executeBindingsOn(titleLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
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
        // Marks the title binding dirty as well, so the next pass redoes both.
        this.titleLayout.invalidateAll();
        requestRebind();
    }
}
