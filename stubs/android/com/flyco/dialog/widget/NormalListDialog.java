// Stand-in for FlycoDialog's NormalListDialog (com.flyco.dialog.widget): a centred dialog with a title bar over a list of strings to pick from.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class NormalListDialog extends Dialog {
    private final String[] items;
    private String title = "";
    private float titleTextSizeSp = 16.5f, itemTextSizeSp = 15f, cornerRadiusDp = 5f, widthScale = 0.9f;
    private int titleBgColor = 0xFF303030, itemPressColor = 0xFFCCCCCC, itemTextColor = 0xFF303030;
    private OnOperItemClickL onOperItemClickL;

    public NormalListDialog(Context context, String[] items) {
        super(context);
        this.items = items;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public NormalListDialog title(String title) {
        this.title = title;
        return this;
    }

    public NormalListDialog titleTextSize_SP(float sp) {
        titleTextSizeSp = sp;
        return this;
    }

    public NormalListDialog titleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public NormalListDialog itemPressColor(int color) {
        itemPressColor = color;
        return this;
    }

    public NormalListDialog itemTextColor(int color) {
        itemTextColor = color;
        return this;
    }

    public NormalListDialog itemTextSize(float sp) {
        itemTextSizeSp = sp;
        return this;
    }

    /** Corner radius in dp. */
    public NormalListDialog cornerRadius(float dp) {
        cornerRadiusDp = dp;
        return this;
    }

    /** Dialog width as a share of the screen width. */
    public NormalListDialog widthScale(float scale) {
        widthScale = scale;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        onOperItemClickL = listener;
    }

    /** Builds the dialog and shows it with the given window animation style. */
    public void show(int animStyle) {
        final float density = getContext().getResources().getDisplayMetrics().density;
        float r = cornerRadiusDp * density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(r);
        root.setBackground(bg);

        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        // The title is always white here; the library sets its colour with titleTextColor.
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSizeSp);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (18 * density);
        titleView.setPadding(pad, (int) (10 * density), 0, (int) (10 * density));
        GradientDrawable titleBg = new GradientDrawable();
        titleBg.setColor(titleBgColor);
        titleBg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        titleView.setBackground(titleBg);
        // The title bar is always added here; the library can hide it with isTitleShow(false).
        root.addView(titleView);

        ListView list = new ListView(getContext());
        list.setDivider(new ColorDrawable(0xFFDDDDDD));
        // Divider colour and one-pixel height are fixed here, where the library offers
        // dividerColor and dividerHeight.
        list.setDividerHeight(1);
        list.setAdapter(new ArrayAdapter<String>(getContext(), 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = convertView != null ? (TextView) convertView : new TextView(getContext());
                tv.setText(getItem(position));
                tv.setTextColor(itemTextColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSizeSp);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setMinHeight((int) (48 * density));
                tv.setPadding((int) (18 * density), 0, 0, 0);
                StateListDrawable press = new StateListDrawable();
                press.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(itemPressColor));
                press.addState(new int[]{}, new ColorDrawable(0));
                tv.setBackground(press);
                return tv;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onOperItemClickL != null) onOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        root.addView(list);
        setContentView(root);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(animStyle);
        window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }
}
