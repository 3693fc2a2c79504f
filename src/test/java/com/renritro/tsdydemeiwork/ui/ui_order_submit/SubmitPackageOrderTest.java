package com.renritro.tsdydemeiwork.ui.ui_order_submit;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubmitPackageOrderTest {

    @Test
    public void thePackageShowsBuyButtonOrdersAPackage() {
        String uid = Backend.login("13905050005").getUser_id();
        ShowDetail d = Robolectric.buildActivity(ShowDetail.class, new Intent().putExtra("INTENT_ORDER_NO", "108")).setup().get();
        Backend.await("show", () -> ((TextView) d.findViewById(R.id.Show_title)).getText().length() > 0);
        d.findViewById(R.id.ll_ex_detail_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(d).getNextStartedActivity();
        assertEquals(SubmitPackageOrder.class.getName(), i.getComponent().getClassName());
        assertEquals("199", i.getStringExtra("price"));
        assertEquals("1", i.getStringExtra("ticket_num"));

        SubmitPackageOrder a = Robolectric.buildActivity(SubmitPackageOrder.class, i).setup().get();
        Backend.await("pay types", () -> a.findViewById(R.id.Submit_Order_zhifubao).getVisibility() == View.VISIBLE);
        assertEquals("唐山文化通票", ((TextView) a.findViewById(R.id.Submit_Order_title)).getText().toString());
        a.findViewById(R.id.Submit_Order_zhifubao).performClick();
        a.findViewById(R.id.Submit_pay_btn).performClick();
        Backend.await("pay result", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PayFailedFragment.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        JsonObject order = Backend.post("mySelfCenter/queryExLog", "{\"user_id\":\"" + uid + "\",\"currPage\":\"1\",\"pageSize\":\"10\",\"order_type\":\"\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("1", order.get("is_package").getAsString());
        assertEquals("199", order.get("actual_pay").getAsString());
        assertEquals("待支付", order.get("change_statename").getAsString());
    }
}
