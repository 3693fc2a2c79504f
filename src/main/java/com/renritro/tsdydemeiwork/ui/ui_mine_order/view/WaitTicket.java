/*
 * Shows a paged list of orders of one kind in a fragment, requested through TicketPresenter with
 * type "1" and ten rows per page. Pull-to-refresh clears the list and asks for page 1, and
 * load-more asks for the next page. getOrderResult appends each answer, toggles load-more and
 * switches between the list and the empty-state image. hideProgress closes both refresh animations
 * after a request. Tapping a row opens a package or a normal order detail screen keyed by its
 * order number.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_order.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.widget.CommItemDecoration;
import com.renritro.tsdydemeiwork.api.api_mine_order.bean.response.OrderResBean;
import com.renritro.tsdydemeiwork.api.api_mine_order.contract.TicketContract;
import com.renritro.tsdydemeiwork.api.api_mine_order.presenter.TicketPresenter;
import com.renritro.tsdydemeiwork.ui.ui_mine_order.adapter.WaitTicketAdapter;
import com.renritro.tsdydemeiwork.ui.ui_mine_order.listener.OnRecyclerItemClickListener;
import com.renritro.tsdydemeiwork.ui.ui_order.view.OrderDetailsFragment;
import com.renritro.tsdydemeiwork.ui.ui_order.view.PackageOrderDetailsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WaitTicket extends BaseFragment implements TicketContract.TicketView {
    TicketPresenter ticketPresenter;
    @Bind(R.id.ticket_wait_ReView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout_Question)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.img_QuestionList_NoData)
    ImageView imgNoData;
    /**
     * Rows shown so far across all loaded pages; it is passed to the adapter and mutated here,
     * each change followed by notifyDataSetChanged.
     */
    private ArrayList<OrderResBean> mData = new ArrayList<>();
    WaitTicketAdapter mAdapter;
    /**
     * Last page requested; reset to 1 on refresh and raised by one per load-more.
     */
    private int currPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_f_waitticket;
    }

    @Override
    public void initPresenter() {
        ticketPresenter = new TicketPresenter(this);
    }

    @Override
    public void initView() {
        // Refresh listeners are set before initAdapter calls autoRefresh, so the first automatic
        // refresh has a handler, and the adapter exists before onRefresh uses it.
        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WaitTicketAdapter(mActivity, mData);
        RecyclerView.ItemDecoration itemDecoration = CommItemDecoration.createVertical(mActivity, Color.parseColor("#f8f8f8"), 2);
        mRecyclerView.addItemDecoration(itemDecoration);
        mAdapter.setRecyclerItemClickListener(clickListener);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.autoRefresh();
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When logged out no request is made and the animation is ended after 500 ms,
                // leaving the current list as it is.
                if (AppParams.loginStatus) {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    currPage = 1;
                    ticketPresenter.getOrder("1", String.valueOf(currPage), "10");
                } else {
                    mRefreshLayout.finishRefresh(500);
                }

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (AppParams.loginStatus) {
                    // Example: after a refresh currPage is 1, so two load-mores request pages "2"
                    // and "3".
                    currPage++;
                    ticketPresenter.getOrder("1", String.valueOf(currPage), "10");
                } else {
                    mRefreshLayout.finishLoadMore(500);
                }
            }
        });
    }

    @Override
    public void getOrderResult(List<OrderResBean> resBean) {
        // A null result adds nothing and leaves load-more and visibility unchanged; currPage keeps
        // any increment made by load-more.
        if (resBean != null) {
            mData.addAll(resBean);
            // Load-more is turned off once currPage reaches AppParams.pageCount and back on below
            // it.
            if (currPage >= AppParams.pageCount) {
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mRefreshLayout.setEnableLoadMore(true);
            }
            // Checks the whole accumulated list, so an empty later page still keeps earlier rows
            // visible; only an empty list shows the no-data image.
            if (mData.size() > 0) {
                imgNoData.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            } else {
                imgNoData.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showLoading(mActivity);
    }

    @Override
    public void hideProgress() {
        // This also ends the pull-to-refresh and load-more animations, so every finished request
        // closes them.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        DialogUtil.stopLoading();
    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }

    private OnRecyclerItemClickListener clickListener = new OnRecyclerItemClickListener() {

        @Override
        public void onItemClick(int Position, List<OrderResBean> dataBeanList) {
            Bundle bundle = new Bundle();
            // Reads the row from mData by position rather than from dataBeanList; an is_package
            // value of "1" picks the package detail screen.
            bundle.putString("orderid", mData.get(Position).getOrder_no());
            startActivity("1".equals(mData.get(Position).getIs_package()) ? PackageOrderDetailsFragment.class : OrderDetailsFragment.class, bundle);
        }
    };
}
