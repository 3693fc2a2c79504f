/*
 * Tests the show detail screen. open builds it for a play id and waits until the title is filled;
 * the tests then read its fields and tap its buttons. The first test checks the shown data, and
 * that the venue and phone buttons open the map and the dialler. The second sells out one session
 * through direct server calls, then checks that the session popup marks it and refuses to go on
 * until a session is chosen. The third follows the share-then-claim flow that turns a free show
 * into an order.
 */
package com.renritro.tsdydemeiwork.ui.ui_showdetail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.ui.ui_area.view.SelectAreaFragment;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;
import com.renritro.tsdydemeiwork.ui.ui_stadium_map.StadiumMapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.started;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailTest {

    @Before
    public void setUp() {
        Backend.server();
    }

    private static ShowDetail open(String playId) {
        final ShowDetail a = Robolectric.buildActivity(ShowDetail.class, new Intent().putExtra("INTENT_ORDER_NO", playId)).setup().get();
        // A non-empty title is the sign that the detail request has returned; every read below
        // depends on it.
        Backend.await("show " + playId, () -> text(a, R.id.Show_title).length() > 0);
        return a;
    }

    @Test
    public void theShowItsVenueMapAndPhone() {
        ShowDetail a = open("101");
        assertEquals("交响之夜·新春音乐会", text(a, R.id.Show_title));
        assertEquals("120", text(a, R.id.Show_price));
        assertEquals("2027.03.20-2027.03.21", text(a, R.id.Show_date));
        assertEquals("浪漫", text(a, R.id.Show_Label_name));
        // The first label must be visible as well as filled.
        assertEquals(View.VISIBLE, a.findViewById(R.id.Show_Label_name).getVisibility());
        assertEquals("古典", text(a, R.id.Show_Label_name3));
        assertEquals("纸质票", text(a, R.id.Show_ticket_check_type));
        // Notices load as a web page for the play; only the end of the path is checked, so the
        // host does not matter.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.tv_ex_detail_notice)).getLastLoadedUrl().endsWith("/page/play/101/notice"));

        // started taps the venue and returns the launched intent, which then builds the map screen
        // so the venue name and coordinates it carries can be checked.
        Intent map = started(a, R.id.Show_address);
        assertEquals(StadiumMapActivity.class.getName(), map.getComponent().getClassName());
        Activity m = Robolectric.buildActivity(StadiumMapActivity.class, map).setup().get();
        assertEquals("唐山音乐厅", text(m, R.id.tv_stadium_map_name));
        assertEquals("118.1520,39.6460", text(m, R.id.tv_stadium_map_location));

        // The phone button opens the dialler with the number filled in, instead of placing the
        // call.
        Intent dial = started(a, R.id.ShowDetail_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0315-2800000", dial.getDataString());
    }

    @Test
    public void soldOutSessionIsMarkedAndAChosenSessionGoesOnToTheSections() {
        LoginResBean me = Backend.login("13905050001");
        // another buyer takes every ticket of the second session
        JsonArray left = Backend.post("userCenter/RegionExpressService", "{\"playplan_id\":\"1042\",\"section_id\":\"105\"}")
                .getAsJsonObject("data").getAsJsonArray("tempSeatClassFrame");
        // Each class's remaining stock becomes that class's ticket count, so the order below takes
        // everything left. For example, 40 left in a class gives ticket_num "40".
        JsonArray all = new JsonArray();
        for (JsonElement c : left) {
            JsonObject e = new JsonObject();
            e.addProperty("seatclass_id", c.getAsJsonObject().get("seatclass_id").getAsString());
            e.addProperty("ticket_num", c.getAsJsonObject().get("seatclass_remainingstock").getAsString());
            all.add(e);
        }
        // Submitting this order straight to the server empties session 1042 before the detail
        // screen loads.
        Backend.post("mySelfCenter/orderEvaluateNO", "{\"user_id\":\"" + me.getUser_id() + "\",\"pay_id\":\"2\",\"play_id\":\"104\",\"playplan_id\":\"1042\","
                + "\"section_id\":\"105\",\"shipping_way\":\"1\",\"seatClassList\":" + all + "}");

        ShowDetail a = open("104");
        // The buy button opens a session popup, which is read from the application's latest popup
        // window.
        a.findViewById(R.id.ll_ex_detail_buy).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView sessions = (RecyclerView) pop.findViewById(R.id.pop_RecyclerView_list);
        Backend.await("sessions", () -> sessions.getChildCount() == 2);
        // Row 0, the session that still has stock, hides the stock marker. Row 1, the session
        // bought out above, shows it.
        assertEquals(View.GONE, sessions.getChildAt(0).findViewById(R.id.SEAT_remaining_stock).getVisibility());
        assertEquals(View.VISIBLE, sessions.getChildAt(1).findViewById(R.id.SEAT_remaining_stock).getVisibility());

        pop.findViewById(R.id.btn_pop_showdetail_buy).performClick();
        // Buying before picking a session only shows a prompt.
        assertEquals("请选择场次", ShadowToast.getTextOfLatestToast());
        sessions.getChildAt(0).performClick();
        pop.findViewById(R.id.btn_pop_showdetail_buy).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectAreaFragment.class.getName(), next.getComponent().getClassName());
        // The chosen session's position is passed on as "INDEX_SHOWDETAILDATANUM", which is 0 for
        // the first row.
        assertEquals(0, next.getIntExtra("INDEX_SHOWDETAILDATANUM", -1));
    }

    @Test
    public void aSharedShowGivesAFreeTicketOrder() {
        LoginResBean me = Backend.login("13905050002");
        ShowDetail a = open("106");
        // Before sharing, the buy button's text asks the user to share first.
        Backend.await("eligibility: share first", () -> "分享领门票".equals(text(a, R.id.buy_text_tv)));
        a.findViewById(R.id.share_tv).performClick();
        // Sharing opens the system chooser, after which the button's text changes to allow
        // claiming.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        Backend.await("eligibility after the share", () -> "立即领取".equals(text(a, R.id.buy_text_tv)));

        a.findViewById(R.id.ll_ex_detail_buy).performClick();
        // Claiming creates the order. The button then reads as claimed and is disabled, and the
        // toast contains the new order number.
        Backend.await("free ticket", () -> "已领取".equals(text(a, R.id.buy_text_tv)));
        JsonObject order = Backend.orders(me.getUser_id()).get(0).getAsJsonObject();
        assertEquals("民乐专场·春江花月夜", order.get("play_name").getAsString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(order.get("order_no").getAsString()));
        assertEquals(false, a.findViewById(R.id.ll_ex_detail_buy).isEnabled());
    }
}
