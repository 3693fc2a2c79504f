/*
 * Process-wide setup run once at start. It stores the application context for getAppContext,
 * records the screen size in pixels in the orientation at start, creates and registers the WeChat
 * API object under AppParams.WXAPP_ID, and initializes DBFlow. It then calls
 * AppParams.initLocalUserInfo. The static fields are only valid after onCreate has run.
 */
package com.renritro.tsdydemeiwork.a_base.app;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用入口：全局上下文、屏幕尺寸、微信、本地数据库、登录信息
 */
public class App extends Application {

    private static Context appContext;
    public static int deviceWidthPixels;
    public static int deviceHeightPixels;
    public static IWXAPI wxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        deviceWidthPixels = dm.widthPixels;
        deviceHeightPixels = dm.heightPixels;
        wxapi = WXAPIFactory.createWXAPI(this, AppParams.WXAPP_ID, true);
        wxapi.registerApp(AppParams.WXAPP_ID);
        FlowManager.init(this);
        AppParams.initLocalUserInfo();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
