// Stand-in for GalleryLayoutManager (github.hellocsl.layoutmanager.gallery): a horizontal row of equal-width items with one centred, snapping to the nearest item, each item handed to an ItemTransformer by its distance from the centre.
package github.hellocsl.layoutmanager.gallery;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class GalleryLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private ItemTransformer itemTransformer;
    /** Pixels scrolled since item 0 was centred. */
    private int scroll;
    /** Item to centre at the next layout, or -1. */
    private int pending = -1;
    private int itemWidth;

    /** Only HORIZONTAL is laid out. */
    public GalleryLayoutManager(int orientation) {
    }

    /** Becomes the recycler view's layout manager, snapping to the nearest item, and centres selectedPosition. */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        pending = Math.max(0, selectedPosition);
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        requestLayout();
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        itemWidth = 0;
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || itemWidth <= 0) return 0;
        int target = Math.max(0, Math.min(scroll + dx, (getItemCount() - 1) * itemWidth));
        int used = target - scroll;
        scroll = target;
        fill(recycler);
        return used;
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int n = getItemCount();
        if (n > 0 && getWidth() > 0) {
            if (itemWidth == 0) {
                View first = recycler.getViewForPosition(0);
                measureChildWithMargins(first, 0, 0);
                itemWidth = getDecoratedMeasuredWidth(first);
                recycler.recycleView(first);
            }
            if (pending >= 0) {
                scroll = Math.min(pending, n - 1) * itemWidth;
                pending = -1;
            }
            scroll = Math.max(0, Math.min(scroll, (n - 1) * itemWidth));
            int centre = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
            for (int i = 0; i < n && itemWidth > 0; i++) {
                int left = centre - itemWidth / 2 + i * itemWidth - scroll;
                if (left + itemWidth <= 0 || left >= getWidth()) continue;
                View child = recycler.getViewForPosition(i);
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int h = getDecoratedMeasuredHeight(child);
                int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - h) / 2;
                layoutDecoratedWithMargins(child, left, top, left + getDecoratedMeasuredWidth(child), top + h);
                if (itemTransformer != null) {
                    itemTransformer.transformItem(this, child, (left + itemWidth / 2f - centre) / itemWidth);
                }
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    public interface ItemTransformer {
        /**
         * fraction = (item centre - centre of the recycler view) / item width: 0 for the centred
         * item, -1 for the one to its left, 1 for the one to its right, in between while scrolling.
         */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }
}
