/*
 * Maps a 24-slot view tree, the root ConstraintLayout and 23 id-tagged views, into
 * TimerBaseBinding with a single mapBindings call. The title_layout id appears here as an ordinary
 * view cast to RelativeLayout, not as an include, so no nested binding is driven. After
 * construction the dirty-flag field is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class TimerBinding extends TimerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view, held only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    /**
     * -1 has every bit set, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        // Null because this layout has no include table.
        sIncludes = null;
        // Slots 1 to 23 hold one id each, and slot 0 is the root. Each slot number is the index
        // cast below; for example, R.id.light_cb maps to 5, which is cast to a CheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.timer_light_bg, 2);
        sViewsWithIds.put(R.id.timer_play_bg, 3);
        sViewsWithIds.put(R.id.timer_play_timer, 4);
        sViewsWithIds.put(R.id.light_cb, 5);
        sViewsWithIds.put(R.id.play_cb, 6);
        sViewsWithIds.put(R.id.timer1_cb, 7);
        sViewsWithIds.put(R.id.timer2_cb, 8);
        sViewsWithIds.put(R.id.imageView21, 9);
        sViewsWithIds.put(R.id.textView13, 10);
        sViewsWithIds.put(R.id.textView15, 11);
        sViewsWithIds.put(R.id.play_tv_on, 12);
        sViewsWithIds.put(R.id.play_tv_off, 13);
        sViewsWithIds.put(R.id.textView20, 14);
        sViewsWithIds.put(R.id.textView21, 15);
        sViewsWithIds.put(R.id.light_tv_on, 16);
        sViewsWithIds.put(R.id.light_tv_off, 17);
        sViewsWithIds.put(R.id.imageView22, 18);
        sViewsWithIds.put(R.id.textView30, 19);
        sViewsWithIds.put(R.id.timer1_tv, 20);
        sViewsWithIds.put(R.id.textView33, 21);
        sViewsWithIds.put(R.id.timer2_tv, 22);
        sViewsWithIds.put(R.id.imageView23, 23);
    }

    public TimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the root slot plus 23 ids; the size must cover the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private TimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Arguments follow the superclass's parameter order, so slots are out
        // of sequence; R.id.title_layout (slot 1) is passed last as a RelativeLayout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flags.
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
