/*
 * Shows and hides one shared, non-cancelable loading dialog, and opens a ChoiceItemDialog list.
 * The loading dialog lives in a static field, so showLoading and stopLoading must be paired. While
 * one dialog exists, further showLoading calls do nothing, and only stopLoading clears the field
 * so the next call builds a new dialog.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.dialog.ChoiceItemDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class DialogUtil {
    /**
     * This field keeps a reference to the Context the dialog was created with until stopLoading
     * runs.
     */
    private static Dialog mLoadingDialog;

    private Context mContext;

    public DialogUtil(Context context) {
        mContext = context;
    }

    public static void showLoading(Context context) {
        if (mLoadingDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_loading, null);
            AVLoadingIndicatorView avLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.AVLoadingIndicatorView);

            // 创建自定义样式的Dialog
            mLoadingDialog = new Dialog(context, R.style.StyleLoading);
            // 不可以用“返回键”取消
            mLoadingDialog.setCancelable(false);
            // 点击外部不取消
            mLoadingDialog.setCanceledOnTouchOutside(false);
            // 设置布局
            mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mLoadingDialog.show();
            // The indicator animation starts only after the dialog is shown.
            avLoadingIndicatorView.smoothToShow();
        }
    }

    public static void stopLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a dialog hidden some other
        // way is not reused.
        mLoadingDialog = null;
    }

    public void choiceItemDialog(ChoiceItemDialog.DialogItemClickListener dialogItemClickListener, ArrayList<String> dialogList) {
        ChoiceItemDialog choiceItemDialog = new ChoiceItemDialog(mContext, dialogItemClickListener, dialogList);
        choiceItemDialog.show();
    }
}
