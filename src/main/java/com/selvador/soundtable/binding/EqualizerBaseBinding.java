/*
 * Holds the views of an equalizer-style screen. The subclass passes seventeen views and the title
 * binding, but only the container RelativeLayout and the included title binding are kept as
 * fields. The rest, including the eight VerticalSeekBar arguments and both buttons, are accepted
 * and discarded.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.view.VerticalSeekBar;

public abstract class EqualizerBaseBinding extends ViewDataBinding
{
    public final RelativeLayout container;
    public final AbstractScanBinding titleLayout;
    
    /**
     * container and measuredLeftLayout are both RelativeLayout, and the eight seek bars share one
     * type. A shifted argument in the subclass would therefore compile yet store the wrong view.
     */
    protected EqualizerBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView appCompatTextView, final VerticalSeekBar eqSeekbar1, final VerticalSeekBar eqSeekbar2, final VerticalSeekBar eqSeekbar3, final VerticalSeekBar eqSeekbar4, final VerticalSeekBar eqSeekbar5, final VerticalSeekBar eqSeekbar6, final VerticalSeekBar eqSeekbar7, final VerticalSeekBar eqSeekbar8, final RecyclerView equilizerList, final Button lbEqResetBtn, final Button lbEqSaveBtn, final RelativeLayout measuredLeftLayout, final Space space, final RelativeLayout container, final AbstractScanBinding titleLayout, final Space view) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleLayout = titleLayout;
    }
}
