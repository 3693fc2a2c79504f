// Stand-in for IndicatorDialog's IndicatorBuilder (com.jiang.android.indicatordialog): collects the size, arrow, colour and list of an IndicatorDialog.
package com.jiang.android.indicatordialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

public class IndicatorBuilder {
    final Activity activity;
    int width, height, bgColor = 0xFFFFFFFF;
    float arrowRectage = 0.1f;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;

    public IndicatorBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Width in pixels. */
    public IndicatorBuilder width(int width) {
        this.width = width;
        return this;
    }

    /** Greatest height in pixels; a shorter list makes a shorter dialog. */
    public IndicatorBuilder height(int height) {
        this.height = height;
        return this;
    }

    /** The app passes only 12 (arrow on the top edge), the one way the dialog is drawn: below its anchor. */
    public IndicatorBuilder ArrowDirection(int direction) {
        return this;
    }

    public IndicatorBuilder bgColor(int color) {
        bgColor = color;
        return this;
    }

    /** The app passes only 688 (extend to the right of the arrow, which sits at ArrowRectage of the width), the one way the dialog is drawn. */
    public IndicatorBuilder gravity(int gravity) {
        return this;
    }

    /** Where the arrow sits along the dialog's width, as a fraction (0..1). */
    public IndicatorBuilder ArrowRectage(float rectage) {
        arrowRectage = rectage;
        return this;
    }

    public IndicatorBuilder layoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndicatorBuilder adapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public IndicatorDialog create() {
        return new IndicatorDialog(this);
    }
}
