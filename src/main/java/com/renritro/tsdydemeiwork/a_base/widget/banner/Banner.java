/*
 * Builds its ViewPager, tip bar and dot row in code, and keeps three parallel lists, models, tips
 * and views, which setData replaces together. The pager adapter serves pages straight from views
 * and marks each page as changed, so notifyDataSetChanged rebuilds every page. Auto play is a
 * self-reposting Runnable on the main-thread Handler. It is posted only when play is on, the
 * banner is attached and there are at least two pages, and it is removed on detach.
 */
package com.renritro.tsdydemeiwork.a_base.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Image pager with a tip line and page dots at the bottom. setData makes one ImageView a model,
 * the Adapter fills each one, the Delegate hears taps; with auto play on, pages move every 3 s
 * while the banner is on screen.
 */
public class Banner extends RelativeLayout implements ViewPager.OnPageChangeListener {

    /**
     * Fills one page view, for example with the model's image. It is called once per item, only
     * inside setData.
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(Banner banner, V itemView, @Nullable M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(Banner banner, V itemView, @Nullable M model, int position);
    }

    private static final long PLAY_INTERVAL = 3000;

    private final ViewPager pager;
    private final TextView tipView;
    private final LinearLayout dots;
    private final List<ImageView> views = new ArrayList<>();
    private final List<Object> models = new ArrayList<>();
    private final List<String> tips = new ArrayList<>();
    private Adapter adapter;
    private Delegate delegate;
    private boolean autoPlayAble;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // With fewer than two pages nothing moves, but the task still reposts itself until
            // restartPlay or detach removes it.
            if (views.size() > 1) {
                // The modulo wraps the last page back to the first: with 4 pages the order is 0,
                // 1, 2, 3, 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % views.size());
            }
            handler.postDelayed(this, PLAY_INTERVAL);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        pager = new ViewPager(context);
        // Without an id the ViewPager does not save or restore its state.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(this);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x44000000);
        bar.setPadding((int) (10 * dp), (int) (4 * dp), (int) (10 * dp), (int) (4 * dp));
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(13);
        tipView.setSingleLine(true);
        tipView.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives the tip all the width the dots leave, and long tips are cut
        // at the end.
        bar.addView(tipView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        dots = new LinearLayout(context);
        bar.addView(dots);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bar, barParams);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are the ImageViews held in views, added and removed as the pager needs
                // them rather than created here.
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and recreate each page on
                // notifyDataSetChanged. setData relies on this after it replaces the views.
                return POSITION_NONE;
            }
        });
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        restartPlay();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public void setData(List<?> models, List<String> tips) {
        this.models.clear();
        // models must not be null. tips may be null or shorter than models, and pages without a
        // tip show an empty line.
        this.models.addAll(models);
        this.tips.clear();
        if (tips != null) {
            this.tips.addAll(tips);
        }
        views.clear();
        dots.removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            final ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        // delegate is read at tap time, so setDelegate works before or after
                        // setData.
                        delegate.onBannerItemClick(Banner.this, iv, Banner.this.models.get(position), position);
                    }
                }
            });
            if (adapter != null) {
                // The adapter is used only here, so an adapter set after setData does not touch
                // the current pages.
                adapter.fillBannerItem(this, iv, models.get(i), i);
            }
            views.add(iv);
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams((int) (6 * dp), (int) (6 * dp));
            dotParams.leftMargin = (int) (5 * dp);
            dots.addView(dot, dotParams);
        }
        pager.getAdapter().notifyDataSetChanged();
        restartPlay();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** Shows page position with its tip and highlighted dot; also called directly after setData. */
    @Override
    public void onPageSelected(int position) {
        // Ignores positions outside the pages, such as any call while the list is empty.
        if (position < 0 || position >= views.size()) {
            return;
        }
        // Called directly, this moves the pager to match without animation. When the pager itself
        // reports the page, the item already matches and nothing happens.
        if (pager.getCurrentItem() != position) {
            pager.setCurrentItem(position, false);
        }
        tipView.setText(position < tips.size() ? tips.get(position) : "");
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // A new oval is built for each dot on every change. On page 2 of 4, only the third dot
            // is solid white and the others are translucent.
            circle.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            dots.getChildAt(i).setBackground(circle);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void restartPlay() {
        // Removing the task first keeps at most one pending, so repeated calls never speed up the
        // turns.
        handler.removeCallbacks(playTask);
        // setData with a single model, or a detached banner, leaves play stopped until a later
        // call meets all three conditions.
        if (autoPlayAble && views.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(playTask, PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task on detach stops turns off screen and keeps the handler from holding
        // the banner; onAttachedToWindow starts play again.
        handler.removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }
}
