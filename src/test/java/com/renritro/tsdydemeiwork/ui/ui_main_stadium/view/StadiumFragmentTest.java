/*
 * Hosts HomeFragment with StadiumFragment and checks its two venue lists for Tangshan: nearest by
 * distance from a set position, and hot, three a page. It covers a venue tap, a pull that reloads
 * while a scroll is under way, loading page 2 of the hot list, and the city picker that reloads
 * both lists for Beijing. The home fragment is hosted too, and the wait also needs its static list
 * to be filled.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_stadium.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritro.tsdydemeiwork.AppLauncher;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.ui.FragmentHost;
import com.renritro.tsdydemeiwork.ui.ui_main_home.view.HomeFragment;
import com.renritro.tsdydemeiwork.ui.ui_stadium.view.VenueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StadiumFragmentTest {

    @Test
    public void nearestAndHotVenuesOfTheCityPageByTheirOwnOrderAndFollowThePicker() {
        Backend.server();
        AppParams.saveUserRegion_No("130200");
        AppParams.saveUserRegion_Name("唐山市");
        // A position inside Tangshan keeps the nearest venues close, so their distances are shown
        // in metres.
        AppParams.lon = 118.1520;
        AppParams.lat = 39.6460;
        ActivityController<FragmentHost> host = FragmentHost.start(HomeFragment.class, StadiumFragment.class);
        // The hosted instance is fetched so its own view tree can be searched, apart from the home
        // fragment's views.
        final StadiumFragment tab = host.get().fragment(StadiumFragment.class);
        Backend.await("nearest venues", () -> tab.getView().findViewById(R.id.exSubOrderReView) != null
                && ((RecyclerView) tab.getView().findViewById(R.id.exSubOrderReView)).getChildCount() > 0 && !HomeFragment.mLists.isEmpty());
        final RecyclerView near = tab.getView().findViewById(R.id.exSubOrderReView);
        assertEquals(4, near.getAdapter().getItemCount());
        // Nearest first: the closest venue is in row 0, and its distance text ends in metres.
        assertEquals("唐山音乐厅", text(near, 0, R.id.tv_Recycle_Name_juyuan));
        assertTrue(text(near, 0, R.id.Item_SubOrder_jl).endsWith("m"));
        FragmentHost.tap(near.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_Recycle_Name_juyuan));
        Intent venue = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(VenueActivity.class.getName(), venue.getComponent().getClassName());
        // Tapping the first venue's name opens VenueActivity with venue id 4.
        assertEquals("4", venue.getStringExtra("INTENT_ORDER_NO"));
        // A pull starts over; a scroll while the reply is on its way finds no stale rows.
        FragmentHost.drag(tab.getView().findViewById(R.id.refreshLayout_ExSubOrder), 600);
        // Scrolling by four heights while the reload is pending must not add rows; the list ends
        // at four, not eight.
        near.scrollBy(0, 4 * near.getHeight());
        Backend.await("nearest venues again", () -> near.getAdapter().getItemCount() == 4);

        // Hot venues, three a page by tickets sold; the end of the list loads page 2 in the same order.
        FragmentHost.tap((View) AppLauncher.find(tab.getView(), "热门场馆").getParent());
        Backend.await("hot page 1", () -> tab.getView().findViewById(R.id.subOrderReView) != null
                && ((RecyclerView) tab.getView().findViewById(R.id.subOrderReView)).getAdapter() != null
                && ((RecyclerView) tab.getView().findViewById(R.id.subOrderReView)).getAdapter().getItemCount() == 3);
        final RecyclerView hot = tab.getView().findViewById(R.id.subOrderReView);
        assertEquals("唐山市体育馆", text(hot, 0, R.id.tv_Recycle_Name_juyuan));
        // After scrolling to the end, an upward drag of 600 loads page 2; its one venue brings the
        // count from three to four.
        FragmentHost.scrollToEnd(hot, 1);
        FragmentHost.drag(tab.getView().findViewById(R.id.refreshLayout_SubOrder), -600);
        Backend.await("hot page 2", () -> hot.getAdapter().getItemCount() == 4);
        FragmentHost.scrollToEnd(hot, 1);
        // The fourth row is the one venue of page 2, so sales order holds across pages.
        assertEquals("唐山文化艺术中心", text(hot, 3, R.id.tv_Recycle_Name_juyuan));

        // The city text on this tab opens the same picker; choosing Beijing reloads both lists to
        // two venues each.
        FragmentHost.tap(AppLauncher.find(tab.getView(), "唐山市"));
        FragmentHost.pickInDialog("北京市");
        Backend.await("Beijing venues in both lists", () -> near.getAdapter().getItemCount() == 2 && hot.getAdapter().getItemCount() == 2);
        assertEquals("110100", AppParams.userRegion_No);
        host.pause().stop().destroy();
    }
}
