/*
 * Binds a phone number to the current account in two steps: the user asks for an SMS code, which
 * starts a countdown on the code button, and then submits the number with the code.
 * SmsCodePresenter sends the code request and reports back through getSmsCodeResult.
 * LoginPresenter sends the bind request and reports through bindPhoneResult, which saves the
 * number, posts an EventBusType event and closes the screen. The countdown lives in smsTime and
 * advances with each SMSCODETIMER message that reaches mHandler, while the scheduled task is
 * started and stopped through ScheduledExecutorUtil.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_bindphone.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.params.EventBusType;
import com.renritro.tsdydemeiwork.a_base.params.HandlerMessType;
import com.renritro.tsdydemeiwork.a_base.utils.EventBusUtil;
import com.renritro.tsdydemeiwork.a_base.utils.PhoneUtils;
import com.renritro.tsdydemeiwork.a_base.utils.ScheduledExecutorUtil;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.api.api_login.bean.request.LoginVXReqBean;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.api.api_login.contract.LoginContract;
import com.renritro.tsdydemeiwork.api.api_login.presenter.LoginPresenter;
import com.renritro.tsdydemeiwork.api.api_smscode.contract.SmsCodeContract;
import com.renritro.tsdydemeiwork.api.api_smscode.presenter.SmsCodePresenter;
import com.renritro.tsdydemeiwork.wxapi.WXBean;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneFragment extends BaseActivity implements SmsCodeContract.SmsCodeView, LoginContract.LoginView {


    @Bind(R.id.ntb)
    NormalTitleBar ntb;
    @Bind(R.id.tv_login_smsCode)
    TextView btnLoginSmsCode;
    @Bind(R.id.et_loginPhone)
    EditText etLoginPhone;
    @Bind(R.id.et_loginCode)
    EditText etLoginCode;

    /**
     * Seconds left on the code button; the countdown ends once this drops below 1.
     */
    private int smsTime = 60;
    private SmsCodePresenter mPresenter;
    private LoginPresenter loginPresenter;




    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerMessType.SMSCODETIMER:
                    // Trace: starting from 60, the first message shows 59, and the sixtieth brings
                    // smsTime to 0, which re-enables the button, sets the retry text and stops the
                    // task, so the label runs from 59 down to 1.
                    smsTime--;

                    if (smsTime < 1) {
                        btnLoginSmsCode.setClickable(true);
                        btnLoginSmsCode.setText(getResources().getString(R.string.login_str_smsagain));
                        ScheduledExecutorUtil.stopSMSTastk();
                    } else {
                        btnLoginSmsCode.setText(String.format(getResources().getString(R.string.str_smsTimer), smsTime));
                    }

                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here as well as at zero ends the countdown when the screen is left in the
        // middle of a count.
        ScheduledExecutorUtil.stopSMSTastk();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_a_bindphone;
    }

    @Override
    public void initPresenter() {
        // Both presenters take this screen as their view, so their results arrive at the callbacks
        // below.
        mPresenter = new SmsCodePresenter(this);
        loginPresenter=new LoginPresenter(this);
    }

    @Override
    public void initView() {
        ntb.setBackFinish(this, true);
        ntb.setBackVisibility(true);
        ntb.setTitleText("绑定手机号");
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusType event) {

    }

    @OnClick({R.id.tv_login_smsCode, R.id.btn_login_go})
    public void goClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_go:
                // The checks run in order and stop at the first failure: blank phone, phone
                // rejected by PhoneUtils.isMobileNO, then blank code; only input that passes all
                // three is sent.
                if (StringUtils.isBlank(etLoginPhone.getText())) {
                    showToast("【请输入手机号】");
                    break;
                }
                if (!PhoneUtils.isMobileNO(etLoginPhone.getText().toString())) {
                    showToast("【手机号不合法】");
                    break;
                }
                if (StringUtils.isBlank(etLoginCode.getText())) {
                    showToast("【请输入验证码】");
                    break;
                }
                loginPresenter.bindPhone(etLoginPhone.getText().toString(),etLoginCode.getText().toString());
                break;
            case R.id.tv_login_smsCode:
                // This check is looser than the submit path: any non-blank text of 11 or more
                // characters passes, and isMobileNO is not consulted.
                if (StringUtils.isBlank(etLoginPhone.getText()) || StringUtils.length(etLoginPhone.getText()) < 11) {
                    baseToast(getResources().getString(R.string.login_toast_phoneError));
                    break;
                }


                // restart the countdown for each new request
                smsTime = 60;
                // The countdown and the disabled button start before the request is sent and do
                // not depend on its result, so a failed request still locks the button until the
                // count ends.
                ScheduledExecutorUtil.smsTask(1000, mHandler);
                btnLoginSmsCode.setClickable(false);
                mPresenter.getSmsCode("2", etLoginPhone.getText().toString(), AppParams.userID);
                showProgress();

                break;
            default:
                break;
        }
    }

    @Override
    public void getSmsCodeResult() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showToast(String mess) {
        baseToast(mess);
    }

    @Override
    public void getSmsCodeResult(boolean isSucc) {
        if (isSucc) {
            showToast("验证码已发送");

        }
    }


    @Override
    public void toLoginResult(LoginResBean resBean) {

    }

    @Override
    public void sendVXResult(LoginResBean resBean) {

    }

    @Override
    public void qTokenResult(WXBean resBean) {

    }

    @Override
    public void qUserInfoResult(LoginVXReqBean resBean) {

    }

    /**
     * The Boolean is not inspected, so any call here counts as success. The phone is read from the
     * field and saved before the mine screens are told to redraw.
     */
    @Override
    public void bindPhoneResult(Boolean resBean) {
        // Whatever the field holds when the result arrives is saved, so an edit made while the
        // request was in flight is what gets stored.
        AppParams.saveUserPhone(etLoginPhone.getText().toString());
        EventBusUtil.postEvent(new EventBusType());
        showToast("成功");
        finish();
    }
}
