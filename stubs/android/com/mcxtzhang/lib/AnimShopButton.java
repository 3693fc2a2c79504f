// Stand-in for AnimShopButton (com.mcxtzhang.lib): a "-  count  +" counter from 0 up; "-" and the count show once the count is above 0.
package com.mcxtzhang.lib;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AnimShopButton extends LinearLayout {
    private static final int COLOR = 0xFFFF007D;
    private final TextView delView, countView, addView;
    private int count;
    private IOnAddDelListener onAddDelListener;

    public AnimShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        delView = circle("-", false);
        countView = new TextView(context);
        countView.setGravity(Gravity.CENTER);
        countView.setMinWidth((int) (32 * getResources().getDisplayMetrics().density));
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView = circle("+", true);
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(count - 1);
                if (onAddDelListener != null) onAddDelListener.onDelSuccess(count);
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(count + 1);
                if (onAddDelListener != null) onAddDelListener.onAddSuccess(count);
            }
        });
        setCount(0);
    }

    private TextView circle(String sign, boolean filled) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        TextView v = new TextView(getContext());
        v.setText(sign);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(filled ? 0xFFFFFFFF : COLOR);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(filled ? COLOR : 0);
        bg.setStroke(2, COLOR);
        v.setBackground(bg);
        addView(v, new LayoutParams(size, size));
        return v;
    }

    public void setOnAddDelListener(IOnAddDelListener listener) {
        onAddDelListener = listener;
    }

    /** Shows this count, without telling the listener. */
    public AnimShopButton setCount(int count) {
        // The count, "-" and number change at once here; the library animates "-" and the count in
        // and out.
        this.count = count;
        countView.setText(String.valueOf(count));
        int shown = count > 0 ? VISIBLE : INVISIBLE;
        delView.setVisibility(shown);
        countView.setVisibility(shown);
        return this;
    }
}
