/*
 * Tests the three-tab order screen: waiting, done and all. The classOrder helper creates orders on
 * the server, and other tests also use it to give a user messages. The main test creates 12 orders
 * and marks one collected. It then checks paging on the waiting tab, which detail screen each kind
 * of row opens, and that pull-to-refresh empties a list before reloading it. A second test checks
 * that logged-out lists stay empty and that refresh and load-more still complete.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_order.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.ui.FragmentHost;
import com.renritro.tsdydemeiwork.ui.ui_order.view.OrderDetailsFragment;
import com.renritro.tsdydemeiwork.ui.ui_order.view.PackageOrderDetailsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.settle;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @Before
    public void up() {
        Backend.server();
    }

    /** One order of one ticket of the price-class show 107 for the user, made on the server; returns its number. */
    public static String classOrder(String uid) {
        // Posts one ticket of seat class 72 for show 107, plan 1071, and returns the order_no from
        // the reply.
        return Backend.post("mySelfCenter/orderEvaluateNO", "{\"user_id\":\"" + uid + "\",\"pay_id\":\"2\",\"play_id\":\"107\",\"playplan_id\":\"1071\","
                + "\"shipping_way\":\"\",\"seatClassList\":[{\"seatclass_id\":\"72\",\"ticket_num\":\"1\"}]}").getAsJsonObject("data").get("order_no").getAsString();
    }

    @Test
    public void ordersByStateLoadPageByPageAndOpenTheirDetails() {
        String uid = Backend.login("13902020001").getUser_id();
        // The first order is kept so it can be set to state "2" below, which moves it to the done
        // tab.
        String collected = classOrder(uid);
        for (int i = 0; i < 10; i++) classOrder(uid);
        Backend.post("mySelfCenter/orderPackage", "{\"user_id\":\"" + uid + "\",\"pay_id\":\"2\",\"play_id\":\"108\",\"ticket_num\":\"1\",\"shipping_way\":\"\"}");
        // This leaves 10 class orders plus 1 package order waiting, which is 11 rows or 10 on the
        // first page, and 1 order done.
        Backend.running().orderState(collected, "2");

        MyOrderFragment screen = Robolectric.buildActivity(MyOrderFragment.class).setup().get();
        // The tab fragments are added asynchronously, and each mRecyclerView stays null until that
        // fragment's view exists; both are polled.
        Backend.await("the tabs", () -> screen.fragmentList.size() == 3);
        WaitTicket waiting = (WaitTicket) screen.fragmentList.get(0);
        DoneTicket done = (DoneTicket) screen.fragmentList.get(1);
        Backend.await("first pages", () -> waiting.mRecyclerView != null && waiting.mRecyclerView.getAdapter().getItemCount() == 10
                && done.mRecyclerView != null && done.mRecyclerView.getAdapter().getItemCount() == 1);
        settle();
        assertEquals("已取票", text(done.mRecyclerView, 0, R.id.tv_item_ticket_state));
        // Waiting row 0 is the package order, and row 1 is a class order still 待支付.
        assertEquals("唐山文化通票", text(waiting.mRecyclerView, 0, R.id.tv_item_ticket_name));
        assertEquals("待支付", text(waiting.mRecyclerView, 1, R.id.tv_item_ticket_state));

        // Scrolling to the last row lets the upward drag reach the footer and load the 11th row.
        FragmentHost.scrollToEnd(waiting.mRecyclerView, 1);
        FragmentHost.drag(waiting.mRefreshLayout, -600);
        Backend.await("page 2", () -> waiting.mRecyclerView.getAdapter().getItemCount() == 11);
        settle();
        assertEquals("the footer finishes", "加载完成", ((TextView) waiting.mRefreshLayout.getChildAt(1)).getText().toString());

        waiting.mRecyclerView.scrollToPosition(0);
        settle();
        // A package row opens PackageOrderDetailsFragment. The done row opens OrderDetailsFragment
        // with its order number under "orderid".
        waiting.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PackageOrderDetailsFragment.class.getName(), next.getComponent().getClassName());
        done.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailsFragment.class.getName(), next.getComponent().getClassName());
        assertEquals(collected, next.getStringExtra("orderid"));

        // Moving to the third tab makes the all tab build its list, whose first page holds 10 of
        // the 12 orders.
        screen.viewPager.setCurrentItem(2);
        TicketAll all = (TicketAll) screen.fragmentList.get(2);
        Backend.await("the all tab", () -> all.mRecyclerView != null && all.mRecyclerView.getAdapter().getItemCount() == 10);
        settle();
        for (RecyclerView list : new RecyclerView[]{done.mRecyclerView, all.mRecyclerView}) {
            int rows = list.getAdapter().getItemCount();
            // The list's parent is dragged because that parent is the refresh layout. After the
            // reload the row count must return to what it was.
            FragmentHost.drag((View) list.getParent(), 600); // pull to refresh
            assertNull("while the list reloads no old row is left to tap", list.findViewHolderForAdapterPosition(0));
            Backend.await("reloaded", () -> list.getAdapter().getItemCount() == rows);
        }
    }

    @Test
    public void loggedOutTheListsAskNothingOfTheServer() {
        MyOrderFragment screen = Robolectric.buildActivity(MyOrderFragment.class).setup().get();
        // No login happens here, so the lists must come up without server data.
        Backend.await("the tabs", () -> screen.fragmentList.size() == 3 && ((WaitTicket) screen.fragmentList.get(0)).mRecyclerView != null);
        settle();
        WaitTicket waiting = (WaitTicket) screen.fragmentList.get(0);
        assertEquals(0, waiting.mRecyclerView.getAdapter().getItemCount());
        // The refresh header already reads 刷新完成 with no rows loaded.
        assertEquals("刷新完成", ((TextView) waiting.mRefreshLayout.getChildAt(0)).getText().toString());

        // Selecting the middle tab is enough for the all tab's refresh layout to appear, which the
        // test polls for.
        screen.viewPager.setCurrentItem(1);
        TicketAll all = (TicketAll) screen.fragmentList.get(2);
        Backend.await("the all tab", () -> all.mRefreshLayout != null);
        settle();
        for (SmartRefreshLayout tab : new SmartRefreshLayout[]{waiting.mRefreshLayout, ((DoneTicket) screen.fragmentList.get(1)).mRefreshLayout, all.mRefreshLayout}) {
            // An upward drag on every tab must still end with 加载完成 in the footer while logged out.
            FragmentHost.drag(tab, -600);
            settle();
            assertEquals("a load-more ends too", "加载完成", ((TextView) tab.getChildAt(1)).getText().toString());
        }
    }
}
