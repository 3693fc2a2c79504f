/*
 * ItemDecoration that pairs the two RecyclerView hooks. getItemOffsets makes room under each child
 * and onDraw fills that room with the paint, so both must use the same size.
 */
package com.renritro.tsdydemeiwork.a_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of a given colour and size (px) under every item of a vertical list or grid.
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    private CommItemDecoration(int color, int size) {
        this.size = size;
        paint.setColor(color);
    }

    /**
     * context is not used; the factory only hides the constructor.
     */
    public static CommItemDecoration createVertical(Context context, int color, int size) {
        return new CommItemDecoration(color, size);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last one too, gets size pixels of space below it and none elsewhere, so
        // a grid shows only horizontal lines.
        outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills the reserved gap from the child's current edges. For a child whose bottom is
            // at 200, with size 2, the rectangle covers y 200 to 202.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
