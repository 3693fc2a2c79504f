/*
 * Shows the logged-in user's system messages as a paged list with pull to refresh. The refresh and
 * load-more listeners ask MessagePresenter for the page number kept in offSet. The presenter
 * answers through getMessageListResult, which appends to mData, the list the adapter is given, and
 * decides whether load-more stays on. A tapped row sends its news id back to the presenter. When
 * the user is not logged in, no request is made and the refresh or load-more just ends.
 */
package com.renritro.tsdydemeiwork.ui.ui_message.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.api.api_message.bean.response.MessageResBean;
import com.renritro.tsdydemeiwork.api.api_message.contract.MessageContract;
import com.renritro.tsdydemeiwork.api.api_message.presenter.MessagePresenter;
import com.renritro.tsdydemeiwork.ui.ui_message.adapter.MessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity implements MessageContract.MessageView {

    private ArrayList<MessageResBean> mData = new ArrayList<>();
    private MessageAdapter mAdapter;
    /**
     * One-based page number: a refresh resets it to 1 and each load-more adds one before the
     * request.
     */
    private int offSet = 1;

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.refreshLayout_Message)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.messageReView)
    RecyclerView mRecyclerView;
    @Bind(R.id.img_MessageList_NoData)
    ImageView imgNoData;

    private MessagePresenter messagePresenter;

    @Override
    public void showProgress() {
        DialogUtil.showLoading(this);
    }

    @Override
    public void hideProgress() {
        DialogUtil.stopLoading();
    }

    /**
     * Ends a refresh or a load-more. The null check covers a call that arrives after unbind has
     * cleared the field.
     */
    @Override
    public void hideRefreshLoading() {
        if (mRefreshLayout != null) mRefreshLayout.finishRefresh().finishLoadMore();
    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initPresenter() {
        messagePresenter = new MessagePresenter(this);
    }

    @Override
    public void initView() {
        ntb.setTitleText("系统消息");
        ntb.setBackVisibility(true);
        ntb.setBackFinish(this, true);
        // initRefresh must run first, because autoRefresh at the end of initAdapter triggers the
        // refresh listener, which has to be set already and uses mAdapter, assigned just before.
        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MessageAdapter(R.layout.item_recycle_message, mData);
        // The adapter's own load-more stays off; paging goes through the refresh layout's
        // load-more instead.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener(clickListener);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.autoRefresh();
    }

    private void initRefresh() {
        // Load-more starts off and is turned on only by getMessageListResult once a page has
        // arrived.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // AppParams.loginStatus is read at each pull, so a login made meanwhile takes
                // effect on the next refresh.
                if (AppParams.loginStatus) {
                    // Clearing and notifying before the request empties the list at once, so page
                    // 1 is not appended to old rows.
                    offSet = 1;
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                    messagePresenter.getMessageList(String.valueOf(offSet));
                } else {
                    //未登录
                    mRefreshLayout.finishRefresh(500);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (AppParams.loginStatus) {
                    // For example, after page 1 a load-more asks for page 2.
                    offSet++;
                    messagePresenter.getMessageList(String.valueOf(offSet));
                } else {
                    mRefreshLayout.finishLoadMore(100);
                }
            }
        });
    }

    private BaseQuickAdapter.OnItemClickListener clickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes mData, the same list the adapter shows.
            messagePresenter.setMessageNewsClick(mData.get(position).getNews_id());
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            int what = msg.what;

        }
    };


    @OnClick({})
    public void goClick(View view) {
        view.getId();
    }

    @Override
    public void getMessageListResult(List<MessageResBean> resBeans) {
        // A null or empty reply shows the no-data image in place of the list, unless earlier pages
        // are loaded.
        if (resBeans == null || resBeans.size() < 1) {
            imgNoData.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            mRecyclerView.setVisibility(mData.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            imgNoData.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // New rows are appended to mData, and the same list is handed back to the adapter to
            // redraw.
            mData.addAll(resBeans);
            mAdapter.setNewData(mData);
            // Load more stays enabled only while the page number is below AppParams.pageCount. For
            // example, with pageCount 3, pages 1 and 2 keep it on and page 3 turns it off.
            if (offSet < AppParams.pageCount) {
                mRefreshLayout.setEnableLoadMore(true);
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void setMessageNewsClickResult() {

    }
}
