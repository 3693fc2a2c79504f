/*
 * Shows a paged list of venues near the user's position, ten per page, using StadiumPresenter and
 * the same StadiumAdapter as HotFragment. initView builds the list, starts a refresh and registers
 * the pull-to-refresh and load-more handlers. A refresh clears mData, rebuilds the location string
 * and asks for page 1. Load-more asks for the next page with the same location.
 * GetVenuePlayListBySaleLngLatResult appends each reply and sets the no-data view and the
 * load-more flag. City-change events on the bus start a new refresh.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_stadium.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.bean.EventBusBeanCity;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.widget.recycle.FeedRootRecyclerView;
import com.renritro.tsdydemeiwork.api.api_main_stadium.contract.StadiumContract;
import com.renritro.tsdydemeiwork.api.api_main_stadium.presenter.StadiumPresenter;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;
import com.renritro.tsdydemeiwork.ui.ui_main_stadium.adapter.StadiumAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NextToFragment extends BaseFragment implements StadiumContract.StadiumView {

    @Bind(R.id.refreshLayout_ExSubOrder)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.exSubOrderReView)
    FeedRootRecyclerView mRecyclerView;
    @Bind(R.id.img_ExpressOrderList_NoData)
    ImageView imgNoData;
    private StadiumAdapter mAdapter;
    private ArrayList<VenueResBean> mData = new ArrayList<>();
    /**
     * Starts at 1, and each refresh resets it to 1 before requesting.
     */
    private int offSet = 1;
    private  StadiumPresenter stadiumPresenter;
    /**
     * Built at refresh time and reused by load-more, so every page of one listing uses the same
     * coordinates even if AppParams changes between pages.
     */
    private String  lnglat;


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

    }

    /*
     * 请求结束
     */
    public void hideRefreshLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showLoading(getActivity());
    }

    @Override
    public void hideProgress() {
        hideRefreshLoading();
        DialogUtil.stopLoading();
    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }



    @Override
    public int getLayoutId() {
        needEventBus=true;
        return R.layout.activity_f_stadium_exsub;
    }

    @Override
    public void initPresenter() {
        stadiumPresenter=new StadiumPresenter(this);
    }




    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        mAdapter = new StadiumAdapter(mActivity, mData);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        // initAdapter runs before initRefresh, so the adapter exists before any refresh handler
        // runs; the refresh handler calls notifyDataSetChanged without a null check.
        initAdapter();
        initRefresh();
    }

    private void initRefresh() {
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                offSet = 1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                // Only a positive longitude and latitude count as a known position, so lon 120.1
                // and lat 30.2 give "120.1,30.2". A zero or negative value sends an empty string
                // instead.
                if(AppParams.lon>0&&AppParams.lat>0){
                    lnglat=AppParams.lon+","+AppParams.lat;
                }else{
                    lnglat="";
                }

                stadiumPresenter.GetVenuePlayListBySaleLngLat(String.valueOf(offSet), "10", AppParams.userRegion_No,"1",lnglat);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                offSet++;
                // offSet is incremented before the request, so page 1 is followed by "2", and the
                // lnglat from the last refresh is sent again.
                stadiumPresenter.GetVenuePlayListBySaleLngLat(String.valueOf(offSet), "10", AppParams.userRegion_No,"1",lnglat);
            }
        });
    }

    /*
     * 地址改变，刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBeanCity resBean) {
       // mRefreshLayout is null while views are unbound, so an event arriving then is ignored.
       if(mRefreshLayout!=null){
           mRefreshLayout.autoRefresh();
       }
    }

    @Override
    public void GetVenuePlayListBySaleLngLatResult(List<VenueResBean> resBeans) {
        hideRefreshLoading();
        // On an empty page-1 reply, the no-data image shows and the method stops. Empty later
        // pages fall through, and the list stays visible.
        if (resBeans == null || resBeans.size() < 1) {
            if (offSet == 1 && imgNoData != null) {
                imgNoData.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                return;
            }
        }
        // mData changes only when both the image and the adapter exist.
        if (imgNoData != null && mAdapter != null) {
            imgNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (resBeans != null) {
                mData.addAll(resBeans);
            }
            // Here the rows are appended and shown before the load-more flag is set; the resulting
            // flag is the same either way.
            mAdapter.notifyDataSetChanged();
            // Load-more stays enabled only while offSet is below AppParams.pageCount.
            if (offSet < AppParams.pageCount) {
                // If pageCount were 5, the reply for page 5 would turn load-more off. A later
                // refresh resets offSet to 1, and its reply turns load-more back on.
                mRefreshLayout.setEnableLoadMore(true);
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }

    }
}
