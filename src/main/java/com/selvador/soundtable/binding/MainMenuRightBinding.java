/*
 * Abstract ViewDataBinding base for a menu layout of four ConstraintLayout rows with image views,
 * four divider views and one check box; its constructor passes only the binding component, root
 * view and local field count to ViewDataBinding.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MainMenuRightBinding extends ViewDataBinding {
    protected MainMenuRightBinding(Object bindingComponent, View root, int localFieldCount, View adjustDivider1, View adjustDivider2, View adjustDivider3, View adjustDivider4, ImageView imageView16, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView9, ConstraintLayout mainMenuRightLayoutAbout, ConstraintLayout mainMenuRightLayoutAdjust, ConstraintLayout mainMenuRightLayoutInfo, ConstraintLayout mainMenuRightLayoutShake, CheckBox mainMenuShakeCb) {
        super(bindingComponent, root, localFieldCount);
    }
}
