/*
 * Reserves space after each RecyclerView item equal to a drawable's intrinsic size and paints that
 * drawable as a divider beneath the items. Orientation 1 gives horizontal lines below items, inset
 * 30 pixels from each padded edge; orientation 0 gives vertical lines to the right of items
 * spanning the padded height.
 */
package com.selvador.soundtable.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SmallDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int orientation;

    /**
     * An orientation other than 0 or 1 makes setOrientation throw IllegalArgumentException.
     */
    public SmallDividerDecoration(Context context, int orientation, int drawableId) {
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
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            int right = childAt.getRight() + ((RecyclerView.LayoutParams) childAt.getLayoutParams()).rightMargin;
            this.divider.setBounds(right, paddingTop, this.divider.getIntrinsicHeight() + right, height);
            this.divider.draw(canvas);
        }
    }

    public void drawHorizontalDividers(Canvas canvas, RecyclerView recyclerView) {
        // The 30 is raw pixels, not scaled by density, so the visible margin shrinks on denser
        // screens. Example: width 720 and padding 0 give a line from 30 to 690.
        int paddingLeft = recyclerView.getPaddingLeft() + 30;
        int width = (recyclerView.getWidth() - recyclerView.getPaddingRight()) - 30;
        int childCount = recyclerView.getChildCount();
        // Stops one short of childCount, so the bottom-most attached view has no line.
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            int bottom = childAt.getBottom() + ((RecyclerView.LayoutParams) childAt.getLayoutParams()).bottomMargin;
            this.divider.setBounds(paddingLeft, bottom, width, this.divider.getIntrinsicHeight() + bottom);
            this.divider.draw(canvas);
        }
    }
}
