/*
 * Holds the typed views of a layout with a device list, a volume seek bar and a bottom radio
 * group. The subclass builds it by passing every view it found in the layout. The constructor
 * forwards the first three arguments to ViewDataBinding and keeps only six of the twenty views as
 * public final fields, dropping the rest. The fields are set once during construction and never
 * reassigned.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.view.IntervalCallBackSeekBar;

public abstract class BluetoothBaseBinding extends ViewDataBinding
{
    public final TextView connectedTitle;
    public final RadioGroup bottomGroup;
    public final RecyclerView connectList;
    public final TextView connectName;
    /**
     * This is a nested binding rather than a view: it belongs to the included title layout, and
     * the subclass registers it as a contained binding and drives its rebinds.
     */
    public final AbstractScanBinding titleLayout;
    public final IntervalCallBackSeekBar volumeSeekBar;
    
    /**
     * Parameter order must match the argument order in BluetoothBinding's super call. Several
     * parameters share a type, so a swap still compiles but puts the wrong view in a field.
     */
    protected BluetoothBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView appCompatImageView, final ConstraintLayout bottomLayout, final TextView connectedTitle, final View divider1, final View divider2, final View divider3, final Guideline guideline2, final RadioButton mainBottomEq, final RadioGroup bottomGroup, final RadioButton mainBottomHome, final RadioButton mainBottomLight, final RadioButton mainBottomSetting, final TextView searchTitle, final RecyclerView connectList, final TextView connectName, final TextView textView22, final AbstractScanBinding titleLayout, final View view2, final IntervalCallBackSeekBar volumeSeekBar, final ConstraintLayout volumeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.connectedTitle = connectedTitle;
        this.bottomGroup = bottomGroup;
        this.connectList = connectList;
        this.connectName = connectName;
        this.titleLayout = titleLayout;
        this.volumeSeekBar = volumeSeekBar;
    }
}
