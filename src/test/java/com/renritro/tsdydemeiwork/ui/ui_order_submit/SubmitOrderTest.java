/*
 * Drives the order submission screen in Robolectric against the Backend test server. open logs a
 * user in, builds the launch intent, waits for the payment options and records that user. The
 * tests then tap through delivery, address and payment choices. lastOrder reads the saved order
 * back from the server, so each test can check what was actually stored. The three tests cover
 * paper tickets sent to a picked address and paid by Alipay, e-tickets paid by WeChat where only a
 * successful callback leads on, and seat orders, including one refused because an earlier order
 * took the seat.
 */
package com.renritro.tsdydemeiwork.ui.ui_order_submit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.ui.ui_mine_adress.view.AddressListActivity;
import com.renritro.tsdydemeiwork.ui.ui_mine_adress.view.AddressTest;
import com.renritro.tsdydemeiwork.ui.ui_order_submit.view.SubmitOrder;
import com.renritro.tsdydemeiwork.ui.ui_pay.view.PayFailedFragment;
import com.renritro.tsdydemeiwork.ui.ui_pay.view.PaySuccessFragment;
import com.renritro.tsdydemeiwork.ui.ui_seattable.bean.ResBean.SelectTickInfo;
import com.renritro.tsdydemeiwork.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.started;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.tap;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {
    /**
     * Set by open and read by lastOrder, so lastOrder only finds orders after open has run in the
     * same test.
     */
    private String userId;

    @Before
    public void setUp() {
        // JUnit runs this before each test, so Backend.server() comes before every login and
        // request below.
        Backend.server();
    }

    /** SubmitOrder as the seat map (seat ids) or SelectPriceActivity (n tickets of one price class) opens it. */
    private SubmitOrder open(String phone, String playId, String plan, String section, Serializable seats, String price) {
        // Logging in here makes every order the screen submits belong to this user, which is the
        // user lastOrder and Backend.orders look up.
        userId = Backend.login(phone).getUser_id();
        SelectTickInfo info = new SelectTickInfo();
        // The single ticket-info entry carries the price with a yuan sign, so "300" becomes
        // "¥300".
        info.setSeatinfo("¥" + price);
        ArrayList<SelectTickInfo> infos = new ArrayList<>();
        infos.add(info);
        Intent i = new Intent().putExtra("seatids", seats).putExtra("section_id", section).putExtra("playplan_id", plan)
                .putExtra("INDEX_SHOWDETAILDATA", Backend.show(playId)).putExtra("info", infos).putExtra("price", price);
        // setup() takes the activity through create, start and resume, so the screen starts
        // loading as soon as it is built.
        SubmitOrder a = Robolectric.buildActivity(SubmitOrder.class, i).setup().get();
        // The Alipay option becoming visible is the sign that payment types have loaded; tests tap
        // payment controls only after this.
        Backend.await("pay types", () -> a.findViewById(R.id.Submit_Order_zhifubao).getVisibility() == View.VISIBLE);
        return a;
    }

    /**
     * Builds the per-class ticket list that count-based ordering passes as "seatids". For example,
     * ("42", 2) gives one entry with ticket_num "2".
     */
    private static ArrayList<seatClassList> tickets(String seatClass, int n) {
        seatClassList c = new seatClassList();
        c.setSeatclass_id(seatClass);
        c.setTicket_num(String.valueOf(n));
        ArrayList<seatClassList> classes = new ArrayList<>();
        classes.add(c);
        return classes;
    }

    private JsonObject lastOrder() {
        // Takes the order number of the first entry Backend.orders returns for the current user,
        // then asks queryOrder for that order's full record and returns its "data" object.
        String no = Backend.orders(userId).get(0).getAsJsonObject().get("order_no").getAsString();
        return Backend.post("mySelfCenter/queryOrder", "{\"user_id\":\"" + userId + "\",\"order_no\":\"" + no + "\"}").getAsJsonObject("data");
    }

    @Test
    public void paperTicketsSentToAChosenAddressAndAlipayLeavesItUnpaid() {
        String uid = Backend.login("13905050003").getUser_id();
        // Two addresses are added. The screen is expected to default to the second one, and the
        // first is later picked by hand, so the test can tell which one the order used.
        AddressTest.addAddress(uid, "张三");
        AddressTest.addAddress(uid, "李四");
        AddressListResBean first = new Gson().fromJson(AddressTest.addresses(uid).get(0), AddressListResBean.class);

        SubmitOrder a = open("13905050003", "104", "1041", "105", tickets("42", 2), "300");
        assertEquals("儿童剧《小王子》", text(a, R.id.Submit_Order_title));
        assertEquals("300", text(a, R.id.SubmitOrder_price));
        Backend.await("default address", () -> text(a, R.id.tv_Item_Address_Title).equals("李四"));

        tap(a.findViewById(R.id.rl_disp_type));
        // The delivery-type dialog's content holds a layout whose second child is the option list;
        // clicking position 1 selects express delivery.
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) dialog.getChildAt(1)).performItemClick(null, 1, 1);
        assertEquals("快递配送", text(a, R.id.Sub_disp_type));
        // Express delivery shows the address row. Tapping it must start the address list, and the
        // result is then fed back as if an address had been chosen there.
        Intent pick = started(a, R.id.ll_Express_Get_Address);
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("INTENT_CHOICE_ADDRESS", first));
        assertEquals("张三", text(a, R.id.tv_Item_Address_Title));

        // Unlike PayResultTest, this test does not call AlipayForTests.paid(true). The payment
        // therefore fails, and the order stays unpaid with shipping_way "2".
        tap(a.findViewById(R.id.Submit_Order_zhifubao));
        tap(a.findViewById(R.id.Submit_pay_btn));
        Backend.await("pay result", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PayFailedFragment.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("【支付失败】", ShadowToast.getTextOfLatestToast());
        JsonObject order = lastOrder();
        assertEquals("2", order.get("shipping_way").getAsString());
        assertEquals("张三", order.get("consignee").getAsString());
        assertEquals("待支付", order.get("pay_statename").getAsString());
        assertEquals("300", order.get("actual_pay").getAsString());
    }

    @Test
    public void weChatPaysNothingUntilASuccessfulResultArrives() {
        SubmitOrder a = open("13905050004", "102", "1021", "102", tickets("22", 1), "380");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_E_ticket).getVisibility());
        assertEquals("唐山市体育馆", text(a, R.id.Sub_Order_Address_v));
        // WeChat is the preselected payment method, so pressing pay without any other tap uses it.
        assertTrue(((RadioButton) a.findViewById(R.id.Submit_Order_wx)).isChecked());
        tap(a.findViewById(R.id.Submit_pay_btn));
        Backend.await("order created", () -> Backend.orders(userId).size() == 1);
        JsonObject order = lastOrder();
        assertEquals("待支付", order.get("pay_statename").getAsString());
        // Creating the order starts no result screen by itself; the outcome waits for the WeChat
        // callback below.
        assertNull(shadowOf(a).getNextStartedActivity());

        // The callback activity is built on its own, but its onResp results are expected to reach
        // the submit screen a, which is where any result screen is started.
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        wx.onResp(cancelled);
        // A cancelled payment starts nothing on a.
        assertNull(shadowOf(a).getNextStartedActivity());
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        wx.onResp(paid);
        // Only ERR_OK leads on. In that case a starts the success screen with the created order's
        // number as "orderid", and the callback activity finishes itself.
        Intent success = shadowOf(a).getNextStartedActivity();
        assertEquals(PaySuccessFragment.class.getName(), success.getComponent().getClassName());
        assertEquals(order.get("order_no").getAsString(), success.getStringExtra("orderid"));
        assertTrue(wx.isFinishing());
    }

    @Test
    public void chosenSeatsAreOrderedAndASeatSoldMeanwhileIsRefused() {
        // Seat ids are passed as one comma-separated string, the seat map's format, instead of a
        // class list.
        SubmitOrder a = open("13905050007", "103", "1033", "103", "1030610,1030611", "360");
        tap(a.findViewById(R.id.Submit_pay_btn));
        Backend.await("order created", () -> Backend.orders(userId).size() == 1);
        JsonArray seats = lastOrder().getAsJsonArray("seatList");
        assertEquals("一层6排9号 一层6排10号", seats.get(0).getAsJsonObject().get("seat_name").getAsString() + " "
                + seats.get(1).getAsJsonObject().get("seat_name").getAsString());

        // Reopens the screen for the same user with one of the seats just ordered. The server
        // refuses it, the toast names the taken seat, and the order count stays at one.
        SubmitOrder again = open("13905050007", "103", "1033", "103", "1030610", "180");
        tap(again.findViewById(R.id.Submit_pay_btn));
        Backend.await("refusal", () -> "座位已售出：一层6排9号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Backend.orders(userId).size());
    }
}
