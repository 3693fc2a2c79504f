/*
 * Checks the label editor reached from the Mine tab of a logged-in user. Five labels picked there
 * are stored locally, sent to the server in tap order, shown in the Mine grid and used to fill the
 * home zones. The test holds the MainActivity that opened the editor and checks that it is redrawn
 * once the editor finishes.
 */
package com.renritro.tsdydemeiwork.ui.ui_label;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.renritro.tsdydemeiwork.AppLauncher;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.db.DMLabel;
import com.renritro.tsdydemeiwork.ui.ui_label.view.SelectLabelActivity;
import com.renritro.tsdydemeiwork.ui.ui_main.MainScreenTest;
import com.renritro.tsdydemeiwork.ui.ui_main.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineLabelsTest {

    @Test
    public void labelsChosenFromTheMineTabReachTheServerTheGridAndTheHomeZones() {
        // Without the first-install flag, MainActivity would finish and open label selection
        // instead of the main screen.
        MainScreenTest.notFirstRun();
        // The returned login supplies the user id that is later used to read the labels the server
        // has stored.
        LoginResBean login = Backend.login("13903030002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView zone = main.findViewById(R.id.HOME_custom_btn_1);
        // Before any choice, the first home zone shows the first label of the full set.
        Backend.await("home zones of every label", () -> "亲子".equals(zone.getText().toString()));
        ((ViewGroup) main.findViewById(R.id.mBottomBarLayout)).getChildAt(2).performClick();
        main.findViewById(R.id.set_label_iv).performClick();
        // The label icon on the Mine tab starts the editor; that intent is reused so the editor
        // opens in its Mine-tab mode.
        Intent mine = shadowOf(main).getNextStartedActivity();

        SelectLabelActivity label = Robolectric.buildActivity(SelectLabelActivity.class, mine).setup().get();
        ViewPager pager = label.findViewById(R.id.mViewPagerContent);
        // The wait needs one name from each of the two pages, because the labels load
        // asynchronously.
        Backend.await("both label pages", () -> AppLauncher.find(pager, "魔术") != null && AppLauncher.find(pager, "电子") != null);
        assertEquals(2, pager.getAdapter().getCount());
        for (String name : new String[]{"喜剧", "民乐", "曲艺", "魔术", "电子"}) AppLauncher.find(pager, name).performClick();
        // Five taps store five DMLabel rows; a second tap on the same label would not add a sixth
        // row under this count.
        Backend.await("labels saved", () -> SQLite.select().from(DMLabel.class).queryList().size() == 5);
        label.findViewById(R.id.tv_label_select).performClick();
        assertTrue(label.isFinishing());

        // The server list must match the tap order exactly, not just hold the same five names.
        Backend.await("labels on the server", () -> Backend.labels(login.getUser_id()).equals(Arrays.asList("喜剧", "民乐", "曲艺", "魔术", "电子")));
        RecyclerView grid = main.findViewById(R.id.Mine_recycler_view);
        // The grid first shows four of the five labels; the expand button shows all five and
        // changes its own text to the collapse word.
        assertEquals(4, grid.getAdapter().getItemCount());
        main.findViewById(R.id.tv_Mine_move).performClick();
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("收回", ((TextView) main.findViewById(R.id.tv_Mine_move)).getText().toString());
        // Once the editor closes, the first home zone changes to the first chosen label.
        Backend.await("home zones of the chosen labels", () -> "喜剧".equals(zone.getText().toString()));
    }
}
