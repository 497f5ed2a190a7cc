/*
 * Draws a drawable as a divider between RecyclerView items and reserves space for it. Orientation
 * 1 adds the drawable's intrinsic height below each item and draws lines across the list, inset
 * 20dp on both sides; orientation 0 adds its intrinsic width to the right of each item and draws
 * vertical lines. Both offsets and drawing go through the position-based overloads, which
 * RecyclerView's default methods call.
 */
package com.selvador.soundtable.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvador.soundtable.j.DensityUtil;

public class DpDividerDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private Drawable divider;
    private int orientation;

    /**
     * Throws IllegalArgumentException for an orientation other than 0 or 1, via setOrientation.
     */
    public DpDividerDecoration(Context context, int orientation, int drawableId) {
        this.divider = context.getResources().getDrawable(drawableId);
        this.context = context;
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
    public void getItemOffsets(Rect rect, int position, RecyclerView recyclerView) {
        if (this.orientation == 1) {
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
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
        // Iterates attached child views, not adapter items, and stops before the last one, so the
        // last visible view gets no line.
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            int right = childAt.getRight() + ((RecyclerView.LayoutParams) childAt.getLayoutParams()).rightMargin;
            this.divider.setBounds(right, paddingTop, this.divider.getIntrinsicHeight() + right, height);
            this.divider.draw(canvas);
        }
    }

    public void drawHorizontalDividers(Canvas canvas, RecyclerView recyclerView) {
        int inset = DensityUtil.dpToPx(this.context, 20.0f);
        int paddingLeft = recyclerView.getPaddingLeft() + inset;
        int width = (recyclerView.getWidth() - recyclerView.getPaddingRight()) - inset;
        int childCount = recyclerView.getChildCount();
        // Unlike the vertical case, every attached child, including the last, gets a line.
        // Example: a 1080px-wide list without padding and a 60px inset draws from 60 to 1020.
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            int bottom = childAt.getBottom() + ((RecyclerView.LayoutParams) childAt.getLayoutParams()).bottomMargin;
            this.divider.setBounds(paddingLeft, bottom, width, this.divider.getIntrinsicHeight() + bottom);
            this.divider.draw(canvas);
        }
    }
}
