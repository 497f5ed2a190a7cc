/*
 * Puts the views of a layout into EqBezierBinding and drives one nested binding for an included
 * title layout. The constructor maps the root's view tree into a 24-slot array: the root, the
 * include and 22 id-tagged views. It casts each slot into the superclass's parameter order and
 * registers the include as a contained binding. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's dirty flags first and then pass through to
 * titleLayout, so both are invalidated, checked and executed together. No values are written to
 * the views here.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.IntervalCallBackSeekBar;

public class EqBezierBindingImpl extends EqBezierBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view, held only so its tag can be cleared in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        // Sized to match the 24 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The layout in slot 0 (the root) contains one include, title_layout, whose binding is
        // stored in slot 1 and inflated from R.layout.title_layout.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        // Id-tagged views take slots 2 to 23, because slots 0 and 1 are already held by the root
        // and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eq_mode_list, 2);
        sViewsWithIds.put(R.id.bezier_layout, 3);
        sViewsWithIds.put(R.id.eq_bezier_progress_1, 4);
        sViewsWithIds.put(R.id.eq_bezier_progress_2, 5);
        sViewsWithIds.put(R.id.eq_bezier_progress_3, 6);
        sViewsWithIds.put(R.id.eq_bezier_progress_4, 7);
        sViewsWithIds.put(R.id.eq_bezier_progress_5, 8);
        sViewsWithIds.put(R.id.eq_bezier_bg, 9);
        sViewsWithIds.put(R.id.eq_bezier, 10);
        sViewsWithIds.put(R.id.bass_treble_layout, 11);
        sViewsWithIds.put(R.id.eq_bass_vol, 12);
        sViewsWithIds.put(R.id.eq_treble_vol, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.textView9, 15);
        sViewsWithIds.put(R.id.textView11, 16);
        sViewsWithIds.put(R.id.textView12, 17);
        sViewsWithIds.put(R.id.mask, 18);
        sViewsWithIds.put(R.id.volume_layout, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.appCompatImageView, 21);
        sViewsWithIds.put(R.id.vol_sb, 22);
        sViewsWithIds.put(R.id.textView22, 23);
    }

    public EqBezierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the root slot plus the include slot plus 22 ids; it must cover the highest slot in
        // the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private EqBezierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 sizes the observer table for one field. Arguments follow the
        // superclass's parameter order, not slot order: bindings[21] goes first, and bindings[1]
        // is cast to AbstractScanBinding because that slot holds the include's binding, not a
        // view.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.selvador.soundtable.view.SoundControlViewTemp) bindings[12]
                , (com.selvador.soundtable.view.EQBezier) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.selvador.soundtable.view.SoundControlViewTemp) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (AbstractScanBinding) bindings[1]
                , (View) bindings[20]
                , (IntervalCallBackSeekBar) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        );
        // From here on, a rebind requested by titleLayout is forwarded to this binding, which then
        // runs both.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        {
            // Clears the root's plain tag once mapping is done; the binding itself is attached
            // next by setRootTag.
            this.mboundView0.setTag(null);
        }
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is set, because it reaches titleLayout and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before any work, so an invalidation that arrives
            // during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Executes the title layout's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending nested binding makes this one pending too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending, and executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means the rebind requested next reapplies both layouts.
        titleLayout.invalidateAll();
        requestRebind();
    }
}
