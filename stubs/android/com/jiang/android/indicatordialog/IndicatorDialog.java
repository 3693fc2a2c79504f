// Stand-in for IndicatorDialog (com.jiang.android.indicatordialog): a popup list with an arrow pointing at the view it is shown under.
package com.jiang.android.indicatordialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class IndicatorDialog {
    private final IndicatorBuilder builder;
    private final Dialog dialog;
    private final int arrowHeight;

    IndicatorDialog(final IndicatorBuilder b) {
        builder = b;
        Context context = b.activity;
        arrowHeight = (int) (8 * context.getResources().getDisplayMetrics().density);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View arrow = new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Path path = new Path();

            @Override
            protected void onDraw(Canvas canvas) {
                float x = getWidth() * b.arrowRectage, h = getHeight(), w = Math.min(h, Math.min(x, getWidth() - x));
                path.reset();
                path.moveTo(x - w, h);
                path.lineTo(x, 0);
                path.lineTo(x + w, h);
                path.close();
                paint.setColor(b.bgColor);
                canvas.drawPath(path, paint);
            }
        };
        root.addView(arrow, new LinearLayout.LayoutParams(b.width, arrowHeight));

        FrameLayout box = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(b.height, MeasureSpec.AT_MOST));
            }
        };
        box.setBackgroundColor(b.bgColor);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(b.layoutManager);
        list.setAdapter(b.adapter);
        box.addView(list, new FrameLayout.LayoutParams(b.width, FrameLayout.LayoutParams.WRAP_CONTENT));
        root.addView(box, new LinearLayout.LayoutParams(b.width, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0f);
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /** Opens under the anchor, with the arrow pointing at the anchor's horizontal centre. */
    public void show(View anchor) {
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = builder.width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.x = (int) (at[0] + anchor.getWidth() / 2f - builder.width * builder.arrowRectage);
        lp.y = at[1] + anchor.getHeight();
        window.setAttributes(lp);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
