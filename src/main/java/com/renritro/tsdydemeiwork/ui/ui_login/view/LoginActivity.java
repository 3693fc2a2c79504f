/*
 * Login screen offering two paths: phone number plus SMS code, and WeChat authorization. goClick
 * validates the input and calls LoginPresenter, whose answers come back through the *Result
 * callbacks. The WeChat path is a chain: wxLogin sends the auth request, an EventBus event feeds
 * qToken, then qTokenResult calls qUserInfo, qUserInfoResult calls sendVX, and sendVXResult ends
 * the flow. Either successful login posts the LoginResBean on EventBus and finishes the activity.
 * The SMS countdown shares smsTime between timer ticks delivered to mHandler. The
 * registration-rule link URL is prefetched in initView and cached for the clickable span.
 */
package com.renritro.tsdydemeiwork.ui.ui_login.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.app.App;
import com.renritro.tsdydemeiwork.a_base.bean.EventBusBean;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.params.HandlerMessType;
import com.renritro.tsdydemeiwork.a_base.utils.DialogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.EventBusUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.PhoneUtils;
import com.renritro.tsdydemeiwork.a_base.utils.ScheduledExecutorUtil;
import com.renritro.tsdydemeiwork.a_base.utils.SpannableUtil;
import com.renritro.tsdydemeiwork.api.api_login.bean.request.LoginVXReqBean;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.api.api_login.contract.LoginContract;
import com.renritro.tsdydemeiwork.api.api_login.presenter.LoginPresenter;
import com.renritro.tsdydemeiwork.api.api_rule.bean.response.RuleResBean;
import com.renritro.tsdydemeiwork.api.api_rule.contract.RuleContract;
import com.renritro.tsdydemeiwork.api.api_rule.presenter.RulePresenter;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;
import com.renritro.tsdydemeiwork.wxapi.WXBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @PackgeName: com.renritro.tsdydemeiwork.ui.ui_login.view
 * @ClassName : LoginActivity
 * @Description : 登录页面
 */
public class LoginActivity extends BaseActivity implements LoginContract.LoginView, RuleContract.RuleView {

    /**
     * 控件相关
     */
    @Bind(R.id.aFl_loginTopBg)
    AutoFrameLayout aflLoginTopBg;
    @Bind(R.id.et_loginPhone)
    EditText etLoginPhone;
    @Bind(R.id.et_loginCode)
    EditText etLoginCode;
    @Bind(R.id.tv_login_smsCode)
    TextView btnLoginSmsCode;
    @Bind(R.id.btn_login_go)
    Button btnLoginGo;
    @Bind(R.id.tv_login_agreeRule)
    TextView tvLoginAgreeRule;
    /**
     * 校验码相关
     */
    private String strPhone = "";
    private String strCode = "";
    /**
     * Keyword inside the rule sentence that SpannableUtil turns into the clickable link.
     */
    private String strRuleName = "《用户注册协议》";
    /**
     * Set when the link is tapped before the rule URL has loaded; getRuleResult then opens the
     * page once and clears it.
     */
    private boolean isAutoRule = false;
    /**
     * Filled from the rule response's content; blank means the rule has not been fetched yet.
     */
    private String registRuleURl = "";
    private String registRuleName = "";
    /**
     * Presenter & 短信定时器
     */
    private LoginPresenter mPresenter;
    private RulePresenter rulePresenter;
    /**
     * Seconds left on the resend countdown; decremented on each timer message and reset to 60 when
     * it reaches zero.
     */
    private int smsTime = 60;

    /**
     * 变色关键字
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Drops the default link underline while keeping the span's other styling.
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // With no cached URL the rule is fetched first, and the page opens later from
            // getRuleResult; otherwise the page opens immediately.
            if (StringUtils.isBlank(registRuleURl)) {
                showProgress();
                isAutoRule = true;
                rulePresenter.getRule("用户注册协议");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString(new AppIntentKey().INTENT_WEB_URL,registRuleURl);
                bundle.putString(new AppIntentKey().INTENT_WEB_TITLE,registRuleName);
                startActivity(WebViewActivity.class,bundle);
            }

        }
    };

    /**
     * Created during field initialization, so it handles messages on the activity's main thread
     * and may touch views. Trace: smsTime starts at 60, so the first tick shows 59 and the 59th
     * tick shows 1. On the 60th tick smsTime drops to 0, which re-enables the button, stops the
     * task and restores 60.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerMessType.SMSCODETIMER:
                    smsTime--;
                    if (smsTime < 1) {

                        //定时器归零
                        btnLoginSmsCode.setEnabled(true);
                        btnLoginSmsCode.setText(getResources().getString(R.string.login_str_smsagain));
                        //停止定时器
                        ScheduledExecutorUtil.stopSMSTastk();
                        //重置
                        smsTime = 60;
                    } else {

                        btnLoginSmsCode.setText(String.format(getResources().getString(R.string.str_smsTimer), smsTime));
                    }
                    break;
            }
        }
    };

    /**
     * ---------------------------------------------------------------------------------------
     * <p>
     * 初始化相关
     */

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
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared SMS timer so no further ticks reach mHandler after the activity is
        // destroyed.
        ScheduledExecutorUtil.stopSMSTastk();
    }

    @Override
    public int getLayoutId() {
        needEventBus = true;
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        needEventBus = true;
        mPresenter = new LoginPresenter(this);
        rulePresenter = new RulePresenter(this);
    }

    @Override
    public void initView() {
        // Top banner spans the full device width and about 39% of its height, for example a 1920
        // px tall screen gives (int) 749.952 = 749 px.
        AutoRelativeLayout.LayoutParams params = (AutoRelativeLayout.LayoutParams) aflLoginTopBg.getLayoutParams();
        params.width = App.deviceWidthPixels;
        params.height = (int) (App.deviceHeightPixels * 0.3906);
        aflLoginTopBg.setLayoutParams(params);

        SpannableString string = SpannableUtil.ruleName(getResources().getString(R.string.login_tv_rule),
                strRuleName, true, clickableSpan);

        // The span is applied only when SpannableUtil returns non-blank text; otherwise the view
        // keeps its layout text.
        if (StringUtils.isNotBlank(string)) {
            tvLoginAgreeRule.setText(string);
            tvLoginAgreeRule.setHighlightColor(ContextCompat.getColor(this,android.R.color.transparent)); //设置点击后的颜色为透明，否则会一直出现高亮
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            tvLoginAgreeRule.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Prefetches the rule so a later tap on the link can open the page without waiting.
        rulePresenter.getRule("用户注册协议");

    }


    /**
     * Delivered on the main thread; the event string is handed to qToken, whose answer arrives in
     * qTokenResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean busBean) {
        if (busBean != null) {
            LogUtil.printI(getClass().getSimpleName() + "收到EventBus通知：" + busBean.getEventStr());
            mPresenter.qToken(busBean.getEventStr());
        }
    }

    /**
     * ---------------------------------------------------------------------------------------
     * <p>
     * 监听相关
     */
    @OnClick({R.id.tv_login_smsCode, R.id.btn_login_go, R.id.im_login_wx})
    public void goClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_smsCode:

                // The SMS request only checks for at least 11 characters, for example a 10-digit
                // entry is rejected. The login button applies PhoneUtils.isMobileNO instead.
                if (StringUtils.isBlank(etLoginPhone.getText()) || StringUtils.length(etLoginPhone.getText()) < 11) {
                    baseToast(getResources().getString(R.string.login_toast_phoneError));
                } else {
                    mPresenter.getSmsCode("1", etLoginPhone.getText().toString(), "");

                    // The loading dialog opened here is closed in getSmsCodeResult whatever the
                    // outcome.
                    showProgress();
                }
                break;
            case R.id.btn_login_go:
                // Checks run in order (blank phone, invalid phone, blank code), and only the first
                // failure is shown.
                if (StringUtils.isBlank(etLoginPhone.getText())) {
                    showToast("【请输入手机号】");
                } else if (!PhoneUtils.isMobileNO(etLoginPhone.getText().toString())) {
                    showToast("【手机号不合法】");
                } else if (StringUtils.isBlank(etLoginCode.getText())) {
                    showToast("【请输入验证码】");
                } else {
                    mPresenter.toLogin(etLoginPhone.getText().toString(), etLoginCode.getText().toString(), "1");
                }
                break;
            case R.id.im_login_wx:
                //检测是否安装微信
                if (!App.wxapi.isWXAppInstalled()) {
                    showToast("【未监测到微信客户端】");
                } else {
                    wxLogin();
                }
                break;
        }
    }

    /**--------------------------------------------------------------------------------------
     *
     * 接口相关
     * */

    @Override
    public void getSmsCodeResult(boolean isSucc) {
        hideProgress();
        // On failure nothing is shown here and the button stays enabled, so the user can retry.
        if (isSucc) {
            // Ticks every 1000 ms into mHandler. The button stays disabled until the countdown
            // reaches zero.
            ScheduledExecutorUtil.smsTask(1000, mHandler);
            btnLoginSmsCode.setEnabled(false);
            showToast("验证码已发送");
        }
    }

    @Override
    public void toLoginResult(LoginResBean resBean) {

        if (resBean == null) {
            showToast("【登录失败】");
        } else {
            showToast("【登录成功】");
            // Posting the result lets EventBus subscribers elsewhere see the new login before this
            // screen closes.
            EventBusUtil.postEvent(resBean);
            finish();
        }
    }

    @Override
    public void sendVXResult(LoginResBean resBean) {
        if (resBean == null) {
            showToast("【登录失败】");
        } else {
            showToast("【登录成功】");
            EventBusUtil.postEvent(resBean);
            finish();
        }
    }

    @Override
    public void qTokenResult(WXBean resBean) {
        // Both the access token and the oppid field must be present before user info is requested.
        if (resBean.getAccess_token() == null || resBean.getOppid() == null) {
            showToast("微信登陆失败");
        } else {
            mPresenter.qUserInfo(resBean);
        }
    }

    @Override
    public void qUserInfoResult(LoginVXReqBean resBean) {
        // The avatar and alias must both be present before the WeChat login is sent.
        if (resBean.getWxpic() == null || resBean.getAlias() == null) {
            showToast("微信登陆失败");
        } else {
            mPresenter.sendVX(resBean.getOpenid(), resBean.getAlias(), resBean.getWxpic(), "1");
        }
    }

    @Override
    public void bindPhoneResult(Boolean resBean) {

    }

    @Override
    public void getRuleResult(RuleResBean resBean) {
        if (resBean != null) {

            // The response content is cached as the page URL and its info_title as the page title.
            registRuleURl = resBean.getContent();
            registRuleName = resBean.getInfo_title();
            // One-shot: clearing the flag first keeps later rule responses from reopening the
            // page.
            if (isAutoRule) {
                isAutoRule = false;
                Bundle bundle = new Bundle();
                bundle.putString(new AppIntentKey().INTENT_WEB_URL,registRuleURl);
                bundle.putString(new AppIntentKey().INTENT_WEB_TITLE,registRuleName);
                startActivity(WebViewActivity.class,bundle);
            }
        }
    }

    /**
     * Hands a SendAuth request with the user-info scope to the WeChat client through App.wxapi.
     */
    private void wxLogin() {

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.wxapi.sendReq(req);
    }
}
