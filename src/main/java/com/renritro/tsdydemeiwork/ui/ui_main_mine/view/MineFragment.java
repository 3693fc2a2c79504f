/*
 * Drives the profile tab. The user's nickname, ID and avatar come from AppParams, and a
 * four-column grid shows labels saved in the DMLabel table. A set of rows opens orders, addresses,
 * settings, label selection or one of two help pages. Navigation checks the login flag from
 * ShareConfig, while visibility changes read AppParams.loginStatus. Help rows ask RulePresenter
 * for a rule by title, and getRuleResult opens a web page for the matching title. labelNum and
 * bookList are shared by initView, getMove, setLabels and the label-refresh event, and EventBus
 * events refill or clear the user info.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseFragment;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.params.EventBusType;
import com.renritro.tsdydemeiwork.a_base.params.EventExitLogin;
import com.renritro.tsdydemeiwork.a_base.params.EventRefreshLabel;
import com.renritro.tsdydemeiwork.a_base.params.ShareConfigKey;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ShareConfig;
import com.renritro.tsdydemeiwork.a_base.utils.ToastUitl;
import com.renritro.tsdydemeiwork.a_base.widget.CustomRoundImageView;
import com.renritro.tsdydemeiwork.api.api_label.bean.response.LabelResBean;
import com.renritro.tsdydemeiwork.api.api_rule.bean.response.RuleResBean;
import com.renritro.tsdydemeiwork.api.api_rule.contract.RuleContract;
import com.renritro.tsdydemeiwork.api.api_rule.presenter.RulePresenter;
import com.renritro.tsdydemeiwork.db.DMLabel;
import com.renritro.tsdydemeiwork.ui.ui_label.view.SelectLabelActivity;
import com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity;
import com.renritro.tsdydemeiwork.ui.ui_main_mine.adapter.MineLableAdapter;
import com.renritro.tsdydemeiwork.ui.ui_mine_adress.view.AddressListActivity;
import com.renritro.tsdydemeiwork.ui.ui_mine_order.view.MyOrderFragment;
import com.renritro.tsdydemeiwork.ui.ui_mine_set.view.MineSet;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements RuleContract.RuleView {
    @Bind(R.id.img_Mine_Head)
    CustomRoundImageView imgMineHead;
    @Bind(R.id.tv_Mine_IDNumber)
    TextView tvMineIDNumber;
    @Bind(R.id.tv_Mine_NickName)
    TextView tvMineNickName;
    @Bind(R.id.tv_Mine_move)
    TextView tvMine_move;
    @Bind(R.id.Mine_recycler_view)
    RecyclerView typeRecyclerView;
    MineLableAdapter adapter;
    /**
     * Number of labels the grid is asked to show; getMove changes it in steps of four and the
     * refresh event resets it to 4. The field itself is never clamped to the stored count;
     * setLabels clamps only its local copy.
     */
    int labelNum = 4;
    /**
     * The same list instance is handed to MineLableAdapter, so setLabels refills it in place and
     * then notifies the adapter.
     */
    private List<LabelResBean> bookList = new ArrayList<LabelResBean>();
    private RulePresenter rulePresenter;

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // Only the logged-out placeholders are set here; logged-in details arrive through
        // onFragmentVisibleChange or the EventBusType event.
        if (!ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus)) {
            tvMineNickName.setText("请先登录");
            tvMineIDNumber.setText("未登录");
            AppParams.loadIcon(imgMineHead, "", R.drawable.icon_mine_default_head);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The nickname text serves as a marker. Empty text while logged in means details were
        // never shown, and non-empty text while logged out means stale details to replace. The
        // placeholder text is non-empty, so once it is shown this method leaves it, and
        // setUserInfo is reached through the EventBusType handler instead.
        if (TextUtils.isEmpty(tvMineNickName.getText().toString()) && AppParams.loginStatus) {
            setUserInfo();
        } else if (!TextUtils.isEmpty(tvMineNickName.getText().toString()) && !AppParams.loginStatus) {

            tvMineNickName.setText("请先登录");
            tvMineIDNumber.setText("未登录");
            AppParams.loadIcon(imgMineHead, "", R.drawable.icon_mine_default_head);
        }
    }

    private void setUserInfo() {
        tvMineNickName.setText(AppParams.userNickName);
        // The ID is prefixed, so a userID of 1024 shows as ID:1024.
        tvMineIDNumber.setText("ID:" + AppParams.userID);
        AppParams.loadIcon(imgMineHead, AppParams.userHeadUrl, R.drawable.icon_mine_default_head);
    }

    @Override
    public int getLayoutId() {
        needEventBus = true;
        return R.layout.activity_a_mine;
    }

    @OnClick({R.id.set_label_iv, R.id.rl_Mine_Order, R.id.rl_Mine_Address, R.id.img_Mine_Head, R.id.tv_Mine_IDNumber, R.id.rl_Mine_Companion, R.id.rl_Mine_Service, R.id.tv_mine_set})
    void onclickMine(View view) {
        // Apart from the two help rows, each branch checks the ShareConfig login flag and opens
        // LoginActivity when it is false.
        switch (view.getId()) {

            // Head and ID taps have no effect for a logged-in user, because isLogin only opens the
            // login screen when the user is logged out.
            case R.id.img_Mine_Head:
                isLogin();
                break;
            case R.id.set_label_iv:
                if (!ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus)) {
                    startActivity(LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mine", "mine");
                    startActivity(SelectLabelActivity.class, bundle);
                }
                break;
            case R.id.tv_Mine_IDNumber:
                isLogin();
                break;
            case R.id.rl_Mine_Order:
                if (!ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus)) {
                    startActivity(LoginActivity.class);
                } else startActivity(MyOrderFragment.class);
                break;
            case R.id.rl_Mine_Address:
                if (!ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus)) {
                    startActivity(LoginActivity.class);
                } else startActivity(new Intent(mActivity, AddressListActivity.class).putExtra(new AppIntentKey().INTENT_ADDRESS_FROM, true));
                break;
            case R.id.rl_Mine_Companion:
                // The requested title is also what getRuleResult switches on, so these strings
                // must match its case labels exactly. The loading dialog is shown right after the
                // request is made.
                rulePresenter.getRule("购票流程指南");
                showProgress();
                break;
            case R.id.rl_Mine_Service:
                rulePresenter.getRule("帮助与客服");
                showProgress();
                break;
            case R.id.tv_mine_set:
                if (!ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus)) {
                    startActivity(LoginActivity.class);
                } else startActivity(MineSet.class);

                break;

        }
    }


    @Override
    public void initPresenter() {
        rulePresenter = new RulePresenter(this);
    }

    @Override
    public void initView() {
        // Four columns match the step of four used by getMove and the more-than-four threshold in
        // setLabels.
        typeRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        adapter = new MineLableAdapter(bookList);
        typeRecyclerView.setAdapter(adapter);
        setLabels(4);
    }

    // Expands or collapses the label grid by one row of four
    @OnClick(R.id.tv_Mine_move)
    void getMove() {
        // With fewer than four labels in the grid, the toast reports how many there are and the
        // grid is left unchanged.
        if (bookList.size() < 4) {
            ToastUitl.showShort("只选择了" + bookList.size() + "标签哦");
        } else {
            // With 10 stored labels, labelNum 4 shows four labels with "更多". A tap raises it to 8,
            // and setLabels shows eight and sets "收回". The next tap sees eight and "收回" and drops
            // it back to 4. With exactly four stored labels, each tap adds 4 to labelNum while the
            // clamped list stays at four and the text stays "更多".
            if (bookList.size() > 4 && "收回".equals(tvMine_move.getText().toString())) {
                labelNum = labelNum - 4;
            } else if ("更多".equals(tvMine_move.getText().toString())) {
                labelNum = labelNum + 4;
            }

            setLabels(labelNum);
        }

    }

    void setLabels(int labesNum) {
        bookList.clear();
        // Every call reloads all DMLabel rows from SQLite on the calling thread; nothing is cached
        // between calls.
        List<DMLabel> dmLabels = SQLite.select().from(DMLabel.class).queryList();
        for (int i = 0; i < dmLabels.size(); i++) {
            LogUtil.printD("++++++show 标签" + dmLabels.get(i).getLable_name());
        }

        // Only the parameter is clamped, so asking for 8 with 6 stored shows 6 while labelNum
        // keeps 8.
        if (labesNum > dmLabels.size()) {
            labesNum = dmLabels.size();
        }
        for (int i = 0; i < labesNum; i++) {
            LabelResBean labelResBean = new LabelResBean();
            labelResBean.setLable_name(dmLabels.get(i).getLable_name());
            labelResBean.setLable_id(dmLabels.get(i).getLable_id());
            labelResBean.setIs_tied(dmLabels.get(i).getIs_tied());
            bookList.add(labelResBean);
        }
        adapter.notifyDataSetChanged();
        // The button text follows the displayed size: more than four shows "收回", otherwise "更多".
        if (bookList.size() > 4) {
            tvMine_move.setText("收回");
        } else tvMine_move.setText("更多");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusType busBean) {

        // Any EventBusType event reloads nickname, ID and avatar from AppParams, whatever the
        // event carries.
        setUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventExitLogin event) {

        tvMineNickName.setText("请先登录");
        tvMineIDNumber.setText("未登录");
        AppParams.loadIcon(imgMineHead, "", R.drawable.icon_mine_default_head);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshLabel(EventRefreshLabel event) {

        // Resets the grid (and the count "更多" grows from) to one row.
        setLabels(labelNum = 4);
    }

    void isLogin() {
        // The check is deferred twice. It is posted to the decor view, whose runnable then posts
        // to a new Handler on the current looper, so it runs after the work already queued.
        mActivity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                new Handler().post(runnable);
            }
        });
    }

    // Opens the login screen when the user is not logged in
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing when the ShareConfig flag says the user is logged in.
            if (!ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus)) {
                startActivity(LoginActivity.class);
            }
        }
    };

    @Override
    public void getRuleResult(RuleResBean resBean) {
        // A null result is ignored, and a title that matches neither case opens nothing. The
        // rule's content is passed as the web URL.
        if (resBean != null) {
            switch (resBean.getInfo_title()) {

                case "购票流程指南":
                    Bundle bundlezhi = new Bundle();
                    bundlezhi.putString("INTENT_WEB_URL", resBean.getContent());
                    bundlezhi.putString("INTENT_WEB_TITLE", "购票流程指南");
                    startActivity(WebViewActivity.class, bundlezhi);

                    break;

                case "帮助与客服":
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_WEB_URL", resBean.getContent());
                    bundle.putString("INTENT_WEB_TITLE", "帮助与客服");
                    startActivity(WebViewActivity.class, bundle);

                    break;
            }
        }

    }

    @Override
    public void showProgress() {
        // onclickMine calls this after each rule request; hiding the dialog is left to the
        // hideProgress callback.
        DialogUtil.showLoading(mActivity);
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
