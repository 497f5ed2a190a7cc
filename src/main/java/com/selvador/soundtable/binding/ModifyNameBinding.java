/*
 * Binds a layout of thirteen slots: the root ConstraintLayout at slot 0 plus twelve views located
 * by ID. The constructor hands the slots to ModifyNameBaseBinding, which keeps four of them. It
 * stores the root privately and marks the binding dirty. Binding passes only clear that flag.
 */
package com.selvador.soundtable.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;

public class ModifyNameBinding extends ModifyNameBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots follow the ID order listed, from title_tv at 1 to modify_clean at 12.
     */
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.title_tv, 1);
        ModifyNameBinding.viewIds.put(R.id.fan_timer_group, 2);
        ModifyNameBinding.viewIds.put(R.id.fan_timer_1, 3);
        ModifyNameBinding.viewIds.put(R.id.fan_timer_2, 4);
        ModifyNameBinding.viewIds.put(R.id.fan_timer_4, 5);
        ModifyNameBinding.viewIds.put(R.id.fan_timer_8, 6);
        ModifyNameBinding.viewIds.put(R.id.modify_ed, 7);
        ModifyNameBinding.viewIds.put(R.id.view, 8);
        ModifyNameBinding.viewIds.put(R.id.view1, 9);
        ModifyNameBinding.viewIds.put(R.id.dialog_password_ok, 10);
        ModifyNameBinding.viewIds.put(R.id.dialog_password_cancel, 11);
        ModifyNameBinding.viewIds.put(R.id.modify_clean, 12);
    }
    
    public ModifyNameBinding(final DataBindingComponent component, final View view) {
        // 13 covers slots 0 to 12.
        this(component, view, mapBindings(component, view, 13, ModifyNameBinding.includes, ModifyNameBinding.viewIds));
    }
    
    private ModifyNameBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Trace: cancelButton gets slot 11 (dialog_password_cancel), okButton slot 10
        // (dialog_password_ok), cleanButton slot 12 (modify_clean) and nameInput slot 7
        // (modify_ed). The radio buttons come from slots 3 to 6 and their group from slot 2.
        super(component, view, 0, (TextView)bindings[11], (TextView)bindings[10], (RadioButton)bindings[3], (RadioButton)bindings[4], (RadioButton)bindings[5], (RadioButton)bindings[6], (RadioGroup)bindings[2], (ImageView)bindings[12], (EditText)bindings[7], (TextView)bindings[1], (View)bindings[8], (View)bindings[9]);
        rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tag mapBindings read from the root before setRootTag stores this binding on
        // it.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
