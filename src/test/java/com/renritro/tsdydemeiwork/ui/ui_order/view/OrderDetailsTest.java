/*
 * Checks the two order detail screens against orders created on the test backend. The order helper
 * creates an order with the given call, then fetches it with queryOrder so expected values can
 * come from the server's record. The open helper starts a screen with that order_no as "orderid"
 * and waits for the goods name to appear. The tests cover the displayed fields, the intents
 * started by the code image, phone and notes views, and the case where no order loads.
 */
package com.renritro.tsdydemeiwork.ui.ui_order.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.ui.ui_code.view.ScanCodeActivity;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.started;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Before
    public void up() {
        Backend.server();
    }

    /** Makes an order on the server with the given call and body part; returns the whole order as the server keeps it. */
    private static JsonObject order(String uid, String call, String body) {
        // The body part is spliced in after user_id and pay_id, so callers pass the remaining
        // fields without braces.
        String no = Backend.post("mySelfCenter/" + call, "{\"user_id\":\"" + uid + "\",\"pay_id\":\"2\"," + body + "}")
                .getAsJsonObject("data").get("order_no").getAsString();
        return Backend.post("mySelfCenter/queryOrder", "{\"user_id\":\"" + uid + "\",\"order_no\":\"" + no + "\"}").getAsJsonObject("data");
    }

    private static <T extends Activity> T open(Class<T> screen, JsonObject order) {
        T a = Robolectric.buildActivity(screen, new Intent().putExtra("orderid", order.get("order_no").getAsString())).setup().get();
        // An empty goods name means the order has not loaded yet, so the test polls until it is
        // filled.
        Backend.await("the order", () -> text(a, R.id.Order_Date_GoodName).length() > 0);
        return a;
    }

    @Test
    public void anOrderShowsItsClassesTotalsAndDeliveryAndOpensCodePhoneAndNotes() {
        String uid = Backend.login("13902020011").getUser_id();
        // Two seat classes with 2 and 1 tickets give 共3张 and a detail list of 2 rows, the first
        // showing x2张. Shipping way 1 is shown as 自取, with its pickup address.
        JsonObject o = order(uid, "orderEvaluateNO", "\"play_id\":\"202\",\"playplan_id\":\"2021\",\"shipping_way\":\"1\","
                + "\"seatClassList\":[{\"seatclass_id\":\"221\",\"ticket_num\":\"2\"},{\"seatclass_id\":\"222\",\"ticket_num\":\"1\"}]");
        OrderDetailsFragment a = open(OrderDetailsFragment.class, o);

        assertEquals("流行金曲演唱会", text(a, R.id.Order_Date_GoodName));
        assertEquals("2027-05-02 19:30", text(a, R.id.Order_Date_time));
        assertEquals("共3张", text(a, R.id.Order_Date_num));
        ListView rows = (ListView) a.findViewById(R.id.recycler_order_detail);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("x2张", text(rows.getAdapter().getView(0, null, rows), R.id.tv_Item_ticket_num));
        assertEquals("¥3140", text(a, R.id.Order_Date_price));
        // The paid amount is compared against the server's actual_pay instead of a fixed figure.
        assertEquals("¥" + o.get("actual_pay").getAsString(), text(a, R.id.Order_Deta_userpay));
        assertEquals("自取", text(a, R.id.Sub_disp_type));
        assertEquals("北京工人体育馆南门", text(a, R.id.Sub_order_Address_SubTitle));

        // The code image opens ScanCodeActivity with the order's change_code as "img". The phone
        // view dials tel:0315-2800000, and the notes view opens friendly_tips in the web screen.
        Intent code = started(a, R.id.Order_Deta_iv);
        assertEquals(ScanCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(o.get("change_code").getAsString(), code.getStringExtra("img"));
        Intent dial = started(a, R.id.Order_Deta_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0315-2800000", dial.getDataString());
        Intent notes = started(a, R.id.buy_notice_tv);
        assertEquals(WebViewActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals(o.get("friendly_tips").getAsString(), notes.getStringExtra("INTENT_WEB_URL"));
    }

    @Test
    public void theCodeImageOpensNothingWhileNoOrderHasLoaded() {
        Backend.login("13902020013");
        // Order id "0" makes the server answer 订单不存在, so no order ever loads.
        OrderDetailsFragment a = Robolectric.buildActivity(OrderDetailsFragment.class, new Intent().putExtra("orderid", "0")).setup().get();
        Backend.await("the failed load", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With nothing loaded, tapping the code image must start no activity.
        assertNull(started(a, R.id.Order_Deta_iv));
    }

    @Test
    public void aPackageOrderShowsItsTicketsAndOpensItsCode() {
        String uid = Backend.login("13902020012").getUser_id();
        // A package order for show 108 with 2 tickets, which must show 共2张 and ¥398 paid.
        JsonObject o = order(uid, "orderPackage", "\"play_id\":\"108\",\"ticket_num\":\"2\",\"shipping_way\":\"\"");
        PackageOrderDetailsFragment a = open(PackageOrderDetailsFragment.class, o);

        assertEquals("唐山文化通票", text(a, R.id.Order_Date_GoodName));
        assertEquals("共2张", text(a, R.id.Order_Date_num));
        assertEquals("¥398", text(a, R.id.Order_Deta_userpay));
        assertEquals("订单编号：" + o.get("order_no").getAsString(), text(a, R.id.Order_Deta_wayno));
        // On this screen the code opens from Order_Date_electronic, again passing change_code as
        // "img".
        Intent code = started(a, R.id.Order_Date_electronic);
        assertEquals(ScanCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals(o.get("change_code").getAsString(), code.getStringExtra("img"));
        assertEquals(Intent.ACTION_DIAL, started(a, R.id.Order_Deta_phone).getAction());
        assertEquals(WebViewActivity.class.getName(), started(a, R.id.buy_notice_tv).getComponent().getClassName());
    }
}
