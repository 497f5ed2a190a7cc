/*
 * Abstract base for the local music list item binding: it passes the standard arguments to
 * ViewDataBinding and stores four of the five views under shorter public names. favorListitemImg
 * is not stored.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LocalMusicItemBase extends ViewDataBinding {
    public final RelativeLayout relativeRoot;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    protected LocalMusicItemBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView favorListitemImg
            , RelativeLayout musicItemLy
            , ImageView musicSourceImg
            , TextView tvSingerName
            , TextView tvSongName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // musicItemLy becomes relativeRoot, musicSourceImg becomes icon, tvSongName becomes title
        // and tvSingerName becomes subtitle.
        this.relativeRoot = musicItemLy;
        this.icon = musicSourceImg;
        this.title = tvSongName;
        this.subtitle = tvSingerName;
    }
}
