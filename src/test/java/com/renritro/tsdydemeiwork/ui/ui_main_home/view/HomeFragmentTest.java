/*
 * Hosts HomeFragment, alone or beside the venue fragments, in a FragmentHost activity with a fake
 * server and a saved Tangshan region. It checks the loaded sections, the reload on a pull and
 * through the city picker, the banner targets and their click reports, and the login gate on
 * messages. Each test assigns host, and tearDown takes that activity through the end of its
 * lifecycle.
 */
package com.renritro.tsdydemeiwork.ui.ui_main_home.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.ui.FragmentHost;
import com.renritro.tsdydemeiwork.ui.ui_classified.view.ClassifiedFragment;
import com.renritro.tsdydemeiwork.ui.ui_login.view.LoginActivity;
import com.renritro.tsdydemeiwork.ui.ui_main_stadium.view.HotFragment;
import com.renritro.tsdydemeiwork.ui.ui_main_stadium.view.NextToFragment;
import com.renritro.tsdydemeiwork.ui.ui_message.view.MessageListActivity;
import com.renritro.tsdydemeiwork.ui.ui_search.view.SearchFragment;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;
import com.renritro.tsdydemeiwork.ui.ui_stadium.view.VenueActivity;
import com.renritro.tsdydemeiwork.ui.ui_web.view.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Set by each test with FragmentHost.start and shut down in tearDown.
     */
    private ActivityController<FragmentHost> host;

    @Before
    public void setUp() {
        Backend.server();
        // Region code and name are saved before the fragment starts, so its first requests are for
        // Tangshan.
        AppParams.saveUserRegion_No("130200");
        AppParams.saveUserRegion_Name("唐山市");
    }

    @After
    public void tearDown() {
        // Pausing, stopping and destroying the host lets the fragments release what they hold
        // before the next test.
        host.pause().stop().destroy();
    }

    /**
     * The return type is inferred from the caller, so there is no cast at the call site; a wrong
     * type fails there.
     */
    private <T extends View> T view(int id) {
        return host.get().findViewById(id);
    }

    private int count(int recyclerId) {
        return ((RecyclerView) view(recyclerId)).getAdapter().getItemCount();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void everySectionIsFilledFromTheServerAndAPullReloadsForTheRegion() {
        host = FragmentHost.start(HomeFragment.class);
        // The sections load on their own replies, so one wait covers them all: eight best sellers,
        // two flipper items, eight upcoming shows, six wall items and the city name.
        Backend.await("home sections", () -> count(R.id.recycler_view_rx) == 8 && view(R.id.ll_home_wall).getVisibility() == View.VISIBLE
                && ((ViewFlipper) view(R.id.vf)).getChildCount() == 2 && count(R.id.Item_HomeNext_recyclerview) == 8
                && ((ViewGroup) view(R.id.ll_home_wall)).getChildCount() == 6 && "唐山市".equals(text(R.id.productTv)));
        assertEquals(7, count(R.id.id_recycler_view));
        // The banner's first child is its ViewPager, which has four pages here.
        assertEquals(4, ((ViewPager) ((ViewGroup) view(R.id.banner_Home)).getChildAt(0)).getAdapter().getCount());
        assertEquals("亲子", text(R.id.HOME_custom_btn_1));
        assertEquals(View.VISIBLE, view(R.id.HOME_custom_btn_4).getVisibility());
        assertTrue(count(R.id.Home_MTL_recycler) > 0);
        assertEquals(View.VISIBLE, view(R.id.ll_home_move).getVisibility());
        assertEquals("篮球联赛唐山主场", FragmentHost.text((RecyclerView) view(R.id.recycler_view_rx), 0, R.id.tv_Home_Rx));

        // The region changes behind the screen's back; a pull shows that city's best sellers.
        AppParams.userRegion_No = "110100";
        // A downward drag of 600 pulls to refresh; the reload reads userRegion_No at that moment,
        // so the Beijing list of three replaces the eight for Tangshan.
        FragmentHost.drag(view(R.id.refreshLayout_Home), 600);
        Backend.await("best sellers of Beijing", () -> count(R.id.recycler_view_rx) == 3);
    }

    @Test
    public void aCityPickedInTheHomePickerReloadsHomeAndTheVenueLists() {
        // The venue fragments share the host, so the city picker in the home fragment can be seen
        // to reload them too.
        host = FragmentHost.start(HomeFragment.class, NextToFragment.class, HotFragment.class);
        final RecyclerView near = view(R.id.exSubOrderReView), hot = view(R.id.subOrderReView);
        Backend.await("Tangshan loaded", () -> count(R.id.recycler_view_rx) == 8 && near.getAdapter() != null
                && near.getAdapter().getItemCount() == 4 && hot.getAdapter() != null && hot.getAdapter().getItemCount() == 3);

        // Tapping the city opens the picker dialog, and choosing Beijing sets the region for every
        // list.
        FragmentHost.tap(view(R.id.product));
        FragmentHost.pickInDialog("北京市");

        // After the pick each list shrinks to its Beijing size: best sellers 8 to 3, upcoming 8 to
        // 3, nearest 4 to 2 and hot 3 to 2.
        Backend.await("Beijing everywhere", () -> count(R.id.recycler_view_rx) == 3 && count(R.id.Item_HomeNext_recyclerview) == 3
                && near.getAdapter().getItemCount() == 2 && hot.getAdapter().getItemCount() == 2);
        assertEquals("北京市", text(R.id.productTv));
        // The picker also stores the new region code in AppParams.
        assertEquals("110100", AppParams.userRegion_No);
    }

    @Test
    public void bannerMessagesAndSearchOpenTheirScreens() {
        host = FragmentHost.start(HomeFragment.class);
        Backend.await("banner and categories", () -> count(R.id.id_recycler_view) == 7
                && ((ViewPager) ((ViewGroup) view(R.id.banner_Home)).getChildAt(0)).getAdapter().getCount() == 4);
        // Banner page i opens targets[i]; ad ids run from 1, so page 0 reports ad 1.
        Class<?>[] targets = {VenueActivity.class, ShowDetail.class, ClassifiedFragment.class, WebViewActivity.class};
        for (int i = 0; i < 4; i++) {
            String ad = String.valueOf(i + 1);
            // The server's click count is read before the tap, so the report is shown as exactly
            // one more click.
            int before = Backend.running().adClicks(ad);
            clickBannerPage(i);
            Intent next = shadowOf(host.get()).getNextStartedActivity();
            assertEquals(targets[i].getName(), next.getComponent().getClassName());
            Backend.await("click report of ad " + ad, () -> Backend.running().adClicks(ad) == before + 1);
            // Each target gets its own extra: a venue id, a show id, a category index of 3, or a
            // guide page URL.
            if (i == 0) assertEquals("4", next.getStringExtra("INTENT_ORDER_NO"));
            if (i == 1) assertEquals("103", next.getStringExtra("INTENT_ORDER_NO"));
            if (i == 2) assertEquals(3, next.getSerializableExtra("INDEX_CLASSIFIED"));
            if (i == 3) assertTrue(next.getStringExtra("INTENT_WEB_URL").endsWith("/page/guide"));
        }

        // When logged out, the message icon opens LoginActivity; after Backend.login the same tap
        // opens the message list.
        FragmentHost.tap(view(R.id.home_messagelist));
        assertEquals(LoginActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        Backend.login("13904040001");
        FragmentHost.tap(view(R.id.home_messagelist));
        assertEquals(MessageListActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        FragmentHost.tap(view(R.id.ll_home_search));
        assertEquals(SearchFragment.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Swipes the banner to page i and taps the image shown. */
    private void clickBannerPage(int i) {
        // The banner's first child is the ViewPager that holds the pages.
        ViewPager pager = (ViewPager) ((ViewGroup) view(R.id.banner_Home)).getChildAt(0);
        // The jump is made without smooth scrolling, and the main looper runs 100 ms so the pager
        // lays out the new page.
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int c = 0; c < pager.getChildCount(); c++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset;
            // with page width w, page 2 sits at 2w when scrollX is 2w.
            if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                pager.getChildAt(c).performClick();
                return;
            }
        }
        // Reached only if no child lines up with the scroll offset, so the tap would have hit no
        // page.
        throw new AssertionError("no banner page " + i + " on screen");
    }
}
