// Stand-in for Umeng share's WeChat bridge (com.umeng.weixin.umengwx.a): the event type of WXCallbackActivity.a(a), and the handler WXEntryActivity reaches through a.getWXApi().
package com.umeng.weixin.umengwx;

import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class a {
    private static final a BRIDGE = new a();

    public static a getWXApi() {
        return BRIDGE;
    }

    /**
     * Umeng's side of a WeChat response. In this stand-in ShareAction already reported the share
     * result to its listener, so nothing is left to hand over (and the handler is not called back).
     */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return false;
    }
}
