/*
 * Abstract data binding for a music list row that exposes the row's icon, root layout and name as
 * public final fields. ItemMusicBindingImpl maps the views, passes them in here and adds the
 * dirty-flag handling.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMusicBinding extends ViewDataBinding {
    public final AppCompatImageView itemMusicIcon;
    public final ConstraintLayout itemLayout;
    public final TextView itemMusicName;

    /**
     * itemLayout is the layout root itself (slot 0 in ItemMusicBindingImpl). itemMusicIcon and
     * itemMusicName are views inside it.
     */
    protected ItemMusicBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView musicIcon,
                                ConstraintLayout itemLayout, TextView musicName) {
        // The field count goes to ViewDataBinding unchanged; the subclass passes 0, so nothing is
        // observed.
        super(bindingComponent, root, localFieldCount);
        this.itemMusicIcon = musicIcon;
        this.itemLayout = itemLayout;
        this.itemMusicName = musicName;
    }

}
