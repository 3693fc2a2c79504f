/*
 * Shows a list of strings as stacked buttons in a sliding dialog, with a divider between rows and
 * a separate button that only closes it; tapping a row passes its text to the listener and then
 * dismisses. Button and container sizes are set in code as fractions of App.deviceWidthPixels and
 * App.deviceHeightPixels. The list and listener are given at construction and turned into rows
 * once, in onCreate.
 */
package com.renritro.tsdydemeiwork.a_base.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.app.App;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class ChoiceItemDialog extends BaseDialog {

    private Context mContext;

    private Button btnDialogChoiceItem;
    private AutoLinearLayout alDialogChoiceItemMain;

    /**
     * Stored as passed; each row reads its text again by index when clicked.
     */
    private ArrayList<String> arrayList;
    private DialogItemClickListener listener;


    public ChoiceItemDialog(Context context, DialogItemClickListener listener, ArrayList<String> arrayList) {
        super(context);
        mContext = context;
        this.listener = listener;
        this.arrayList = arrayList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before initView, whose findViewById calls need it.
        setContentView(R.layout.layout_dialog_choice_item);
        // 动画效果
        Window window = getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.dialog_slide_bottom);
        }
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        btnDialogChoiceItem = (Button) findViewById(R.id.btn_Dialog_ChoiceItem);
        btnDialogChoiceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The cast needs the button's parent to be an AutoRelativeLayout. On a 1080x1920 screen
        // the button is 1049 by 172 pixels.
        AutoRelativeLayout.LayoutParams btnLayoutParams = (AutoRelativeLayout.LayoutParams) btnDialogChoiceItem.getLayoutParams();
        btnLayoutParams.width = (int) (App.deviceWidthPixels * 0.9722);
        btnLayoutParams.height = (int) (App.deviceHeightPixels * 0.0898);
        btnDialogChoiceItem.setLayoutParams(btnLayoutParams);

        alDialogChoiceItemMain = (AutoLinearLayout) findViewById(R.id.al_Dialog_ChoiceItem_Main);
        AutoRelativeLayout.LayoutParams alLayoutParams = (AutoRelativeLayout.LayoutParams) alDialogChoiceItemMain.getLayoutParams();
        alLayoutParams.width = (int) (App.deviceWidthPixels * 0.9722);
        // Height wraps, so the container grows with the number of rows.
        alLayoutParams.height = AutoRelativeLayout.LayoutParams.WRAP_CONTENT;
        alDialogChoiceItemMain.setLayoutParams(alLayoutParams);

        // An empty list leaves only the close button.
        for (int i = 0; i < arrayList.size(); i++) {
            final int index = i;
            View view = View.inflate(mContext, R.layout.layout_single_btn, null);
            TextView tv_Single_Line = (TextView) view.findViewById(R.id.tv_Single_Line);

            AutoLinearLayout.LayoutParams tvLayoutParams = (AutoLinearLayout.LayoutParams) tv_Single_Line.getLayoutParams();
            tvLayoutParams.width = (int) (App.deviceWidthPixels * 0.9);
            // Divider thickness: 1920 pixels times 0.0007 gives 1.344, cast to 1.
            tvLayoutParams.height = (int) (App.deviceHeightPixels * 0.0007);
            tv_Single_Line.setLayoutParams(tvLayoutParams);
            // The last row hides its divider so none shows under the final item.
            if (i == arrayList.size() - 1) {
                tv_Single_Line.setVisibility(View.GONE);
            }

            Button btnSingle = (Button) view.findViewById(R.id.btn_Single);
            AutoLinearLayout.LayoutParams singlebtnLayoutParams = (AutoLinearLayout.LayoutParams) btnSingle.getLayoutParams();
            singlebtnLayoutParams.width = (int) (App.deviceWidthPixels * 0.9722);
            singlebtnLayoutParams.height = (int) (App.deviceHeightPixels * 0.0898);
            btnSingle.setLayoutParams(singlebtnLayoutParams);

            btnSingle.setText(arrayList.get(i));
            btnSingle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before the dialog dismisses.
                    listener.clickListener(arrayList.get(index));
                    dismiss();
                }
            });
            alDialogChoiceItemMain.addView(view);
        }
    }

    /**
     * Receives the item text, not its index, so equal strings cannot be told apart.
     */
    public interface DialogItemClickListener {
        void clickListener(String item);
    }

}
