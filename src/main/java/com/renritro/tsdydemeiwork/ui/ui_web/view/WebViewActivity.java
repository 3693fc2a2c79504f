/*
 * Takes a title and a content string from the intent. URLUtil.isNetworkUrl decides whether the
 * string is loaded as an http or https address or rendered directly as HTML.
 */
package com.renritro.tsdydemeiwork.ui.ui_web.view;

import android.webkit.URLUtil;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.BaseActivity;
import com.renritro.tsdydemeiwork.a_base.params.AppIntentKey;
import com.renritro.tsdydemeiwork.a_base.widget.NormalTitleBar;
import com.renritro.tsdydemeiwork.a_base.widget.web.ProgressWebView;

/**
 * 网页：标题取 INTENT_WEB_TITLE；INTENT_WEB_URL 是网址时加载该页，否则（如规则文字）当作 HTML 显示
 */
public class WebViewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        AppIntentKey key = new AppIntentKey();
        NormalTitleBar ntb = (NormalTitleBar) findViewById(R.id.ntb);
        ntb.setBackVisibility(true);
        ntb.setTitleText(getIntent().getStringExtra(key.INTENT_WEB_TITLE));
        ntb.setBackFinish(this, true);
        ProgressWebView webView = (ProgressWebView) findViewById(R.id.webView_Web);
        String url = getIntent().getStringExtra(key.INTENT_WEB_URL);
        if (URLUtil.isNetworkUrl(url)) {
            webView.loadUrl(url);
        } else {
            // With a null base URL, relative links in the HTML have no base to resolve against.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }
}
