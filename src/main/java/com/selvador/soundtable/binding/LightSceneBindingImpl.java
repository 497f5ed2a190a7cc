/*
 * Concrete binding for the LightSceneBinding layout. mapBindings walks the inflated root and fills
 * a 16-slot array: slot 0 is the ConstraintLayout root and slots 1 to 15 are the views whose ids
 * are listed in sViewsWithIds. The private constructor casts those slots and passes them in the
 * superclass's parameter order, which is not slot order. No variables are bound, so mDirtyFlags is
 * only a pending-rebind marker shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selvador.soundtable.R;
import com.selvador.soundtable.view.AdjustColorPicker;
import com.selvador.soundtable.view.CustomSeekBar;

public class LightSceneBindingImpl extends LightSceneBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.light_scene_group, 1);
        sViewsWithIds.put(R.id.light_scene_night, 2);
        sViewsWithIds.put(R.id.light_scene_temp, 3);
        sViewsWithIds.put(R.id.light_scene_melody, 4);
        sViewsWithIds.put(R.id.light_scene_rainbow, 5);
        sViewsWithIds.put(R.id.light_scene_breath, 6);
        sViewsWithIds.put(R.id.light_scene_fire, 7);
        sViewsWithIds.put(R.id.adjust_picker, 8);
        sViewsWithIds.put(R.id.light_switch, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.light_progress_temp, 12);
        sViewsWithIds.put(R.id.imageView13, 13);
        sViewsWithIds.put(R.id.light_progress_lamp, 14);
        sViewsWithIds.put(R.id.imageView14, 15);
    }

    public LightSceneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LightSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass signature, so each slot must match its parameter.
        // For example, the picker is bindings[8] but comes first, and lightSceneGroup is
        // bindings[1] but is the tenth view argument. Changing an id-to-slot entry in the static
        // table means moving the matching cast here too.
        super(bindingComponent, root, 0, (AdjustColorPicker) bindings[8], (ImageView) bindings[10], (ImageView) bindings[13],
                (ImageView) bindings[15], (ImageView) bindings[11], (CustomSeekBar) bindings[14], (CustomSeekBar) bindings[12], (RadioButton) bindings[6],
                (RadioButton) bindings[7], (RadioGroup) bindings[1], (RadioButton) bindings[4], (RadioButton) bindings[2], (RadioButton) bindings[5],
                (RadioButton) bindings[3], (CheckBox) bindings[9]);
        // Starts with every bit set, so the binding counts as pending until invalidateAll, called
        // last, sets the flags to 1.
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
