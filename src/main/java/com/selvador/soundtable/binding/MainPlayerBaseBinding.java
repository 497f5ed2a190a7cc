/*
 * Abstract ViewDataBinding base for a player screen with album art, track name, artist and album
 * texts, a playback SeekBar, play controls, a music list, a bottom RadioGroup, the title binding
 * and a volume bar. A subclass passes every view found in the layout to the protected constructor.
 * The constructor forwards component, root and local-field count to ViewDataBinding and copies
 * selected references into public final fields. Code holding the binding reads those fields
 * directly, and the references never change after construction.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.view.IntervalCallBackSeekBar;

/**
 * Holds 19 of the 35 views passed in as public final fields. The others, such as albumLayout,
 * topLayout, textView22 and view2, are not kept.
 */
public abstract class MainPlayerBaseBinding extends ViewDataBinding {
    public final ImageView albumIv;
    public final CheckBox homePower;
    public final ImageView ivList;
    /**
     * Only the bottom group is kept, not its home, light, eq and setting radio buttons, so any
     * access to a single button has to go through this group.
     */
    public final RadioGroup radioGroup;
    public final AppCompatTextView musicAlbum;
    public final AppCompatTextView musicArtist;
    public final RecyclerView recyclerView;
    public final ConstraintLayout musicListLayout;
    public final AppCompatTextView musicName;
    public final SeekBar musicPlaySb;
    public final ConstraintLayout rootLayout;
    public final ImageView playBtnCenterIv;
    public final ImageView playBtnLeftIv;
    public final ImageView playBtnRightIv;
    public final ImageView playModeIv;
    public final TextView playTimeLeftTv;
    public final TextView playTimeRightTv;
    /**
     * The included title layout is a binding object, not a view; its own views are reached through
     * that binding.
     */
    public final AbstractScanBinding titleLayout;
    /**
     * Kept apart from musicPlaySb above, which is a plain SeekBar; the two are separate fields.
     */
    public final IntervalCallBackSeekBar volSb;

    /**
     * Parameters are positional. The unstored radio buttons and image views sit
     * between the stored views, so inserting or reordering one shifts every argument after it in a
     * subclass call.
     */
    protected MainPlayerBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView albumIv, ConstraintLayout albumLayout, AppCompatImageView appCompatImageView,
                                    ConstraintLayout bottomLayout, CheckBox homePower, AppCompatImageView imageView, ImageView imageView2, AppCompatImageView imageView4,
                                    AppCompatImageView imageView5, ImageView ivList, RadioButton mainBottomEq, RadioGroup radioGroup, RadioButton mainBottomHome,
                                    RadioButton mainBottomLight, RadioButton mainBottomSetting, AppCompatTextView musicAlbum, AppCompatTextView musicArtist, RecyclerView recyclerView,
                                    ConstraintLayout musicListLayout, AppCompatTextView musicName, ConstraintLayout musicNameLayout, SeekBar musicPlaySb,
                                    ConstraintLayout rootLayout, ImageView playBtnCenterIv, ImageView playBtnLeftIv, ImageView playBtnRightIv, ImageView playModeIv,
                                    TextView playTimeLeftTv, TextView playTimeRightTv, TextView textView22, AbstractScanBinding titleLayout, ConstraintLayout topLayout,
                                    View view2, IntervalCallBackSeekBar volSb, ConstraintLayout volumeLayout) {
        // super must run first. Every assignment after it is a plain copy of the matching
        // parameter with no null check, so a subclass passing null leaves that field null.
        super(bindingComponent, root, localFieldCount);
        this.albumIv = albumIv;
        this.homePower = homePower;
        this.ivList = ivList;
        this.radioGroup = radioGroup;
        this.musicAlbum = musicAlbum;
        this.musicArtist = musicArtist;
        this.recyclerView = recyclerView;
        this.musicListLayout = musicListLayout;
        this.musicName = musicName;
        this.musicPlaySb = musicPlaySb;
        // rootLayout is whichever ConstraintLayout the subclass passes in this position; nothing
        // here checks that it is the binding's root view.
        this.rootLayout = rootLayout;
        this.playBtnCenterIv = playBtnCenterIv;
        this.playBtnLeftIv = playBtnLeftIv;
        this.playBtnRightIv = playBtnRightIv;
        this.playModeIv = playModeIv;
        this.playTimeLeftTv = playTimeLeftTv;
        this.playTimeRightTv = playTimeRightTv;
        this.titleLayout = titleLayout;
        this.volSb = volSb;
    }

}
