// Stand-in for BottomBarLayout's BottomBarItem (com.chaychan.library): one bottom tab, an icon over a text, drawn normal or selected.
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;

public class BottomBarItem extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;
    private final Drawable iconNormal, iconSelected;
    private final int textColorNormal, textColorSelected;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        iconNormal = a.getDrawable(R.styleable.BottomBarItem_iconNormal);
        iconSelected = a.getDrawable(R.styleable.BottomBarItem_iconSelected);
        textColorNormal = a.getColor(R.styleable.BottomBarItem_textColorNormal, 0xFF999999);
        textColorSelected = a.getColor(R.styleable.BottomBarItem_textColorSelected, 0xFFFF007D);
        float density = getResources().getDisplayMetrics().density;
        String text = a.getString(R.styleable.BottomBarItem_itemText);
        a.recycle();

        iconView = new ImageView(context);
        // Icon size, text size and the 2dp gap are fixed here; the library reads them from the
        // item's attributes.
        int icon = (int) (24 * density);
        addView(iconView, new LayoutParams(icon, icon));
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (12 * density));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (2 * density);
        addView(textView, lp);
        setStatus(false);
    }

    public TextView getTextView() {
        return textView;
    }

    void setStatus(boolean selected) {
        iconView.setImageDrawable(selected ? iconSelected : iconNormal);
        textView.setTextColor(selected ? textColorSelected : textColorNormal);
        setSelected(selected);
    }
}
