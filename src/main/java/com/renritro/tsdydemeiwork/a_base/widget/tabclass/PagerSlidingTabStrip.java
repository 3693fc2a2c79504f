package com.renritro.tsdydemeiwork.a_base.widget.tabclass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;

/**
 * Scrolling tab strip over a ViewPager: one tab per page title, the selected tab in crimson with
 * a line under it that follows the pager; a tap on a tab opens its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabs;
    private final Paint linePaint = new Paint();
    private final int lineHeight;
    private ViewPager pager;
    private int position;
    private float offset;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        linePaint.setColor(ContextCompat.getColor(context, R.color.colorCrimson));
        lineHeight = (int) (2 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        tabs.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PagerSlidingTabStrip.this.pager.setCurrentItem(index);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        position = pager.getCurrentItem();
        offset = 0;
        updateTabs();
    }

    private void updateTabs() {
        int selected = pager.getCurrentItem();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == selected ? R.color.colorCrimson : R.color.colorBlack_333333));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (position >= tabs.getChildCount()) {
            return;
        }
        View tab = tabs.getChildAt(position);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (offset > 0 && position + 1 < tabs.getChildCount()) {
            View next = tabs.getChildAt(position + 1);
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), linePaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        if (position < tabs.getChildCount()) {
            View tab = tabs.getChildAt(position);
            smoothScrollTo(tab.getLeft() + (int) (tab.getWidth() * positionOffset) - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
