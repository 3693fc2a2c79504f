/*
 * Shows a paged list of orders in a pull-to-refresh list and opens an order's detail screen when a
 * row is tapped. The refresh and load-more listeners call TicketPresenter.getOrder with first
 * argument "2". The presenter answers through getOrderResult, which appends rows, toggles
 * load-more and switches between the list and a no-data image. mData and currPage are the shared
 * state: a refresh clears mData and resets currPage to 1, and a load-more increments currPage
 * before it requests. hideProgress ends both refresh animations together with the loading dialog.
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
import com.renritro.tsdydemeiwork.a_base.utils.qiniu.StringUtils;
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

public class DoneTicket extends BaseFragment implements TicketContract.TicketView {
    @Bind(R.id.ticket_wait_ReView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout_Question)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.img_QuestionList_NoData)
    ImageView imgNoData;

    TicketPresenter ticketPresenter;
    WaitTicketAdapter mAdapter;
    /**
     * Rows shown by the adapter. The list is passed to the WaitTicketAdapter constructor, and each
     * change made here is followed by notifyDataSetChanged.
     */
    private ArrayList<OrderResBean> mData = new ArrayList<>();
    /**
     * Number of the last page requested, starting at 1. It is sent as a string to getOrder and
     * compared with AppParams.pageCount in getOrderResult.
     */
    private int currPage = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_f_waitticket;
    }

    @Override
    public void initPresenter() {
        ticketPresenter =new TicketPresenter(this);
    }

    @Override
    public void initView() {
        // initRefresh must run first. initAdapter ends with autoRefresh, which starts a refresh
        // that invokes the onRefresh listener, and that listener uses mAdapter, which initAdapter
        // assigns before calling autoRefresh.
        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new WaitTicketAdapter(mActivity, mData);
        CommItemDecoration decoration = CommItemDecoration.createVertical(mActivity, Color.parseColor("#f8f8f8"), 2);
        mRecyclerView.addItemDecoration(decoration);
        // Taps go to clickListener, which reads the tapped row from mData by position.
        mAdapter.setRecyclerItemClickListener(clickListener);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.autoRefresh();
    }
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When logged out no request is made. finishRefresh(500) only ends the refresh
                // animation after 500 ms and leaves the current rows in place.
                if (AppParams.loginStatus) {
                    // Clearing and notifying before the request makes the list empty while page 1
                    // loads, so page 1 is appended to an empty list rather than to the old rows.
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    currPage = 1;
                    ticketPresenter.getOrder("2", String.valueOf(currPage), "10");
                } else {
                    mRefreshLayout.finishRefresh(500);
                }

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (AppParams.loginStatus) {
                    // The page advances before the request, so the first load-more after a refresh
                    // (page 1) asks for page 2.
                    currPage++;
                    ticketPresenter.getOrder("2", String.valueOf(currPage), "10");
                } else {
                    mRefreshLayout.finishLoadMore(500);
                }

            }
        });

    }

    private OnRecyclerItemClickListener clickListener = new OnRecyclerItemClickListener() {
        @Override
        public void onItemClick(int position, List<OrderResBean> orderList) {
            // The row is read from mData, not from the orderList argument. An is_package value
            // equal to "1" opens PackageOrderDetailsFragment, and any other value, including an
            // empty one, opens OrderDetailsFragment. Both screens get the row's order_no under the
            // key "orderid".
            if (!StringUtils.isEmpty(mData.get(position).getIs_package()) && mData.get(position).getIs_package().equals("1")) {
                Bundle extras = new Bundle();
                extras.putString("orderid", mData.get(position).getOrder_no());
                startActivity(PackageOrderDetailsFragment.class, extras);
            } else {
                Bundle extras = new Bundle();
                extras.putString("orderid", mData.get(position).getOrder_no());
                startActivity(OrderDetailsFragment.class, extras);
            }
        }
    };
    @Override
    public void getOrderResult(List<OrderResBean> resBean) {
        // A null result leaves the rows, the load-more setting and the view visibility unchanged.
        if (resBean != null) {
            mData.addAll(resBean);
            // Load-more stays off once currPage reaches AppParams.pageCount.
            if (currPage >= AppParams.pageCount) {
                // Example: with AppParams.pageCount at 3, the results for pages 1 and 2 keep
                // load-more on and the result for page 3 turns it off. The next refresh resets
                // currPage to 1, so its result turns load-more back on.
                mRefreshLayout.setEnableLoadMore(false);

            } else {
                mRefreshLayout.setEnableLoadMore(true);
            }
            if (mData.size() > 0) {
                imgNoData.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            } else {
                // This branch is reached only while every page received so far was empty. The
                // adapter has seen mData only as empty since the last clear, so this branch just
                // swaps the list for the no-data image without notifying.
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
        // Stops the pull-to-refresh and load-more animations together with the loading dialog, so
        // every finished request ends them.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        DialogUtil.stopLoading();
    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }
}
