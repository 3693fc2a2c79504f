/*
 * Shows one venue's header (name, address, introduction, play count) over a paged list of its
 * plays, using the venue id from the "INTENT_ORDER_NO" intent extra. Pull-to-refresh resets to
 * page 1 and clears the list. Load-more moves to the next page. Each time, VenuePresenter is asked
 * for 10 items. Results come back through queryVenueIndexByPage, which fills the header, appends
 * rows and turns load-more on or off. Tapping a row opens ShowDetail for that play.
 */
package com.renritro.tsdydemeiwork.ui.ui_stadium.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.VenueResBean;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.YcResBean;
import com.renritro.tsdydemeiwork.api.api_venue.contract.VenueContract;
import com.renritro.tsdydemeiwork.api.api_venue.presenter.VenuePresenter;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;
import com.renritro.tsdydemeiwork.ui.ui_stadium.adapter.VenueAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class VenueActivity extends BaseActivity implements VenueContract.VenueView  {

    @Bind(R.id.refreshLayout_ExSubOrder)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.venueReView)
    ListView mRecyclerView;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_order_detail_staue)
    TextView tv_order_detail_staue;
    @Bind(R.id.tv_order_detail_addr)
    TextView tv_order_detail_add;
    @Bind(R.id.tv_order_detail_introduce)
    ExpandableTextView tv_order_detail_introduce;
    @Bind(R.id.venue_num)
    TextView venue_num;
    private VenuePresenter venuePresenter;
    /**
     * This same list is handed to VenueAdapter, so changes made here show up only after
     * mAdapter.notifyDataSetChanged().
     */
    private ArrayList<YcResBean> mData = new ArrayList<>();
    private VenueAdapter mAdapter;
    /**
     * Page numbers start at 1. Refresh sets this back to 1, and load-more increases it by one
     * before each request.
     */
    private int offSet = 1;

    @Override
    public void showProgress() {
        DialogUtil.showLoading(this);
    }

    @Override
    public void hideProgress() {
        // 停止Loading
        DialogUtil.stopLoading();
        // hideProgress also ends the pull-to-refresh and load-more animations.
        hideRefreshLoading();
    }

    @Override
    public void hideRefreshLoading() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void queryVenueIndexByPage(VenueResBean resBeans) {
        // A null response or an empty playlist returns before anything changes, so the header text
        // and the load-more switch keep their previous state.
        if (resBeans == null || resBeans.getPlaylist().size() < 1) return;

            tv_title.setText( resBeans.getVenue_name());
            tv_order_detail_staue.setText( resBeans.getVenue_name());
            tv_order_detail_add.setText( resBeans.getVenue_addr());
            tv_order_detail_introduce.setText("介绍："+ resBeans.getPlace_info());
            venue_num.setText("共有"+ resBeans.getPlay_num() + "在售节目");
            // Pages are appended in arrival order. A refresh clears the list first, so page 1
            // always starts from empty.
            mData.addAll( resBeans.getPlaylist());

        // Load-more is turned off once the page number reaches AppParams.pageCount and on again
        // below it.
        if (offSet >= AppParams.pageCount) {
            mRefreshLayout.setEnableLoadMore(false);
        } else mRefreshLayout.setEnableLoadMore(true);

        // Both the ListView and the adapter read mData, so this notify is what shows the appended
        // rows.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_venue;
    }

    @Override
    public void initPresenter() {
        // onRefresh and onLoadMore both call this presenter, so it must exist before the first
        // refresh fires.
        venuePresenter = new VenuePresenter(VenueActivity.this);
    }

    @Override
    public void initView() {
        // The adapter must exist before any refresh, because onRefresh calls
        // mAdapter.notifyDataSetChanged(). That is why initAdapter comes before initRefresh and
        // autoRefresh.
        initAdapter();
        initRefresh();
        // autoRefresh starts the refresh animation and calls the OnRefreshListener set just above,
        // which makes the first page-1 request.
        mRefreshLayout.autoRefresh();
    }



    @OnClick({})
    public void goClick(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * 初始化刷新状态
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 is requested again, so the old rows are cleared and redrawn before the
                // request goes out. Otherwise the new page 1 would be added after the stale data.
                offSet = 1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                // The arguments are the page number as a string, a page size of "10" and the venue
                // id taken from the launching intent.
                venuePresenter.queryVenueIndexByPage(
                        String.valueOf(offSet),"10",
                        getIntent().getStringExtra("INTENT_ORDER_NO"));
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request. For example, after page 1 has
                // loaded, the first pull-up asks for page 2.
                offSet++;
                venuePresenter.queryVenueIndexByPage(
                        String.valueOf(offSet),"10",
                        getIntent().getStringExtra("INTENT_ORDER_NO"));
            }
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        mAdapter = new VenueAdapter(mData, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                //将商品id携带集合
                bundle.putString("INTENT_ORDER_NO", mData.get(position).getPlay_id());
                Intent intent = new Intent(VenueActivity.this, ShowDetail.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });
    }

    /**
     * The view binder attaches this handler to the back button through a debounced listener. It
     * closes the screen.
     */
    @OnClick(R.id.iv_ex_fanhui)
    void onfinishex() {
        finish();
    }
}
