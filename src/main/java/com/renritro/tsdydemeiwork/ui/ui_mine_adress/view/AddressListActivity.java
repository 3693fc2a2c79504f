/*
 * Shows the user's saved addresses in a pull-to-refresh list and works both as a manager and as a
 * picker. The presenter's queryMyAddress runs on every onResume and on each pull, and its answer
 * arrives in queryMyAddressResult, which refills mData, the list the adapter draws from. Tapping a
 * row returns that address to the caller unless the INTENT_ADDRESS_FROM extra was true. Tapping a
 * row's edit icon or the title bar's add text opens NewAddressActivity, and a RESULT_OK reply
 * reloads the list.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_adress.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.AddressListResBean;
import com.renritro.tsdydemeiwork.api.api_address.contract.AddressContract;
import com.renritro.tsdydemeiwork.api.api_address.presenter.AddressPresenter;
import com.renritro.tsdydemeiwork.ui.ui_mine_adress.adapter.AddressAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity implements AddressContract.AddressView{

    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.refreshLayout_Address)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.addressReView)
    RecyclerView mRecyclerView;

    private AddressPresenter addressPresenter;
    /**
     * This is the same instance handed to the adapter, and click positions index into it, so it
     * must be changed in place, never replaced, or taps would read rows the adapter does not show.
     */
    private ArrayList<AddressListResBean> mData = new ArrayList<>();
    private AddressAdapter mAdapter;
    /**
     * Defaults to false, which makes row taps pick an address; when true, row taps do nothing and
     * the screen only manages addresses.
     */
    private boolean intentFromMe = false;//从我的地址进来

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initPresenter() {
        addressPresenter = new AddressPresenter(this);
    }

    private BaseQuickAdapter.OnItemClickListener listener = new BaseQuickAdapter.OnItemClickListener(){

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // Picker mode: the tapped address goes back to the caller under INTENT_CHOICE_ADDRESS
            // with RESULT_OK, and the screen closes.
            if (!intentFromMe){

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("INTENT_CHOICE_ADDRESS",mData.get(position));
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK,intent);

                finish();
            }

        }
    };
    private BaseQuickAdapter.OnItemChildClickListener childClickListener = new BaseQuickAdapter.OnItemChildClickListener(){

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            // The edit icon is the only child view the adapter registers, so every child click
            // here means editing the address at that position.
            Intent intent = new Intent(AddressListActivity.this,NewAddressActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("INTENT_EDIT_ADDRESS",mData.get(position));
            intent.putExtras(bundle);

            // onActivityResult compares against the same AppIntentKey field, so both sides must
            // keep using the same request code.
            startActivityForResult(intent, new AppIntentKey().REQUEST_EDIT_ADDRESS);

        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void hideRefreshLoading() {
        // The null check skips the call once the binder has cleared the field.
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void initView() {
        ntb.setTitleText("地址管理");
        ntb.setBackVisibility(true);
        ntb.setBackFinish(this,true);
        ntb.setRightTitleVisibility(true);
        ntb.setRightTitle("添加");
        ntb.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor for a new address; its RESULT_OK reply is caught in
                // onActivityResult.
                startActivityForResult(NewAddressActivity.class, new AppIntentKey().REQUEST_ADD_ADDRESS);
            }
        });

        initAdapter();
        initRefresh();
        // Only sets the flag that the row click listener reads later, so running it after the
        // adapter is set up is enough.
        getIntentParams();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from the editor, on top of the
        // autoRefresh that a RESULT_OK reply triggers.
        addressPresenter.queryMyAddress();
    }

    private void getIntentParams(){

        if(getIntent().getExtras()!=null){

            // An intent with extras but without this key leaves the screen in picker mode, because
            // the default is false.
            intentFromMe = getIntent().getBooleanExtra("INTENT_ADDRESS_FROM", false);
        }

    }

    private void initAdapter() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new AddressAdapter(R.layout.item_recycle_address,mData);
        // The whole list arrives in one query, so paging is turned off on both the adapter and the
        // refresh layout.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener(listener);
        mAdapter.setOnItemChildClickListener(childClickListener);
        mRecyclerView.setAdapter(mAdapter);
    }
    private void initRefresh() {

        //禁止加载更多
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重新查询地址列表
                addressPresenter.queryMyAddress();
            }
        });

    }

    @OnClick({})
    public void goClick(View view){
        switch (view.getId()){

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
    public void queryMyAddressResult(List<AddressListResBean> resBeans) {

        // Ends the pull animation whether or not any data came back.
        mRefreshLayout.finishRefresh();

        // Clearing before the null check means a null result shows an empty list instead of the
        // old rows.
        mData.clear();
        if (resBeans!=null){
            mData.clear();
            mData.addAll(resBeans);
            // mData is the same list the adapter was built with. setNewData keeps that instance
            // and the notify redraws it, also when a null result left it empty.
            mAdapter.setNewData(mData);
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * These are required by AddressContract.AddressView; this screen asks the presenter only for
     * queryMyAddress, so they stay empty.
     */
    @Override
    public void addAddressResult(boolean isSuccess) {

    }

    @Override
    public void updateAddressResult(boolean isSuccess) {

    }

    @Override
    public void deleteAddress(boolean isSuccess) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // An add and an edit are handled alike, and a cancelled editor triggers no refresh here.
        if (requestCode == new AppIntentKey().REQUEST_ADD_ADDRESS
                ||requestCode == new AppIntentKey().REQUEST_EDIT_ADDRESS){

            if (resultCode == Activity.RESULT_OK){
                // autoRefresh plays the pull animation and fires the OnRefreshListener, which
                // calls queryMyAddress again.
                mRefreshLayout.autoRefresh();
            }
        }
    }
}
