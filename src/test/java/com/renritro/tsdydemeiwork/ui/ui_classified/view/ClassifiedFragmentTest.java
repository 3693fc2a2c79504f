/*
 * Drives the category list screen through the backend replacement. It opens on the second category
 * for Tianjin, then checks paging, pull to refresh, the newest-first sort, a city change through
 * the picker dialog, and that another tab reloads for the new city when shown. The helpers reach
 * each page's ListView through the pager's adapter. Every check waits on the main looper with
 * Backend.await, because replies arrive there.
 */
package com.renritro.tsdydemeiwork.ui.ui_classified.view;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renritro.tsdydemeiwork.AppLauncher;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.ServiceCityResBean;
import com.renritro.tsdydemeiwork.api.api_main_home.bean.response.HomeServiceResBean;
import com.renritro.tsdydemeiwork.ui.FragmentHost;
import com.renritro.tsdydemeiwork.ui.ui_main_home.view.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClassifiedFragmentTest {
    private ViewPager pager;

    /**
     * Relies on getItem returning the fragment the pager already holds, since list and firstShow
     * read that fragment's view.
     */
    private SuperAwesomeCardFragment page(int i) {
        return (SuperAwesomeCardFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    private ListView list(int i) {
        return page(i).getView().findViewById(R.id.viewpage_classifiedReView);
    }

    private String firstShow(int i) {
        return ((TextView) list(i).getChildAt(0).findViewById(R.id.tv_Item_Class_payname)).getText().toString();
    }

    @Test
    public void aCategoryListPagesSortsAndFollowsTheCity() {
        // Resets the statics that earlier tests may have changed, and starts the server. It runs
        // before the region is set, because server() overwrites the region fields.
        Backend.server();
        AppParams.saveUserRegion_No("120100");
        AppParams.saveUserRegion_Name("天津市");
        AppParams.lat = AppParams.lon = 0;
        ArrayList<HomeServiceResBean> categories = new Gson().fromJson(Backend.post("mySelfCenter/queryHomeService", "{}").get("data"),
                new TypeToken<ArrayList<HomeServiceResBean>>() { }.getType());
        // The lists are seeded with Tangshan alone, the one city the picker step below chooses.
        HomeFragment.mLists.clear();
        HomeFragment.resBeansCitys.clear();
        HomeFragment.mLists.add("唐山市");
        HomeFragment.resBeansCitys.add(new Gson().fromJson("{\"region_no\":\"130200\",\"region_name\":\"唐山市\"}",
                ServiceCityResBean.class));
        // INDEX_CLASSIFIED 1 opens the second tab, as the assertion below checks; INDEX_CLASSLIST
        // carries the categories just fetched.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifiedFragment.class)
                .putExtra("INDEX_CLASSIFIED", 1).putExtra("INDEX_CLASSLIST", categories);
        ClassifiedFragment screen = Robolectric.buildActivity(ClassifiedFragment.class, intent).setup().get();
        pager = screen.findViewById(R.id.nsvp_classified_a);
        assertEquals(1, pager.getCurrentItem());

        // 话剧歌剧 in Tianjin: 12 shows, 10 a page, best sellers first; the end of the list loads page 2.
        Backend.await("page 1", () -> list(1).getAdapter().getCount() == 10 && list(1).getChildCount() > 0);
        assertEquals("京剧《定军山》", firstShow(1));
        FragmentHost.scrollToEnd(list(1), 1);
        // A drag of -600 pixels at the list's end is the load-more gesture; the count rising from
        // 10 to 12 shows that page 2 was appended.
        FragmentHost.drag(page(1).getView().findViewById(R.id.refreshLayout_Class), -600);
        Backend.await("page 2", () -> list(1).getAdapter().getCount() == 12);
        // A pull at the top starts over; a scroll while the reply is on its way finds no stale rows.
        FragmentHost.scrollToEnd(list(1), -1);
        FragmentHost.drag(page(1).getView().findViewById(R.id.refreshLayout_Class), 600);
        // Scrolling while the refresh reply is pending must leave exactly page 1's 10 rows, not
        // 12.
        list(1).scrollListBy(list(1).getHeight());
        Backend.await("page 1 again", () -> list(1).getAdapter().getCount() == 10);

        // Class_new switches the sort; the first row changing to another show confirms the reload.
        FragmentHost.tap(page(1).getView().findViewById(R.id.Class_new));
        Backend.await("newest first", () -> list(1).getAdapter().getCount() == 10 && list(1).getChildCount() > 0
                && "京剧折子戏《四郎探母》".equals(firstShow(1)));

        FragmentHost.tap(page(1).getView().findViewById(R.id.ll_city));
        FragmentHost.pickInDialog("唐山市");
        Backend.await("Tangshan's 话剧歌剧", () -> list(1).getAdapter().getCount() == 1);
        // The tab's city label follows the pick as well as its list.
        assertEquals("唐山市", ((TextView) page(1).getView().findViewById(R.id.tv_city)).getText().toString());

        // The 音乐会 tab was loaded for Tianjin (nothing); shown again it follows the city.
        FragmentHost.tap(AppLauncher.find(screen.findViewById(R.id.psts_tabs), "音乐会"));
        Backend.await("Tangshan's 音乐会", () -> list(2).getAdapter().getCount() == 2);
    }
}
