package com.renritro.tsdydemeiwork.ui.ui_order_submit;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.ui.ui_mine_adress.view.AddressListActivity;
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

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {
    private String userId;

    @Before
    public void setUp() {
        Backend.server();
    }

    /** SubmitOrder as SelectPriceActivity opens it: n tickets of one price class. */
    private SubmitOrder open(String phone, String playId, String plan, String section, String seatClass, int n, String price) {
        userId = Backend.login(phone).getUser_id();
        ShowInfoResBean show = new Gson().fromJson(Backend.post("mySelfCenter/queryExpressOrder", "{\"play_id\":\"" + playId + "\"}").get("data"), ShowInfoResBean.class);
        seatClassList c = new seatClassList();
        c.setSeatclass_id(seatClass);
        c.setTicket_num(String.valueOf(n));
        ArrayList<seatClassList> classes = new ArrayList<>();
        classes.add(c);
        SelectTickInfo info = new SelectTickInfo();
        info.setSeatinfo("¥" + price + "票档x" + n + "张");
        ArrayList<SelectTickInfo> infos = new ArrayList<>();
        infos.add(info);
        Intent i = new Intent().putExtra("seatids", classes).putExtra("section_id", section).putExtra("playplan_id", plan)
                .putExtra("INDEX_SHOWDETAILDATA", show).putExtra("info", infos).putExtra("price", price);
        SubmitOrder a = Robolectric.buildActivity(SubmitOrder.class, i).setup().get();
        Backend.await("pay types", () -> a.findViewById(R.id.Submit_Order_zhifubao).getVisibility() == View.VISIBLE);
        return a;
    }

    private JsonObject lastOrder() {
        String no = Backend.post("mySelfCenter/queryExLog", "{\"user_id\":\"" + userId + "\",\"currPage\":\"1\",\"pageSize\":\"10\",\"order_type\":\"\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("order_no").getAsString();
        return Backend.post("mySelfCenter/queryOrder", "{\"user_id\":\"" + userId + "\",\"order_no\":\"" + no + "\"}").getAsJsonObject("data");
    }

    /** A tap, then the main looper runs (ButterKnife lets the next tap through only after that). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void paperTicketsSentToAChosenAddressAndAlipayLeavesItUnpaid() {
        String uid = Backend.login("13905050003").getUser_id();
        for (String who : new String[]{"张三", "李四"}) {
            Backend.post("mySelfCenter/addAddress", "{\"user_id\":\"" + uid + "\",\"address_id\":\"\",\"consignee\":\"" + who + "\",\"mobile\":\"13905050003\","
                    + "\"province_name\":\"河北省\",\"city_name\":\"唐山市\",\"district_name\":\"路北区\",\"address\":\"新华道\",\"is_default\":\"\"}");
        }
        AddressListResBean second = new Gson().fromJson(Backend.post("mySelfCenter/myAddress", "{\"userID\":\"" + uid + "\"}").getAsJsonArray("data").get(1), AddressListResBean.class);

        SubmitOrder a = open("13905050003", "104", "1041", "105", "42", 2, "300");
        assertEquals("儿童剧《小王子》", text(a, R.id.Submit_Order_title));
        assertEquals("300", text(a, R.id.SubmitOrder_price));
        Backend.await("default address", () -> text(a, R.id.tv_Item_Address_Title).equals("张三"));

        click(a, R.id.rl_disp_type);
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) dialog.getChildAt(1)).performItemClick(null, 1, 1);
        assertEquals("快递配送", text(a, R.id.Sub_disp_type));
        click(a, R.id.ll_Express_Get_Address);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("INTENT_CHOICE_ADDRESS", second));
        assertEquals("李四", text(a, R.id.tv_Item_Address_Title));

        click(a, R.id.Submit_Order_zhifubao);
        click(a, R.id.Submit_pay_btn);
        Backend.await("pay result", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PayFailedFragment.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("【支付失败】", ShadowToast.getTextOfLatestToast());
        JsonObject order = lastOrder();
        assertEquals("2", order.get("shipping_way").getAsString());
        assertEquals("李四", order.get("consignee").getAsString());
        assertEquals("待支付", order.get("pay_statename").getAsString());
        assertEquals("300", order.get("actual_pay").getAsString());
    }

    @Test
    public void weChatPaysNothingUntilASuccessfulResultArrives() {
        SubmitOrder a = open("13905050004", "102", "1021", "102", "22", 1, "380");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_E_ticket).getVisibility());
        assertEquals("唐山市体育馆", text(a, R.id.Sub_Order_Address_v));
        assertTrue(((RadioButton) a.findViewById(R.id.Submit_Order_wx)).isChecked());
        click(a, R.id.Submit_pay_btn);
        Backend.await("order created", () -> Backend.post("mySelfCenter/queryExLog", "{\"user_id\":\"" + userId + "\",\"currPage\":\"1\",\"pageSize\":\"10\",\"order_type\":\"\"}")
                .getAsJsonArray("data").size() == 1);
        JsonObject order = lastOrder();
        assertEquals("待支付", order.get("pay_statename").getAsString());
        assertNull(shadowOf(a).getNextStartedActivity());

        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        wx.onResp(cancelled);
        assertNull(shadowOf(a).getNextStartedActivity());
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        wx.onResp(paid);
        Intent success = shadowOf(a).getNextStartedActivity();
        assertEquals(PaySuccessFragment.class.getName(), success.getComponent().getClassName());
        assertEquals(order.get("order_no").getAsString(), success.getStringExtra("orderid"));
        assertTrue(wx.isFinishing());
    }
}
