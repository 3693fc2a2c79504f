/*
 * Displays one ticket order in an activity. initView attaches two list adapters and asks
 * OrderPresenter for the order named by the intent extra "orderid". GetOrderInfoResult then fills
 * the header texts, the images, the seat list, the package list and the delivery section from the
 * returned OrderResBean. It also keeps the result in moOrderResBean and service_phone, which the
 * click handlers for the code image, the notice link and the phone text read later. Each of those
 * handlers does nothing before an order has loaded. Each list reads its rows straight from mData
 * or mPackageInfo and is sized to its full content height.
 */
package com.renritro.tsdydemeiwork.ui.ui_order.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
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
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.PackageTicketInfo;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.SeatListOrder;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.contract.OrderContract;
import com.renritro.tsdydemeiwork.api.api_order_detail.presenter.OrderPresenter;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;
import com.renritro.tsdydemeiwork.ui.ui_code.view.ScanCodeActivity;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrderDetailsFragment extends BaseActivity implements OrderContract.OrderView {


    /**
     * Seat rows from mData, shown through TicketOrderAdapter. GetOrderInfoResult hides this list
     * when the order has no tickets.
     */
    @Bind(R.id.recycler_order_detail)
    ListView mRecyclerView;
    /**
     * Package rows from mPackageInfo, shown through TicketPackageInfoAdapter. Hidden when the
     * order has no package tickets.
     */
    @Bind(R.id.list_order_package_detail)
    ListView listOrderPackageDetail;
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
    @Bind(R.id.Order_Deta_GetNo)
    TextView Order_Deta_GetNo;
    /**
     * Receives the change_pic image when the order arrives, and clicking it runs setCode.
     */
    @Bind(R.id.Order_Deta_iv)
    ImageView Order_Deta_iv;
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

    @Bind(R.id.Order_Date_electronic)
    AutoRelativeLayout Order_Date_electronic; //电子票层

    @Bind(R.id.tv_OrderDetaduihuanma)
    TextView tv_OrderDetaduihuanma;  //兑换码


    @Bind(R.id.Sub_order_Address_Title)
    TextView Sub_order_Address_Title;  //名称
    @Bind(R.id.Sub_order_Address_Phone)
    TextView Sub_order_Address_Phone;  //手机
    @Bind(R.id.Sub_order_Address_SubTitle)
    TextView Sub_order_Address_SubTitle;//地址

    @Bind(R.id.rl_disp_type)
    AutoLinearLayout rl_disp_type;  // 自取和快递布局

    @Bind(R.id.Sub_disp_type)
    TextView Sub_disp_type;  // 配送方式

    /**
     * Null until an order result arrives, and call() checks for that.
     */
    private String service_phone;
    private String change_pic;

    /**
     * Rows for TicketOrderAdapter. Only GetOrderInfoResult adds to this list, and the adapter
     * reads it on every call.
     */
    List<SeatListOrder> mData = new ArrayList<>();
    List<PackageTicketInfo> mPackageInfo = new ArrayList<>();
    private TicketOrderAdapter mAdapter;
    private TicketPackageInfoAdapter mTicketPackageAdapter;
    OrderPresenter orderPresenter;
    /**
     * The latest order result, null until GetOrderInfoResult runs. setCode and buyNotice return
     * early while it is null.
     */
    private OrderResBean moOrderResBean;

//----------------------------------------------------------------------------- 以上是widget -----------------------------------------------------------------------------------------------


    @Override
    public int getLayoutId() {
        return R.layout.activity_a_order_detail;
    }

    @Override
    public void initPresenter() {
        // initView uses orderPresenter, so this must have run first or that call throws
        // NullPointerException. The presenter gets this activity as the view that receives its
        // results.
        orderPresenter = new OrderPresenter(this);
    }


    @Override
    public void initView() {
        // The adapters are attached before the request is sent, because GetOrderInfoResult reads
        // them back from both lists.
        initAdapter();
        // Loads the order named by the "orderid" extra. If the extra is missing, null is passed on
        // to the presenter.
        orderPresenter.GetOrderInfo(getIntent().getStringExtra("orderid"));
    }

    private void initAdapter() {
        mAdapter = new TicketOrderAdapter();
        mTicketPackageAdapter = new TicketPackageInfoAdapter();
        mRecyclerView.setAdapter(mAdapter);
        listOrderPackageDetail.setAdapter(mTicketPackageAdapter);
    }

    //--事件----
    @OnClick(R.id.Order_Deta_phone)
    void call()  //联系客服
    {
        // ACTION_DIAL only opens the dialer with the number filled in. It does not place the call,
        // so no call permission is needed. Before an order has loaded there is no number to dial.
        if (service_phone == null) return;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + service_phone);
        intent.setData(data);
        startActivity(intent);
    }


    @OnClick(R.id.buy_notice_tv)
    void buyNotice()  //购票须知
    {
        // The page opens only when an order has loaded and friendly_tips is neither null nor
        // empty. StringUtils.isEmpty covers both of those cases.
        if (moOrderResBean != null && !StringUtils.isEmpty(moOrderResBean.getFriendly_tips())) {
            Bundle bundle = new Bundle();
            // friendly_tips goes in as the page URL under the key fields of a fresh AppIntentKey,
            // and the page title is fixed.
            bundle.putString(new AppIntentKey().INTENT_WEB_URL, moOrderResBean.getFriendly_tips());
            bundle.putString(new AppIntentKey().INTENT_WEB_TITLE, "购票须知");
            startActivity(WebViewActivity.class, bundle);
        }
    }

    @OnClick(R.id.iv_ex_fanhui)
    void finishe() {
        finish();
    }

    @OnClick(R.id.Order_Deta_iv)
    void setCode() {
        // There is no change code to show before the order loads.
        if (moOrderResBean == null) return;
        Bundle bundle = new Bundle();
        // Only the change code string is passed to ScanCodeActivity, under the key "img"; the
        // loaded image is not passed.
        bundle.putString("img", moOrderResBean.getChange_code());
        startActivity(ScanCodeActivity.class, bundle);
    }


    //--------------------------以下是数据返回回调---------------------------------------------------------------------------

    @Override
    public void UploadShareResult(boolean isSucess) {

    }

    /**
     * This screen does nothing with these presenter results.
     */
    @Override
    public void GetCanFreeTicketResult(GetCanFreeTicketResp CanFreeTicketResp) {

    }

    @Override
    public void GetPlayInfoByIdResult(ShowInfoResBean PlayInfoById) {

    }

    @Override
    public void CaculateRealUnSeatPriceResult(SeatPriceResBean resp) {

    }

    @Override
    public void GetFreeTicketOrderResult(AddFreeOrderResp resp) {

    }


    @Override
    public void GetOrderInfoResult(OrderResBean resp) {
        // A null result leaves the screen and moOrderResBean unchanged.
        if (resp == null) return;
        moOrderResBean = resp;
        // The total adds up each row's ticket_num; a null ticket list counts as zero ("共0张").
        int total = 0;
        // Two rows with ticket_num "2" and "3" give total 5, shown as "共5张".
        if (resp.getTicketlist() != null) for (SeatListOrder t : resp.getTicketlist()) total += Integer.parseInt(t.getTicket_num());
        Order_Date_num.setText("共" + total + "张");
        Order_Date_address.setText(resp.getVenue_name());
        Order_Date_time.setText(resp.getPlayplan_name());
        Order_Date_GoodName.setText(resp.getPlay_name());
        // Amounts are shown as they are returned, with a ¥ prefix, so a due_pay of "120.00" reads
        // "¥120.00".
        Order_Date_price.setText("¥" + resp.getDue_pay());
        Order_Date_youhui.setText("¥" + resp.getDiscount_pay());
        Order_Deta_userpay.setText("¥" + resp.getActual_pay());
        Order_Deta_wayno.setText("订单编号：" + resp.getOrder_no());
        Order_Deta_phone.setText("客服电话：" + resp.getService_phone());
        // Stored so that a later tap on the phone text can dial this number.
        service_phone = resp.getService_phone();
        Order_Deta_paytime.setText("付款时间：" + resp.getPay_time());
        Order_Deta_createtime.setText("创建时间：" + resp.getAdd_time());
        Order_Deta_GetNo.setText(resp.getChange_code());
        // The change_pic address goes into the code image and play_png into the poster, each with
        // its own drawable id passed in.
        AppParams.loadIcon(Order_Deta_iv, resp.getChange_pic(), R.drawable.wd_ewm);
        AppParams.loadIcon(Order_detail, resp.getPlay_png(), R.drawable.jiazaizhong_a);

        // A null or empty ticket list hides the seat list instead of leaving an empty space.
        if (resp.getTicketlist() != null && resp.getTicketlist().size() > 0) {
            // notifyDataSetChanged makes the ListView ask the adapter again, and the adapter now
            // sees the rows just added to mData.
            mData.addAll(resp.getTicketlist());
            mAdapter.notifyDataSetChanged();

            ListAdapter listAdapter = mRecyclerView.getAdapter();
            // Returning here would skip the package list, the delivery section and setUI as well,
            // not only this list. initAdapter sets both adapters.
            if (listAdapter == null) {
                // pre-condition
                return;
            }

            // measure every item so the list shows at full height
            int totalHeight = 0;
            int len = listAdapter.getCount();
            for (int i = 0; i < len; i++) {
                // getView inflates a new row each time, so measuring it leaves the rows on screen
                // untouched.
                View listItem = listAdapter.getView(i, null, mRecyclerView);
                // measure(0, 0) passes UNSPECIFIED for both sides, so each row reports its natural
                // height.
                listItem.measure(0, 0);
                int itemHight = listItem.getMeasuredHeight();
                totalHeight += itemHight;
            }

            ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
            // Three rows of 100 px with 2 px dividers give 300 + 2 × 2 = 304, because the dividers
            // only sit between rows.
            params.height = totalHeight + (mRecyclerView.getDividerHeight() * (listAdapter.getCount() - 1));
            mRecyclerView.setLayoutParams(params);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

        // Uses the same fill, measure and size steps as the seat list, applied to the package
        // rows.
        if (resp.getPackageTicketList() != null && resp.getPackageTicketList().size() > 0) {
            mPackageInfo.addAll(resp.getPackageTicketList());
            mTicketPackageAdapter.notifyDataSetChanged();

            ListAdapter listAdapter = listOrderPackageDetail.getAdapter();
            if (listAdapter == null) {
                // pre-condition
                return;
            }

            int totalHeight = 0;
            int len = listAdapter.getCount();
            for (int i = 0; i < len; i++) {
                View listItem = listAdapter.getView(i, null, listOrderPackageDetail);
                listItem.measure(0, 0);
                int itemHight = listItem.getMeasuredHeight();
                totalHeight += itemHight;
            }

            ViewGroup.LayoutParams params = listOrderPackageDetail.getLayoutParams();
            params.height = totalHeight + (listOrderPackageDetail.getDividerHeight() * (listAdapter.getCount() - 1));
            listOrderPackageDetail.setLayoutParams(params);
            listOrderPackageDetail.setVisibility(View.VISIBLE);
        } else {
            listOrderPackageDetail.setVisibility(View.GONE);
        }

        // ticket_type "0" shows the electronic ticket block and the redemption code and hides
        // delivery. "1" does the reverse and fills in the consignee, phone and address. Any other
        // value leaves these views as they were.
        switch (resp.getTicket_type())  //判断隐藏
        {
            case "0":
                Order_Date_electronic.setVisibility(View.VISIBLE);
                rl_disp_type.setVisibility(View.GONE);
                tv_OrderDetaduihuanma.setVisibility(View.VISIBLE);
                break;
            case "1":
                tv_OrderDetaduihuanma.setVisibility(View.GONE);
                Order_Date_electronic.setVisibility(View.GONE);
                rl_disp_type.setVisibility(View.VISIBLE);
                Sub_order_Address_Title.setText(resp.getConsignee());
                Sub_order_Address_Phone.setText(resp.getExpress_phone());
                Sub_order_Address_SubTitle.setText(resp.getShipping_address());
                // shipping_way "1" is labelled self pickup and "2" express ticket. Any other value
                // leaves Sub_disp_type unchanged.
                switch (resp.getShipping_way()) {
                    case "1":
                        Sub_disp_type.setText("自取");
                        Sub_order_Address_SubTitle.setText(resp.getShipping_address());
                        break;
                    case "2":
                        Sub_disp_type.setText("快递票");
                        break;
                }
                break;
        }


        setUI(resp);

    }

    private void setUI(OrderResBean resp) {
    }


    /**
     * 门票列表适配器
     */
    class TicketOrderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The row count follows mData, so an empty list gives 0 rows.
            return mData.size() > 0 ? mData.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call. Passing the parent with attachToRoot false
            // gives the row the parent's layout params without adding it to the parent.
            View view = getLayoutInflater().inflate(R.layout.item_recycler_order_detail, parent, false);
            TextView tv_xy = (TextView) view.findViewById(R.id.tv_Item_OrderDeta_xy);
            TextView tv_price = (TextView) view.findViewById(R.id.tv_Item_OrderDeta_price);
            TextView tv_ticketNum = (TextView) view.findViewById(R.id.tv_Item_ticket_num);
            tv_xy.setText(mData.get(position).getSeat_name());
            // A seat priced 80 with ticket_num "2" reads "¥80/张" and "x2张".
            tv_price.setText("¥" + mData.get(position).getSeat_price() + "/张");
            tv_ticketNum.setText("x" + mData.get(position).getTicket_num() + "张");
            return view;
        }


    }

    /**
     * 套票列表适配器
     */
    class TicketPackageInfoAdapter extends BaseAdapter {
        public TicketPackageInfoAdapter() {
        }

        @Override
        public int getCount() {
            // The row count follows mPackageInfo.
            return mPackageInfo.size() > 0 ? mPackageInfo.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mPackageInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.item_package_order_info, parent, false);
            TextView tv_stadium = (TextView) view.findViewById(R.id.tv_stadium_name);
            TextView tv_package_num = (TextView) view.findViewById(R.id.package_count_tv);
            TextView tv_ticket_status = (TextView) view.findViewById(R.id.tv_package_status);
            tv_stadium.setText(mPackageInfo.get(position).getP_venuename());
            // A p_ticketnum of 4 reads "4张", and the status shows p_statename as it is.
            tv_package_num.setText(mPackageInfo.get(position).getP_ticketnum() + "张");
            tv_ticket_status.setText(mPackageInfo.get(position).getP_statename());

            return view;
        }
    }

    @Override
    public void showProgress() {
        // The presenter can call these through OrderView to show and hide DialogUtil's loading
        // dialog.
        DialogUtil.showLoading(this);
    }

    @Override
    public void hideProgress() {
        DialogUtil.stopLoading();
    }

    @Override
    public void showToast(String mess) {
        // Messages from the presenter are shown through BaseActivity's toast.
        baseToast(mess);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the click handlers after super.onCreate. Until this
        // runs, every bound field is null.
        ButterKnife.bind(this);
    }
}
