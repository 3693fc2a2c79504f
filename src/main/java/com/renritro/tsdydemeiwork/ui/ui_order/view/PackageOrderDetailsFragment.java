/*
 * Shows the details of one package order. initPresenter creates the presenter, and initView asks
 * it for the order named by the "orderid" intent extra. When GetOrderInfoResult receives an order,
 * it caches the order, fills the labels and images, and keeps the service phone number. The click
 * handlers wired by the binder use that cached state: one dials the phone, one opens the scan-code
 * screen with the change code, one opens the purchase-notice page, and one closes the screen.
 * Until an order arrives, the handlers that read the cache do nothing.
 */
package com.renritro.tsdydemeiwork.ui.ui_order.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.AddFreeOrderResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.GetCanFreeTicketResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.SeatListOrder;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.contract.OrderContract;
import com.renritro.tsdydemeiwork.api.api_order_detail.presenter.OrderPresenter;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;
import com.renritro.tsdydemeiwork.ui.ui_code.view.ScanCodeActivity;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;

import org.apache.commons.lang3.StringUtils;

public class PackageOrderDetailsFragment extends BaseActivity implements OrderContract.OrderView {
    @Bind(R.id.Order_Deta_GetNo)
    TextView OrderDetaGetNo;
    @Bind(R.id.Order_Deta_iv)
    ImageView OrderDetaIv;
    @Bind(R.id.Order_Date_GoodName)
    TextView Order_Date_GoodName;
    @Bind(R.id.Order_Date_time)
    TextView Order_Date_time;
    @Bind(R.id.Order_Date_address)
    TextView Order_Date_address;
    @Bind(R.id.Order_Date_num)
    TextView Order_Date_num;
    @Bind(R.id.Order_Date_price)
    TextView Order_Date_price;
    @Bind(R.id.Order_Date_youhui)
    TextView Order_Date_youhui;
    @Bind(R.id.Order_Deta_userpay)
    TextView Order_Deta_userpay;
    @Bind(R.id.Order_detail)
    ImageView Order_detail;
    @Bind(R.id.Order_Deta_wayno)
    TextView Order_Deta_wayno;
    @Bind(R.id.Order_Deta_createtime)
    TextView Order_Deta_createtime;
    @Bind(R.id.Order_Deta_paytime)
    TextView Order_Deta_paytime;
    @Bind(R.id.Order_Deta_phone)
    TextView Order_Deta_phone;
    private String service_phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_package_order_detail;
    }

    /**
     * Holds the order from the last non-null GetOrderInfoResult and is null until then, which the
     * electronic-ticket and notice handlers check before use.
     */
    private OrderResBean moOrderResBean;
    OrderPresenter orderPresenter;

    @Override
    public void initPresenter() {

        // Must run before initView, which calls GetOrderInfo on this field and would hit a null
        // presenter otherwise.
        orderPresenter = new OrderPresenter(this);
    }

    @Override
    public void initView() {
        // The order id comes from the "orderid" intent extra; the screen's views are filled only
        // when GetOrderInfoResult receives a non-null order.
        orderPresenter.GetOrderInfo(getIntent().getStringExtra("orderid"));
    }

    @OnClick(R.id.Order_Deta_phone)
    void call(){
        Intent intent= new Intent(Intent.ACTION_DIAL);
        // service_phone is assigned only in GetOrderInfoResult, so this dials whatever number the
        // last loaded order carried; before one has loaded there is none to dial.
        if (service_phone == null) return;
        Uri data = Uri.parse("tel:" + service_phone);
        intent.setData(data);
        startActivity(intent);
    }
    @OnClick(R.id.Order_Date_electronic)
    public void onViewClicked() {
        if (moOrderResBean == null){
            return;
        }
        Bundle bundle = new Bundle();
        // Hands the order's change code to ScanCodeActivity under the key "img".
        bundle.putString("img", moOrderResBean.getChange_code());
        startActivity(ScanCodeActivity.class,bundle);
    }


    @OnClick(R.id.buy_notice_tv)
    void buyNotice(){
        // StringUtils.isEmpty treats null and "" alike, so when an order has no tips the tap does
        // nothing.
        if (moOrderResBean == null || StringUtils.isEmpty(moOrderResBean.getFriendly_tips())){
            return;
        }
        Bundle bundle = new Bundle();
        // The tips value is passed as the page URL, with the fixed title 购票须知 (purchase notice).
        bundle.putString(new AppIntentKey().INTENT_WEB_URL, moOrderResBean.getFriendly_tips());
        bundle.putString(new AppIntentKey().INTENT_WEB_TITLE, "购票须知");
        startActivity(WebViewActivity.class,bundle);
    }

    @OnClick(R.id.iv_ex_fanhui)
    void finishe() {
        finish();
    }

    /**
     * Only GetOrderInfoResult changes this screen; the other OrderView callbacks below have empty
     * bodies.
     */
    @Override
    public void UploadShareResult(boolean success) {

    }

    @Override
    public void GetCanFreeTicketResult(GetCanFreeTicketResp resp) {

    }

    @Override
    public void GetPlayInfoByIdResult(ShowInfoResBean resBean) {

    }

    @Override
    public void CaculateRealUnSeatPriceResult(SeatPriceResBean resBean) {

    }

    @Override
    public void GetFreeTicketOrderResult(AddFreeOrderResp resp) {

    }

    @Override
    public void GetOrderInfoResult(OrderResBean orderResBean) {
        if (orderResBean != null) {
            moOrderResBean = orderResBean;
            // getTicketlist() must be non-null here. The total adds up each row's ticket_num: a row
            // of 3 package tickets shows "共3张".
            int total = 0;
            // Integer.parseInt throws NumberFormatException when a ticket_num is not a whole
            // number, which stops the update before any view text is set, although moOrderResBean
            // has already been replaced.
            for (SeatListOrder t : orderResBean.getTicketlist()) total += Integer.parseInt(t.getTicket_num());
            Order_Date_num.setText("共" + total + "张");
            Order_Date_address.setText(orderResBean.getVenue_name());
            Order_Date_time.setText(orderResBean.getPlayplan_name());
            Order_Date_GoodName.setText(orderResBean.getPlay_name());
            AppParams.loadIcon(Order_detail, orderResBean.getPlay_png(), R.drawable.jiazaizhong_a);
            // Amounts are shown as returned, with ¥ prepended; no rounding or number formatting
            // happens here.
            Order_Date_price.setText("¥" + orderResBean.getDue_pay());
            Order_Date_youhui.setText("¥" + orderResBean.getDiscount_pay());
            Order_Deta_userpay.setText("¥" + orderResBean.getActual_pay());
            Order_Deta_wayno.setText("订单编号：" + orderResBean.getOrder_no());
            Order_Deta_phone.setText("客服电话："+orderResBean.getService_phone());
            // Kept without the 客服电话 prefix that the label above carries, so call can build a tel:
            // URI from it directly.
            service_phone = orderResBean.getService_phone();
            Order_Deta_paytime.setText("付款时间：" + orderResBean.getPay_time());
            Order_Deta_createtime.setText("创建时间：" + orderResBean.getAdd_time());
            // The change code appears both as text and, through getChange_pic, as an image;
            // onViewClicked forwards this same code.
            OrderDetaGetNo.setText(orderResBean.getChange_code());
            AppParams.loadIcon(OrderDetaIv, orderResBean.getChange_pic(), R.drawable.wd_ewm);
        }

    }

    @Override
    public void showProgress() {
        DialogUtil.showLoading(this);
    }

    @Override
    public void hideProgress() {
        DialogUtil.stopLoading();
    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and GetOrderInfoResult writes into the bound
        // fields, so those writes rely on this bind having run.
        ButterKnife.bind(this);
    }

}
