package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.view.SideBar;

/**
 * Base of the local music list binding: the song list, the letter side bar and the letter overlay.
 */
public abstract class ActivityLocalMusicListBinding extends ViewDataBinding {
    public final TextView letterText;
    public final RecyclerView recyclerView;
    public final SideBar sideBar;

    protected ActivityLocalMusicListBinding(Object bindingComponent, View root, int localFieldCount
            , TextView letterText
            , RecyclerView recyclerView
            , SideBar sideBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.letterText = letterText;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
    }
}
