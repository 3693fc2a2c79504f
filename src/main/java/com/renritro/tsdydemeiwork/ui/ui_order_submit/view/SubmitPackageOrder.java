/*
 * Confirms a package-ticket order, creates it on the server and pays for it through WeChat or
 * Alipay. initView asks PayPresenter for payment types and fills the screen from intent extras:
 * price, ticket count and a show-detail bean. For paper tickets it also loads the default address
 * and offers pickup or express delivery. Pressing pay sends the order to
 * CreatePackageOrderPresenter; its reply is stored in resBean and launches the payment method
 * whose radio button is checked. Alipay's result comes back through mHandler, WeChat success
 * through an EventBus event, and both open the success screen with resBean's order number.
 */
package com.renritro.tsdydemeiwork.ui.ui_order_submit.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_mine_order.contract.TicketContract;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_pay.bean.response.GetPayTypeResBean;
import com.renritro.tsdydemeiwork.api.api_pay.bean.response.PayResult;
import com.renritro.tsdydemeiwork.api.api_pay.contract.PayContract;
import com.renritro.tsdydemeiwork.api.api_pay.presenter.PayPresenter;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.bean.response.CreatePackageOrderResBean;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.contact.CreatePackageOrderContract;
import com.renritro.tsdydemeiwork.api.api_submit_package_order.presenter.CreatePackageOrderPresenter;
import com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity;
import com.renritro.tsdydemeiwork.ui.ui_mine_adress.view.AddressListActivity;
import com.renritro.tsdydemeiwork.ui.ui_package_ticket.bean.PackTickInfo;
import com.renritro.tsdydemeiwork.ui.ui_pay.view.PayFailedFragment;
import com.renritro.tsdydemeiwork.ui.ui_pay.view.PaySuccessFragment;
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

public class SubmitPackageOrder extends BaseActivity implements PayContract.PayView, CreatePackageOrderContract.CreatePackageOrderView,TicketContract.TicketView {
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
    @Bind(R.id.Sub_disp_type)
    TextView Sub_disp_type;

    /**
     * Show details read from the intent; later used for the notice URL, so the notice click needs
     * getIntentParams to have found extras.
     */
    private ShowInfoResBean detailsResBean;
    PayPresenter payPresenter;
    CreatePackageOrderPresenter createPackageOrderPresenter;
    List<GetPayTypeResBean> resBeansPay;
    //支付Pay_id
    private String pay_id;
    /**
     * WeChat and Alipay payment ids, filled only by queryPayTypeRelut from the server's type list.
     */
    private String pay_id_vx;
    private String pay_id_zfb;
    /**
     * Show id from detailsResBean, passed as the second order argument.
     */
    private String play_id;
    /**
     * Rows for TicketAdapter; getIntentParams adds one summary entry per call.
     */
    private ArrayList<PackTickInfo> tickInfos = new ArrayList<>();

    /**
     * shipping_way is "1" for pickup and "2" for express, as set by the dispatch dialog; both stay
     * empty strings for e-tickets, and address_id stays empty until a valid address is shown.
     */
    private String address_id = "", shipping_way = "";

    /**
     * Ticket count kept as the raw intent string and sent unchanged with the order.
     */
    private String ticketNum;
    /**
     * Set when an order request goes out and cleared by both order callbacks, so a second tap on
     * pay sends nothing while a request is pending.
     */
    private boolean isStartPaying;

    @Override
    public int getLayoutId() {
        // The inherited flag is set here together with the layout id; onEventMainThread can only
        // receive the WeChat success event if this screen is registered with EventBus.
        needEventBus = true;
        return R.layout.activity_a_submit_order;
    }

    @Override
    public void initPresenter() {
        // Both presenters must exist before initView, which calls each of them.
        payPresenter = new PayPresenter(this);
        createPackageOrderPresenter = new CreatePackageOrderPresenter(this);
    }

    @Override
    public void initView() {
        ntb.setBackFinish(this, true);
        ntb.setBackVisibility(true);
        ntb.setTitleText("确认订单");
        // The payment-type reply arrives later in queryPayTypeRelut, which checks a default button
        // and sets pay_id.
        payPresenter.queryPayType();
        getIntentParams();
        // Keeps pay_id matched to the user's choice; any other checked id leaves pay_id unchanged.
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


    /**
     * Does nothing when the intent has no extras, which leaves play_id and ticketNum null. When
     * extras exist, INDEX_SHOWDETAILDATA must hold a bean, because it is dereferenced at once.
     */
    private void getIntentParams() {
        if (getIntent().getExtras() != null) {
            String price = getIntent().getStringExtra("price");
            SubmitOrder_price.setText(price);
            ticketNum = getIntent().getStringExtra("ticket_num");
            detailsResBean = (ShowInfoResBean) getIntent().getSerializableExtra(
                    "INDEX_SHOWDETAILDATA");
            ticketAddrByme.setText(detailsResBean.getTake_addr());
            PackTickInfo packTickInfo = new PackTickInfo();
            // With price "199" and ticket_num "2", the single row reads "¥199套票x2张".
            packTickInfo.setPackageInfo("¥" + price + "套票x" + ticketNum + "张");
            tickInfos.add(packTickInfo);
            // For "0", the e-ticket block shows the venue and testItems stays null, so the
            // dispatch dialog never opens. For "1", the paper-ticket block defaults to pickup,
            // requests the default address and fills testItems from is_express. Any other value
            // changes neither block, and a null value fails in the string switch.
            switch (detailsResBean.getTicket_check_type()) {
                case "0":
                    ll_paper_ticket.setVisibility(View.GONE);
                    ll_E_ticket.setVisibility(View.VISIBLE);
                    Sub_Order_Address_v.setText(detailsResBean.getVenue_name());
                    Sub_Address_SubTitle.setText(detailsResBean.getVenue_addr());
                    break;
                case "1":
                    createPackageOrderPresenter.getUserDefaultAddress();
                    ll_paper_ticket.setVisibility(View.VISIBLE);
                    ll_E_ticket.setVisibility(View.GONE);
                    shipping_way = "1";
                    switch (detailsResBean.getIs_express()) {
                        case "0":
                            // Pickup is the only dispatch option here, so the dialog lists a
                            // single item.
                            testItems = new String[]{"自取"};
                            ll_Express_Get_Address_1.setVisibility(View.VISIBLE);
                            rl_two_Express_Get.setVisibility(View.GONE);
                            selfGetTicketLl.setVisibility(View.VISIBLE);
                            Sub_disp_type.setText("自取");
                            ll_Express_Get_Address_1.setVisibility(View.VISIBLE);
                            rl_two_Express_Get.setVisibility(View.GONE);
                            break;
                        case "1":
                            // Express is offered too, but pickup stays the starting choice until
                            // the user picks from the dialog.
                            testItems = new String[]{"自取", "快递配送"};
                            Sub_disp_type.setText("自取");
                            ll_Express_Get_Address_1.setVisibility(View.VISIBLE);
                            rl_two_Express_Get.setVisibility(View.GONE);
                            selfGetTicketLl.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
            }
            play_id = detailsResBean.getPlay_id();

            // Falls back to temp_banner for the show image.
            AppParams.loadIcon(Submit_order_image, detailsResBean.getPlay_png_s(), R.drawable.temp_banner);

            Submit_Order_title.setText(detailsResBean.getPlay_name());
            Submit_order_time.setText(detailsResBean.getPlay_starttime() + "-" + detailsResBean.getPlay_endtime());
            Submit_order_address.setText(detailsResBean.getVenue_name());
            listview.setAdapter(new TicketAdapter());
            ListAdapter listAdapter = listview.getAdapter();
            // Sizes the ListView to fit all its rows so it does not scroll inside the page. Each
            // row is measured with an unspecified spec, and the heights are summed plus one
            // divider between each pair of rows. For example, a single 80px row gives 80 + divider
            // × 0 = 80.
            if (listAdapter != null) {
                int totalHeight = 0;
                int len = listAdapter.getCount();
                for (int i = 0; i < len; i++) {
                    View listItem = listAdapter.getView(i, null, listview);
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

    @Override
    public void hideRefreshLoading() {
        DialogUtil.stopLoading();
    }

    AddressListResBean getAddressBean;

    @Override
    public void getUserDefaultAddress(AddressListResBean resBean) {
        if (resBean != null && resBean.getDistrict_name() != null && resBean.getConsignee() != null && resBean.getMobile() != null && resBean.getAddress() != null) {
            address_id = resBean.getAddress_id();
            tv_Item_Address_Title.setText(resBean.getConsignee());
            tv_Item_Address_Phone.setText(resBean.getMobile());
            tv_Item_Address_SubTitle.setText(resBean.getProvince_name() + resBean.getCity_name() + resBean.getDistrict_name());
        }else {
            tv_Item_Address_Title.setText("请设置配送地址");
        }
    }

    @Override
    public void queryPayTypeRelut(List<GetPayTypeResBean> resBeans) {
        if (resBeans != null) {
            resBeansPay = resBeans;
            for (int i = 0; i < resBeans.size(); i++) {
                if ("微信".equals(resBeans.get(i).getPay_name())) {
                    Submit_Order_wx.setVisibility(View.VISIBLE);
                    pay_id_vx = resBeans.get(i).getPay_id();
                } else if ("支付宝".equals(resBeans.get(i).getPay_name())) {
                    Submit_Order_zhifubao.setVisibility(View.VISIBLE);
                    pay_id_zfb = resBeans.get(i).getPay_id();
                }
            }
            if (Submit_Order_wx.getVisibility() == View.VISIBLE) {
                // setChecked also fires the group listener, which sets pay_id to the same value.
                Submit_Order_wx.setChecked(true);
                pay_id = pay_id_vx;
            } else if (Submit_Order_zhifubao.getVisibility() == View.VISIBLE) {
                Submit_Order_zhifubao.setChecked(true);
                pay_id = pay_id_zfb;
            }
        }
    }

    CreatePackageOrderResBean resBean;

    @Override
    public void AddPackageOrderForAPPRelut(CreatePackageOrderResBean resBeans) {
        isStartPaying=false;
        if (resBeans != null) {
            resBean = resBeans;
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
    public void AddPackageOrderForAPPFAIL() {
        isStartPaying=false;
    }

    @Override
    public void getOrderResult(List<OrderResBean> resBean) {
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

    @SuppressWarnings("unused")
    @OnClick({R.id.Submit_pay_btn, R.id.buy_ticket_notice_tv, R.id.ll_Express_Get_Address, R.id.rl_disp_type})
    void Submit_pay_btn(View v) {
        switch (v.getId()) {
            case R.id.Submit_pay_btn:
                // A user who is not logged in is sent to the login screen and no order is created.
                if (!AppParams.loginStatus) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // If neither payment button was made visible, there is no method to pay with.
                if (Submit_Order_wx.getVisibility() == View.GONE && Submit_Order_zhifubao.getVisibility() == View.GONE) {
                    ToastUitl.showShort("无支付方式");
                    return;
                }
                if (!isStartPaying) {
                    DialogUtil.showLoading(this);
                    // The loading dialog shown here is stopped through hideProgress or
                    // hideRefreshLoading.
                    createPackageOrderPresenter.AddPackageOrderForAPP(pay_id, play_id, ticketNum, address_id, shipping_way, "123456");
                    isStartPaying = true;
                }
                break;
            case R.id.buy_ticket_notice_tv://购票须知
                Bundle bundle = new Bundle();
                // The show's friendly_tips value is passed as the web page URL.
                bundle.putString("INTENT_WEB_URL", detailsResBean.getFriendly_tips());
                bundle.putString("INTENT_WEB_TITLE", "购票须知");
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.ll_Express_Get_Address://配送地址选择
                // The chosen address comes back through onActivityResult under this request code.
                startActivityForResult(AddressListActivity.class, new AppIntentKey().REQUEST_EXPRESS_GET_ADDRESS);
                break;
            case R.id.rl_disp_type://配送方式
                NormalListDialogCustomAttr();
                break;
        }
    }

    /**
     * Dispatch options for the dialog; null unless the ticket check type is "1".
     */
    private String[] testItems;

    /**
     * Opens only when testItems is set. Picking "自取" sets shipping_way "1" and shows the pickup
     * views; any other item sets "2", hides pickup and shows the express address row.
     */
    private void NormalListDialogCustomAttr() {
        if (testItems != null) {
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
                    // The choice is read back from the label just set, so the branch depends on
                    // the item text matching "自取" exactly.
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
    }

    class TicketAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Both branches return the list size; an empty list gives 0.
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
            // A fresh row is inflated on every call; these are also the rows that getIntentParams
            // measures to size the list.
            convertView = getLayoutInflater().inflate(R.layout.item_submit_order_listview, null);
            TextView Item_tv = (TextView) convertView.findViewById(R.id.Item_tv_Order_list);
            Item_tv.setText(tickInfos.get(position).getPackageInfo());
            return convertView;
        }
    }

    /**
     * Message code that tags the Alipay result posted from the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in starPayZfb.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.printD("支付宝返回状态码：" + resultStatus + "支付宝返回信息:" + resultInfo);
                    if (StringUtils.equals(resultStatus, "9000")) {
                        // On success, the success screen gets the order number from resBean, the
                        // price from the original intent and isPackage "1", and this screen
                        // closes.
                        showToast("【支付成功】");
                        Bundle bundle = new Bundle();
                        bundle.putString("orderid", resBean.getOrder_no());
                        bundle.putString("price", getIntent().getStringExtra("price"));
                        bundle.putString("isPackage", "1");
                        startActivity(PaySuccessFragment.class, bundle);
                        finish();
                    } else {
                        // Status codes "4000" and "6001" get a plain failure toast; any other code
                        // is shown in the toast. Every non-success case opens the failure screen
                        // and closes this one.
                        if (StringUtils.equals(resultStatus, "4000") || StringUtils.equals(resultStatus, "6001")) {
                            showToast("【支付失败】");
                        } else {
                            showToast("【支付失败 " + resultStatus + " 】");
                        }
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



    /**
     * 调用支付宝支付
     */
    void starPayZfb() {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result
        // to mHandler rather than touching views.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SubmitPackageOrder.this);
                // The order bean's sign string is passed as the whole order argument to payV2.
                Map<String, String> result = alipay.payV2(resBean.getSign(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 调用微信支付
     */
    void starVX() {
        // Builds the WeChat request from the order bean's fields. The result does not return here;
        // success arrives later as an EventBusBeanWxPay event.
        PayReq request = new PayReq();
        request.appId = AppParams.WXAPP_ID;
        request.partnerId = resBean.getPartnerId();
        request.prepayId = resBean.getPrepayId();
        request.packageValue = resBean.getPackageName();
        request.nonceStr = resBean.getNonceStr();
        request.timeStamp = resBean.getTimeStamp();
        request.sign = resBean.getSign();
        App.wxapi.sendReq(request);
    }

    private void setGetAddress(AddressListResBean resBean) {
        // Same validity check as getUserDefaultAddress, but it also hides the pickup block; an
        // incomplete or null bean leaves the screen and address_id unchanged.
        if (resBean != null && resBean.getDistrict_name() != null && resBean.getConsignee() != null && resBean.getMobile() != null && resBean.getAddress() != null) {
            address_id = resBean.getAddress_id();
            tv_Item_Address_Title.setText(resBean.getConsignee());
            tv_Item_Address_Phone.setText(resBean.getMobile());
            tv_Item_Address_SubTitle.setText(resBean.getProvince_name() + resBean.getCity_name() + resBean.getDistrict_name());
            selfGetTicketLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the activity's current content view, so it runs after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBeanWxPay resBeans) {
        showToast("【支付成功】");
        Bundle bundle = new Bundle();
        bundle.putString("orderid", resBean.getOrder_no());
        bundle.putString("price", getIntent().getStringExtra("price"));
        bundle.putString("isPackage", "1");
        startActivity(PaySuccessFragment.class, bundle);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a RESULT_OK reply with extras and the address request code is handled; anything
        // else is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                if (requestCode == new AppIntentKey().REQUEST_EXPRESS_GET_ADDRESS) {
                    // The selected address is read from the INTENT_CHOICE_ADDRESS extra and
                    // applied through setGetAddress, which ignores an incomplete bean.
                    getAddressBean = (AddressListResBean) data.getExtras().getSerializable("INTENT_CHOICE_ADDRESS");
                    setGetAddress(getAddressBean);
                }
            }
        }
    }

}
