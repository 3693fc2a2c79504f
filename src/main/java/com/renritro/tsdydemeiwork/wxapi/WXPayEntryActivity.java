/*
 * Receives WeChat callbacks through App.wxapi.handleIntent, both at creation and on each new
 * intent, and acts only on pay responses in onResp. A pay response with ERR_OK posts
 * EventBusBeanWxPay; every pay response, successful or not, closes the screen.
 */
package com.renritro.tsdydemeiwork.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renritro.tsdydemeiwork.a_base.app.App;
import com.renritro.tsdydemeiwork.a_base.bean.EventBusBeanWxPay;
import com.renritro.tsdydemeiwork.a_base.utils.EventBusUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat Pay result: only a successful payment is posted (EventBusBeanWxPay) to the order screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback intent.
        setIntent(intent);
        App.wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBusUtil.postEvent(new EventBusBeanWxPay());
            }
            // Responses of other types leave the activity open.
            finish();
        }
    }
}
