/*
 * Shows a paged list of plays for one category, sorted by a chosen search type, filtered by the
 * current region and, when known, the device location. initView reads the category argument,
 * attaches the adapter and listeners, then calls autoRefresh. That fires onRefresh, which resets
 * the page, records the region and asks the presenter for page 1; the result arrives in
 * GetPlayListByPlayCatLnglatResult, which fills mData for CardAdapter. Load-more, the sort radio
 * buttons, the city dialog and a region change made on another screen all go back through the same
 * request. The city dialog reads the static lists in HomeFragment and stores the chosen city in
 * AppParams.
 */
package com.renritro.tsdydemeiwork.ui.ui_classified.view;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.widget.cityDialog.BaseAdapter;
import com.renritro.tsdydemeiwork.a_base.widget.cityDialog.BaseViewHolder;
import com.renritro.tsdydemeiwork.api.api_classified.bean.response.ClassifiedResBean;
import com.renritro.tsdydemeiwork.api.api_classified.contract.ClassContract;
import com.renritro.tsdydemeiwork.api.api_classified.presenter.ClassPresenter;
import com.renritro.tsdydemeiwork.ui.ui_main_home.view.HomeFragment;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;
import com.jiang.android.indicatordialog.IndicatorBuilder;
import com.jiang.android.indicatordialog.IndicatorDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：分类详情
 */
public class SuperAwesomeCardFragment extends BaseFragment implements ClassContract.ClassView {
    private CardAdapter mAdapter;
    /**
     * Backing list for CardAdapter; it is changed only by onRefresh and the result callback.
     */
    private ArrayList<ClassifiedResBean> mData = new ArrayList<>();

    @Bind(R.id.viewpage_classifiedReView)
    ListView mRecyclerView;

    @Bind(R.id.refreshLayout_Class)
    SmartRefreshLayout mRefreshLayout;

    @Bind(R.id.Class_group)
    RadioGroup group;

    @Bind(R.id.ll_city)
    AutoLinearLayout ll_city;

    @Bind(R.id.tv_city)
    TextView tv_city;

    private ClassPresenter presenter;
    /**
     * One-based page number. onRefresh resets it to 1 and onLoadMore raises it before asking; the
     * result callback reads it to choose between replacing and appending.
     */
    private int currpage = 1;
    /**
     * Sent as-is to the presenter; it starts at "0" and the radio buttons set it to "2" or "1".
     */
    private String searchtype = "0";
    /**
     * Computed only in onRefresh and reused by load-more, so every page of one list uses the same
     * location.
     */
    private String lnglat;
    /** Region the list was last loaded for; a page shown again after a city change elsewhere reloads. */
    private String region;

    private static final String ARG_POSITION = "position";
    /**
     * Stays null when the "INDEX" argument is missing or blank; it is passed to the presenter as
     * the category.
     */
    private String fragmentType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_f_classified;
    }

    @Override
    public void initPresenter() {
        presenter = new ClassPresenter(this);
    }

    @Override
    public void initView() {
        // Order matters: fragmentType must be set before the first request, the adapter must exist
        // before onRefresh notifies it, and the listeners must be attached before autoRefresh
        // fires them.
        getIntentParams();
        initAdapter();
        initRefresh();
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setEnableLoadMore(true);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's current selection rather than checkedId; any other id leaves
                // searchtype as it was and does not reload.
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                switch (checkedRadioButtonId) {
                    case R.id.Class_new:
                        searchtype = "2";
                        mRefreshLayout.autoRefresh();
                        break;
                    case R.id.Class_xy:
                        searchtype = "1";
                        mRefreshLayout.autoRefresh();
                        break;
                }
            }
        });

    }

    @OnClick(R.id.ll_city)
    void Scity(View mlocation) {
        // The tapped row becomes the dialog's anchor; the two numbers go straight to the builder
        // as arrow position and gravity.
        showTopDialog(mlocation, 0.1f, 688);
    }

    IndicatorDialog dialog;

    private void showTopDialog(View anchor, float rectage, int gv) {
        // With no city loaded yet a toast shows instead of an empty dialog.
        if (HomeFragment.mLists.isEmpty()) {
            ToastUitl.showShort("无开通城市");
        } else {
            Resources resources = this.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            int height = dm.heightPixels;
            // A new dialog is built on each tap: 200 wide and half the screen height, so a
            // 1920-pixel-high screen gives 960.
            dialog = new IndicatorBuilder(mActivity).width(200).height((int) (height * 0.5)).ArrowDirection(12).bgColor(Color.WHITE).gravity(gv).ArrowRectage(rectage).layoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)).adapter(new BaseAdapter() {
                @Override
                public void onBindView(BaseViewHolder holder, final int position) {
                    TextView tv = (TextView) holder.getView(R.id.item_add);
                    // The same position indexes mLists for the label and resBeansCitys for the
                    // codes, so the two lists must line up entry for entry.
                    tv.setText(HomeFragment.mLists.get(position));
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The region is saved before autoRefresh so that onRefresh sends the
                            // newly chosen city.
                            AppParams.saveUserRegion_No(HomeFragment.resBeansCitys.get(position).getRegion_no());
                            AppParams.saveUserRegion_Name(HomeFragment.resBeansCitys.get(position).getRegion_name());
                            tv_city.setText(AppParams.userRegion_Name);
                            dialog.dismiss();
                            /*初始化数据*/
                            mRefreshLayout.autoRefresh();
                        }
                    });
                    // The last row hides its divider line; every other row shows it.
                    if (position == HomeFragment.mLists.size() - 1) {
                        holder.setVisibility(R.id.item_line, View.GONE);
                    } else {
                        holder.setVisibility(R.id.item_line, View.VISIBLE);
                    }
                }

                @Override
                public int getLayoutID(int position) {
                    return R.layout.item;
                }

                @Override
                public boolean clickable() {
                    return true;
                }

                @Override
                public int getItemCount() {
                    return HomeFragment.mLists.size();
                }
            }).create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show(anchor);
        }
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The old items disappear at once instead of when the new page arrives.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                currpage = 1;
                // Recorded so that onFragmentVisibleChange can tell whether the region changed
                // elsewhere.
                region = AppParams.userRegion_No;
                // Both coordinates must be positive. For lon 116.4 and lat 39.9 this gives
                // "116.4,39.9"; a zero or negative value sends an empty string.
                if (AppParams.lon > 0 && AppParams.lat > 0) {
                    lnglat = AppParams.lon + "," + AppParams.lat;
                } else {
                    lnglat = "";
                }
                // Requests page 1 with a page size of "10", both passed as strings.
                presenter.GetPlayListByPlayCatLnglat(String.valueOf(currpage), "10", AppParams.userRegion_No, fragmentType, searchtype, lnglat);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currpage++;
                // Uses the region saved in AppParams at this moment, but keeps the lnglat and
                // searchtype from the last refresh.
                presenter.GetPlayListByPlayCatLnglat(String.valueOf(currpage), "10", AppParams.userRegion_No, fragmentType, searchtype, lnglat);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new CardAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getIntentParams() {
        // The argument is read only when it is present and not blank; otherwise fragmentType keeps
        // its value.
        if (getArguments() != null && getArguments().getString("INDEX") != null && !StringUtils.isBlank(getArguments().getString("INDEX"))) {
            fragmentType = getArguments().getString("INDEX");
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The label is set only when a name exists, so the layout's default text stays until then.
        if (!TextUtils.isEmpty(AppParams.userRegion_Name)) {
            tv_city.setText(AppParams.userRegion_Name);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The label is refreshed on every visibility change, so a city chosen on another screen
        // shows here too, and the list reloads for it.
        if (isVisible && region != null && !region.equals(AppParams.userRegion_No)) {
            mRefreshLayout.autoRefresh();
        }
        if (!TextUtils.isEmpty(AppParams.userRegion_Name)) {
            tv_city.setText(AppParams.userRegion_Name);
        }
    }

    @Override
    public void GetPlayListByKeyWordResult(List<ClassifiedResBean> resBeans) {
    }

    @Override
    public void GetPlayListByPlayCatLnglatResult(List<ClassifiedResBean> resBeans) {
        // The page number picks which indicator to stop. A null result still stops it but leaves
        // mData and the list unchanged (empty after a refresh).
        if (currpage > 1) {
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishRefresh();
        }
        if (resBeans != null) {
            // Page 1 replaces the list and later pages append to it; with pages of 10, page 3 adds
            // items 21 to 30 after the first 20.
            if (currpage == 1) {
                mData.clear();
            }
            mData.addAll(resBeans);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        // Shows a loading dialog over the hosting activity while a request runs.
        DialogUtil.showLoading(mActivity);
    }

    @Override
    public void hideProgress() {
        // This also ends the pull-to-refresh and load-more animations, besides closing the
        // loading dialog.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        DialogUtil.stopLoading();
    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }

    class CardAdapter extends android.widget.BaseAdapter {

        @Override
        public int getCount() {
            // Returns mData.size(), which is 0 when the list is empty.
            return (mData.size() > 0 ? mData.size() : 0);
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ClassifiedResBean resBean = mData.get(position);
            ViewHolder holder;
            // A new row inflates the layout once and caches its child views in a ViewHolder stored
            // as the tag; a recycled row reuses them.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_recycle_classified, null);
                holder.btnPay = (Button) convertView.findViewById(R.id.btn_class_buy);
                holder.time = (TextView) convertView.findViewById(R.id.tv_Item_class_time);
                holder.title = (TextView) convertView.findViewById(R.id.tv_Item_Class_title);
                holder.payname = (TextView) convertView.findViewById(R.id.tv_Item_Class_payname);
                holder.price = (TextView) convertView.findViewById(R.id.tv_Item_Class_price);
                holder.imageView = (ImageView) convertView.findViewById(R.id.image_Item_class_photo);
                holder.tv_Item_Class_km = (TextView) convertView.findViewById(R.id.tv_Item_Class_km);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.time.setText(resBean.getPlay_regiontime());
            holder.title.setText(resBean.getVenue_name());
            holder.payname.setText(resBean.getPlay_name());
            holder.price.setText(resBean.getLow_price());
            holder.tv_Item_Class_km.setText(resBean.getDistance());
            // The temp_banner drawable stands in until the image loads.
            AppParams.loadIcon(holder.imageView, resBean.getPlay_png(), R.drawable.temp_banner);

            // A fresh listener is attached on every bind, capturing this position's bean, so a
            // recycled row opens the play it now shows.
            holder.btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The play id travels under the INTENT_ORDER_NO key for ShowDetail to read.
                    bundle.putString(new AppIntentKey().INTENT_ORDER_NO, resBean.getPlay_id());
                    Intent intent = new Intent(mActivity, ShowDetail.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Holds one row's child views so that getView does not look them up again when a row is
         * recycled.
         */
        class ViewHolder {
            Button btnPay;
            TextView time, title, payname, price, tv_Item_Class_km;
            ImageView imageView;
        }
    }
}
