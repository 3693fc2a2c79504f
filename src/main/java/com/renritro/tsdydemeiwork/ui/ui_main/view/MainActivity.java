/*
 * Hosts the app's three-tab main screen and starts background work when it opens. onCreate starts
 * push, and opens the show detail screen when the activity is launched by a link that carries a
 * play id. initView either hands over to the label chooser on first run or builds the pager with
 * its bottom bar, loads the database on a worker thread and starts a location client. The location
 * listener stores the first good fix in AppParams and stops updates, and onDestroy releases the
 * client. A login event from the event bus refreshes the stored user and asks the presenter to
 * update labels.
 */
package com.renritro.tsdydemeiwork.ui.ui_main.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.params.EventBusType;
import com.renritro.tsdydemeiwork.a_base.params.SchemeParams;
import com.renritro.tsdydemeiwork.a_base.params.ShareConfigKey;
import com.renritro.tsdydemeiwork.a_base.service.DemoIntentService;
import com.renritro.tsdydemeiwork.a_base.service.DemoPushService;
import com.renritro.tsdydemeiwork.a_base.utils.DBUtil;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.EventBusUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ShareConfig;
import com.renritro.tsdydemeiwork.a_base.utils.qiniu.StringUtils;
import com.renritro.tsdydemeiwork.a_base.widget.NoScrollViewPager;
import com.renritro.tsdydemeiwork.api.api_label.bean.response.LabelResBean;
import com.renritro.tsdydemeiwork.api.api_label.contract.LabelContract;
import com.renritro.tsdydemeiwork.api.api_label.presenter.LabelPresenter;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.ui.ui_label.view.SelectLabelActivity;
import com.renritro.tsdydemeiwork.ui.ui_main.adapter.MainTabAdapter;
import com.renritro.tsdydemeiwork.ui.ui_main_home.view.HomeFragment;
import com.renritro.tsdydemeiwork.ui.ui_main_mine.view.MineFragment;
import com.renritro.tsdydemeiwork.ui.ui_main_stadium.view.StadiumFragment;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;
import com.gyf.barlibrary.ImmersionBar;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements LabelContract.LabelView {

    /**
     * Filled in by MainActivity$$ViewBinder, and left package-private so the binder can assign it.
     */
    @Bind(R.id.mViewPagerContent)
    NoScrollViewPager mViewPagerContent;
    @Bind(R.id.mBottomBarLayout)
    BottomBarLayout mBottomBarLayout;
    private List<BaseFragment> mFragments;
    private MainTabAdapter mTabAdapter;

    private LabelPresenter mPresenter;


    /**
     * Created in initView only after the first-run check, so it stays null when the activity hands
     * over to the label chooser; onDestroy checks for that.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener(){

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 is the location service's success result; any other code is
                // only logged, and the client keeps polling at the interval set in setUpMap.
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    AppParams.saveGD(amapLocation);
                    AppParams.lat = amapLocation.getLatitude();
                    AppParams.lon = amapLocation.getLongitude();
                    // Stopping here ends the repeating request at the first successful fix, so
                    // later fixes do not overwrite AppParams.
                    mLocationClient.stopLocation();
                    LogUtil.printD("高德成功"+amapLocation.toString());
                }else {
                    LogUtil.printD("高德失败"+"location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        // Flags this activity for the event bus; the two @Subscribe methods below only receive
        // events while it is registered.
        needEventBus = true;
        return R.layout.activity_a_splash;
    }

    @Override
    public void initPresenter() {
        mPresenter=new LabelPresenter(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化推送
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(),DemoIntentService.class);
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri uri = intent.getData();
        LogUtil.printD("+++++++++++scheme" + scheme);
        //通过外部链接打开演出详情
        if (uri != null) {
            String path = uri.getPath();
            LogUtil.printD("+++++++++++uri path" + path);
            if(SchemeParams.SHOW_DETAIL.equals(path)){
                String play_id = uri.getQueryParameter(SchemeParams.PLAYID);
                LogUtil.printD("+++++++++++id" + play_id);
                if(!StringUtils.isEmpty(play_id)){
                    Bundle mBundle = new Bundle();
                    // The play id travels under the INTENT_ORDER_NO key, so ShowDetail has to read
                    // it from that key.
                    mBundle.putString(new AppIntentKey().INTENT_ORDER_NO, play_id);
                    Intent detailIntent = new Intent(this, ShowDetail.class);
                    detailIntent.putExtras(mBundle);
                    startActivity(detailIntent);
                    LogUtil.printD("+++++++++++show detail");
                }
            }
        }

    }



    @Override
    public void initView() {

        // First run (no first-install flag yet, SelectLabelActivity writes it): the label choice opens first.
        if (!ShareConfig.contains("com.renritro.tsdydemeiwork1.0.0" + new ShareConfigKey().ShareKey_FirstInstall)) {
            startActivity(SelectLabelActivity.class);
            finish();
            return;
        }
        // The order of this list sets the tab order (0 home, 1 stadium, 2 mine), and the status
        // bar rule in bBarListener relies on it.
        mFragments = new ArrayList<>(3);
        mFragments.add(new HomeFragment());
        mFragments.add(new StadiumFragment());
        mFragments.add(new MineFragment());

        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        mViewPagerContent.setAdapter(mTabAdapter);
        // With three pages, a limit of 3 keeps every page alive once it is built, so switching
        // tabs does not recreate fragments.
        mViewPagerContent.setOffscreenPageLimit(3);

        mBottomBarLayout.setViewPager(mViewPagerContent);
        // A tab tap jumps straight to its page instead of scrolling through the pages in between.
        mBottomBarLayout.setSmoothScroll(false);

        mBottomBarLayout.setOnItemSelectedListener(bBarListener);

        // The database load runs on a plain worker thread so it does not block the main thread;
        // nothing here waits for it to finish.
        new Thread(new MyThread()).start();

        // The client must exist and have its listener before setUpMap, which configures and starts
        // it.
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        setUpMap();
    }
    /**
     * Runnable for the one-off database load that initView starts.
     */
    public class MyThread implements Runnable{
        @Override
        public void run() {
            DBUtil.loadDB();
        }
    }

    /**
     * Configures a repeating, high-accuracy request every 2000 ms, with addresses and without mock
     * positions, then starts it. It needs mLocationClient to be set first, and the listener's stop
     * call ends the repeats.
     */
    private void setUpMap(){
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //返回地址信息
        mLocationOption.setNeedAddress(true);

        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocation(false);

        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 监听底部导航条切换
     */
    private BottomBarLayout.OnItemSelectedListener bBarListener = new BottomBarLayout.OnItemSelectedListener() {
        @Override
        public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
            LogUtil.printD("BottomBar Selected:" + bottomBarItem.getTextView().getText()+currentPosition);
            // Position 1 is the stadium tab, which gets dark status bar text; the home and mine
            // tabs get light text.
            if (1==currentPosition){
                ImmersionBar.with(MainActivity.this).statusBarDarkFont(true).init();
            } else{
                ImmersionBar.with(MainActivity.this).statusBarDarkFont(false).init();
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is null when initView handed over to the label chooser, so the check skips
        // the release in that case; clearing the field afterwards leaves no reference to the
        // released client.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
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
    public void showToast(String message) {
        baseToast(message);
    }

    @Override
    public void getLabelResult(List<LabelResBean> mBeans) {

    }

    @Override
    public void UpdateLablesResult() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String busBean) {

    }



    /**
     * 登录成功后更新用户状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginResBean busBean) {
         // The order matters: the new login data is stored first, the local user info is then
         // reloaded from it, other subscribers are notified, and finally the presenter is asked to
         // update labels.
         if (busBean != null) {
            AppParams.updateLocalUserInfo(busBean);
            getUserInfo();
            EventBusUtil.postEvent(new EventBusType());
            mPresenter.UpdateLables();
        }
    }

    private void getUserInfo() {

        AppParams.initLocalUserInfo();
    }

}
