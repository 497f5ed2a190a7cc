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
 * Holds 19 of the 35 views passed in as public final fields. The others, such as constraintLayout1
 * to constraintLayout5, textView and view, are not kept.
 */
public abstract class MainPlayerBaseBinding extends ViewDataBinding {
    public final ImageView albumIv;
    public final CheckBox homePower;
    public final ImageView ivList;
    public final RadioGroup radioGroup;
    public final AppCompatTextView musicAlbum;
    public final AppCompatTextView musicArtist;
    public final RecyclerView recyclerView;
    public final ConstraintLayout musicListLayout;
    public final AppCompatTextView musicName;
    public final SeekBar musicPlaySb;
    public final ConstraintLayout footerLayout;
    public final ImageView playBtnCenterIv;
    public final ImageView playBtnLeftIv;
    public final ImageView playBtnRightIv;
    public final ImageView playModeIv;
    public final TextView playTimeLeftTv;
    public final TextView playTimeRightTv;
    /**
     * This field holds an included binding object rather than a view.
     */
    public final AbstractScanBinding titleLayout;
    /**
     * Kept apart from musicPlaySb above, which is a plain SeekBar; the two are separate fields.
     */
    public final IntervalCallBackSeekBar volSb;

    /**
     * Parameters are positional. The unstored radio buttons and appCompatImageView1 to 4 sit
     * between the stored views, so inserting or reordering one shifts every argument after it in a
     * subclass call.
     */
    protected MainPlayerBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ConstraintLayout constraintLayout1, AppCompatImageView appCompatImageView1,
                                  ConstraintLayout constraintLayout2, CheckBox checkBox, AppCompatImageView appCompatImageView2, ImageView imageView, AppCompatImageView appCompatImageView3,
                                  AppCompatImageView appCompatImageView4, ImageView rightIcon, RadioButton radioButton1, RadioGroup radioGroup, RadioButton radioButton2,
                                  RadioButton radioButton3, RadioButton radioButton4, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView recyclerView,
                                  ConstraintLayout headerLayout, AppCompatTextView valueText, ConstraintLayout constraintLayout3, SeekBar volumeSeekBar,
                                  ConstraintLayout footerLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
                                  TextView labelOne, TextView labelTwo, TextView textView, AbstractScanBinding titleLayout, ConstraintLayout constraintLayout4,
                                  View view, IntervalCallBackSeekBar intervalSeekBar, ConstraintLayout constraintLayout5) {
        // localFieldCount is passed through unchanged; this class adds no observed fields of its
        // own.
        super(bindingComponent, root, localFieldCount);
        this.albumIv = leftIcon;
        this.homePower = checkBox;
        this.ivList = rightIcon;
        this.radioGroup = radioGroup;
        this.musicAlbum = titleText;
        this.musicArtist = subtitleText;
        this.recyclerView = recyclerView;
        this.musicListLayout = headerLayout;
        this.musicName = valueText;
        this.musicPlaySb = volumeSeekBar;
        this.footerLayout = footerLayout;
        this.playBtnCenterIv = iconOne;
        this.playBtnLeftIv = iconTwo;
        this.playBtnRightIv = iconThree;
        this.playModeIv = iconFour;
        this.playTimeLeftTv = labelOne;
        this.playTimeRightTv = labelTwo;
        this.titleLayout = titleLayout;
        this.volSb = intervalSeekBar;
    }

}
