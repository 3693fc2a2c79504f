/*
 * Follows the package purchase path from the show detail screen. Its buy button starts the package
 * order screen with price and ticket count extras, and the test builds that screen from the same
 * intent. Paying by Alipay without a successful result lands on the failure screen. The stored
 * order is then checked to be a package order for the full price that is still unpaid.
 */
package com.renritro.tsdydemeiwork.ui.ui_order_submit;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.ui.ui_order_submit.view.SubmitPackageOrder;
import com.renritro.tsdydemeiwork.ui.ui_pay.view.PayFailedFragment;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.started;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubmitPackageOrderTest {

    @Test
    public void thePackageShowsBuyButtonOrdersAPackage() {
        String uid = Backend.login("13905050005").getUser_id();
        ShowDetail d = Robolectric.buildActivity(ShowDetail.class, new Intent().putExtra("INTENT_ORDER_NO", "108")).setup().get();
        Backend.await("show", () -> text(d, R.id.Show_title).length() > 0);
        // started taps the buy button and returns the intent it launched; a single package goes
        // for "199" with ticket_num "1".
        Intent i = started(d, R.id.ll_ex_detail_buy);
        assertEquals(SubmitPackageOrder.class.getName(), i.getComponent().getClassName());
        assertEquals("199", i.getStringExtra("price"));
        assertEquals("1", i.getStringExtra("ticket_num"));

        // Building the next screen from the captured intent hands it the extras exactly as the
        // detail screen set them.
        SubmitPackageOrder a = Robolectric.buildActivity(SubmitPackageOrder.class, i).setup().get();
        Backend.await("pay types", () -> a.findViewById(R.id.Submit_Order_zhifubao).getVisibility() == View.VISIBLE);
        assertEquals("唐山文化通票", text(a, R.id.Submit_Order_title));
        a.findViewById(R.id.Submit_Order_zhifubao).performClick();
        a.findViewById(R.id.Submit_pay_btn).performClick();
        Backend.await("pay result", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PayFailedFragment.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // This user places only this one order in the test, so the first entry of the orders list
        // is that order, read directly rather than through queryOrder.
        JsonObject order = Backend.orders(uid).get(0).getAsJsonObject();
        assertEquals("1", order.get("is_package").getAsString());
        assertEquals("199", order.get("actual_pay").getAsString());
        assertEquals("待支付", order.get("change_statename").getAsString());
    }
}
