/*
 * Clips the normal ImageView drawing to a circle that is rebuilt on every draw, so it follows size
 * changes.
 */
package com.renritro.tsdydemeiwork.a_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that shows its image cut to a circle (the head image).
 */
public class CustomRoundImageView extends AppCompatImageView {

    private final Path path = new Path();

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radius is half the shorter side. A 100 x 60 view shows a circle of radius 30 centred
        // at (50, 30).
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore limit the clip to this draw, so later drawing on the canvas is not
        // clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
