package com.renritro.tsdydemeiwork.a_base.widget.gallery;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal offset (px) on both sides of each gallery card; a negative one makes cards overlap.
 */
public class ChatDetailItemDecoration extends RecyclerView.ItemDecoration {

    private final int offset;

    public ChatDetailItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(offset, 0, offset, 0);
    }
}
