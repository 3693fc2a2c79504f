/*
 * Exercises keyword search for shows in the city saved as the user's region. An empty keyword is
 * refused with a toast. A match fills the list with one row per show, and each row's buy button
 * opens that show's detail screen. Each new search replaces the earlier results, down to an empty
 * list when nothing matches.
 */
package com.renritro.tsdydemeiwork.ui.ui_search.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.ui.FragmentHost;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void aKeywordShowsEveryMatchingShowOfTheCityAndANewSearchReplacesThem() {
        Backend.server();
        // The region is saved before the screen is built, because the results are expected to
        // cover that city's shows.
        AppParams.saveUserRegion_No("130200");
        SearchFragment screen = Robolectric.buildActivity(SearchFragment.class).setup().get();
        final ListView list = screen.findViewById(R.id.searchReView);
        EditText keyword = screen.findViewById(R.id.et_search);

        // With the keyword box still empty, searching only shows a prompt toast.
        FragmentHost.tap(screen.findViewById(R.id.btn_search));
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());

        keyword.setText("唐山");
        FragmentHost.tap(screen.findViewById(R.id.btn_search));
        // Also waiting for a laid-out child makes sure row 0 exists before its buy button is
        // tapped.
        Backend.await("all eight Tangshan shows", () -> list.getAdapter().getCount() == 8 && list.getChildCount() > 0);
        FragmentHost.tap(list.getChildAt(0).findViewById(R.id.btn_class_buy));
        assertEquals("交响之夜·新春音乐会", ((TextView) list.getChildAt(0).findViewById(R.id.tv_Item_Class_payname)).getText().toString());
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowDetail.class.getName(), detail.getComponent().getClassName());
        // The row's show is opened by its play id, passed as "INTENT_ORDER_NO".
        assertEquals("101", detail.getStringExtra("INTENT_ORDER_NO"));

        keyword.setText("《雷雨》");
        FragmentHost.tap(screen.findViewById(R.id.btn_search));
        Backend.await("one hit", () -> list.getAdapter().getCount() == 1);
        keyword.setText("没有这场演出");
        FragmentHost.tap(screen.findViewById(R.id.btn_search));
        // A search with no hits must empty the list, not keep the single row from the search
        // before.
        Backend.await("no hit clears the list", () -> list.getAdapter().getCount() == 0);
    }
}
