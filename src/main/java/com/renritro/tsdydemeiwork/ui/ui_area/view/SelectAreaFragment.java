/*
 * Lets the user pick a seating section for one performance and then hands off to the next screen.
 * initView sets up the title bar, then initAllArea builds a three-column grid backed by mData and
 * installs the click handler before getIntentParams loads the show data from the intent. With
 * exactly one section the grid is skipped and the next screen opens at once; otherwise the venue
 * picture is shown and the sections fill the grid. The is_seat value chooses between the price
 * screen and the seat table, and this screen closes after starting either.
 */
package com.renritro.tsdydemeiwork.ui.ui_area.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Bind;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.widget.CommItemDecoration;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.sectionlist;
import com.renritro.tsdydemeiwork.ui.ui_area.adapter.AreaSelectAdapter;
import com.renritro.tsdydemeiwork.ui.ui_area.listener.OnRecyclerItemClickListener;
import com.renritro.tsdydemeiwork.ui.ui_seattable.view.SelectPriceActivity;
import com.renritro.tsdydemeiwork.ui.ui_seattable.view.SelectSeatTable;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 对于不支持选座的演出
 * 对于一个场次没有选座但又有区域的演出
 * 对于一个场次无区域无选座的处理
 * ================================================
 */

public class SelectAreaFragment extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_a_select_area;
    }

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.recyclerview_select_area)
    RecyclerView nextRecyclerview;                  //展示下一层数据
    @Bind(R.id.AREA_im_venue_seatpic)
    ImageView venueseatpic;                         //演出场馆图

    AreaSelectAdapter nextToAdapter;                //下一层adapter
    /**
     * Backing list handed to the adapter; it is filled in place and then notifyDataSetChanged is
     * called, so replacing it with a new list would leave the adapter showing the old one.
     */
    List<sectionlist> mData = new ArrayList<>();
    /**
     * Index into the play plan list; -1 marks a missing INDEX_SHOWDETAILDATANUM extra.
     */
    private int orderType;         //order中传递过来的标志
    /**
     * Set by getIntentParams and read by the click handler, which can only fire once the grid has
     * items, that is after this is set.
     */
    private ShowInfoResBean detailsResBean;

    @Override
    public void initView() {
        ntb.setBackFinish(SelectAreaFragment.this, true);
        ntb.setBackVisibility(true);
        ntb.setTitleText("选择分区");
        initAllArea();
    }

    private void initAllArea() {
        //初始化
        nextRecyclerview.setLayoutManager(new GridLayoutManager(SelectAreaFragment.this, 3, GridLayoutManager.VERTICAL, false));
        nextToAdapter = new AreaSelectAdapter(mData);
        // The colour has zero alpha, so the divider itself is invisible.
        CommItemDecoration decoration = CommItemDecoration.createVertical(SelectAreaFragment.this,
                Color.parseColor("#00000000"), 20);
        nextRecyclerview.addItemDecoration(decoration);
        nextRecyclerview.setAdapter(nextToAdapter);
        nextToAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position, List<sectionlist> dataList) {
                Bundle bundle = new Bundle();
                // Values other than "0" and "1" match no case, so the tap then does nothing.
                switch (detailsResBean.getIs_seat()) {
                    case "0":
                        //不需要选座
                        bundle.putSerializable("INDEX_SHOWDETAILDATA", detailsResBean);
                        // position indexes getSectionlist() directly; this matches the grid
                        // because mData holds that list's items in the same order.
                        bundle.putString("sectionid", detailsResBean.getSectionlist().get(position).getSection_id());       //选座需要定位到第几层
                        // orderType selects which play plan is booked, e.g. 2 picks the third
                        // entry.
                        bundle.putString("playplan_id", detailsResBean.getPlayplanlist().get(orderType).getPlayplan_id());
                        startActivity(SelectPriceActivity.class, bundle);
                        // Closing here after starting the next screen means pressing back from it
                        // skips the area picker.
                        finish();
                        break;
                    case "1":
                        bundle.putSerializable("INDEX_SHOWDETAILDATA", detailsResBean);
                        bundle.putString("sectionid", detailsResBean.getSectionlist().get(position).getSection_id());       //选座需要定位到第几层
                        bundle.putString("playplan_id", detailsResBean.getPlayplanlist().get(orderType).getPlayplan_id());
                        // Xnum and Ynum must hold decimal integers; they are parsed and unboxed
                        // into the seat table's grid size.
                        bundle.putInt("x", Integer.valueOf(detailsResBean.getSectionlist().get(position).getXnum()));
                        bundle.putInt("y", Integer.valueOf(detailsResBean.getSectionlist().get(position).getYnum()));
                        startActivity(SelectSeatTable.class, bundle);
                        finish();
                        break;
                }
            }
        });
        // Runs last because filling mData needs nextToAdapter already built.
        getIntentParams();
    }

    private void getIntentParams() {
        // With no extras nothing is loaded and the grid stays empty.
        if (getIntent().getExtras() != null) {
            //获取操作目的
            orderType = getIntent().getIntExtra("INDEX_SHOWDETAILDATANUM", -1);
            detailsResBean = (ShowInfoResBean) getIntent().getSerializableExtra("INDEX_SHOWDETAILDATA");
            // The screen stays open with an empty grid after this message.
            if (-1 == orderType) {
                ToastUitl.showShort("参数出错！" + orderType);
            } else {
                // The catch handles detailsResBean itself being null, which makes the getter call
                // throw; both cases show the same message and leave.
                try {
                    if (detailsResBean.getSectionlist()==null) {
                        ToastUitl.showShort("加载场次不存在");
                        return;
                    }
                } catch (NullPointerException e) {
                    ToastUitl.showShort("加载场次不存在");
                    return;
                }

                // A single section leaves nothing to choose, so it is used as index 0 with the
                // same dispatch the click handler performs.
                if (detailsResBean.getSectionlist().size()==1){
                    Bundle bundle=new Bundle();
                    switch (detailsResBean.getIs_seat()) {
                        case "0":
                            //不需要选座
                            bundle.putSerializable("INDEX_SHOWDETAILDATA", detailsResBean);
                            bundle.putString("sectionid", detailsResBean.getSectionlist().get(0).getSection_id());
                            bundle.putString("playplan_id", detailsResBean.getPlayplanlist().get(orderType).getPlayplan_id());
                            startActivity(SelectPriceActivity.class, bundle);
                            finish();
                            break;
                        case "1":
                            //需要选座
                            bundle.putSerializable("INDEX_SHOWDETAILDATA", detailsResBean);
                            bundle.putString("sectionid", detailsResBean.getSectionlist().get(0).getSection_id());
                            bundle.putString("playplan_id", detailsResBean.getPlayplanlist().get(orderType).getPlayplan_id());
                            bundle.putInt("x", Integer.valueOf(detailsResBean.getSectionlist().get(0).getXnum()));
                            bundle.putInt("y", Integer.valueOf(detailsResBean.getSectionlist().get(0).getYnum()));
                            startActivity(SelectSeatTable.class, bundle);
                            finish();
                            break;
                    }
                }else {
                    // For zero or several sections the venue picture is shown above the grid; zero
                    // sections gives an empty grid.
                    AppParams.loadIcon(venueseatpic, detailsResBean.getVenue_seatpic(), R.drawable.temp_banner);
                    if (detailsResBean.getSectionlist() == null) {
                        ToastUitl.showShort("区域设置错误");
                        finish();
                    }
                    // Filling the shared list in place and notifying redraws the grid with one
                    // cell per section.
                    mData.addAll(detailsResBean.getSectionlist());
                    nextToAdapter.notifyDataSetChanged();
                }

            }
        }

    }

    @Override
    public void initPresenter() {

    }
}
