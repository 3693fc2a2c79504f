/*
 * Checks that WebViewActivity shows INTENT_WEB_TITLE in its title bar and hands INTENT_WEB_URL to
 * its WebView, as a URL to load when it is one and otherwise as HTML data.
 */
package com.renritro.tsdydemeiwork.ui.ui_web;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Runs the activity through setup(), so its views are created and filled by the time it is
     * returned.
     */
    private WebViewActivity open(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("INTENT_WEB_URL", url).putExtra("INTENT_WEB_TITLE", title);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void aUrlIsLoadedAsAPageAndOtherTextAsHtml() {
        WebViewActivity page = open("http://127.0.0.1:18101/page/rule/0", "用户注册协议");
        assertEquals("用户注册协议", ((TextView) page.findViewById(R.id.widget_ntb_title)).getText().toString());
        // The first case reads the last loaded URL and the second reads the last
        // loadDataWithBaseURL call, so sending either input down the wrong path fails one
        // assertion.
        assertEquals("http://127.0.0.1:18101/page/rule/0", shadowOf((WebView) page.findViewById(R.id.webView_Web)).getLastLoadedUrl());

        WebViewActivity tips = open("<p>演出开始前30分钟入场</p>", "购票须知");
        assertEquals("<p>演出开始前30分钟入场</p>",
                shadowOf((WebView) tips.findViewById(R.id.webView_Web)).getLastLoadDataWithBaseURL().data);
    }
}
