/*
 * Holds the title bar's views as final fields, set once by a generated subclass. BluetoothBinding
 * and EqBezierBindingImpl cast their included title_layout slot to this type and call its
 * invalidateAll, hasPendingBindings and executeBindingsOn through it.
 */
package com.selvador.soundtable.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.view.ScanAnimationView;

/**
 * Base of the title bar binding: back, logo, power (quit) and search (opens Bluetooth) views and
 * the root.
 */
public abstract class AbstractScanBinding extends ViewDataBinding
{
    public final AppCompatImageView titleBack;
    public final AppCompatImageView titleLogo;
    public final AppCompatImageView titlePower;
    public final ScanAnimationView titleSearch;
    public final ConstraintLayout root;

    /**
     * A subclass must pass the views in exactly this order; the three image views share a type, so
     * a swap still compiles.
     */
    protected AbstractScanBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatImageView titleBack, final AppCompatImageView titleLogo, final AppCompatImageView titlePower, final ScanAnimationView titleSearch, final ConstraintLayout root) {
        super(bindingComponent, view, localFieldCount);
        this.titleBack = titleBack;
        this.titleLogo = titleLogo;
        this.titlePower = titlePower;
        this.titleSearch = titleSearch;
        this.root = root;
    }
}
