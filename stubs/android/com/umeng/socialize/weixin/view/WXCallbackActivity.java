// Stand-in for Umeng share's WXCallbackActivity: base of the app's wxapi/WXEntryActivity; hands the launching WeChat intent to a(Intent).
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(getIntent());
    }

    /** Receives the WeChat response intent that started this screen. */
    protected void a(Intent intent) {
    }

    /** Receives Umeng's WeChat events. */
    public void a(com.umeng.weixin.umengwx.a event) {
    }
}
