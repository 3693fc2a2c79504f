package com.renritro.tsdydemeiwork.a_base.widget.viewpager;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.kekstudio.dachshundtablayout.indicators.AnimatedIndicatorInterface;

/**
 * Selected-tab line of a DachshundTabLayout along its bottom edge. Between two tabs the leading
 * edge runs ahead and the trailing one catches up, so the line stretches and shrinks as it moves.
 */
public class LineMoveIndicator implements AnimatedIndicatorInterface {

    private final DachshundTabLayout tabLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int height;
    private float left;
    private float right;

    public LineMoveIndicator(DachshundTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void setSelectedTabIndicatorColor(int color) {
        paint.setColor(color);
        tabLayout.invalidate();
    }

    @Override
    public void setSelectedTabIndicatorHeight(int height) {
        this.height = height;
        tabLayout.invalidate();
    }

    @Override
    public void setPositions(int fromLeft, int fromRight, int toLeft, int toRight, float fraction) {
        float slow = fraction * fraction;
        float fast = 1 - (1 - fraction) * (1 - fraction);
        left = fromLeft + (toLeft - fromLeft) * slow;
        right = fromRight + (toRight - fromRight) * fast;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(left, tabLayout.getHeight() - height, right, tabLayout.getHeight(), paint);
    }
}
