package com.renritro.tsdydemeiwork.a_base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;

/**
 * Title bar of the screens: a back arrow, a back text (with an icon, used for the city name), a
 * centred title and a right-hand text. Only the title shows until the setters show the rest.
 */
public class NormalTitleBar extends RelativeLayout {

    private ImageView ivBack;
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvRight;

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_normal_title_bar, this, true);
        ivBack = (ImageView) findViewById(R.id.widget_ntb_back);
        tvBack = (TextView) findViewById(R.id.widget_ntb_back_text);
        tvTitle = (TextView) findViewById(R.id.widget_ntb_title);
        tvRight = (TextView) findViewById(R.id.widget_ntb_right);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    /** colorRes is a colour resource id, e.g. R.color.colorCrimson. */
    public void setTitleColor(int colorRes) {
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setBackGroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setBackVisibility(boolean visible) {
        ivBack.setVisibility(visible ? VISIBLE : GONE);
    }

    /** With finish true a tap on the back arrow finishes the activity. */
    public void setBackFinish(final Activity activity, final boolean finish) {
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finish) {
                    activity.finish();
                }
            }
        });
    }

    public void setBackText(String text) {
        tvBack.setText(text);
    }

    /** Shows the back text with an icon after it; a tap hands the text view to the listener. */
    public void setBackTextVisibility(String text, int drawableRes, OnClickListener listener, int color) {
        tvBack.setText(text);
        tvBack.setTextColor(color);
        tvBack.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        tvBack.setOnClickListener(listener);
        tvBack.setVisibility(VISIBLE);
    }

    public void setRightTitle(String text) {
        tvRight.setText(text);
    }

    public void setRightTitleVisibility(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnRightTextListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }
}
