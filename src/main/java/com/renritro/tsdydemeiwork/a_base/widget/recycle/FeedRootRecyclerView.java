package com.renritro.tsdydemeiwork.a_base.widget.recycle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Vertical list whose rows hold horizontal lists: a mainly sideways drag is left to the row.
 */
public class FeedRootRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public FeedRootRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY)) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
