/*
 * Receives WeChat SDK callbacks for login and share requests. onCreate builds the shared API
 * object in App.wxapi, and onNewIntent and onDestroy hand intents to it, which calls back onReq
 * and onResp on this activity. A successful login posts its auth code over the event bus. A
 * successful share passes the intent kept by a(Intent) to a second API. A denied login shows a
 * toast. onResume closes the activity right away.
 */
package com.renritro.tsdydemeiwork.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.renritro.tsdydemeiwork.a_base.app.App;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.bean.EventBusBean;
import com.renritro.tsdydemeiwork.a_base.utils.EventBusUtil;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.umeng.weixin.umengwx.a;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API object lives in a static field on App, so later intent handling here uses this
        // instance; true asks the SDK to check the app signature.
        App.wxapi = WXAPIFactory.createWXAPI(this, AppParams.WXAPP_ID, true);
        App.wxapi.registerApp(AppParams.WXAPP_ID);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.printD("------" + baseResp.transaction);

        // ERR_OK and ERR_USER_CANCEL break and reach the switch at the end, while auth-denied and
        // every other code return before it.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        // 登录
                        String code = ((SendAuth.Resp) baseResp).code;
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setEventStr(code);
                        EventBusUtil.postEvent(eventBusBean);
                        finish();
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        //微信分享成功
                        a.getWXApi().handleIntent(intent, this);
                        finish();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:

                // Only login responses get a toast and close here; a denied share returns with no
                // message.
                switch (baseResp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        String res = "发送被拒绝";
                        Toast.makeText(this, res, Toast.LENGTH_LONG).show();
                        finish();
                        break;
                }

                switch (baseResp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        String res = "发送返回";
                        Toast.makeText(this, res, Toast.LENGTH_LONG).show();
                        finish();
                        break;
                }

                return;
            default:
                return;
        }

        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                a.getWXApi().handleIntent(intent, this);
                finish();
                break;
            case ConstantsAPI.COMMAND_SENDAUTH:
                // 登录
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeping getIntent() current lets onDestroy pass on the latest intent rather than the one
        // the activity started with.
        setIntent(intent);
        App.wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.wxapi.handleIntent(getIntent(), this);
    }

    /**
     * Written only by a(Intent) and read by onResp when a share result arrives.
     */
    private Intent intent;

    @Override
    protected void a(Intent intent) {
        this.intent = intent;
    }

    @Override
    protected void onResume() {
        // Finishing on every resume means this callback screen never stays in front of the app.
        super.onResume();
        finish();
    }


    @Override
    public void a(a event) {
    }
}
