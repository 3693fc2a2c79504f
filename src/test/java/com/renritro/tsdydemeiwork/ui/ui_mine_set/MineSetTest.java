/*
 * Tests the settings screen against the test backend. It checks that user info loads from the
 * server and that saving the nickname updates AppParams, the server and a toast. It also checks
 * the head image, about and clear-cache entries, that an unknown stored user clears the stored
 * phone, and that logging out unbinds the push alias and clears the session. Every test starts the
 * backend in start.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_set;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.igexin.sdk.PushManager;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.app.App;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.service.DemoIntentService;
import com.renritro.tsdydemeiwork.a_base.service.DemoPushService;
import com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity;
import com.renritro.tsdydemeiwork.ui.ui_mine_headim.view.SetHeadImage;
import com.renritro.tsdydemeiwork.ui.ui_mine_set.view.MineSet;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.settle;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.started;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.tap;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineSetTest {

    @Before
    public void start() {
        Backend.server();
    }

    @Test
    public void showsTheServersUserInfoSavesTheNicknameOpensHeadImageAboutAndClearsTheCache() {
        String uid = Backend.login("13901010011").getUser_id();
        final MineSet set = Robolectric.buildActivity(MineSet.class).setup().get();
        // The user info loads asynchronously, so the test polls until the nickname field shows the
        // server's value.
        Backend.await("user info", () -> text(set, R.id.ed_Mine_NickName).equals("用户0011"));
        assertEquals("13901010011", text(set, R.id.tv_Mine_Phone));

        ((EditText) set.findViewById(R.id.ed_Mine_NickName)).setText("看戏的人");
        // The toolbar's right button saves the edited nickname. The test waits for the
        // confirmation toast, then checks AppParams and the server.
        tap(set.findViewById(R.id.widget_ntb_right));
        Backend.await("nickname saved", () -> "昵称已修改".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("看戏的人", AppParams.userNickName);
        assertEquals("看戏的人", Backend.post("mySelfCenter/queryExpressList", "{\"user_id\":\"" + uid + "\"}").getAsJsonObject("data").get("nick_name").getAsString());

        // started taps the view and returns the intent it launched.
        assertEquals(SetHeadImage.class.getName(), started(set, R.id.ll_mine_set_head).getComponent().getClassName());

        tap(set.findViewById(R.id.ll_mine_about));
        // The about page opens only after asynchronous work, so the test polls for a started
        // activity before taking it.
        Backend.await("about page", () -> shadowOf(set).peekNextStartedActivity() != null);
        Intent about = shadowOf(set).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", about.getStringExtra("INTENT_WEB_TITLE"));

        tap(set.findViewById(R.id.ll_mine_set_ClearCache));
        settle();
        assertEquals("缓存清除完成", ShadowToast.getTextOfLatestToast());
        // After clearing, the cache size is redrawn as a number ending in " M".
        assertTrue(text(set, R.id.tv_Setting_Cache).endsWith(" M"));
    }

    @Test
    public void unknownUserClearsTheStoredPhone() {
        // Fakes a logged-in session for user 990011, which the backend does not know.
        AppParams.saveLoginStatus(true);
        AppParams.saveUserID("990011");
        AppParams.saveUserPhone("13901010012");
        final MineSet set = Robolectric.buildActivity(MineSet.class).setup().get();
        // The server refuses the unknown user, and the screen must then blank both the stored
        // phone and its phone field.
        Backend.await("refusal", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", AppParams.userPhone);
        assertEquals("", text(set, R.id.tv_Mine_Phone));
    }

    @Test
    public void logoutUnbindsThePushAliasThenClearsTheSession() {
        // Starts the push SDK with the app's push and intent services. The client id reaches
        // AppParams.GTCID asynchronously, and logging in binds the alias user_ followed by the
        // user id.
        PushManager.getInstance().initialize(App.getAppContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(App.getAppContext(), DemoIntentService.class);
        Backend.await("client id", () -> !AppParams.GTCID.isEmpty());
        String alias = "user_" + Backend.login("13901010013").getUser_id();
        assertTrue(PushManager.isAliasBound(alias));

        MineSet set = Robolectric.buildActivity(MineSet.class).setup().get();
        tap(set.findViewById(R.id.mine_set_exit));
        // The exit button opens a confirm dialog, and its btn_Single button performs the logout.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_Single).performClick();

        // Logout must unbind the alias, clear userID and loginStatus, finish the screen and open
        // LoginActivity.
        assertFalse(PushManager.isAliasBound(alias));
        assertEquals("", AppParams.userID);
        assertFalse(AppParams.loginStatus);
        assertTrue(set.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }
}
