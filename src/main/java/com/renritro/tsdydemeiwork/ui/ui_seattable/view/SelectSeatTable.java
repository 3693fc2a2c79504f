/*
 * Drives seat selection for one play plan and section. On start it reads the ids, show details and
 * grid size from the intent, then asks two presenters for the seat map and the seat classes.
 * splitInfo parses the seat map into Seat objects plus parallel validity, sold and color lists,
 * and runnable hands these to the SeatTable through a SeatChecker. Each check or uncheck updates
 * the selected ids and ticket rows, rebuilds the comma-joined id string and requests a
 * recalculated price, which is shown styled in the bottom bar. A bottom popup lists the chosen
 * tickets, and save forwards everything to order submission.
 */
package com.renritro.tsdydemeiwork.ui.ui_seattable.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.widget.HorizontalListView;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.a_base.widget.seattable.SeatTable;
import com.renritro.tsdydemeiwork.api.api_area.contract.AreaContract;
import com.renritro.tsdydemeiwork.api.api_area.presenter.AreaPresenter;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.seatclass_discountlist;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.seatclasslist;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.Seat;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatPriceResBean;
import com.renritro.tsdydemeiwork.api.api_seat.bean.response.SeatResBean;
import com.renritro.tsdydemeiwork.api.api_seat.contract.SeatContract;
import com.renritro.tsdydemeiwork.api.api_seat.presenter.SeatPresenter;
import com.renritro.tsdydemeiwork.ui.ui_order_submit.view.SubmitOrder;
import com.renritro.tsdydemeiwork.ui.ui_seattable.adapter.SeatPopAdapter;
import com.renritro.tsdydemeiwork.ui.ui_seattable.bean.ResBean.SelectTickInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectSeatTable extends BaseActivity implements SeatContract.SeatView, AreaContract.AreaContractView {

    @Bind(R.id.seatView)
    SeatTable seatTableView;
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.SEAT_bottom_show)
    TextView SEAT_bottom_show;
    @Bind(R.id.SEAT_listview)
    HorizontalListView SEAT_listview;

    /**
     * Created by initPopup over tickInfos, so calling notifyDataSetChanged on later opens shows
     * seats picked since then.
     */
    SeatPopAdapter popAdapter;
    private ShowInfoResBean detailsResBean;
    SeatPresenter presenter;
    AreaPresenter areaPresenter;
    int iconNum;
    List<String> iconList = new ArrayList<>();
    /**
     * isValidList, isSoldList and colorList are filled by splitInfo in the same order as seats, so
     * one flat index addresses all of them.
     */
    List<Boolean> isValidList = new ArrayList<>();
    List<Boolean> isSoldList = new ArrayList<>();
    List<String> colorList = new ArrayList<>();
    /**
     * Holds one ticket row per selected seat, at the same index as its id in seatIDList; checked
     * appends to both lists and unCheck removes the same position from both.
     */
    ArrayList<SelectTickInfo> tickInfos = new ArrayList<>();
    List<String> seatIDList = new ArrayList<>();
    /**
     * Replaced as a whole by GetSeatClassListResult and read by YouHuiAdapter.
     */
    List<seatclasslist> resBeanYouHui=new ArrayList<>();
    /**
     * The activity window's attributes, kept so that popup can dim the window to alpha 0.3 and
     * dismiss can restore it to 1.
     */
    private WindowManager.LayoutParams params;
    /**
     * The last payable amount from the price recalculation, forwarded as "price" on save; it stays
     * null until the first result arrives.
     */
    private String User_needpay;
    /**
     * The selected seat ids joined by commas in selection order, for example "12,15,31", rebuilt
     * after each selection change.
     */
    String seatids;
    /**
     * The grid size comes from intent extras "x" and "y", with a default of 0. ynum also serves as
     * the seats-per-row stride in the flat index ynum*row+column.
     */
    private int xnum;
    private int ynum;
    private PopupWindow popupWindow;
    String section_id;
    /**
     * Parsed seats in the order of the seat string, null until the seat map result arrives; the
     * checker callbacks index it with the same flat index as the parallel lists.
     */
    List<Seat> seats;
    String playplan_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_seat_table;
    }

    @Override
    public void initPresenter() {
        presenter = new SeatPresenter(this);
        areaPresenter = new AreaPresenter(this);

    }

    @Override
    public void initView() {
        params = getWindow().getAttributes();

        ntb.setTitleText("选座");
        ntb.setBackVisibility(true);
        ntb.setBackFinish(this, true);
        getIntentParams();

    }

    /**
     * Nothing is loaded when the intent has no extras. Otherwise both requests start here, and
     * their results arrive through GetPlayPlanSeatInfoProStrResult and GetSeatClassListResult.
     */
    private void getIntentParams() {
        if (getIntent().getExtras() != null) {
            section_id = getIntent().getStringExtra("sectionid");
            playplan_id = getIntent().getStringExtra("playplan_id");
            detailsResBean = (ShowInfoResBean) getIntent().getSerializableExtra(new AppIntentKey().INDEX_SHOWDETAILDATA);
            xnum = getIntent().getIntExtra("x", 0);
            ynum = getIntent().getIntExtra("y", 0);
            presenter.GetPlayPlanSeatInfoProStr(playplan_id, section_id);
            areaPresenter.GetSeatClassList(playplan_id,section_id);
        }
    }

    /**
     * Configures the SeatTable once seats and the parallel lists exist. It reads detailsResBean
     * for the venue name, so it depends on the show details passed in the intent.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seatTableView.setScreenName(detailsResBean.getVenue_name());
            seatTableView.setData(xnum, ynum);
            seatTableView.setSeatChecker(new SeatTable.SeatChecker() {

                // Maps the grid cell to the flat list index: with ynum 10, row 2 and column 3 give
                // index 23. Cells past the parsed data count as not valid.
                @Override
                public boolean isValidSeat(int row, int column) {
                    if ((ynum * row + column) < isValidList.size()) {
                        return isValidList.get((ynum * row + column));
                    } else {
                        return false;
                    }
                }

                @Override
                public boolean isSold(int row, int column) {
                    // Uses the same flat index and bound; cells past the parsed data are reported
                    // as unsold.
                    if((ynum * row + column)<isSoldList.size()){
                       return isSoldList.get((ynum * row + column));
                    }else{
                        return false;
                    }
                }

                // Records the newly checked seat: its id goes to seatIDList, and a ticket row with
                // the price and the floor, row and seat text goes to tickInfos. The full id list
                // is then joined and sent for a price recalculation, whose answer lands in
                // CaculateRealSeatPriceResult.
                @Override
                public void checked(int row, int column) {
                    LogUtil.printD("-----row" + row + "---column" + column);
                    if((ynum * row + column)<seats.size()){
                        seatIDList.add(seats.get(ynum * row + column).getSeatID());
                        SelectTickInfo selectTickInfo = new SelectTickInfo();
                        selectTickInfo.setPrice(seats.get(ynum * row + column).getSeatPrice());
                        String floor="";
                        // An empty floor name is left out of the seat text rather than printed.
                        if(!TextUtils.isEmpty(seats.get(ynum * row + column).getFloorName())){
                            floor=(seats.get(ynum * row + column).getFloorName());
                        }
                        selectTickInfo.setSeatinfo(floor+seats.get(ynum * row + column).getRow() + "排" + seats.get(ynum * row + column).getSeatNumber() + "号×1张");
                        tickInfos.add(selectTickInfo);
                        // Joining starts from the first id so no leading comma appears; ids "5"
                        // and "9" give "5,9".
                        seatids=seatIDList.get(0);
                        for(int i=1;i<seatIDList.size();i++){
                            seatids=seatids+","+seatIDList.get(i);
                        }

                        presenter.CaculateRealSeatPrice(playplan_id,seatids);
                    }

                }

                @Override
                public void unCheck(int row, int column) {
                    if((ynum * row + column)<seats.size()){
                        // Unchecking the only selected seat clears both lists and resets the
                        // bottom text without a price request, so seatids keeps its previous
                        // value; SEAT_save still refuses to proceed because it checks seatIDList.
                        if(seatIDList.size()==1){
                            seatIDList.clear();
                            tickInfos.clear();
                            SEAT_bottom_show.setText("请先选座");
                        }else{
                            // Finds the seat's id and removes the same index from tickInfos, which
                            // keeps the two lists aligned; only the first matching id is removed.
                            for (int i = 0; i <seatIDList.size()  ; i++) {
                                if (seatIDList.get(i).equals(seats.get(ynum * row + column).getSeatID())) {
                                    seatIDList.remove(i);
                                    tickInfos.remove(i);
                                    break;
                                }
                            }
                            if(!seatIDList.isEmpty()){
                                seatids=seatIDList.get(0);
                                for(int i=1;i<seatIDList.size();i++){
                                    seatids=seatids+","+seatIDList.get(i);
                                }
                            }
                            // Sent after every uncheck that leaves seats selected, so the bottom
                            // bar reflects the remaining seats.
                            presenter.CaculateRealSeatPrice(playplan_id,seatids);
                        }
                    }
                }

                @Override
                public String setPrice(int row, int column) {
                    // Returns the seat class color text parsed from field 9 for this cell, or an
                    // empty string past the last seat.
                    return (ynum * row + column) < seats.size() ? colorList.get(ynum * row + column) : "";
                }

                @Override
                public String[] checkedSeatTxt(int row, int column) {
                    return null;
                }
            });
        }
    };

    @Override
    public void GetPlayPlanSeatInfoProStrResult(SeatResBean resBean) {
        // A null response leaves the grid unset. The decor-view post runs once the view is
        // attached, and the nested Handler post queues runnable as a further main-thread message
        // after that.
        if (resBean != null) {
           // splitInfo appends to isValidList, isSoldList and colorList; because they start empty,
           // their indexes line up with seats.
           seats = splitInfo(resBean.getAllseatstr());
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    new Handler().post(runnable);
                }
            });

        }
    }
    @Override
    public void CaculateRealSeatPriceResult(SeatPriceResBean resBean){
        if(resBean!=null){
            // Kept for SEAT_save, which forwards this value as the order price.
            User_needpay = resBean.getUser_needpay();

                // Builds one line: "¥" plus the payable amount in black at 20dp, followed by the
                // discount text in red at 15dp. The second pair of spans starts at
                // beforeText.length(), so the two styles meet exactly.
                String beforeText = "¥" + resBean.getUser_needpay();
            String afterText = "已优惠" + resBean.getActivity_account();
//两种字体的颜色
                String beforeColor = "#000000";
                String afterColor = "#ff0000";
//两种字体的大小
                int beforeSize = 20;
                int afterSize = 15;
                SpannableStringBuilder builder = new SpannableStringBuilder(beforeText);
//通过ForegroundColorSpan 设置颜色
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(beforeColor)), 0, beforeText.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
//通过AbsoluteSizeSpan 设置字体大小
                builder.setSpan(new AbsoluteSizeSpan(beforeSize, true), 0, beforeText.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Appending before the second spans are set ensures builder.length() covers the
                // appended discount text.
                builder.append(afterText);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(afterColor)), beforeText.length(), builder.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
//通过AbsoluteSizeSpan 设置字体大小
                builder.setSpan(new AbsoluteSizeSpan(afterSize, true), beforeText.length(), builder.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                SEAT_bottom_show.setText(builder);
        }
    }

    // Rows are separated by '@', seats by '|', and seat fields by ','
    private List<Seat> splitInfo(String allseatstr) {
        // Fields per seat, by position: 0 id, 1 floor name, 2 and 3 grid x and y, 4 row, 5 seat
        // number, 7 class id, 8 class name, 9 class color, 10 price, 11 state. Field 6 is not
        // read.
        List<String> rowlist = Arrays.asList(allseatstr.split("@"));
        List<Seat> list = new ArrayList<Seat>();
        for (int i = 0; i < rowlist.size(); i++) {
            String seatstr = rowlist.get(i);
            List<String> seatlist = Arrays.asList(seatstr.split("\\|"));
            for (int j = 0; j < seatlist.size(); j++) {
                // The -1 limit keeps trailing empty fields, so a seat whose last fields are blank
                // still has positions up to 11 instead of a shorter list.
                List<String> pars = Arrays.asList(seatlist.get(j).split(",", -1));
                // The id, grid positions and state are parsed without an emptiness check, so those
                // fields must hold integers; otherwise parseInt throws NumberFormatException and
                // the whole parse stops.
                Integer seatid = Integer.parseInt(pars.get(0));
                String colorid;
                if (TextUtils.isEmpty(pars.get(9))){
                    colorid="";
                } else{
                    colorid=String.valueOf(pars.get(9));
                }
                LogUtil.printD("颜色值："+colorid);


                Integer pos_x = Integer.parseInt(pars.get(2));
                Integer pos_y = Integer.parseInt(pars.get(3));
                LogUtil.printD("--------pos_x" + pos_x + "------pos_y" + pos_y);

                Integer row = null;
                // The row, seat number, class id and price are optional, and an empty field leaves
                // each of them null.
                if (pars.get(4) != null && !pars.get(4).equals("")) {
                    row = Integer.parseInt(pars.get(4));
                }
                LogUtil.printD("----row" + row);
                Integer seatno = null;
                if (pars.get(5) != null && !pars.get(5).equals("")) {
                    seatno = Integer.parseInt(pars.get(5));
                }
                Integer state = Integer.parseInt(pars.get(11));
                String floor_name = (pars.get(1));
                Integer seatclass_id = null;
                if (pars.get(7) != null && !pars.get(7).equals("")) {
                    seatclass_id = Integer.parseInt(pars.get(7));
                }
                String seatclass_name = (pars.get(8));
                String seatclass_color = (pars.get(9));
                Integer seat_price = null;
                if(pars.get(10)!=null&&!pars.get(10).equals("")){
                    seat_price = Integer.parseInt(pars.get(10));
                }

                Seat seatPriceInsert = new Seat();
                seatPriceInsert.setSeatID(String.valueOf(seatid));

                // String.valueOf on a null Integer yields the text "null", so an empty class id or
                // price field is stored as "null".
                seatPriceInsert.setSeatClassID(String.valueOf(seatclass_id));
                seatPriceInsert.setSeatClass(seatclass_name);
                seatPriceInsert.setSeatColor(seatclass_color);
                seatPriceInsert.setSeatPrice(String.valueOf(seat_price));
                LogUtil.printD("-----"+seat_price);
                seatPriceInsert.setFloorName(floor_name);
                seatPriceInsert.setRowNumber(pos_x);
                seatPriceInsert.setLineNumber(pos_y);
                seatPriceInsert.setSeatState(state);
                if (row != null) {
                    seatPriceInsert.setRow(String.valueOf(row));
                }

                // State drives the checker: state 3 marks a seat not valid, and every state except
                // 1 counts as sold. For example, state 1 is open, state 2 is valid but sold, and
                // state 3 is invalid.
                isValidList.add(state != 3);
                isSoldList.add(state != 1);
                colorList.add(colorid);
                if (seatno != null) {
                    seatPriceInsert.setSeatNumber(String.valueOf(seatno));
                } else {
                    // Without a seat number, the seat text built in checked shows an empty number.
                    seatPriceInsert.setSeatNumber("");
                }
                list.add(seatPriceInsert);

            }
        }

        return list;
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

    @OnClick(R.id.SEAT_pop)
    void pop(View view) {
        popup(view);
    }


    /**
     * Builds the popup on first use and, on later opens, refreshes the adapter so it shows the
     * current tickInfos. mIsShowing stops a second show while the popup is open, and showing it
     * dims the window behind.
     */
    public void popup(View view) {
        if (popupWindow == null) {
            initPopup();
        } else if (popAdapter!=null){
            popAdapter.notifyDataSetChanged();
        }
        if (!mIsShowing) {
            params.alpha = 0.3f;
            getWindow().setAttributes(params);
            popupWindow.showAtLocation((View) findViewById(R.id.layout_main), Gravity.BOTTOM, 0, 0);
            mIsShowing = true;
        }
    }

    private void initPopup() {
        // The popup is built only when show details with at least one play plan arrived through
        // the intent; otherwise popupWindow stays null.
        if (detailsResBean != null && detailsResBean.getPlayplanlist().size() > 0) {
            View pop = View.inflate(this, R.layout.pop_seat_adapter, null);
            pop.findViewById(R.id.btn_pop_seat_diss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            RecyclerView recyclerView = (RecyclerView) pop.findViewById(R.id.pop_RecyclerView_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);

            // The adapter is given the tickInfos list itself, so later selections appear after
            // notifyDataSetChanged without creating a new adapter.
            popAdapter= new SeatPopAdapter(tickInfos,this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(popAdapter);

            popupWindow = new PopupWindow(pop, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A focusable popup receives touches and the back key, so it can be closed without the
            // close button.
            popupWindow.setFocusable(true);
            //设置点击外部隐藏,需要设置setBackgroundDrawable,对PopupWindow布局以外区域生效
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(mDismissListener);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
            mIsShowing = false;
        }
    }

    /**
     * Tracks whether the popup is shown; popup and dismiss both check and update it.
     */
    private boolean mIsShowing = false;
    /**
     * Closing by an outside touch or the back key goes through this listener, so the window alpha
     * is restored the same way as with the close button.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            dismiss();
        }
    };

    /**
     * Restores full window alpha only when the popup was shown, so repeated calls do nothing.
     */
    public void dismiss() {
        if (popupWindow != null && mIsShowing) {
            popupWindow.dismiss();
            mIsShowing = false;
            params.alpha = 1f;
            getWindow().setAttributes(params);


        }
    }

    @OnClick(R.id.SEAT_save)
    void SEAT_save(View view) {
        // Passes the joined ids, section, play plan, show details, ticket rows and last price to
        // SubmitOrder; with no seat selected, it only shows a toast.
        if (seatIDList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("seatids", seatids);
            bundle.putString("section_id", section_id);
            bundle.putString("playplan_id", playplan_id);
            bundle.putSerializable(new AppIntentKey().INDEX_SHOWDETAILDATA, detailsResBean);
            bundle.putSerializable("info", tickInfos);
            bundle.putString("price", User_needpay);
            startActivity(SubmitOrder.class, bundle);
        } else {
            ToastUitl.showShort("至少选择一个座！");
        }
    }

    @Override
    public void GetSeatClassListResult(List<seatclasslist> resBeans){
        // A null list keeps the earlier seat classes; a new list replaces them, and a fresh
        // adapter is set on the horizontal list.
        if(resBeans!=null){
            resBeanYouHui=resBeans;
            YouHuiAdapter youHuiAdapter=new YouHuiAdapter();
            SEAT_listview.setAdapter( youHuiAdapter);
        }
    }
    class YouHuiAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Equals resBeanYouHui.size(), since a size is never negative.
            return resBeanYouHui.size()>0?resBeanYouHui.size():0 ;
        }

        @Override
        public Object getItem(int position) {
            return resBeanYouHui.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on every call and convertView is ignored, so the
            // discount rows added below always start from an empty container.
            View  itemView = getLayoutInflater().inflate(R.layout.item_youhui_seat,parent,false);
            TextView  Item_tv = (TextView) itemView.findViewById(R.id.Item_tv_youhui_list);
            Item_tv.setText(resBeanYouHui.get(position).getSeatclass_name());
            String color_no = resBeanYouHui.get(position).getSeatclass_color();
            // Color.parseColor throws IllegalArgumentException when the class color is not a
            // recognized color string.
            int color = Color.parseColor(color_no);
             TextView  im_round = (TextView) itemView.findViewById(R.id.Item_im_round);
            ImageView  Item_im_yh = (ImageView) itemView.findViewById(R.id.Item_im_yh);
            LinearLayout discountLl= (LinearLayout) itemView.findViewById(R.id.discountlist_ll);
            // mutate gives this item its own drawable state, so recoloring one dot leaves the
            // other items' dots unchanged.
            GradientDrawable background = (GradientDrawable) im_round.getBackground().mutate();
            background.setColor(color);
            List<seatclass_discountlist> list = resBeanYouHui.get(position).getSeatclass_discountlist();
            // When discounts exist, the badge and the list are shown and one centered 9sp text is
            // added per discount; xnum 2 and yprice 10 give "立减  买2张,10元". When there are none,
            // both are hidden.
            if(list!=null&& list.size()>0){
                Item_im_yh.setVisibility(View.VISIBLE);
                discountLl.setVisibility(View.VISIBLE);
                for (int i=0;i<list.size();i++){
                    TextView  discountTv=new TextView(SelectSeatTable.this);
                    discountTv.setText("立减  买"+list.get(i).getXnum()+"张,"+list.get(i).getYprice()+"元");
                    discountTv.setTextColor(getResources().getColor(R.color.colorRed_FFFF00));
                    discountTv.setLayoutParams(new LinearLayout.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                    discountTv.setTextSize(9);
                    discountTv.setGravity(Gravity.CENTER);
                    discountLl.addView(discountTv);
                }
            }else{
                Item_im_yh.setVisibility(View.GONE);
                discountLl.setVisibility(View.GONE);
            }

            return itemView;
        }
    }
}
