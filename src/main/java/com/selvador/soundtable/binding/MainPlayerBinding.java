/*
 * Maps a 35-slot view tree into the fields of MainPlayerBaseBinding: the root, an included
 * title_layout binding and 33 id-tagged views. It also keeps the included binding in step with
 * this one. The constructor calls mapBindings once, casts every slot into the superclass's
 * parameter order, and registers titleLayout as a contained binding. After that the only state is
 * the dirty-flag field. invalidateAll sets it and invalidates titleLayout, hasPendingBindings
 * checks it and then titleLayout, and executeBindings clears it and runs titleLayout's pending
 * bindings. Nothing else is written to the views here.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.IntervalCallBackSeekBar;

public class MainPlayerBinding extends MainPlayerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 has every bit set, so the binding reads as pending before the first execute.
     */
    private long mDirtyFlags = -1;

    static {
        // Size 35 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The root in slot 0 includes title_layout, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{1}, new int[]{R.layout.title_layout});
        // Id table for slots 2 to 34. Each entry's slot is the index cast in the constructor; for
        // example, R.id.vol_sb maps to 27, which is cast to IntervalCallBackSeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.home_power, 3);
        sViewsWithIds.put(R.id.album_layout, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.album_iv, 6);
        sViewsWithIds.put(R.id.play_mode_iv, 7);
        sViewsWithIds.put(R.id.play_btn_left_iv, 8);
        sViewsWithIds.put(R.id.play_btn_center_iv, 9);
        sViewsWithIds.put(R.id.iv_list, 10);
        sViewsWithIds.put(R.id.play_btn_right_iv, 11);
        sViewsWithIds.put(R.id.music_name_layout, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.imageView4, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.music_artist, 16);
        sViewsWithIds.put(R.id.music_name, 17);
        sViewsWithIds.put(R.id.music_album, 18);
        sViewsWithIds.put(R.id.play_time_left_tv, 19);
        sViewsWithIds.put(R.id.music_play_sb, 20);
        sViewsWithIds.put(R.id.play_time_right_tv, 21);
        sViewsWithIds.put(R.id.music_list_layout, 22);
        sViewsWithIds.put(R.id.music_list, 23);
        sViewsWithIds.put(R.id.volume_layout, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.appCompatImageView, 26);
        sViewsWithIds.put(R.id.vol_sb, 27);
        sViewsWithIds.put(R.id.textView22, 28);
        sViewsWithIds.put(R.id.bottom_layout, 29);
        sViewsWithIds.put(R.id.main_bottom_group, 30);
        sViewsWithIds.put(R.id.main_bottom_home, 31);
        sViewsWithIds.put(R.id.main_bottom_light, 32);
        sViewsWithIds.put(R.id.main_bottom_eq, 33);
        sViewsWithIds.put(R.id.main_bottom_setting, 34);
    }

    public MainPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 slots are the root, the include and the 33 ids in the table; a size below 35 would
        // leave the top slots out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private MainPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 sizes the observer table for one field. Casts follow the superclass's
        // parameter order, so slots appear out of sequence: bindings[6] comes first, and
        // bindings[0] (the mapped root) arrives as rootLayout. bindings[1] is cast to
        // AbstractScanBinding because slot 1 holds the include's binding, not a view.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.CheckBox) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RadioButton) bindings[33]
                , (android.widget.RadioGroup) bindings[30]
                , (android.widget.RadioButton) bindings[31]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.SeekBar) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[28]
                , (AbstractScanBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (View) bindings[25]
                , (IntervalCallBackSeekBar) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        );
        // rootLayout is the view in slot 0, the mapped root; its plain tag is cleared now that
        // mapping is done.
        this.rootLayout.setTag(null);
        // From here on, rebind requests made by titleLayout are forwarded to this binding.
        setContainedBinding(this.titleLayout);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Placed after all fields are assigned, since it reaches titleLayout and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock before any work, so an invalidation that arrives
            // during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs titleLayout's pending bindings in the same pass, keeping the include current.
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock; the nested check runs
        // outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding makes this one pending too, so anything waiting on this
        // binding also waits for the title.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending; executeBindings sets it back to 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means the next pass reapplies both layouts.
        titleLayout.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }
}
