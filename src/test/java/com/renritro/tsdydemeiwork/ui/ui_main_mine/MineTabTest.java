/*
 * Checks the Mine tab before login, after login and after logout. Labels saved locally before
 * login are shown in the grid, then uploaded once a login event arrives. Login and logout are
 * simulated by posting the EventBus events the tab listens for, and each entry is checked for the
 * activity it starts in the current state.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_mine;

import android.content.Intent;
import android.view.ViewGroup;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.a_base.params.EventExitLogin;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.db.DMLabel;
import com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity;
import com.renritro.tsdydemeiwork.ui.ui_main.MainScreenTest;
import com.renritro.tsdydemeiwork.ui.ui_main.view.MainActivity;
import com.renritro.tsdydemeiwork.ui.ui_mine_adress.view.AddressListActivity;
import com.renritro.tsdydemeiwork.ui.ui_mine_order.view.MyOrderFragment;
import com.renritro.tsdydemeiwork.ui.ui_mine_set.view.MineSet;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.started;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void entriesAskForLoginFirstAndTheTabRedrawsAfterLoginAndLogout() {
        MainScreenTest.notFirstRun();
        // Two labels are saved only locally, before any login, so the upload after login can be
        // seen.
        for (String[] l : new String[][]{{"3", "经典"}, {"5", "古典"}}) {
            DMLabel label = new DMLabel();
            label.setLable_id(l[0]);
            label.setLable_name(l[1]);
            label.save();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mBottomBarLayout)).getChildAt(2).performClick();
        assertEquals("请先登录", text(main, R.id.tv_Mine_NickName));
        // Logged out, the grid shows the two labels saved locally.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.Mine_recycler_view)).getAdapter().getItemCount());
        // When logged out, every entry tried here starts LoginActivity instead of its own screen.
        for (int id : new int[]{R.id.rl_Mine_Order, R.id.rl_Mine_Address, R.id.tv_mine_set, R.id.set_label_iv}) {
            assertEquals(LoginActivity.class.getName(), started(main, id).getComponent().getClassName());
        }

        LoginResBean login = Backend.login("13903030001");
        EventBus.getDefault().post(login); // what LoginActivity does after a login
        // The login event alone redraws the tab, showing the server's user id.
        assertEquals("ID:" + login.getUser_id(), text(main, R.id.tv_Mine_IDNumber));
        // After login the local labels reach the server in the order they were saved.
        Backend.await("the labels chosen before login saved on the server", () -> Backend.labels(login.getUser_id()).equals(Arrays.asList("经典", "古典")));

        assertEquals(MyOrderFragment.class.getName(), started(main, R.id.rl_Mine_Order).getComponent().getClassName());
        Intent addresses = started(main, R.id.rl_Mine_Address);
        assertEquals(AddressListActivity.class.getName(), addresses.getComponent().getClassName());
        // The address list is opened with INTENT_ADDRESS_FROM set to true.
        assertTrue(addresses.getBooleanExtra("INTENT_ADDRESS_FROM", false));
        assertEquals(MineSet.class.getName(), started(main, R.id.tv_mine_set).getComponent().getClassName());
        // The label editor is opened with a mine extra whose value is also mine.
        assertEquals("mine", started(main, R.id.set_label_iv).getStringExtra("mine"));
        main.findViewById(R.id.rl_Mine_Service).performClick();
        // The service entry starts nothing at once; the web page opens only after the server
        // answers with the rule's address.
        assertNull("the page waits for the rule's address", shadowOf(main).getNextStartedActivity());
        // peek leaves the intent in place, so the next line can still take it.
        Backend.await("service page", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("帮助与客服", web.getStringExtra("INTENT_WEB_TITLE"));
        assertTrue(web.getStringExtra("INTENT_WEB_URL").contains("/page/rule/"));

        AppParams.logout(); // what MineSet does on "确认退出"
        // After logout, the tab redraws and its entries send the user to login again.
        EventBus.getDefault().post(new EventExitLogin());
        assertEquals("请先登录", text(main, R.id.tv_Mine_NickName));
        assertEquals(LoginActivity.class.getName(), started(main, R.id.rl_Mine_Order).getComponent().getClassName());
    }
}
