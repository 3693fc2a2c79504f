/*
 * Order confirmation screen for a show ticket purchase: it reads the chosen show, seats and price
 * from the launching Intent, lets the user pick a delivery method and a payment channel, asks
 * CreateOrderPresenter to create the order, then hands the returned signing data to Alipay or
 * WeChat Pay. initView starts the pay-type query and reads the extras; queryPayTypeRelut reveals
 * the available payment radio buttons and records their ids, and the radio group keeps pay_id in
 * step with the checked button. A pay click sends the order request and raises isStartPaying until
 * AddSeatOrderForAPPRelut or AddSeatOrderForAPPFAIL clears it. Alipay results reach mHandler on
 * the main thread and WeChat success arrives as an EventBus event; both end on a result screen and
 * finish this activity.
 */
package com.renritro.tsdydemeiwork.ui.ui_order_submit.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.app.App;
import com.renritro.tsdydemeiwork.a_base.bean.EventBusBeanWxPay;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DeviceInfoUtil;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_mine_order.contract.TicketContract;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_pay.bean.response.GetPayTypeResBean;
import com.renritro.tsdydemeiwork.api.api_pay.bean.response.PayResult;
import com.renritro.tsdydemeiwork.api.api_pay.contract.PayContract;
import com.renritro.tsdydemeiwork.api.api_pay.presenter.PayPresenter;
import com.renritro.tsdydemeiwork.api.api_submitorder.bean.response.CreateOrderResBean;
import com.renritro.tsdydemeiwork.api.api_submitorder.contract.CreateOrderContract;
import com.renritro.tsdydemeiwork.api.api_submitorder.presenter.CreateOrderPresenter;
import com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity;
import com.renritro.tsdydemeiwork.ui.ui_mine_adress.view.AddressListActivity;
import com.renritro.tsdydemeiwork.ui.ui_pay.view.PayFailedFragment;
import com.renritro.tsdydemeiwork.ui.ui_pay.view.PaySuccessFragment;
import com.renritro.tsdydemeiwork.ui.ui_seattable.bean.ResBean.SelectTickInfo;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitOrder extends BaseActivity implements PayContract.PayView, CreateOrderContract.CreateOrderView, TicketContract.TicketView {
    /**
     * Tags Alipay result messages so handleMessage can tell them apart from any other message sent
     * to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set once an order request is sent and cleared by either order callback, so extra pay taps
     * while a request is pending send nothing.
     */
    private boolean isStartPaying;


    List<GetPayTypeResBean> resBeansPay;
    PayPresenter payPresenter;
    CreateOrderPresenter createOrderPresenter;
    /**
     * Used only when the "seatids" extra is not a non-empty string; the same key is then read as a
     * serialized list of seat classes.
     */
    ArrayList<seatClassList> seatidsList = new ArrayList<>();
    ArrayList<SelectTickInfo> tickInfos = new ArrayList<>();
    AddressListResBean getAddressBean;
    private ShowInfoResBean detailsResBean;
    private String seatids, section_id, playplan_id;
    /**
     * Filled by AddSeatOrderForAPPRelut; starVX, starPayZfb, mHandler and onEventMainThread all
     * read it and assume an order has been created.
     */
    private CreateOrderResBean resBean;
    /**
     * Stays empty until a default or chosen address passes the field checks.
     */
    private String address_id = "";
    /**
     * Empty for electronic tickets, "1" for self pick-up and "2" for express delivery; the value
     * is sent as-is with the order request.
     */
    private String shipping_way = "";
    /**
     * pay_id is the id sent with the order; pay_id_vx and pay_id_zfb hold the ids reported for
     * WeChat and Alipay, and each stays null when that channel is not listed.
     */
    private String pay_id, pay_id_vx, pay_id_zfb, play_id;
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.Submit_Order_zhifubao)
    RadioButton Submit_Order_zhifubao;
    @Bind(R.id.Submit_Order_wx)
    RadioButton Submit_Order_wx;
    @Bind(R.id.Submit_order_group)
    RadioGroup Submit_order_group;
    @Bind(R.id.buy_ticket_notice_tv)
    TextView buyTicketNoticeTv;

    @Bind(R.id.self_get_ticket_ll)
    AutoRelativeLayout selfGetTicketLl;

    @Bind(R.id.Submit_order_image)
    ImageView Submit_order_image;
    @Bind(R.id.Submit_Order_title)
    TextView Submit_Order_title;
    @Bind(R.id.Submit_order_time)
    TextView Submit_order_time;
    @Bind(R.id.Submit_order_address)
    TextView Submit_order_address;
    @Bind(R.id.Submit_order_listview)
    ListView listview;

    @Bind(R.id.tv_Item_Address_Title)
    TextView tv_Item_Address_Title;
    @Bind(R.id.tv_Item_Address_Phone)
    TextView tv_Item_Address_Phone;
    @Bind(R.id.tv_Item_Address_SubTitle)
    TextView tv_Item_Address_SubTitle;
    @Bind(R.id.SubmitOrder_price)
    TextView SubmitOrder_price;
    @Bind(R.id.ll_paper_ticket)
    AutoRelativeLayout ll_paper_ticket;
    @Bind(R.id.ll_E_ticket)
    AutoRelativeLayout ll_E_ticket;
    @Bind(R.id.Sub_Order_Address_v)
    TextView Sub_Order_Address_v;
    @Bind(R.id.Sub_Address_SubTitle)
    TextView Sub_Address_SubTitle;


    @Bind(R.id.ll_Express_Get_Address_1)
    AutoLinearLayout ll_Express_Get_Address_1;
    @Bind(R.id.rl_two_Express_Get)
    AutoRelativeLayout rl_two_Express_Get;
    @Bind(R.id.rl_disp_type)
    AutoRelativeLayout rl_disp_type;
    @Bind(R.id.Sub_order_Address_SubTitle)
    TextView ticketAddrByme;

    //配送方式选择器
    @Bind(R.id.Sub_disp_type)
    TextView Sub_disp_type;
    /**
     * Options for the delivery-method dialog; left null for electronic tickets, which makes the
     * dialog a no-op.
     */
    private String[] testItems;


    @Override
    public int getLayoutId() {
        // Raises needEventBus as a side effect of supplying the layout; onEventMainThread only
        // fires if this activity is registered for EventBus posts.
        needEventBus = true;
        return R.layout.activity_a_submit_order;
    }

    @Override
    public void initPresenter() {
        payPresenter = new PayPresenter(this);
        createOrderPresenter = new CreateOrderPresenter(this);
    }

    @Override
    public void initView() {
        ntb.setBackFinish(this, true);
        ntb.setBackVisibility(true);
        ntb.setTitleText("确认订单");
        // The pay-type query is started before the intent is read; its answer arrives in
        // queryPayTypeRelut, which sets the default channel.
        payPresenter.queryPayType();
        getIntentParams();
        // A checked id other than the two payment buttons leaves pay_id unchanged.
        Submit_order_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.Submit_Order_wx:
                        pay_id = pay_id_vx;
                        break;

                    case R.id.Submit_Order_zhifubao:
                        pay_id = pay_id_zfb;
                        break;
                }
            }
        });
    }


    private void getIntentParams() {

        // Without extras none of the show data is loaded and the screen stays unfilled.
        if (getIntent().getExtras() != null) {
            seatids = getIntent().getStringExtra("seatids");
            // getStringExtra yields null when the stored value is not a String, so a missing or
            // non-string "seatids" falls back to reading the same key as a list.
            if (TextUtils.isEmpty(seatids)) {
                seatidsList = (ArrayList<seatClassList>) getIntent().getSerializableExtra("seatids");
            }
            section_id = getIntent().getStringExtra("section_id");
            playplan_id = getIntent().getStringExtra("playplan_id");
            tickInfos = (ArrayList<SelectTickInfo>) getIntent().getSerializableExtra("info");
            // The price text is shown as passed and is read again from the intent when the success
            // screen is opened.
            SubmitOrder_price.setText(getIntent().getStringExtra("price"));
            // The code below dereferences detailsResBean without a check, so this extra is
            // required whenever extras are present.
            detailsResBean = (ShowInfoResBean) getIntent().getSerializableExtra("INDEX_SHOWDETAILDATA");

            // 取票地址
            ticketAddrByme.setText(detailsResBean.getTake_addr());

            // 0 电子票，1 纸质票
            // 纸质票：is_express 为 0 仅自取，为 1 可选自取或快递配送
            switch (detailsResBean.getTicket_check_type()) {
                // Electronic ticket: the venue name and address are shown, and shipping_way stays
                // empty.
                case "0":
                    ll_paper_ticket.setVisibility(View.GONE);
                    ll_E_ticket.setVisibility(View.VISIBLE);
                    Sub_Order_Address_v.setText(detailsResBean.getVenue_name());
                    Sub_Address_SubTitle.setText(detailsResBean.getVenue_addr());
                    break;
                // Paper ticket: self pick-up ("1") is the starting delivery method whichever
                // branch below runs.
                case "1":
                    ll_paper_ticket.setVisibility(View.VISIBLE);
                    ll_E_ticket.setVisibility(View.GONE);
                    shipping_way = "1";
                    switch (detailsResBean.getIs_express()) {
                        case "0":
                            testItems = new String[]{"自取"};
                            ll_Express_Get_Address_1.setVisibility(View.VISIBLE);
                            rl_two_Express_Get.setVisibility(View.GONE);
                            selfGetTicketLl.setVisibility(View.VISIBLE);
                            Sub_disp_type.setText("自取");
                            ll_Express_Get_Address_1.setVisibility(View.VISIBLE);
                            rl_two_Express_Get.setVisibility(View.GONE);


                            break;
                        // Both methods are offered; the default address is requested now so that a
                        // later switch to express already has one filled in, while the screen
                        // still starts on self pick-up.
                        case "1":
                            testItems = new String[]{"自取", "快递配送"};
                            createOrderPresenter.getUserDefaultAddress();

                            Sub_disp_type.setText("自取");
                            ll_Express_Get_Address_1.setVisibility(View.VISIBLE);
                            rl_two_Express_Get.setVisibility(View.GONE);
                            selfGetTicketLl.setVisibility(View.VISIBLE);
                            break;
                    }


                    break;

            }


            play_id = detailsResBean.getPlay_id();
            // Loads the small show image, with temp_banner as the fallback drawable.
            AppParams.loadIcon(Submit_order_image, detailsResBean.getPlay_png_s(), R.drawable.temp_banner);
            Submit_Order_title.setText(detailsResBean.getPlay_name());
            Submit_order_time.setText(detailsResBean.getPlay_starttime() + "-" + detailsResBean.getPlay_endtime());
            Submit_order_address.setText(detailsResBean.getVenue_name());

            // Gives the ListView an explicit height equal to all its rows, so every ticket line is
            // laid out at once; for example 3 rows of 60px with a 2px divider give 3×60 + 2×2 =
            // 184px.
            if (tickInfos != null) {
                listview.setAdapter(new TicketAdapter());
                ListAdapter listAdapter = listview.getAdapter();
                if (listAdapter != null) {
                    int totalHeight = 0;
                    int len = listAdapter.getCount();
                    for (int i = 0; i < len; i++) {
                        View listItem = listAdapter.getView(i, null, listview);
                        // measure(0, 0) means UNSPECIFIED in both directions, so each row reports
                        // its natural height.
                        listItem.measure(0, 0);
                        int childHeight = listItem.getMeasuredHeight();
                        totalHeight += childHeight;
                    }
                    ViewGroup.LayoutParams params = listview.getLayoutParams();
                    params.height = totalHeight + listview.getDividerHeight() * (listAdapter.getCount() - 1);
                    listview.setLayoutParams(params);
                }
            }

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
    public void hideRefreshLoading() {

    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }

    @Override
    public void AddSeatOrderForAPPRelut(CreateOrderResBean resBeans) {
        // The guard is cleared before the null check, so a retry is possible even when no order
        // comes back.
        isStartPaying = false;
        if (resBeans != null) {
            resBean = resBeans;
            // The channel is taken from the radio button checked when the response arrives, not
            // when the request was sent.
            int id = Submit_order_group.getCheckedRadioButtonId();
            switch (id) {
                case R.id.Submit_Order_wx:
                    starVX();
                    break;
                case R.id.Submit_Order_zhifubao:
                    starPayZfb();
                    break;
            }
        }

    }

    @Override
    public void AddSeatOrderForAPPFAIL() {
        isStartPaying = false;
    }

    @Override
    public void getUserDefaultAddress(AddressListResBean resBean) {
        // Only an address with district, consignee, mobile and street all present is used;
        // otherwise a prompt is shown and address_id keeps its previous value.
        if (resBean != null && resBean.getDistrict_name() != null &&
                resBean.getConsignee() != null &&
                resBean.getMobile() != null &&
                resBean.getAddress() != null) {

            address_id = resBean.getAddress_id();

            tv_Item_Address_Title.setText(resBean.getConsignee());
            tv_Item_Address_Phone.setText(resBean.getMobile());
            tv_Item_Address_SubTitle.setText(
                    resBean.getProvince_name() + resBean.getCity_name() + resBean.getDistrict_name());
        } else {
            tv_Item_Address_Title.setText("请设置配送地址");
        }
    }

    @Override
    public void getOrderResult(List<OrderResBean> resBean) {

    }

    @Override
    public void queryPayTypeRelut(List<GetPayTypeResBean> resBeans) {
        if (resBeans != null) {
            resBeansPay = resBeans;
            // Channels are matched by exact pay_name ("微信" for WeChat, "支付宝" for Alipay); other
            // names are ignored, and a repeated name overwrites the stored id.
            for (int i = 0; i < resBeans.size(); i++) {
                if ("微信".equals(resBeans.get(i).getPay_name())) {
                    Submit_Order_wx.setVisibility(View.VISIBLE);
                    pay_id_vx = resBeans.get(i).getPay_id();
                } else if ("支付宝".equals(resBeans.get(i).getPay_name())) {
                    Submit_Order_zhifubao.setVisibility(View.VISIBLE);
                    pay_id_zfb = resBeans.get(i).getPay_id();
                }
            }

            // WeChat is preferred as the default; if neither button is visible, pay_id stays unset
            // and the pay click later shows the no-payment toast.
            if (Submit_Order_wx.getVisibility() == View.VISIBLE) {
                Submit_Order_wx.setChecked(true);
                pay_id = pay_id_vx;
            } else if (Submit_Order_zhifubao.getVisibility() == View.VISIBLE) {
                Submit_Order_zhifubao.setChecked(true);
                pay_id = pay_id_zfb;
            }

        }
    }

    @OnClick({R.id.Submit_pay_btn, R.id.ll_Express_Get_Address,R.id.rl_disp_type,R.id.buy_ticket_notice_tv})
    void Submit_pay_btn(View view) {
        switch (view.getId()) {
            case R.id.rl_disp_type:
                NormalListDialogCustomAttr();
                break;
            case R.id.Submit_pay_btn:

                // A logged-out user is sent to the login screen and no order is created.
                if (AppParams.loginStatus){
                    if (Submit_Order_wx.getVisibility() == View.GONE && Submit_Order_zhifubao.getVisibility() == View.GONE) {
                        ToastUitl.showShort("无支付方式");
                        return;
                    }
                    if (isStartPaying)
                        return;

                    // The device's local IP address goes along with the order request.
                    String ip = DeviceInfoUtil.getLocalInetAddress().getHostAddress();
                    // Uses the string or the list request to match how the seat ids arrived in the
                    // intent.
                    if (TextUtils.isEmpty(seatids)) {
                        createOrderPresenter.AddSeatOrderForAPPNo(seatidsList, pay_id, play_id, playplan_id, section_id, address_id, shipping_way, ip, "123456");
                    } else {
                        createOrderPresenter.AddSeatOrderForAPP(seatids, pay_id, play_id, playplan_id, section_id, address_id, shipping_way, ip, "123456");
                    }
                    isStartPaying = true;
                }else {
                    startActivity(LoginActivity.class);
                }


                break;
            case R.id.ll_Express_Get_Address:
                // The chosen address comes back through onActivityResult under the same request
                // code.
                startActivityForResult(AddressListActivity.class, new AppIntentKey().REQUEST_EXPRESS_GET_ADDRESS);
                break;
            case R.id.buy_ticket_notice_tv:
                Bundle bundle = new Bundle();
                // The show's friendly tips field is opened in the web view under the title "购买须知".
                bundle.putString("INTENT_WEB_URL", detailsResBean.getFriendly_tips());
                bundle.putString("INTENT_WEB_TITLE", "购买须知");
                startActivity(WebViewActivity.class, bundle);
                break;
        }
    }





    private void NormalListDialogCustomAttr() {
        // Electronic-ticket shows leave testItems null, so tapping the delivery row does nothing.
        if (testItems == null) {
            return;
        }
        final NormalListDialog dialog = new NormalListDialog(this, testItems);
        dialog.title("请选择")//
                .titleTextSize_SP(18)//
                .titleBgColor(Color.parseColor("#fc4c7d"))//
                .itemPressColor(Color.parseColor("#85D3EF"))//
                .itemTextColor(Color.parseColor("#303030"))//
                .itemTextSize(14)//
                .cornerRadius(0)//
                .widthScale(0.8f)//
                .show(R.style.myDialogAnim);

        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                Sub_disp_type.setText(testItems[position]);
                // The method is decided by comparing the displayed label with "自取"; any other
                // option is treated as express delivery ("2") and swaps the pick-up panel for the
                // address panel.
                if ("自取".equals(Sub_disp_type.getText().toString())) {
                    shipping_way = "1";
                    ll_Express_Get_Address_1.setVisibility(View.VISIBLE);
                    rl_two_Express_Get.setVisibility(View.GONE);
                    selfGetTicketLl.setVisibility(View.VISIBLE);

                } else {
                    shipping_way = "2";
                    ll_Express_Get_Address_1.setVisibility(View.GONE);
                    rl_two_Express_Get.setVisibility(View.VISIBLE);
                    selfGetTicketLl.setVisibility(View.GONE);
                }
                dialog.dismiss();
            }
        });
    }

    // 支付宝
    void starPayZfb() {
        // payV2 returns only after the Alipay flow ends, so it runs on a new thread and the result
        // map is posted back to mHandler for the UI work.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SubmitOrder.this);
                Map<String, String> result = alipay.payV2(resBean.getSign(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // 微信支付
    void starVX() {
        // Every request field except appId comes from the created order; the outcome arrives later
        // as an EventBusBeanWxPay event.
        PayReq request = new PayReq();
        //微信分配的公众账号ID
        request.appId = AppParams.WXAPP_ID;
        //微信支付分配的商户号
        request.partnerId = resBean.getPartnerId();
        //微信返回的支付交易会话ID
        request.prepayId = resBean.getPrepayId();
        request.packageValue = resBean.getPackageName();
        //随机字符串
        request.nonceStr = resBean.getNonceStr();
        //时间戳
        request.timeStamp = resBean.getTimeStamp();
        //签名
        request.sign = resBean.getSign();
        //微信提交参数
        App.wxapi.sendReq(request);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.printD("支付宝返回状态码：" + resultStatus + "支付宝返回信息:" + resultInfo);
                    if (StringUtils.equals(resultStatus, "9000")) {
                        showToast("【支付成功】");
                        Bundle bundle = new Bundle();
                        bundle.putString("orderid", resBean.getOrder_no());
                        bundle.putString("price", getIntent().getStringExtra("price"));
                        startActivity(PaySuccessFragment.class, bundle);
                        finish();
                    } else if (StringUtils.equals(resultStatus, "4000") || StringUtils.equals(resultStatus, "6001")) {
                        showToast("【支付失败】");
                        startActivity(PayFailedFragment.class);
                        finish();
                    } else {
                        showToast("【支付失败 " + resultStatus + " 】");
                        startActivity(PayFailedFragment.class);
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, since the views must already be in place for the
        // required lookups to succeed.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBeanWxPay resBeans) {
        showToast("【支付成功】");
        Bundle bundle = new Bundle();
        bundle.putString("orderid", resBean.getOrder_no());
        bundle.putString("price", getIntent().getStringExtra("price"));
        startActivity(PaySuccessFragment.class, bundle);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results without extras are ignored, leaving the current address
        // untouched.
        if (resultCode == RESULT_OK && data != null) {
            if (data.getExtras() == null)
                return;
            if (requestCode == new AppIntentKey().REQUEST_EXPRESS_GET_ADDRESS) {
                getAddressBean = (AddressListResBean) data.getExtras().getSerializable("INTENT_CHOICE_ADDRESS");
                setGetAddress(getAddressBean);
            }
        }
    }

    /**
     * Applies the same field checks as getUserDefaultAddress but also hides the self-pick-up
     * panel; an incomplete address changes nothing.
     */
    private void setGetAddress(AddressListResBean resBean) {
        if (resBean != null && resBean.getDistrict_name() != null &&
                resBean.getConsignee() != null &&
                resBean.getMobile() != null &&
                resBean.getAddress() != null) {
            address_id = resBean.getAddress_id();
            tv_Item_Address_Title.setText(resBean.getConsignee());
            tv_Item_Address_Phone.setText(resBean.getMobile());
            tv_Item_Address_SubTitle.setText(
                    resBean.getProvince_name() + resBean.getCity_name() + resBean.getDistrict_name());

            selfGetTicketLl.setVisibility(View.GONE);
        }
    }


    class TicketAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Simply equals tickInfos.size(), since the count is never negative.
            return tickInfos.size() > 0 ? tickInfos.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return tickInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row, ignoring convertView, and shows that ticket's seat
            // info.
            View view = getLayoutInflater().inflate(R.layout.item_submit_order_listview, null);
            TextView Item_tv = (TextView) view.findViewById(R.id.Item_tv_Order_list);
            Item_tv.setText(tickInfos.get(position).getSeatinfo());

            return view;
        }
    }
}
