package com.renritro.tsdydemeiwork.api;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.api.api_area.contract.AreaContract;
import com.renritro.tsdydemeiwork.api.api_area.presenter.AreaPresenter;
import com.renritro.tsdydemeiwork.api.api_mine_order.contract.TicketContract;
import com.renritro.tsdydemeiwork.api.api_mine_order.presenter.TicketPresenter;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.AddFreeOrderResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.GetCanFreeTicketResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.seatclasslist;
import com.renritro.tsdydemeiwork.api.api_order_detail.contract.OrderContract;
import com.renritro.tsdydemeiwork.api.api_order_detail.presenter.OrderPresenter;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;
import com.renritro.tsdydemeiwork.api.api_seat.contract.SeatContract;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatResBean;
import com.renritro.tsdydemeiwork.api.api_seat.presenter.SeatPresenter;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.bean.response.CreatePackageOrderResBean;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.contact.CreatePackageOrderContract;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.presenter.CreatePackageOrderPresenter;
import com.renritro.tsdydemeiwork.api.api_submitorder.bean.response.CreateOrderResBean;
import com.renritro.tsdydemeiwork.api.api_submitorder.contract.CreateOrderContract;
import com.renritro.tsdydemeiwork.api.api_submitorder.presenter.CreateOrderPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Section classes, seat map, prices, orders (seat, price class, package, free ticket) and their list and detail, through the presenters. */
@RunWith(RobolectricTestRunner.class)
public class OrderApiTest {

    @Before
    public void start() {
        Backend.server();
    }

    private static ArrayList<seatClassList> classes(String... idAndNum) {
        ArrayList<seatClassList> l = new ArrayList<>();
        for (int i = 0; i < idAndNum.length; i += 2) {
            seatClassList c = new seatClassList();
            c.setSeatclass_id(idAndNum[i]);
            c.setTicket_num(idAndNum[i + 1]);
            l.add(c);
        }
        return l;
    }

    private static String price(SeatPriceResBean p) {
        return p.getGoods_amount() + " " + p.getActivity_account() + " " + p.getUser_needpay();
    }

    @Test
    public void sectionSeatClasses() {
        Rec v = new Rec(AreaContract.AreaContractView.class);
        new AreaPresenter(v.<AreaContract.AreaContractView>as()).GetSeatClassList("1033", "104");
        List<seatclasslist> l = v.await("GetSeatClassListResult");
        seatclasslist c = l.get(0);
        assertEquals(1, l.size());
        assertEquals("32 二等 180 #3A8EE6 34", c.getSeatclass_id() + " " + c.getSeatclass_name() + " " + c.getSeatclass_price() + " " + c.getColor_no() + " " + c.getSeatclass_remainingstock());
    }

    @Test
    public void seatMapAndSeatPrice() {
        Rec v = new Rec(SeatContract.SeatView.class);
        SeatPresenter p = new SeatPresenter(v.as());
        p.GetPlayPlanSeatInfoProStr("1033", "103");
        String[] rows = v.<SeatResBean>await("GetPlayPlanSeatInfoProStrResult").getAllseatstr().split("@");
        assertEquals(6, rows.length);
        String[] row1 = rows[0].split("\\|");
        assertEquals(11, row1.length);
        assertEquals("1030101,一层,0,0,1,1,0,31,一等,#EE5824,380,1", row1[0]);
        assertTrue("no seat in the aisle", row1[5].endsWith(",3"));
        assertTrue("sold before", rows[1].split("\\|")[2].endsWith(",2"));
        p.CaculateRealSeatPrice("1033", "1030101,1030102,1030103");
        assertEquals("3 x 380, 100 off for 3", "1140 100 1040", price(v.<SeatPriceResBean>await("CaculateRealSeatPriceResult")));
    }

    @Test
    public void priceClassPrice() {
        Rec v = new Rec(OrderContract.OrderView.class);
        new OrderPresenter(v.as()).CaculateRealUnSeatPrice("1021", classes("21", "2", "22", "1"));
        assertEquals("2 x 680 + 380, 80 off for 2", "1740 80 1660", price(v.<SeatPriceResBean>await("CaculateRealUnSeatPriceResult")));
    }

    @Test
    public void seatAndPriceClassOrdersAreListedAndDetailed() {
        Backend.login("13906060010");
        Rec v = new Rec(CreateOrderContract.CreateOrderView.class, TicketContract.RuleView.class, OrderContract.OrderView.class, AreaContract.AreaContractView.class);
        CreateOrderPresenter c = new CreateOrderPresenter(v.as());
        c.AddSeatOrderForAPP("1030610,1030611", "2", "103", "1033", "103", "", "1", "127.0.0.1", "123456");
        CreateOrderResBean seat = v.await("AddSeatOrderForAPPRelut");
        assertTrue("an Alipay order string", seat.getSign().startsWith("app_id="));
        c.AddSeatOrderForAPP("1030610", "2", "103", "1033", "103", "", "1", "127.0.0.1", "123456");
        v.all("AddSeatOrderForAPPFAIL");
        assertEquals("座位已售出：一层6排9号", v.await("showToast"));

        AreaPresenter area = new AreaPresenter(v.<AreaContract.AreaContractView>as());
        area.GetSeatClassList("1021", "102");
        int left = Integer.parseInt(v.<List<seatclasslist>>await("GetSeatClassListResult").get(0).getSeatclass_remainingstock());
        c.AddSeatOrderForAPPNo(classes("21", "2"), "1", "102", "1021", "102", "", "1", "127.0.0.1", "123456");
        CreateOrderResBean cls = v.await("AddSeatOrderForAPPRelut");
        assertEquals("wx" + cls.getOrder_no(), cls.getPrepayId());
        area.GetSeatClassList("1021", "102");
        assertEquals(String.valueOf(left - 2), v.<List<seatclasslist>>await("GetSeatClassListResult").get(0).getSeatclass_remainingstock());

        TicketPresenter t = new TicketPresenter(v.as());
        t.getOrder("0", "1", "10");
        List<com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean> all = v.await("getOrderResult");
        assertEquals(2, all.size());
        assertEquals(cls.getOrder_no() + " 2 1280 待支付", all.get(0).getOrder_no() + " " + all.get(0).getTicket_sum() + " " + all.get(0).getActual_pay() + " " + all.get(0).getChange_statename());
        assertEquals(seat.getOrder_no() + " 360", all.get(1).getOrder_no() + " " + all.get(1).getActual_pay());
        Backend.running().orderState(seat.getOrder_no(), "2");
        t.getOrder("2", "1", "10");
        assertEquals(1, v.<List<?>>await("getOrderResult").size());
        t.getOrder("1", "1", "10");
        assertEquals(cls.getOrder_no(), v.<List<com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean>>await("getOrderResult").get(0).getOrder_no());

        new OrderPresenter(v.as()).GetOrderInfo(seat.getOrder_no());
        OrderResBean d = v.await("GetOrderInfoResult");
        assertEquals("一层6排9号 一层6排10号", d.getTicketlist().get(0).getSeat_name() + " " + d.getTicketlist().get(1).getSeat_name());
        assertEquals("360 已支付 1 13906060010", d.getDue_pay() + " " + d.getPay_statename() + " " + d.getShipping_way() + " " + d.getExpress_phone());
    }

    @Test
    public void packageOrder() {
        Backend.login("13906060011");
        Rec v = new Rec(CreatePackageOrderContract.CreatePackageOrderView.class, OrderContract.OrderView.class);
        new CreatePackageOrderPresenter(v.as()).AddPackageOrderForAPP("2", "108", "2", "", "1", "123456");
        CreatePackageOrderResBean r = v.await("AddPackageOrderForAPPRelut");
        new OrderPresenter(v.as()).GetOrderInfo(r.getOrder_no());
        OrderResBean d = v.await("GetOrderInfoResult");
        assertEquals("398 唐山文化通票", d.getActual_pay() + " " + d.getPlay_name());
        StringBuilder b = new StringBuilder();
        for (com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.PackageTicketInfo i : d.getPackageTicketList())
            b.append(i.getP_venuename()).append(i.getP_ticketnum()).append(' ');
        assertEquals("唐山大剧院2 唐山文化艺术中心4 唐山音乐厅2 ", b.toString());
    }

    @Test
    public void shareAndFreeTicketClaim() {
        Backend.login("13906060012");
        Rec v = new Rec(OrderContract.OrderView.class);
        OrderPresenter p = new OrderPresenter(v.as());
        p.GetCanFreeTicketInfo("1", "106");
        assertEquals("0", v.<GetCanFreeTicketResp>await("GetCanFreeTicketResult").getIscanget());
        p.GetFreeTicketOrder("1", "106");
        assertEquals("分享后才能领取", v.await("showToast"));
        p.UploadShareInfo("1", "106", "微信好友");
        assertEquals(true, v.await("UploadShareResult"));
        p.GetCanFreeTicketInfo("1", "106");
        assertEquals("2", v.<GetCanFreeTicketResp>await("GetCanFreeTicketResult").getIscanget());
        p.GetFreeTicketOrder("1", "106");
        String no = v.<AddFreeOrderResp>await("GetFreeTicketOrderResult").getOrder_no();
        p.GetCanFreeTicketInfo("1", "106");
        assertEquals("3", v.<GetCanFreeTicketResp>await("GetCanFreeTicketResult").getIscanget());
        p.GetOrderInfo(no);
        OrderResBean d = v.await("GetOrderInfoResult");
        assertEquals("0 已支付", d.getActual_pay() + " " + d.getPay_statename());
    }
}
