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
    public final RelativeLayout rootLayout;
    /**
     * The included title layout's binding. EqualizerBinding forwards invalidation and rebinds to
     * it.
     */
    public final AbstractScanBinding titleLayout;
    
    /**
     * Only the container layout and the title binding are stored. The eight VerticalSeekBar
     * parameters share a type, so they must arrive in eq_seekbar1 to eq_seekbar8 order.
     */
    protected EqualizerBaseBinding(final Object o, final View view, final int n, final TextView textView, final VerticalSeekBar verticalSeekBar, final VerticalSeekBar verticalSeekBar2, final VerticalSeekBar verticalSeekBar3, final VerticalSeekBar verticalSeekBar4, final VerticalSeekBar verticalSeekBar5, final VerticalSeekBar verticalSeekBar6, final VerticalSeekBar verticalSeekBar7, final VerticalSeekBar verticalSeekBar8, final RecyclerView recyclerView, final Button button, final Button button2, final RelativeLayout relativeLayout, final Space space, final RelativeLayout rootLayout, final AbstractScanBinding titleLayout, final Space space2) {
        super(o, view, n);
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
    }
}
