/*
 * Drives the home tab: it binds its views, wires adapters and click routes, and fills each section
 * from asynchronous presenter results. initPresenter must run before initView, which sets up the
 * lists and already asks HomePresenter for recent shows and news. First display, a city pick or a
 * String event then calls autoRefresh, whose listener sends eight requests to the two presenters.
 * Each result callback refills a list that its adapter shares, or rebuilds or hides a section, and
 * several check a bound field for null because ButterKnife.unbind clears the fields in
 * onDestroyView. The chosen city lives in AppParams, and the picker reads the static mLists and
 * resBeansCitys.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_home.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.app.App;
import com.renritro.tsdydemeiwork.a_base.bean.EventBusBeanCity;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.params.ShareConfigKey;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.EventBusUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LinearGradientFontSpan;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ShareConfig;
import com.renritro.tsdydemeiwork.a_base.widget.banner.Banner;
import com.renritro.tsdydemeiwork.a_base.widget.cityDialog.BaseAdapter;
import com.renritro.tsdydemeiwork.a_base.widget.cityDialog.BaseViewHolder;
import com.renritro.tsdydemeiwork.a_base.widget.gallery.Adapter;
import com.renritro.tsdydemeiwork.a_base.widget.gallery.ChatDetailItemDecoration;
import com.renritro.tsdydemeiwork.a_base.widget.gallery.Transformer;
import com.renritro.tsdydemeiwork.a_base.widget.gallery.YuanJiaoImageView;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.ServiceCityResBean;
import com.renritro.tsdydemeiwork.api.api_banner.bean.response.BannerResBean;
import com.renritro.tsdydemeiwork.api.api_banner.contract.BannerContract;
import com.renritro.tsdydemeiwork.api.api_banner.presenter.BannerPresenter;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.BestPlayResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.ClassModuleResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeNews;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeServiceResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeZone;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.NextToResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.playlist;
import com.renritro.tsdydemeiwork.api.api_main_home.contract.HomeContract;
import com.renritro.tsdydemeiwork.api.api_main_home.presenter.HomePresenter;
import com.renritro.tsdydemeiwork.ui.ui_classified.view.ClassifiedFragment;
import com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity;
import com.renritro.tsdydemeiwork.ui.ui_main_home.Listener.OnHomeRxClickListener;
import com.renritro.tsdydemeiwork.ui.ui_main_home.Listener.OnRecyclerItemClickListener;
import com.renritro.tsdydemeiwork.ui.ui_main_home.adapter.HomeLongAdapter;
import com.renritro.tsdydemeiwork.ui.ui_main_home.adapter.HomeRXAdapter;
import com.renritro.tsdydemeiwork.ui.ui_main_home.adapter.HomeTypeAdapter;
import com.renritro.tsdydemeiwork.ui.ui_main_home.adapter.NextToAdapter;
import com.renritro.tsdydemeiwork.ui.ui_message.view.MessageListActivity;
import com.renritro.tsdydemeiwork.ui.ui_search.view.SearchFragment;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;
import com.renritro.tsdydemeiwork.ui.ui_stadium.view.VenueActivity;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;
import com.jiang.android.indicatordialog.IndicatorBuilder;
import com.jiang.android.indicatordialog.IndicatorDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both presenters and as the banner's adapter and delegate, so showBanner
 * passes this for both banner roles; banner items are ImageViews filled from URL strings.
 */
public class HomeFragment extends BaseFragment implements HomeContract.HomeView, BannerContract.BannerView, Banner.Delegate<ImageView, String>, Banner.Adapter<ImageView, String> {

    /**
     * Pull-to-refresh container. Calling autoRefresh on it runs the listener from initRefresh,
     * which is how first display, a city pick and a String event all reload the page.
     */
    @Bind(R.id.refreshLayout_Home)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.banner_Home)
    Banner mBanner;

    /**
     * Set in initPresenter. The rest of the class assumes it is non-null, including
     * initNextToTime, which initView calls.
     */
    private HomePresenter mPresenter;
    private BannerPresenter bannerPresenter;

    @Bind(R.id.productTv)
    TextView productTv;

    @Bind(R.id.id_recycler_view)
    RecyclerView typeRecyclerView;

    @Bind(R.id.home_rx_yc)
    TextView homeRxYc;

    @Bind(R.id.vf)
    ViewFlipper vf;


    @Bind(R.id.im_MoveHome)
    YuanJiaoImageView imMoveHome;
    @Bind(R.id.tv_MoveHome_title)
    TextView tvMoveHometitle;
    @Bind(R.id.tv_MoveHome_price)
    TextView tvMoveHomeprice;
    @Bind(R.id.im_MoveHome_2)
    ImageView imMoveHome2;
    @Bind(R.id.tv_MoveHome_price2)
    TextView tvMoveHomeprice2;
    @Bind(R.id.im_MoveHome_3)
    ImageView imMoveHome3;
    @Bind(R.id.tv_MoveHome_price3)
    TextView tvMoveHomeprice3;
    @Bind(R.id.im_MoveHome_4)
    ImageView imMoveHome4;
    @Bind(R.id.tv_MoveHome_price4)
    TextView tvMoveHomeprice4;
    @Bind(R.id.im_MoveHome_5)
    ImageView imMoveHome5;
    @Bind(R.id.tv_MoveHome_price5)
    TextView tvMoveHomeprice5;

    /**
     * Five tappable slots filled by GetMoreRecommendPlayResult; the first is an AutoLinearLayout
     * and the other four are CardViews.
     */
    @Bind(R.id.ll_move1)
    AutoLinearLayout ll_move1;
    @Bind(R.id.ll_move2)
    CardView ll_move2;
    @Bind(R.id.ll_move3)
    CardView ll_move3;
    @Bind(R.id.ll_move4)
    CardView ll_move4;
    @Bind(R.id.ll_move5)
    CardView ll_move5;

    @Bind(R.id.home_next_yc)
    TextView home_next_yc;
    @Bind(R.id.Item_HomeNext_recyclerview)
    RecyclerView nextRecyclerview;
    @Bind(R.id.home_move_yc)
    TextView homemoveyc;

    /**
     * Zone buttons, also held in btnList at index 0 to 3 and labelled from the first four zones.
     */
    @Bind(R.id.HOME_custom_btn_1)
    Button HOME_custom_btn_1;
    @Bind(R.id.HOME_custom_btn_2)
    Button HOME_custom_btn_2;
    @Bind(R.id.HOME_custom_btn_3)
    Button HOME_custom_btn_3;
    @Bind(R.id.HOME_custom_btn_4)
    Button HOME_custom_btn_4;

    /**
     * Gallery of the selected zone's shows, laid out by mManager and filled from zoneListNext.
     */
    @Bind(R.id.Home_MTL_recycler)
    RecyclerView HomeMTLrecycler;

    @Bind(R.id.recycler_view_rx)
    RecyclerView HomeRXrecycler;

    /**
     * Container that GetIndexPlayByPlayCatResult empties and rebuilds, with one inflated module
     * per category.
     */
    @Bind(R.id.ll_home_wall)
    AutoLinearLayout llHomeWallAddView;

    /**
     * Section wrappers that the result callbacks hide on empty data and show again when data
     * returns.
     */
    @Bind(R.id.ll_home_next)
    AutoLinearLayout ll_home_next;
    @Bind(R.id.ll_home_move)
    AutoLinearLayout ll_home_move;
    @Bind(R.id.ll_Home_rx)
    AutoLinearLayout ll_Home_rx;

    /**
     * Categories from queryHomeServiceResult. The same instance backs HomeTypeAdapter, is sent
     * whole to ClassifiedFragment and is searched by banner type 3, so it is cleared and refilled
     * in place and never reassigned. That also keeps its Serializable cast valid, since it stays
     * the ArrayList created here.
     */
    private List<HomeServiceResBean> bookList = new ArrayList<>();
    //Banner图片
    private ArrayList<BannerResBean> bannerData = new ArrayList<>();

    /**
     * Cities from the last non-null GetAllServiceCityResult, index-aligned with mLists: the picker
     * shows mLists.get(i) and saves resBeansCitys.get(i). Both lists are static, so every
     * HomeFragment instance shares them.
     */
    public static List<ServiceCityResBean> resBeansCitys = new ArrayList<>();
    /**
     * City names for the picker. While this list is empty, showTopDialog shows a toast instead of
     * a dialog.
     */
    public static List<String> mLists = new ArrayList<>();

    //定位控件
    IndicatorDialog dialog;

    //定制化按钮数据
    List<Button> btnList = new ArrayList<>();
    //近期演出buyshowadapter
    NextToAdapter nextToAdapter;
    /**
     * Backs NextToAdapter; GetLatestPlayResult replaces its contents in place.
     */
    List<NextToResBean> mData = new ArrayList<>();

    /**
     * Zones from the last non-empty GetHomeZoneResult, which customization reads at index 0 to 3.
     * It is null until that first result.
     */
    List<HomeZone> resBeansCustom;

    List<HomeZone> zoneList = new ArrayList<>();
    /**
     * Playlist of the selected zone. The gallery Adapter is built on this instance, so every
     * switch clears and refills it rather than assigning a new list.
     */
    List<NextToResBean> zoneListNext = new ArrayList<>();
    /**
     * Null until initMTL first runs. A non-null value means the gallery is already attached and
     * only needs a re-attach and a notify.
     */
    Adapter adapterGallery;
    GalleryLayoutManager mManager;

    /**
     * Adapter for the horizontal category row over bookList.
     */
    HomeTypeAdapter adapter;

    //热销推荐
    List<BestPlayResBean> mlist = new ArrayList<>();

    /**
     * Adapter for the best-seller grid over mlist.
     */
    HomeRXAdapter homeRXAdapter;

    /**
     * Replaced by each long module that setInfaterlong builds, so it holds only the last module's
     * adapter.
     */
    HomeLongAdapter longAdapter;

    private int mToPosition;
    private boolean mShouldScroll;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * autoRefresh runs the refresh listener, so the first time the tab is seen, every section
     * requested there is loaded.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void showProgress() {
        DialogUtil.showLoading(getActivity());
    }

    @Override
    public void hideProgress() {
        DialogUtil.stopLoading();
    }

    /**
     * Called from result callbacks that can arrive after onDestroyView has nulled this field,
     * hence the check.
     */
    @Override
    public void hideRefreshLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }

    /**
     * Besides naming the layout, this sets the inherited needEventBus to true; onEventMainThread
     * below is an EventBus subscriber.
     */
    @Override
    public int getLayoutId() {
        needEventBus = true;
        return R.layout.activity_f_home;
    }

    @Override
    public void initPresenter() {
        // Both presenters take this fragment as their view and report back through the
        // HomeContract.HomeView and BannerContract.BannerView callbacks below.
        mPresenter = new HomePresenter(this);
        bannerPresenter = new BannerPresenter(this);
    }

    /**
     * Needs the bound views and mPresenter, because initNextToTime and initAD send requests at
     * once. btnList is filled last; setRadio reads it only from GetHomeZoneResult and button
     * clicks, and initView triggers neither.
     */
    @Override
    public void initView() {
        // Section titles get the pink gradient span; both colours are opaque ARGB values.
        home_next_yc.setText(getRadiusGradientSpan("近期演出", 0xFFff007d, 0xFFff527d));
        homemoveyc.setText(getRadiusGradientSpan("更多推荐", 0xFFff007d, 0xFFff527d));
        homeRxYc.setText(getRadiusGradientSpan("热销", 0xFFff007d, 0xFFff527d));

        // Recent shows and news are requested here. A pull-to-refresh reloads the recent shows, not
        // the news.
        initBanner();
        initBooks();
        initNextToTime();
        initAD();
        initRX();
        initRefresh();
        // Order matters: setRadio and customization use index i for button i + 1 and for zone i.
        btnList.add(HOME_custom_btn_1);
        btnList.add(HOME_custom_btn_2);
        btnList.add(HOME_custom_btn_3);
        btnList.add(HOME_custom_btn_4);
    }

    /**
     * Three-column grid of best sellers. Nested scrolling is turned off, so the grid does not
     * start nested scrolls with its parent layouts.
     */
    private void initRX() {
        homeRXAdapter = new HomeRXAdapter(mlist);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        HomeRXrecycler.setNestedScrollingEnabled(false);
        HomeRXrecycler.setLayoutManager(layoutManager);
        HomeRXrecycler.setAdapter(homeRXAdapter);
        homeRXAdapter.setRecyclerItemClickListener(new OnHomeRxClickListener() {
            @Override
            public void onItemClick(int Position, List<BestPlayResBean> dataBeanList) {
                Bundle bundle = new Bundle();
                // mlist is the adapter's own list, so Position picks the tapped item. The play id
                // goes under INTENT_ORDER_NO, the key every play-detail launch in this class uses.
                bundle.putString(new AppIntentKey().INTENT_ORDER_NO, mlist.get(Position).getPlay_id());
                Intent intent = new Intent(mActivity, ShowDetail.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Runs once, from the first zone result with a non-empty playlist or from the first button
     * click. Running it again would add another item decoration each time.
     */
    private void initMTL() {
        HomeMTLrecycler.addItemDecoration(new ChatDetailItemDecoration(-16));
        mManager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
        // Starts on index 1 when there are at least two items and on index 0 otherwise, e.g. 3
        // shows → 1 and 1 show → 0. The same rule is repeated wherever the gallery is re-attached.
        if (zoneListNext != null && zoneListNext.size() > 1) {
            mManager.attach(HomeMTLrecycler, 1);
        } else {
            mManager.attach(HomeMTLrecycler, 0);
        }
        mManager.setItemTransformer(new Transformer());
        adapterGallery = new Adapter(mActivity, zoneListNext);
        HomeMTLrecycler.setAdapter(adapterGallery);
        adapterGallery.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int Position, List<NextToResBean> dataBeanList) {

                Bundle bundle = new Bundle();
                // Reads zoneListNext directly; it is the list the gallery adapter shows, so
                // Position lines up with it.
                bundle.putString(new AppIntentKey().INTENT_ORDER_NO, zoneListNext.get(Position).getPlay_id());
                Intent intent = new Intent(mActivity, ShowDetail.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemClickClass(int Position, List<HomeServiceResBean> dataBeanList) {

            }

            @Override
            public void onItemClick3h4sClass(int Position, List<playlist> dataBeanList) {

            }

        });
    }


    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Horizontal row of categories; only the category-tap route of the listener does anything.
     */
    private void initBooks() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeRecyclerView.setLayoutManager(layoutManager);
        adapter = new HomeTypeAdapter(bookList);
        typeRecyclerView.setAdapter(adapter);

        adapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int Position, List<NextToResBean> dataBeanList) {

            }

            @Override
            public void onItemClickClass(int Position, List<HomeServiceResBean> dataBeanList) {
                // A category with no third-party sale URL opens ClassifiedFragment with the tapped
                // index and the whole bookList. A category with a URL opens that URL in
                // WebViewActivity under the title 购票.
                if (StringUtils.isEmpty(dataBeanList.get(Position).getThirdsaleurl())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(new AppIntentKey().INDEX_CLASSIFIED, Position);
                    Intent intent = new Intent(mActivity, ClassifiedFragment.class);
                    intent.putExtras(bundle);
                    // bookList is always the ArrayList created at its declaration, which is
                    // Serializable, so this cast holds.
                    intent.putExtra(new AppIntentKey().INDEX_CLASSLIST, (Serializable) bookList);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(new AppIntentKey().INTENT_WEB_URL, dataBeanList.get(Position).getThirdsaleurl());
                    bundle.putString(new AppIntentKey().INTENT_WEB_TITLE, "购票");
                    HomeFragment.this.startActivity(WebViewActivity.class, bundle);
                }
            }

            @Override
            public void onItemClick3h4sClass(int Position, List<playlist> dataBeanList) {

            }

        });
    }


    /**
     * Sets up the recent-shows row and requests it at once for the saved region, so the row can
     * fill before any pull-to-refresh.
     */
    private void initNextToTime() {
        nextRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));


        nextToAdapter = new NextToAdapter(mActivity, mData);
        nextRecyclerview.setAdapter(nextToAdapter);
        nextToAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int Position, List<NextToResBean> dataBeanList) {
                Bundle bundle = new Bundle();
                bundle.putString(new AppIntentKey().INTENT_ORDER_NO, dataBeanList.get(Position).getPlay_id());
                Intent intent = new Intent(mActivity, ShowDetail.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onItemClickClass(int Position, List<HomeServiceResBean> dataBeanList) {

                // Ignores dataBeanList and sends the tapped index with bookList, the same way the
                // category row does.
                Bundle bundle = new Bundle();
                bundle.putSerializable(new AppIntentKey().INDEX_CLASSIFIED, Position);
                Intent intent = new Intent(mActivity, ClassifiedFragment.class);
                intent.putExtras(bundle);
                intent.putExtra(new AppIntentKey().INDEX_CLASSLIST, (Serializable) bookList);
                startActivity(intent);
            }

            @Override
            public void onItemClick3h4sClass(int Position, List<playlist> dataBeanList) {

            }

        });

        //获取近期演出服务
        mPresenter.GetLatestPlay(AppParams.userRegion_No);
    }


    private void initAD() {
        mPresenter.queryHomeNew();
    }


    /**
     * Makes the banner square, with each side equal to App.deviceWidthPixels, e.g. 1080 × 1080 on
     * a 1080-pixel-wide screen. The cast needs the banner's parent to supply
     * AutoLinearLayout.LayoutParams.
     */
    private void initBanner() {
        AutoLinearLayout.LayoutParams bannerParams = (AutoLinearLayout.LayoutParams) mBanner.getLayoutParams();
        bannerParams.width = App.deviceWidthPixels;
        bannerParams.height = App.deviceWidthPixels;
        mBanner.setLayoutParams(bannerParams);
    }

    /**
     * Each pull and each autoRefresh call sends all eight requests at once. Their results return
     * independently, so the sections update in whatever order the results come back.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Independent requests; each result ends the refresh indicator through
                // hideRefreshLoading.
                mPresenter.queryHomeService();
                //近期演出
                mPresenter.GetLatestPlay(AppParams.userRegion_No);
                //Banner
                bannerPresenter.getBanner("app_index");
                //城市
                bannerPresenter.GetAllServiceCity();
                //定制化
                mPresenter.GetHomeZone(AppParams.userRegion_No, "lable_ids");
                //猜你喜欢推荐
                mPresenter.GetMoreRecommendPlay(AppParams.userRegion_No);
                //获取热销推荐列表
                mPresenter.GetBestPlayList(AppParams.userRegion_No);
                //通过频道获取节目列表
                mPresenter.GetIndexPlayByPlayCat(AppParams.userRegion_No);
            }
        });
    }

    @Override
    public void getBannerResult(List<BannerResBean> resBeans) {
        hideRefreshLoading();
        // An empty or null result keeps the banner that is already showing; one arriving after
        // onDestroyView is dropped.
        if (resBeans != null && resBeans.size() >= 1 && mBanner != null) {
            showBanner(resBeans);
        }
    }

    @Override
    public void UpdateAdClickResult() {

    }

    /**
     * Rebuilds both static city lists from the same response, keeping index i of mLists matched to
     * index i of resBeansCitys. A null response leaves both lists as they were, while an empty one
     * clears them both, so the picker refuses to open.
     */
    @Override
    public void GetAllServiceCityResult(List<ServiceCityResBean> resBeans) {
        //转型供dialog用
        if (resBeans != null) {
            mLists.clear();
            for (int i = 0; i < resBeans.size(); i++) {
                mLists.add(resBeans.get(i).getRegion_name());
                // With no region saved yet, the first city becomes the default. This check runs
                // inside the loop and always saves city 0, whatever i is.
                if (TextUtils.isEmpty(AppParams.userRegion_No)) {
                    AppParams.saveUserRegion_Name(resBeans.get(0).getRegion_name());
                    AppParams.saveUserRegion_No(resBeans.get(0).getRegion_no());
                }
            }
            resBeansCitys.clear();
            resBeansCitys.addAll(resBeans);
            // productTv can be null after onDestroyView; the static lists are still updated in
            // that case.
            if (productTv != null) productTv.setText(AppParams.userRegion_Name);
        }
    }

    /**
     * Keeps the full beans in bannerData so onBannerItemClick can map a page position back to its
     * ad, then passes parallel URL and title lists to the banner. Autoplay is on only with two or
     * more images, e.g. 3 banners → on and 1 banner → off.
     */
    public void showBanner(List<BannerResBean> resBeans) {
        if (resBeans == null || resBeans.size() < 1) {
            LogUtil.printE("Nothing Banner Data!");
        } else {
            bannerData.clear();
            bannerData.addAll(resBeans);
            ArrayList<String> imgUrl = new ArrayList<>();
            ArrayList<String> tipMess = new ArrayList<>();
            for (int i = 0; i < resBeans.size(); i++) {
                imgUrl.add(resBeans.get(i).getPicaddress());
                tipMess.add(resBeans.get(i).getBname());
            }
            mBanner.setAutoPlayAble(imgUrl.size() > 1);
            mBanner.setAdapter(HomeFragment.this);
            mBanner.setData(imgUrl, tipMess);
            mBanner.setDelegate(HomeFragment.this);
            mBanner.onPageSelected(0);
        }
    }

    /**
     * Any non-null String posted on EventBus reloads the whole tab on the main thread; the content
     * of the string is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String resBean) {
        if (resBean != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Search opens SearchFragment. The message list needs the stored login flag and sends users
     * without it to LoginActivity. The city label opens the picker anchored to itself, with arrow
     * ratio 0.1 and the gravity value 688 passed through unchanged.
     */
    @OnClick({R.id.ll_home_search, R.id.home_messagelist, R.id.product})
    public void goClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home_search:
                startActivity(SearchFragment.class);
                break;
            case R.id.home_messagelist:
                if (!ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus)) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MessageListActivity.class);
                }
                break;
            case R.id.product:
                showTopDialog(v, 0.1f, 688);
                break;
        }
    }

    /**
     * Builds a fresh IndicatorDialog on each open, 200 wide and half the screen height tall, e.g.
     * 960 on a 1920-pixel-high display. Rows read mLists when they are bound, so the dialog shows
     * the cities as they stand at that moment.
     */
    private void showTopDialog(View anchorView, float arrowRatio, int gravityCenter) {
        if (mLists.isEmpty()) {
            showToast("无开通城市");
            return;
        }
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int height = dm.heightPixels;
        // The dialog is kept in the field so that a row's click handler can dismiss it.
        dialog = new IndicatorBuilder(mActivity)
                .width(200)
                .height((int) (height * 0.5)).ArrowDirection(12)
                .bgColor(Color.WHITE).gravity(gravityCenter)
                .ArrowRectage(arrowRatio).layoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)).adapter(new BaseAdapter() {
                    @Override
                    public void onBindView(BaseViewHolder holder, final int position) {
                        TextView tv = (TextView) holder.getView(R.id.item_add);
                        tv.setText(mLists.get(position));

                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the same position in resBeansCitys as the name shown from
                                // mLists. The choice is saved and shown, the home tab (recent shows
                                // too) reloads for it and the venue lists are told.
                                AppParams.saveUserRegion_No(resBeansCitys.get(position).getRegion_no());
                                AppParams.saveUserRegion_Name(resBeansCitys.get(position).getRegion_name());
                                productTv.setText(AppParams.userRegion_Name);
                                dialog.dismiss();
                                mRefreshLayout.autoRefresh();
                                mPresenter.GetLatestPlay(AppParams.userRegion_No);
                                EventBusUtil.postEvent(new EventBusBeanCity());
                            }
                        });

                        // The divider under a row is hidden only for the last city.
                        if (position == mLists.size() - 1) {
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
                        return mLists.size();
                    }
                }).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show(anchorView);
    }

    /**
     * Loads each banner URL with Glide, centre-cropped and without a fade; a failed load shows
     * jiazai_banner instead.
     */
    @Override
    public void fillBannerItem(Banner banner, ImageView itemView, @Nullable String model, int position) {
        Glide.with(itemView.getContext()).load(model).apply(new RequestOptions().error(R.drawable.jiazai_banner).dontAnimate().centerCrop()).into(itemView);
    }

    /**
     * Checks position against bannerData, reports the click through UpdateAdClick, then routes by
     * ad_type: 1 opens VenueActivity, 2 opens ShowDetail, 3 opens the matching category and 4
     * opens a web page. Types 1 to 3 need a non-empty link id. Any other type only reports the
     * click.
     */
    @Override
    public void onBannerItemClick(Banner banner, ImageView itemView, @Nullable String model, int position) {
        if (bannerData != null && bannerData.size() > 0 && position < bannerData.size()) {
            BannerResBean bannerResBean = bannerData.get(position);
            if (bannerResBean != null) {
                //更新点击次数
                bannerPresenter.UpdateAdClick(bannerData.get(position).getAd_id(), AppParams.userRegion_No, "");
                if (bannerResBean.getAd_type().equals("1")) {
                    //场馆
                    if (!StringUtils.isEmpty(bannerResBean.getAd_link_ID())) {
                        Bundle bundle = new Bundle();
                        bundle.putString(new AppIntentKey().INTENT_ORDER_NO, bannerResBean.getAd_link_ID());
                        Intent intent = new Intent(mActivity, VenueActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else if (bannerData.get(position).getAd_type().equals("2")) {
                    //节目
                    if (!StringUtils.isEmpty(bannerResBean.getAd_link_ID())) {
                        Bundle bundle = new Bundle();
                        bundle.putString(new AppIntentKey().INTENT_ORDER_NO, bannerResBean.getAd_link_ID());
                        Intent intent = new Intent(mActivity, ShowDetail.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else if (bannerData.get(position).getAd_type().equals("3")) {
                    //分类
                    if (StringUtils.isEmpty(bannerResBean.getAd_link_ID())) return;
                    // Needs the categories to be loaded. The link id is matched against playcat_id
                    // and the index of the first match is sent, e.g. ids [A, B, C] with link B →
                    // index 1. With no match, nothing opens.
                    if (bookList == null || bookList.size() <= 0) return;
                    int size = bookList.size();
                    int pos = -1;
                    for (int i = 0; i < size; i++) {
                        if (bookList.get(i).getPlaycat_id().equals(bannerResBean.getAd_link_ID())) {
                            pos = i;
                            break;
                        }
                    }
                    if (pos != -1) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(new AppIntentKey().INDEX_CLASSIFIED, pos);
                        Intent intent = new Intent(mActivity, ClassifiedFragment.class);
                        intent.putExtras(bundle);
                        intent.putExtra(new AppIntentKey().INDEX_CLASSLIST, (Serializable) bookList);
                        startActivity(intent);
                    }
                } else if (bannerData.get(position).getAd_type().equals("4")) {
                    // isBlank also rejects a link made only of spaces, unlike the isEmpty checks
                    // above. The ad's bname becomes the page title.
                    if (StringUtils.isBlank(bannerData.get(position).getAd_link_ID())) return;
                    Bundle bundle = new Bundle();
                    //超链接
                    bundle.putString(new AppIntentKey().INTENT_WEB_URL, bannerData.get(position).getAd_link_ID());
                    bundle.putString(new AppIntentKey().INTENT_WEB_TITLE, bannerData.get(position).getBname());
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        }
    }

    /**
     * A null result keeps the old categories; an empty one clears the row.
     */
    @Override
    public void queryHomeServiceResult(List<HomeServiceResBean> resBeans) {
        if (resBeans != null) {
            bookList.clear();
            bookList.addAll(resBeans);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Page i holds items 2i and 2i+1. For example, 5 items give pages (0,1), (2,3) and (4), while
     * 4 items give two pages and the loop ends at i = 2. A lone last item leaves the second slot
     * of its page as the layout sets it, and pages are appended to vf without clearing it first.
     */
    @Override
    public void queryHomeNewResult(List<HomeNews> resBeans) {
        // Drops the result when it is empty or when vf has been cleared by onDestroyView.
        if (resBeans == null || resBeans.size() == 0 || vf == null) return;
        // each flipper page shows two news items
        for (int i = 0; i < resBeans.size(); ) {
            View inflate = getLayoutInflater().inflate(R.layout.item_viewflipper, null);
            if (i * 2 < resBeans.size()) {
                TextView tv1 = inflate.findViewById(R.id.item_flipper_1);
                tv1.setText(resBeans.get(i * 2).getNews_title());
                TextView tv1_type = inflate.findViewById(R.id.item_flipper_1_type);
                tv1_type.setText(resBeans.get(i * 2).getNews_type());

                if (i * 2 + 1 < resBeans.size()) {
                    TextView tv2 = inflate.findViewById(R.id.item_flipper_2);
                    tv2.setText(resBeans.get(i * 2 + 1).getNews_title());
                    TextView tv2_type = inflate.findViewById(R.id.item_flipper_2_type);
                    tv2_type.setText(resBeans.get(i * 2 + 1).getNews_type());

                    vf.addView(inflate);
                    i++;
                } else {
                    vf.addView(inflate);
                    return;
                }

            } else {
                return;
            }
        }
    }


    @Override
    public void GetLatestPlayResult(List<NextToResBean> resBeans) {
        // Views are null after onDestroyView; a result arriving after that is dropped.
        if (ll_home_next == null) return;
        // An empty result hides the recent-shows section. The next non-empty result shows it again
        // and replaces mData in place.
        if (resBeans == null || resBeans.size() == 0) {
            ll_home_next.setVisibility(View.GONE);
            return;
        }
        ll_home_next.setVisibility(View.VISIBLE);
        mData.clear();
        mData.addAll(resBeans);
        nextToAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetHomeZoneResult(List<HomeZone> resBeans) {
        // An empty result keeps the previous zones, buttons and gallery as they are; one arriving
        // after onDestroyView is dropped.
        if (resBeans == null || resBeans.size() == 0 || HOME_custom_btn_1 == null) {
            return;
        } else {
            resBeansCustom = resBeans;
        }

        // Zones 1 to 4 label buttons 1 to 4, and any further zones are ignored. Buttons past the
        // zone count are hidden, e.g. 2 zones → buttons 3 and 4 gone. Button 1 is highlighted to
        // match the gallery, which shows zone 0 below.
        if (resBeans.size() > 0) {
            HOME_custom_btn_1.setText(resBeans.get(0).getLable_name());
            setRadio(0);
            HOME_custom_btn_1.setVisibility(View.VISIBLE);
            if (resBeans.size() > 1) {
                HOME_custom_btn_2.setText(resBeans.get(1).getLable_name());
                HOME_custom_btn_2.setVisibility(View.VISIBLE);
                if (resBeans.size() > 2) {
                    HOME_custom_btn_3.setText(resBeans.get(2).getLable_name());
                    HOME_custom_btn_3.setVisibility(View.VISIBLE);
                    if (resBeans.size() > 3) {
                        HOME_custom_btn_4.setText(resBeans.get(3).getLable_name());
                        HOME_custom_btn_4.setVisibility(View.VISIBLE);
                    } else {
                        HOME_custom_btn_4.setVisibility(View.GONE);
                    }
                } else {
                    HOME_custom_btn_3.setVisibility(View.GONE);
                    HOME_custom_btn_4.setVisibility(View.GONE);
                }
            } else {
                HOME_custom_btn_2.setVisibility(View.GONE);
                HOME_custom_btn_3.setVisibility(View.GONE);
                HOME_custom_btn_4.setVisibility(View.GONE);
            }
        } else {
            HOME_custom_btn_1.setVisibility(View.GONE);
            HOME_custom_btn_2.setVisibility(View.GONE);
            HOME_custom_btn_3.setVisibility(View.GONE);
            HOME_custom_btn_4.setVisibility(View.GONE);
        }

        // After a result, the gallery always starts on zone 0's playlist. The first time, it is
        // built through initMTL; after that it is re-attached with the same start rule and
        // notified. An empty playlist empties the gallery but leaves it attached.
        if (resBeans.get(0).getPlaylist().size() > 0) {
            zoneListNext.clear();
            zoneListNext.addAll(resBeans.get(0).getPlaylist());
            setRadio(0);
            if (adapterGallery == null) {
                initMTL();
            } else {
                if (zoneListNext != null && zoneListNext.size() > 1) {
                    mManager.attach(HomeMTLrecycler, 1);
                } else {
                    mManager.attach(HomeMTLrecycler, 0);
                }
                adapterGallery.notifyDataSetChanged();
            }
        } else {
            zoneListNext.clear();
            if (adapterGallery != null) {
                adapterGallery.notifyDataSetChanged();
            }
        }
    }

    /**
     * Button k shows zone k - 1: its playlist is copied into zoneListNext, the button is
     * highlighted, and the gallery is built or refreshed the same way as in GetHomeZoneResult.
     * resBeansCustom must hold that zone; GetHomeZoneResult hides the buttons that have no zone.
     */
    @OnClick({R.id.HOME_custom_btn_1, R.id.HOME_custom_btn_2, R.id.HOME_custom_btn_3, R.id.HOME_custom_btn_4})
    void customization(View view) {
        switch (view.getId()) {
            case R.id.HOME_custom_btn_1:
                zoneListNext.clear();
                zoneListNext.addAll(resBeansCustom.get(0).getPlaylist());
                setRadio(0);
                if (adapterGallery == null) {
                    initMTL();
                } else {
                    if (zoneListNext != null && zoneListNext.size() > 1) {
                        mManager.attach(HomeMTLrecycler, 1);
                    } else {
                        mManager.attach(HomeMTLrecycler, 0);
                    }
                    adapterGallery.notifyDataSetChanged();
                }
                break;
            case R.id.HOME_custom_btn_2:
                zoneListNext.clear();
                zoneListNext.addAll(resBeansCustom.get(1).getPlaylist());
                setRadio(1);
                if (adapterGallery == null) {
                    initMTL();
                } else {
                    if (zoneListNext != null && zoneListNext.size() > 1) {
                        mManager.attach(HomeMTLrecycler, 1);
                    } else {
                        mManager.attach(HomeMTLrecycler, 0);
                    }
                    adapterGallery.notifyDataSetChanged();
                }
                break;
            case R.id.HOME_custom_btn_3:
                zoneListNext.clear();
                zoneListNext.addAll(resBeansCustom.get(2).getPlaylist());
                setRadio(2);
                if (adapterGallery == null) {
                    initMTL();
                } else {
                    if (zoneListNext != null && zoneListNext.size() > 1) {
                        mManager.attach(HomeMTLrecycler, 1);
                    } else {
                        mManager.attach(HomeMTLrecycler, 0);
                    }
                    adapterGallery.notifyDataSetChanged();
                }
                break;
            case R.id.HOME_custom_btn_4:
                zoneListNext.clear();
                zoneListNext.addAll(resBeansCustom.get(3).getPlaylist());
                setRadio(3);
                if (adapterGallery == null) {
                    initMTL();
                } else {
                    if (zoneListNext != null && zoneListNext.size() > 1) {
                        mManager.attach(HomeMTLrecycler, 1);
                    } else {
                        mManager.attach(HomeMTLrecycler, 0);
                    }
                    adapterGallery.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * j runs from 0 to 3, and btnList must hold four buttons. Button j gets the on background with
     * white text and every other button the off background with crimson text, so exactly one
     * button is highlighted.
     */
    void setRadio(int j) {
        for (int i = 0; i < 4; i++) {
            if (i == j) {
                btnList.get(j).setBackgroundResource(R.drawable.home_label_bg_on);
                btnList.get(j).setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                btnList.get(i).setBackgroundResource(R.drawable.home_label_bg_off);
                btnList.get(i).setTextColor(getResources().getColor(R.color.colorCrimson_Btn));
            }
        }
    }

    @Override
    public void GetMoreRecommendPlayResult(final List<NextToResBean> resBeans) {
        // The layout has exactly five fixed slots. Fewer than five items hides the whole section,
        // and items after the fifth are ignored. A result after onDestroyView is dropped.
        if (ll_home_move == null) return;
        if (resBeans == null || resBeans.size() < 5) {
            ll_home_move.setVisibility(View.GONE);
            return;
        }
        ll_home_move.setVisibility(View.VISIBLE);

        // Slot 1 is the large slot and is the only one that also shows a title; slots 2 to 5 show
        // only an image and a price.
        Glide.with(mActivity).load(resBeans.get(0).getPlay_png()).apply(new RequestOptions().error(R.drawable.jaizaizhong_c).dontAnimate().centerCrop()).into(imMoveHome);

        tvMoveHometitle.setText(resBeans.get(0).getPlay_name());
        tvMoveHomeprice.setText(resBeans.get(0).getLow_price());

        AppParams.loadIcon(imMoveHome2, resBeans.get(1).getPlay_png(), R.drawable.jaizaizhong_c);
        AppParams.loadIcon(imMoveHome3, resBeans.get(2).getPlay_png(), R.drawable.jaizaizhong_c);
        AppParams.loadIcon(imMoveHome4, resBeans.get(3).getPlay_png(), R.drawable.jaizaizhong_c);
        AppParams.loadIcon(imMoveHome5, resBeans.get(4).getPlay_png(), R.drawable.jaizaizhong_c);

        tvMoveHomeprice2.setText(resBeans.get(1).getLow_price());
        tvMoveHomeprice3.setText(resBeans.get(2).getLow_price());
        tvMoveHomeprice4.setText(resBeans.get(3).getLow_price());
        tvMoveHomeprice5.setText(resBeans.get(4).getLow_price());

        // The listeners capture this result's list, so each refresh replaces them and a tap opens
        // the show from the latest data.
        ll_move1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starShow(resBeans.get(0).getPlay_id());
            }
        });
        ll_move2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starShow(resBeans.get(1).getPlay_id());
            }
        });
        ll_move3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starShow(resBeans.get(2).getPlay_id());
            }
        });
        ll_move4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starShow(resBeans.get(3).getPlay_id());
            }
        });
        ll_move5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starShow(resBeans.get(4).getPlay_id());
            }
        });
    }

    /**
     * Shared route for opening a play's detail page: the id goes under INTENT_ORDER_NO, as in the
     * other launches in this class.
     */
    void starShow(String play_id) {
        Bundle bundle = new Bundle();
        bundle.putString(new AppIntentKey().INTENT_ORDER_NO, play_id);
        Intent intent = new Intent(mActivity, ShowDetail.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void GetIndexPlayByPlayCatResult(List<ClassModuleResBean> resBeans) {
        // The wall is rebuilt on every result, so a refresh does not stack duplicate modules. A
        // result after onDestroyView is dropped.
        if (resBeans == null || llHomeWallAddView == null) return;
        llHomeWallAddView.removeAllViews();
        // Each module fills the container's width and wraps its own height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < resBeans.size(); i++) {
            // Only the part of theme_no before the first h picks the layout: 1 builds a lat
            // module, 3 builds a long one, and anything else is skipped. For example, "3h4s"
            // splits to [3, 4s] and gives a long module, while a value without h is compared
            // whole.
            String[] hs = resBeans.get(i).getTheme_no().split("h");
            if ("1".equals(hs[0])) {
                View view = inflater.inflate(R.layout.inflater_home_lat, null);
                setInfaterlat(view, resBeans.get(i));
                llHomeWallAddView.addView(view, lp);
            } else if ("3".equals(hs[0])) {
                View view = inflater.inflate(R.layout.inflater_home_long, null);
                setInfaterlong(view, resBeans.get(i));
                llHomeWallAddView.addView(view, lp);
            }
        }
    }


    /**
     * Fills one big slot and three small ones from playlist items 0 to 3. The checks are nested,
     * so each slot needs all the earlier ones: 2 items fill the big slot and slot 2, and slots 3
     * and 4 stay as the layout has them, with no click listener. Prices get a ¥ prefix, only the
     * big slot shows a name, and the playlist is read but not changed.
     */
    private void setInfaterlat(View view, final ClassModuleResBean resBeans) {

        //标题
        TextView tvTitle = view.findViewById(R.id.home_ych_yc);
        tvTitle.setText(getRadiusGradientSpan(resBeans.getPlaycat_name(), 0xFFff007d, 0xFFff527d));

        //大图
        ImageView imhomelatbig = view.findViewById(R.id.im_home_lat_big);
        //大图文字
        TextView bigTitleTv = view.findViewById(R.id.tv_home_lat_big_title);
        TextView bigTitleMoneyTv = view.findViewById(R.id.tv_home_lat_big_money_tv);

        ImageView imhomelat2 = view.findViewById(R.id.im_home_lat_2);
        TextView tvHomeLat2 = view.findViewById(R.id.tv_home_lat_2);

        ImageView imhomelat3 = view.findViewById(R.id.im_home_lat_3);
        TextView tvHomeLat3 = view.findViewById(R.id.tv_home_lat_3);

        ImageView imhomelat4 = view.findViewById(R.id.im_home_lat_4);
        TextView tvHomeLat4 = view.findViewById(R.id.tv_home_lat_4);


        if (resBeans.getPlaylist() != null && resBeans.getPlaylist().size() > 0) {
            AppParams.loadIcon(imhomelatbig, resBeans.getPlaylist().get(0).getPlay_png(), R.drawable.temp_banner);
            bigTitleTv.setText(resBeans.getPlaylist().get(0).getPlay_name());
            bigTitleMoneyTv.setText("¥" + resBeans.getPlaylist().get(0).getLow_price());

            imhomelatbig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    starShow(resBeans.getPlaylist().get(0).getPlay_id());
                }
            });
            if (resBeans.getPlaylist().size() > 1) {
                AppParams.loadIcon(imhomelat2, resBeans.getPlaylist().get(1).getPlay_png(), R.drawable.temp_banner);

                tvHomeLat2.setText("¥" + resBeans.getPlaylist().get(1).getLow_price());
                imhomelat2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        starShow(resBeans.getPlaylist().get(1).getPlay_id());
                    }
                });
                if (resBeans.getPlaylist().size() > 2) {
                    AppParams.loadIcon(imhomelat3, resBeans.getPlaylist().get(2).getPlay_png(), R.drawable.temp_banner);

                    tvHomeLat3.setText("¥" + resBeans.getPlaylist().get(2).getLow_price());
                    imhomelat3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            starShow(resBeans.getPlaylist().get(2).getPlay_id());
                        }
                    });
                    if (resBeans.getPlaylist().size() > 3) {
                        AppParams.loadIcon(imhomelat4, resBeans.getPlaylist().get(3).getPlay_png(), R.drawable.temp_banner);

                        tvHomeLat4.setText("¥" + resBeans.getPlaylist().get(3).getLow_price());
                        imhomelat4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                starShow(resBeans.getPlaylist().get(3).getPlay_id());
                            }
                        });
                    }
                }
            }
        }

    }

    @Override
    public void GetBestPlayList(List<BestPlayResBean> resBeans) {
        // The section is hidden on an empty result and shown again when data returns. A result
        // after onDestroyView is dropped.
        if (ll_Home_rx == null) return;
        if (resBeans == null || resBeans.size() == 0) {
            ll_Home_rx.setVisibility(View.GONE);
            return;
        }
        ll_Home_rx.setVisibility(View.VISIBLE);
        // mlist is refilled in place because HomeRXAdapter and the click handler in initRX both
        // read this same instance.
        mlist.clear();
        mlist.addAll(resBeans);
        homeRXAdapter.notifyDataSetChanged();
    }

    /**
     * Fills three fixed slots and a horizontal list from one module. Removing items changes the
     * bean's own playlist, so a bean passed in twice would lose three more items.
     */
    private void setInfaterlong(View view, ClassModuleResBean resBeans) {
        if (resBeans == null)
            return;
        TextView titleTv = view.findViewById(R.id.home_tyss_yc);
        titleTv.setText(getRadiusGradientSpan(resBeans.getPlaycat_name(), 0xFFff007d, 0xFFff527d));

        TextView firstPlayPriceTv = view.findViewById(R.id.first_play_price_1_tv);
        ImageView firstImageIv = view.findViewById(R.id.first_iv_1);
        TextView firstPlayNameTv = view.findViewById(R.id.first_play_name_1_tv);

        TextView secondPlayPriceTv = view.findViewById(R.id.first_play_price_2_tv);
        ImageView secondImageIv = view.findViewById(R.id.first_iv_2);
        TextView secondPlayNameTv = view.findViewById(R.id.first_play_name_2_tv);

        TextView thirdPlayPriceTv = view.findViewById(R.id.first_play_price_3_tv);
        ImageView thirdImageIv = view.findViewById(R.id.first_iv_3);
        TextView thirdPlayNameTv = view.findViewById(R.id.first_play_name_3_tv);
        // the first three items are taken out of the list; the rest go to the horizontal list below
        if (resBeans.getPlaylist() != null && resBeans.getPlaylist().size() > 0) {
            // For example, with 7 items the slots get items 0, 1 and 2 and the list below gets the
            // remaining 4; with 2 items the third slot stays as laid out.
            final playlist playlist1 = resBeans.getPlaylist().remove(0);
            firstPlayNameTv.setText(playlist1.getPlay_name());
            firstPlayPriceTv.setText("¥" + playlist1.getLow_price());
            AppParams.loadIcon(firstImageIv, playlist1.getPlay_png(), R.drawable.icon_mine_default_head);
            firstImageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    starShow(playlist1.getPlay_id());
                }
            });
        }
        if (resBeans.getPlaylist() != null && resBeans.getPlaylist().size() > 0) {
            final playlist playlist1 = resBeans.getPlaylist().remove(0);
            // The second and third slots set only the price and the image; their name views keep
            // the layout's text.
            secondPlayPriceTv.setText("¥" + playlist1.getLow_price());
            AppParams.loadIcon(secondImageIv, playlist1.getPlay_png(), R.drawable.icon_mine_default_head);
            secondImageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    starShow(playlist1.getPlay_id());
                }
            });
        }
        if (resBeans.getPlaylist() != null && resBeans.getPlaylist().size() > 0) {
            final playlist playlist1 = resBeans.getPlaylist().remove(0);
            thirdPlayPriceTv.setText("¥" + playlist1.getLow_price());
            AppParams.loadIcon(thirdImageIv, playlist1.getPlay_png(), R.drawable.icon_mine_default_head);
            thirdImageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    starShow(playlist1.getPlay_id());
                }
            });
        }



        RecyclerView longRecyclerView = view.findViewById(R.id.recycler_view_home_long);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        longRecyclerView.setLayoutManager(layoutManager);
        // HomeLongAdapter receives the playlist after the three removals, so the list never
        // repeats the items shown in the slots.
        longAdapter = new HomeLongAdapter(resBeans.getPlaylist());
        longRecyclerView.setAdapter(longAdapter);

        longAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int Position, List<NextToResBean> dataBeanList) {

            }

            @Override
            public void onItemClickClass(int Position, List<HomeServiceResBean> dataBeanList) {

            }

            @Override
            public void onItemClick3h4sClass(int Position, List<playlist> dataBeanList) {
                starShow(dataBeanList.get(Position).getPlay_id());
            }

        });
    }

    // Applies a linear gradient colour span over the whole text.
    public static SpannableStringBuilder getRadiusGradientSpan(String string, int startColor, int endColor) {
        // The span runs from 0 to the full length with exclusive edges, so text inserted later at
        // either end stays outside the gradient.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        LinearGradientFontSpan span = new LinearGradientFontSpan(startColor, endColor);
        spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Binds the fields and click handlers against the root view that the base class returns,
     * before that view is handed back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * After super runs, unbind nulls every bound field. Callbacks that arrive later see this
     * through their null checks on those fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
