/*
 * Reserves divider space after each RecyclerView item and paints a drawable there on top of the
 * item views, since it draws in onDrawOver. Orientation 1 uses the drawable's intrinsic height
 * below items, with lines inset 50 pixels per side; orientation 0 uses its intrinsic width to the
 * right of items. Both drawing loops skip the last attached child.
 */
package com.selvador.soundtable.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacedDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int orientation;

    /**
     * setOrientation rejects values other than 0 and 1 with IllegalArgumentException.
     */
    public SpacedDividerDecoration(Context context, int orientation, int drawableId) {
        this.divider = context.getResources().getDrawable(drawableId);
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation == 0 || orientation == 1) {
            this.orientation = orientation;
            return;
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The rect from super is overwritten by rect.set, so only the divider size counts.
        super.getItemOffsets(rect, view, recyclerView, state);
        if (this.orientation == 1) {
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        if (this.orientation == 1) {
            drawHorizontalDividers(canvas, recyclerView);
        } else {
            drawVerticalDividers(canvas, recyclerView);
        }
    }

    public void drawVerticalDividers(Canvas canvas, RecyclerView recyclerView) {
        int paddingTop = recyclerView.getPaddingTop();
        int height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            int right = childAt.getRight() + ((RecyclerView.LayoutParams) childAt.getLayoutParams()).rightMargin;
            // The width here matches the intrinsic width reserved in getItemOffsets, so the line
            // fills the gap exactly.
            this.divider.setBounds(right, paddingTop, this.divider.getIntrinsicWidth() + right, height);
            this.divider.draw(canvas);
        }
    }

    public void drawHorizontalDividers(Canvas canvas, RecyclerView recyclerView) {
        // Example: a 1000px list with 20px side padding draws from 70 to 930.
        int paddingLeft = recyclerView.getPaddingLeft() + 50;
        int width = (recyclerView.getWidth() - recyclerView.getPaddingRight()) - 50;
        int childCount = recyclerView.getChildCount();
        // Children are attached views, so while scrolling the skipped one is the last visible
        // view, not necessarily the last item.
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            int bottom = childAt.getBottom() + ((RecyclerView.LayoutParams) childAt.getLayoutParams()).bottomMargin;
            this.divider.setBounds(paddingLeft, bottom, width, this.divider.getIntrinsicHeight() + bottom);
            this.divider.draw(canvas);
        }
    }
}
