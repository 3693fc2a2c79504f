/*
 * Screen shown after a failed payment: it uses the activity_a_pay_failed layout and titles its
 * bar, and its one button returns to MainActivity.
 */
package com.renritro.tsdydemeiwork.ui.ui_pay.view;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.ui.ui_main.view.MainActivity;

public class PayFailedFragment  extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_pay_failed;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ntb.setTitleText("支付失败");
    }

    @OnClick(R.id.btn_Pay_failed)
    void finished(){
        startActivity(MainActivity.class);
        // Closing this screen after opening MainActivity keeps it off the back stack, so Back does
        // not lead to the failure page.
        finish();
    }
}
