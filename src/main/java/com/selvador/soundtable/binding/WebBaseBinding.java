/*
 * Abstract ViewDataBinding base holding three public final references: a container RelativeLayout,
 * a WebView, and the AbstractScanBinding of an included title layout. Each is assigned once from
 * the constructor arguments.
 */
package com.selvador.soundtable.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final WebView webView;
    public final AbstractScanBinding titleLayout;

    protected WebBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AbstractScanBinding titleLayout
            , WebView webView
            , RelativeLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = titleLayout;
        this.webView = webView;
        this.container = container;
    }
}
