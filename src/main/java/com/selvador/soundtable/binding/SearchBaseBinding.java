/*
 * Abstract ViewDataBinding base for a layout with a search input and button, a Banner, a
 * RecyclerView and several image views. Its constructor forwards the component, root and
 * observed-field count to ViewDataBinding, and keeps the root LinearLayout as the public field
 * rootLayout.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    /**
     * Subclasses pass views in this parameter order, with the root last; SearchBinding reorders
     * its slot array to fit.
     */
    protected SearchBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView searchbtn
            , EditText searchinput
            , Banner webBanner
            , ImageView webKid
            , RecyclerView webPlayList
            , ImageView webRadio
            , ImageView webRead
            , ImageView webSleep
            , ImageView webVoice
            , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
