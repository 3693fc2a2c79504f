/*
 * Shows a paged list of venues and their plays, fed by StadiumPresenter. initView registers the
 * pull-to-refresh and load-more handlers. The first time the fragment becomes visible, the list
 * and StadiumAdapter are set up and a refresh starts. A refresh resets offSet to page 1 and clears
 * mData, while load-more asks for the next page. The presenter answers through
 * GetVenuePlayListBySaleLngLatResult, which appends to mData, toggles the no-data image and sets
 * whether load-more stays enabled. A city-change event on the bus repeats the refresh.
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

public class HotFragment extends BaseFragment implements StadiumContract.StadiumView {

    @Bind(R.id.refreshLayout_SubOrder)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.subOrderReView)
    FeedRootRecyclerView mRecyclerView;
    @Bind(R.id.img_RunOrderList_NoData)
    ImageView imgNoData;
    private StadiumAdapter mAdapter;
    private ArrayList<VenueResBean> mData = new ArrayList<>();
    /**
     * Page number of the last request; it is 0 until the first refresh sets it to 1.
     */
    private int offSet = 0;
    private  StadiumPresenter stadiumPresenter;


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initAdapter();
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }
    /*
     * 请求结束
     */
    public void hideRefreshLoading() {
        // The field is null when views are unbound, so a late presenter reply skips the layout
        // calls.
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
        // Ending the refresh and load-more animations here as well means a request that finishes
        // through hideProgress also stops the pull indicators.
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
        return R.layout.activity_f_stadium_runsub;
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

        // autoRefresh runs the onRefresh handler registered in initRefresh, which requests page 1.
        mRefreshLayout.autoRefresh();
    }
    @Override
    public void initView() {
        initRefresh();
    }
    private void initRefresh() {
        //开启加载更多
        mRefreshLayout.setEnableLoadMore(true);
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pages start at 1. mData is cleared and the adapter notified first, so the old
                // rows disappear and the page-1 reply is appended to an empty list.
                offSet = 1;
                mData.clear();
                // mAdapter stays null until the fragment is first visible, so a refresh before
                // that only sends the request.
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                // Sends page number, page size "3", region, "2" and a fixed location, as load-more
                // does.
                stadiumPresenter.GetVenuePlayListBySaleLngLat(String.valueOf(offSet), "3", AppParams.userRegion_No,"2","118.1518350,39.6024520");
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // offSet is incremented before the request, so after page 1 the next load-more
                // asks for "2".
                offSet++;
                stadiumPresenter.GetVenuePlayListBySaleLngLat(String.valueOf(offSet), "3", AppParams.userRegion_No,"2","118.1518350,39.6024520");
            }
        });
    }

    /*
     * 地址改变，刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBeanCity resBean) {
        // Restarts the listing from page 1 for the new city.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void GetVenuePlayListBySaleLngLatResult(List<VenueResBean> resBeans) {
        hideRefreshLoading();
        // On an empty reply for page 1, the no-data image replaces the list and the method stops.
        // On later pages an empty reply falls through, so the list stays visible and only the
        // load-more flag is reconsidered.
        if (resBeans == null || resBeans.size() < 1) {
            if (offSet == 1 && imgNoData != null) {
                imgNoData.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                return;
            }
        }
        // Both the image and the adapter must exist. Before first visibility mAdapter is null, so
        // the reply is dropped without touching mData.
        if (imgNoData != null && mAdapter != null) {
            imgNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // Load-more stays enabled only while offSet is below AppParams.pageCount.
            if (offSet < AppParams.pageCount) {
                // If pageCount were 5, a reply for page 4 would keep load-more on and a reply for
                // page 5 would turn it off.
                mRefreshLayout.setEnableLoadMore(true);
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
            if (resBeans != null) {
                // A null reply adds nothing, but notifyDataSetChanged still runs.
                mData.addAll(resBeans);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
