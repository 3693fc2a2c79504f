/*
 * Settings screen for the signed-in user: it shows the stored nickname, phone and head image,
 * saves a new nickname, opens head-image editing and the about page, clears the disk cache and
 * logs out. Cached values in AppParams are shown at once in initView. MinePresenter then fetches
 * fresh user info, which is saved back to AppParams and shown again. A nickname change is saved
 * locally and announced with an EventBusType event, which this screen also receives to redraw
 * itself. RulePresenter serves the about page, whose content opens in a web view.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_set.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.params.EventBusType;
import com.renritro.tsdydemeiwork.a_base.params.EventExitLogin;
import com.renritro.tsdydemeiwork.a_base.utils.CacheUtil;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.EventBusUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.a_base.widget.dialog.ChoiceItemDialog;
import com.renritro.tsdydemeiwork.api.api_main_mine.bean.response.UserInfoResBean;
import com.renritro.tsdydemeiwork.api.api_main_mine.contract.MineContract;
import com.renritro.tsdydemeiwork.api.api_main_mine.presenter.MinePresenter;
import com.renritro.tsdydemeiwork.api.api_rule.bean.response.RuleResBean;
import com.renritro.tsdydemeiwork.api.api_rule.contract.RuleContract;
import com.renritro.tsdydemeiwork.api.api_rule.presenter.RulePresenter;
import com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity;
import com.renritro.tsdydemeiwork.ui.ui_mine_headim.view.SetHeadImage;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineSet extends BaseActivity implements MineContract.MineView, RuleContract.RuleView {
    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.ed_Mine_NickName)
    EditText edMineNickName;
    @Bind(R.id.Mine_Image_Head)
    ImageView ImageHead;
    @Bind(R.id.tv_Mine_Phone)
    TextView textphones;
    MinePresenter minePresenter;
    private RulePresenter rulePresenter;

    @Override
    public int getLayoutId() {
        // The flag is set alongside the layout id; onEventMainThread below is this class's
        // EventBus subscriber.
        needEventBus = true;
        return R.layout.activity_a_mine_set;
    }

    @Override
    public void initPresenter() {
        minePresenter = new MinePresenter(this);
        rulePresenter = new RulePresenter(this);
    }

    @Override
    public void initView() {
        ntb.setBackFinish(this, true);
        ntb.setBackVisibility(true);
        ntb.setTitleText("设置");
        ntb.setRightTitleVisibility(true);

        ntb.setRightTitle("保存");
        ntb.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty nickname is ignored silently, so the save button does nothing until
                // text is entered.
                if (!TextUtils.isEmpty(edMineNickName.getText().toString())) {
                    minePresenter.upNick_Name(edMineNickName.getText().toString());
                }
            }
        });
        // Stored values are shown first so the fields are filled while GetUserInfo is still
        // pending.
        setUserInfo();
        minePresenter.GetUserInfo();
    }

    private void setUserInfo() {
        edMineNickName.setText(AppParams.userNickName);
        textphones.setText(AppParams.userPhone);
        AppParams.loadIcon(ImageHead, AppParams.userHeadUrl, R.drawable.icon_mine_default_head);
    }

    /**
     * Interface callbacks that this screen has no work for.
     */
    @Override
    public void upheadimageResult() {
    }

    @Override
    public void hideRefreshLoading() {

    }

    @OnClick({R.id.ll_mine_set_head, R.id.ll_mine_set_ClearCache, R.id.mine_set_exit, R.id.ll_mine_about})
    void onClickset(View view) {
        // Dispatches by view id, since all four clickable items share this handler.
        switch (view.getId()) {
            case R.id.ll_mine_set_head:
                startActivity(SetHeadImage.class);
                break;
            case R.id.mine_set_exit:
                // The dialog offers one item, and its text must match the case label in listener
                // for the logout to run.
                ArrayList<String> item = new ArrayList<>();
                item.add("确认退出");
                new DialogUtil(this).choiceItemDialog(listener, item);
                break;
            case R.id.ll_mine_set_ClearCache:
                CacheUtil.clearDiskCache();
                // The 300 ms delay posts the toast and the cache size update to the clear-cache
                // row's message queue, to run after clearDiskCache has returned.
                findViewById(R.id.ll_mine_set_ClearCache).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUitl.showLong("缓存清除完成");
                        cacheSize();
                    }
                }, 300);
                break;
            case R.id.ll_mine_about:
                rulePresenter.getRule("关于我们");
                // The loading dialog is shown after the request has been started.
                showProgress();
                break;
            default:
                break;
        }
    }

    private ChoiceItemDialog.DialogItemClickListener listener = new ChoiceItemDialog.DialogItemClickListener() {

        @Override
        public void clickListener(String returnClick) {
            switch (returnClick) {
                case "确认退出":
                    // The push alias is unbound while userID is still set, then stored login data
                    // is cleared. EventExitLogin is then posted for other screens, and finally this
                    // screen closes and the login screen opens.
                    AppParams.unAllAlias();
                    AppParams.logout();
                    EventBus.getDefault().post(new EventExitLogin());
                    finish();
                    startActivity(LoginActivity.class);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Writes the size from CacheUtil into the cache label with a " M" suffix; a size of 12 shows
     * as "12 M".
     */
    private void cacheSize() {
        ((TextView) findViewById(R.id.tv_Setting_Cache)).setText(CacheUtil.getCacheSize(this) + " M");
    }

    @Override
    public void upNick_NameResult() {
        // Saves the edit box text rather than a value from the server, then posts EventBusType so
        // that subscribers, including onEventMainThread here, redraw from AppParams.
        AppParams.saveUserNickName(edMineNickName.getText().toString());
        showToast("昵称已修改");
        EventBusUtil.postEvent(new EventBusType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusType busBean) {
        setUserInfo();
    }

    @Override
    public void GetUserInfoResult(UserInfoResBean resBean) {
        LogUtil.printD("获取我的页面信息：" + resBean.getUser_phone());
        // All three values are saved before setUserInfo so that the redraw reads the fresh ones.
        AppParams.saveUserPhone(resBean.getUser_phone());
        AppParams.saveUserNickName(resBean.getNick_name());
        AppParams.saveUserHead(resBean.getHead_pic());
        setUserInfo();
    }

    @Override
    public void GetUserInfoFail(String errorCode, String errMessage) {
        // Only error code "D000011" clears the saved phone; every failure still redraws from
        // stored values and shows the server message.
        if (errorCode.equals("D000011")) {
            AppParams.saveUserPhone("");
        }
        setUserInfo();
        showToast(errMessage);
    }

    /**
     * Head-image results are not used here; the head shown comes from AppParams in setUserInfo.
     */
    @Override
    public void setheadResult(Boolean resBean) {
    }

    @Override
    public void getRuleResult(RuleResBean resBean) {
        // A null result opens nothing; the rule content is passed as the web URL, under the "关于我们"
        // title.
        if (resBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString(new AppIntentKey().INTENT_WEB_URL, resBean.getContent());
            bundle.putString(new AppIntentKey().INTENT_WEB_TITLE, "关于我们");
            startActivity(WebViewActivity.class, bundle);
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
}
