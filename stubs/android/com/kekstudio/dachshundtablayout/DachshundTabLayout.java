// Stand-in for DachshundTabLayout (com.kekstudio.dachshundtablayout): a support TabLayout whose selected-tab line is drawn by an animated indicator that follows the ViewPager.
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.kekstudio.dachshundtablayout.indicators.AnimatedIndicatorInterface;

public class DachshundTabLayout extends TabLayout implements ViewPager.OnPageChangeListener {
    private AnimatedIndicatorInterface indicator;
    private int position = -1;
    private float positionOffset;

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** From now on the indicator draws the selected-tab line in place of TabLayout's own. */
    public void setAnimatedIndicator(AnimatedIndicatorInterface animatedIndicator) {
        indicator = animatedIndicator;
        super.setSelectedTabIndicatorHeight(0);
        invalidate();
    }

    @Override
    public void setSelectedTabIndicatorHeight(int height) {
        if (indicator == null) super.setSelectedTabIndicatorHeight(height);
        else indicator.setSelectedTabIndicatorHeight(height);
        invalidate();
    }

    @Override
    public void setSelectedTabIndicatorColor(int color) {
        if (indicator == null) super.setSelectedTabIndicatorColor(color);
        else indicator.setSelectedTabIndicatorColor(color);
        invalidate();
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
            position = viewPager.getCurrentItem();
            positionOffset = 0;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicator == null || getChildCount() == 0) return;
        ViewGroup strip = (ViewGroup) getChildAt(0);
        int count = strip.getChildCount();
        if (count == 0) return;
        int from = Math.min(Math.max(position < 0 ? getSelectedTabPosition() : position, 0), count - 1);
        View a = strip.getChildAt(from), b = strip.getChildAt(Math.min(from + 1, count - 1));
        int x = strip.getLeft();
        indicator.setPositions(x + a.getLeft(), x + a.getRight(), x + b.getLeft(), x + b.getRight(), positionOffset);
        indicator.draw(canvas);
    }
}
