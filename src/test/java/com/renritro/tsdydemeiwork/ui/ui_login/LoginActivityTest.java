/*
 * Drives the login screen against the fake server: SMS-code login, input refusals and the WeChat
 * callback. setUp builds a MainActivity beside the LoginActivity, so the effects of a login can be
 * read on the Mine tab. The WeChat test swaps the process-wide ProxySelector to catch the token
 * request before it goes out, and restores it in a finally block.
 */
package com.renritro.tsdydemeiwork.ui.ui_login;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.utils.ShareConfig;
import com.renritro.tsdydemeiwork.a_base.params.ShareConfigKey;
import com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity;
import com.renritro.tsdydemeiwork.ui.ui_main.MainScreenTest;
import com.renritro.tsdydemeiwork.ui.ui_main.view.MainActivity;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;
import com.renritro.tsdydemeiwork.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.tap;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Kept open beside the login screen so its Mine tab can show the nickname that a login brings
     * in.
     */
    private MainActivity main;
    private LoginActivity login;

    @Before
    public void start() {
        // The server starts and the first-install flag is set before either activity is built, so
        // MainActivity stays on the main screen.
        MainScreenTest.notFirstRun();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Sets the field text directly, with no key events, which is enough for the screen to read the
     * value on the next tap.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Some toasts appear only after a server reply, so they are polled for rather than read
     * straight away.
     */
    private void awaitToast(final String text) {
        Backend.await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void smsCodeLogsInSavesTheUserBindsTheAliasShowsTheNicknameAndTheAgreementOpens() {
        ((ViewGroup) main.findViewById(R.id.mBottomBarLayout)).getChildAt(2).performClick();
        final TextView smsButton = (TextView) login.findViewById(R.id.tv_login_smsCode);
        type(R.id.et_loginPhone, "13901010001");
        // The phone number is valid, so the app requests a code from the server; the success toast
        // comes asynchronously.
        tap(login.findViewById(R.id.tv_login_smsCode));
        awaitToast("验证码已发送");
        // While the countdown runs the button stays disabled; its text counts down from the
        // 59-second mark checked next.
        assertFalse(smsButton.isEnabled());
        Backend.await("countdown", () -> smsButton.getText().toString().equals("59秒后重新获取"));

        // The expected code is read from the running fake server for this number, so the login
        // goes through without knowing the code in advance.
        type(R.id.et_loginCode, Backend.running().smsCode("13901010001"));
        tap(login.findViewById(R.id.btn_login_go));
        // A successful login finishes the activity; the checks below then read what it saved in
        // AppParams and ShareConfig.
        Backend.await("login", () -> login.isFinishing());
        assertEquals("【登录成功】", ShadowToast.getTextOfLatestToast());
        assertEquals("13901010001", AppParams.userPhone);
        assertTrue(ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus));
        assertFalse(AppParams.userID.isEmpty());
        assertEquals(AppParams.newMac, ShareConfig.getString(new ShareConfigKey().ShareKey_NewMac));
        // The push alias is built as the prefix user_ followed by the server's user id.
        assertTrue("alias bound after login", PushManager.isAliasBound("user_" + AppParams.userID));
        // The nickname is there because the Mine tab was opened before logging in, and it was
        // redrawn when the login arrived.
        assertEquals("the server's nickname", "用户0001", text(main, R.id.tv_Mine_NickName));

        TextView rule = (TextView) login.findViewById(R.id.tv_login_agreeRule);
        Spanned text = (Spanned) rule.getText();
        // The first ClickableSpan in the agreement text is the one that opens the registration
        // agreement in WebViewActivity.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(rule);
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户注册协议", web.getStringExtra("INTENT_WEB_TITLE"));
        // The agreement URL points at the local fake server, not at a public host.
        assertTrue(web.getStringExtra("INTENT_WEB_URL").startsWith("http://127.0.0.1"));
    }

    @Test
    public void refusals() {
        // A seven-digit number is refused before any request, so the toast can be read right away.
        type(R.id.et_loginPhone, "1390101");
        tap(login.findViewById(R.id.tv_login_smsCode));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Eleven digits that start with 2 pass the length check but are refused at login.
        type(R.id.et_loginPhone, "23901010002");
        tap(login.findViewById(R.id.btn_login_go));
        assertEquals("【手机号不合法】", ShadowToast.getTextOfLatestToast());
        type(R.id.et_loginPhone, "13901010002");
        tap(login.findViewById(R.id.btn_login_go));
        assertEquals("【请输入验证码】", ShadowToast.getTextOfLatestToast());
        // A wrong code is rejected only by the server, so the toast is awaited and the screen
        // stays open.
        type(R.id.et_loginCode, "000000x");
        tap(login.findViewById(R.id.btn_login_go));
        awaitToast("验证码错误");
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatIsMissingAndItsCallbackStillReachesTheTokenRequest() {
        // The test environment has no WeChat client, so the WeChat button only shows a toast.
        tap(login.findViewById(R.id.im_login_wx));
        assertEquals("【未监测到微信客户端】", ShadowToast.getTextOfLatestToast());

        // Synchronized because the proxy selector may be called from a network thread while the
        // test thread reads the list.
        final List<URI> asked = Collections.synchronizedList(new ArrayList<URI>());
        ProxySelector system = ProxySelector.getDefault();
        // The default ProxySelector is global to the process, so it is replaced only for this test
        // and restored in the finally block below.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Any host other than the WeChat API is sent direct, so calls to the fake server
                // still work.
                if (!uri.getHost().equals("api.weixin.qq.com")) return Collections.singletonList(Proxy.NO_PROXY);
                asked.add(uri);
                // WeChat API requests are recorded, then routed to a local proxy on port 1 instead
                // of going out.
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        try {
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = 0;
            resp.code = "CODE6";
            // A response with errCode 0 and a code is what a successful WeChat sign-in would
            // deliver to the entry activity.
            entry.onResp(resp);
            Backend.await("token request", () -> !asked.isEmpty());
        } finally {
            ProxySelector.setDefault(system);
        }
        String query = asked.get(0).toString();
        // The token URL must carry the app id, the secret and the returned code, in that order.
        assertTrue(query, query.contains("appid=" + AppParams.WXAPP_ID + "&secret=" + AppParams.WXAPP_SECRET + "&code=CODE6"));
    }
}
