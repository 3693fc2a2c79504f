/*
 * Screen shown after a successful payment: it reads the price, an order id and an isPackage flag
 * from the launching intent, and shows the price after a yen sign. One button returns to
 * MainActivity. The other opens order details, choosing the package or plain details screen by the
 * flag and passing the order id on under "orderid"; either way this screen then closes.
 */
package com.renritro.tsdydemeiwork.ui.ui_pay.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.ui.ui_main.view.MainActivity;
import com.renritro.tsdydemeiwork.ui.ui_order.view.OrderDetailsFragment;
import com.renritro.tsdydemeiwork.ui.ui_order.view.PackageOrderDetailsFragment;

public class PaySuccessFragment extends BaseActivity {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.tv_paysuccess_price)
    TextView tv_paysuccess_price;
    /**
     * Set in initView from the "isPackage" intent extra and read only by the look-order click;
     * null when the extra is absent, which selects the plain details screen.
     */
    private String isPackage;
    @Override
    public int getLayoutId() {
        return R.layout.activity_a_pay_success;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ntb.setTitleText("支付成功");
        isPackage = getIntent().getStringExtra("isPackage");
        tv_paysuccess_price.setText("¥"+getIntent().getStringExtra("price"));

    }



    @OnClick({R.id.btn_Pay_failed,R.id.btn_Pay_lookorder})
    void finished(View view){
        switch (view.getId()){
            case R.id.btn_Pay_failed:
                startActivity(MainActivity.class);
                finish();
                break;
            case R.id.btn_Pay_lookorder:
                Bundle bundle = new Bundle();
                bundle.putString("orderid",getIntent().getStringExtra("orderid"));
                // A package order ("isPackage" "1") opens the package order's details.
                startActivity("1".equals(isPackage) ? PackageOrderDetailsFragment.class : OrderDetailsFragment.class, bundle);
                finish();
                break;
        }
    }
}
