/*
 * Lets the user pick how many tickets to buy in each seat class of one play plan and section, then
 * passes the choice on to order submission. initView builds the list adapter, then reads the
 * intent extras and asks the area presenter for the seat classes, which are appended to mData.
 * Each count change on a row writes the new count into that row's ticket_num. It then rebuilds
 * seatids from every row with a positive count and asks the order presenter for the price. The
 * price callback stores the amount due and shows it with the discount in the bottom text. pay()
 * rebuilds the request list and a readable summary from mData and opens SubmitOrder with them.
 */
package com.renritro.tsdydemeiwork.ui.ui_seattable.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.utils.qiniu.StringUtils;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.api.api_area.contract.AreaContract;
import com.renritro.tsdydemeiwork.api.api_area.presenter.AreaPresenter;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.AddFreeOrderResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.GetCanFreeTicketResp;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.seatclasslist;
import com.renritro.tsdydemeiwork.api.api_order_detail.contract.OrderContract;
import com.renritro.tsdydemeiwork.api.api_order_detail.presenter.OrderPresenter;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;
import com.renritro.tsdydemeiwork.ui.ui_order_submit.view.SubmitOrder;
import com.renritro.tsdydemeiwork.ui.ui_seattable.bean.ResBean.SelectTickInfo;
import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both presenters. The area presenter delivers the seat class list; the
 * order presenter delivers the price result.
 */
public class SelectPriceActivity extends BaseActivity implements AreaContract.AreaContractView, OrderContract.OrderView {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.selectReView)
    ListView selectReView;
    @Bind(R.id.SEAT_bottom_show)
    TextView SEAT_bottom_show;

    /**
     * Shared state for the whole screen: the adapter reads rows from it, and each element's
     * ticket_num holds the count the user has picked for that class.
     */
    List<seatclasslist> mData = new ArrayList<>();
    SelectPriceAdapter adapter;
    AreaPresenter areaPresenter;
    OrderPresenter orderPresenter;
    /**
     * User_needpay is set only by CaculateRealUnSeatPriceResult and stays null until the first
     * price arrives. pay() relies on that to refuse early taps.
     */
    private String section_id, playplan_id, User_needpay;
    ShowInfoResBean detailsResBean;

    ArrayList<SelectTickInfo> tickInfos = new ArrayList<>();
    /**
     * Rebuilt from mData after every accepted count change and again in pay(). It holds one entry
     * per seat class with a positive count.
     */
    ArrayList<seatClassList> seatids = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_a_select_price;
    }

    @Override
    public void initPresenter() {
        areaPresenter = new AreaPresenter(this);
        orderPresenter = new OrderPresenter(this);

    }

    @Override
    public void initView() {
        ntb.setBackFinish(this, true);
        ntb.setBackVisibility(true);
        ntb.setTitleText("选择座位等级");
        // The adapter is created and attached before the request is made, so the seat class
        // callback always finds adapter set.
        initAdapter();
        getIntentParams();


    }

    private void getIntentParams() {
        // With no extras nothing is requested and the list stays empty.
        if (getIntent().getExtras()!=null){
            section_id=getIntent().getStringExtra("sectionid");
            playplan_id=getIntent().getStringExtra("playplan_id");
            detailsResBean= (ShowInfoResBean) getIntent().getSerializableExtra("INDEX_SHOWDETAILDATA");

            areaPresenter.GetSeatClassList(playplan_id,section_id);
        }
    }

    private void initAdapter() {
        adapter = new SelectPriceAdapter();
        selectReView.setAdapter(adapter);
        selectReView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    public void GetSeatClassListResult(List<seatclasslist> resBeans) {
        if (resBeans != null) {
            mData.addAll(resBeans);
            adapter.notifyDataSetChanged();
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
    public void GetPlayInfoByIdResult(ShowInfoResBean resBean) {

    }

    @Override
    public void UploadShareResult(boolean success) {

    }

    @Override
    public void GetCanFreeTicketResult(GetCanFreeTicketResp resp) {

    }

    @Override
    public void GetFreeTicketOrderResult(AddFreeOrderResp resp) {

    }

    /**
     * Keeps the amount due for pay() and builds a two-part text. For example, need-pay "120" and
     * activity account "30" give "¥120已优惠30". The first span range covers indexes 0–4 (the price
     * part, black at 20dp). The red 15dp spans are set only after the append, over indexes 4 to 9.
     */
    @Override
    public void CaculateRealUnSeatPriceResult(SeatPriceResBean resBean) {
        if (resBean!=null){
            User_needpay=resBean.getUser_needpay();
            String pricemsg="¥"+resBean.getUser_needpay();
            String disCountMsg = "已优惠" + resBean.getActivity_account();
            String color1 = "#000000";
            String color2 = "#ff0000";
            int size1 = 20;
            int size2 = 15;

            SpannableStringBuilder ssb = new SpannableStringBuilder(pricemsg);
            //第一个颜色的起始索引
            int startIndex = 0;
            //第一个颜色的结束索引
            int endIndex = pricemsg.length();
            //第一个字体颜色
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color1)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //第一个字体大小的起始索引
            startIndex = 0;
            //第一个字体大小的结束索引
            endIndex = pricemsg.length();
            //设置第一个字体大小
            ssb.setSpan(new AbsoluteSizeSpan(size1, true), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(disCountMsg);
            //第二个颜色的起始索引
            startIndex = pricemsg.length();
            //第二个颜色的结束索引
            endIndex = ssb.length();
            //第二个字体颜色
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color2)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //设置第二个字体大小
            ssb.setSpan(new AbsoluteSizeSpan(size2, true), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            SEAT_bottom_show.setText(ssb);

        }

    }

    @Override
    public void GetOrderInfoResult(OrderResBean resBean) {

    }

    /**
     * The click binding to SEAT_save is made in the view binder.
     */
    @OnClick(R.id.SEAT_save)
    void pay() {
        // This is still blank when no price result has been received yet, and seatids is empty
        // when every count is back at zero.
        if (StringUtils.isBlank(User_needpay) || seatids.isEmpty()){
            ToastUitl.show("请先选择座位等级",Toast.LENGTH_LONG);
        }else{
            // Both lists are rebuilt from mData here, so the bundle reflects the counts on screen
            // at the moment of the tap.
            seatids.clear();
            tickInfos.clear();
            for (int i = 0; i <mData.size();i++){
                if (mData.get(i).getTicket_num()>0){
                    seatClassList reqBean =new seatClassList();
                    reqBean.setSeatclass_id(mData.get(i).getSeatclass_id());
                    reqBean.setTicket_num(String.valueOf(mData.get(i).getTicket_num()));
                    seatids.add(reqBean);

                    SelectTickInfo selectTickInfo=new SelectTickInfo();
                    // One summary line per chosen class; for example, price 180 with 2 tickets
                    // gives "¥180票档x2张".
                    selectTickInfo.setSeatinfo("¥"+mData.get(i).getSeatclass_price()+"票档x"+mData.get(i).getTicket_num()+"张");
                    tickInfos.add(selectTickInfo);
                }
            }

            // The bundle carries the request list, both ids, the show details and summary taken
            // from the intent, and the last computed amount due.
            Bundle bundle=new Bundle();
            bundle.putSerializable("seatids",seatids);
            bundle.putString("section_id",section_id);
            bundle.putString("playplan_id",playplan_id);
            bundle.putSerializable("INDEX_SHOWDETAILDATA",detailsResBean);
            bundle.putSerializable("info",tickInfos);
            bundle.putString("price",User_needpay);
            startActivity(SubmitOrder.class, bundle);

        }

    }

    /**
     * The adapter reads rows straight from mData. getCount just returns mData's size, since the
     * conditional gives the same value for an empty list.
     */
    class SelectPriceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size() > 0 ? mData.size() : 0;
        }

        @Override
        public seatclasslist getItem(int position) {
            return mData.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final int p = position;
            // Each call builds a fresh row and ignores convertView. The discount lines below are
            // therefore added to an empty container, and no lines are left over from an earlier
            // row.
            View view = getLayoutInflater().inflate(R.layout.item_select_price, null);
            final seatclasslist seatClass = getItem(position);
            TextView tv_name = (TextView) view.findViewById(R.id.Item_tv_SelectPrice_title);
            LinearLayout priceNoticeLlContainer = (LinearLayout) view.findViewById(R.id.SelectPrice_context_ll_container);
            tv_name.setText(seatClass.getSeatclass_name());

            // The discount list must be non-null. Each entry adds one line; for example, xnum 2
            // and yprice 300 give "注：2 张票  300元".
            if (seatClass.getSeatclass_discountlist().size() > 0) {
                for (int i = 0; i < seatClass.getSeatclass_discountlist().size(); i++) {
                    String huiyouString = "注：" + seatClass.getSeatclass_discountlist().get(i).getXnum() + " 张票  " + seatClass.getSeatclass_discountlist().get(i).getYprice() + "元";

                    TextView textView = new TextView(SelectPriceActivity.this);
                    textView.setText(huiyouString);
                    textView.setTextSize(12);
                    textView.setTextColor(getResources().getColor(R.color.colorCrimson_Main));
                    priceNoticeLlContainer.addView(textView );


                }
            }


            final AnimShopButton animShopButton = (AnimShopButton) view.findViewById(R.id.btnEle);
            // A row inflated again (scrolled back or refreshed) shows the count already chosen.
            animShopButton.setCount(seatClass.getTicket_num());
            animShopButton.setOnAddDelListener(new IOnAddDelListener() {
                @Override
                public void onAddSuccess(int count) {
                    // A count is accepted only up to the remaining stock, which is parsed from its
                    // string form. If the count is larger, ticket_num keeps its old value, the
                    // button goes back to it and a toast is shown.
                    if (count<=Integer.valueOf(mData.get(position).getSeatclass_remainingstock())){
                        // After storing the new count, the request list is rebuilt from all rows,
                        // not just this one, so the price request always carries the full
                        // selection.
                        mData.get(p).setTicket_num(count);
                        seatids.clear();
                        for (int i = 0; i <mData.size();i++){
                            if (mData.get(i).getTicket_num()>0){
                                seatClassList reqBean =new seatClassList();
                                reqBean.setSeatclass_id(mData.get(i).getSeatclass_id());
                                reqBean.setTicket_num(String.valueOf(mData.get(i).getTicket_num()));

                                seatids.add(reqBean);
                            }
                        }
                        // The price is recomputed on each accepted change. The answer comes back
                        // through CaculateRealUnSeatPriceResult, which updates the bottom text and
                        // User_needpay.
                        orderPresenter.CaculateRealUnSeatPrice(playplan_id,seatids);

                    }else{
                        // Restores the button to the last accepted count, keeping it in step with
                        // mData.
                        animShopButton.setCount(mData.get(p).getTicket_num());
                        showToast("票不足了,无法添加");
                    }



                }

                @Override
                public void onAddFailed(int count, FailType failType) {

                }

                @Override
                public void onDelSuccess(int count) {
                    mData.get(p).setTicket_num(count);

                    seatids.clear();
                    for (int i = 0; i <mData.size();i++){
                        if (mData.get(i).getTicket_num()>0){
                            seatClassList reqBean =new seatClassList();
                            reqBean.setSeatclass_id(mData.get(i).getSeatclass_id());
                            reqBean.setTicket_num(String.valueOf(mData.get(i).getTicket_num()));

                            seatids.add(reqBean);
                        }
                    }
                    // When every count is back at zero this still asks for a price with an empty
                    // list. pay() then refuses because seatids is empty, whatever amount
                    // User_needpay still holds.
                    orderPresenter.CaculateRealUnSeatPrice(playplan_id,seatids);


                }

                @Override
                public void onDelFaild(int count, FailType failType) {

                }
            });







            return view;
        }
    }


}
