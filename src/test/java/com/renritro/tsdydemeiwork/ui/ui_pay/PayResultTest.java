/*
 * Checks the screens shown after payment. A package order paid through Alipay leads to the success
 * screen, which shows the paid price and opens the package order details for the same order
 * number. Two more screens are built directly from intents. They show that a success screen
 * without package data opens the ordinary order details, and that the failure screen's button
 * returns to the main screen.
 */
package com.renritro.tsdydemeiwork.ui.ui_pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.AlipayForTests;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.ui.ui_main.view.MainActivity;
import com.renritro.tsdydemeiwork.ui.ui_order.view.OrderDetailsFragment;
import com.renritro.tsdydemeiwork.ui.ui_order.view.PackageOrderDetailsFragment;
import com.renritro.tsdydemeiwork.ui.ui_order_submit.view.SubmitPackageOrder;
import com.renritro.tsdydemeiwork.ui.ui_pay.view.PayFailedFragment;
import com.renritro.tsdydemeiwork.ui.ui_pay.view.PaySuccessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.started;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    @Test
    public void aPaidPackageShowsItsPriceAndOpensThePackageOrder() {
        Backend.login("13905050006");
        // Orders two tickets of the package at "398", twice the single price seen in
        // SubmitPackageOrderTest.
        Intent i = new Intent().putExtra("INDEX_SHOWDETAILDATA", Backend.show("108")).putExtra("price", "398").putExtra("ticket_num", "2");
        SubmitPackageOrder a = Robolectric.buildActivity(SubmitPackageOrder.class, i).setup().get();
        Backend.await("pay types", () -> a.findViewById(R.id.Submit_Order_zhifubao).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.Submit_Order_zhifubao).performClick();
        // Switches AlipayForTests to report a successful payment. The finally block switches it
        // back, so the static setting cannot carry over into tests that expect a failure.
        AlipayForTests.paid(true);
        try {
            a.findViewById(R.id.Submit_pay_btn).performClick();
            Backend.await("pay result", () -> shadowOf(a).peekNextStartedActivity() != null);
        } finally {
            AlipayForTests.paid(false);
        }
        Intent paid = shadowOf(a).getNextStartedActivity();
        assertEquals(PaySuccessFragment.class.getName(), paid.getComponent().getClassName());

        // The success screen is built from the exact intent the order screen started, so its price
        // and order number come from there; "398" shows as "¥398".
        Activity success = Robolectric.buildActivity(PaySuccessFragment.class, paid).setup().get();
        assertEquals("¥398", text(success, R.id.tv_paysuccess_price));
        Intent detail = started(success, R.id.btn_Pay_lookorder);
        assertEquals(PackageOrderDetailsFragment.class.getName(), detail.getComponent().getClassName());
        assertEquals(paid.getStringExtra("orderid"), detail.getStringExtra("orderid"));

        // Built with only an order id and a price, the success screen's order button opens the
        // seat order details instead of the package ones.
        Activity seatOrder = Robolectric.buildActivity(PaySuccessFragment.class, new Intent().putExtra("orderid", "1").putExtra("price", "1")).setup().get();
        assertEquals(OrderDetailsFragment.class.getName(), started(seatOrder, R.id.btn_Pay_lookorder).getComponent().getClassName());
        // Built with an empty intent, the failure screen's button still leads back to
        // MainActivity.
        Activity failed = Robolectric.buildActivity(PayFailedFragment.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(failed, R.id.btn_Pay_failed).getComponent().getClassName());
    }
}
