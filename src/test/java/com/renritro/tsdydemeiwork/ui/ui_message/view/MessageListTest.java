/*
 * Drives the message list screen against the test backend. A logged-in user gets eleven messages.
 * The list must show ten, load the eleventh on an upward drag, and empty itself while a
 * pull-to-refresh reloads. A tap on the top row must then set that message's is_read flag on the
 * server. The first helper reads the top message straight from the server, so the read state is
 * checked apart from the UI.
 */
package com.renritro.tsdydemeiwork.ui.ui_message.view;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.ui.FragmentHost;
import com.renritro.tsdydemeiwork.ui.ui_mine_order.view.MyOrderTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.settle;
import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    private static JsonObject first(String uid) {
        // Requests offset 1 with page size 10, the page the screen shows first, and returns its
        // entry 0, which is the message behind row 0.
        return Backend.post("pushCenter/messageList", "{\"userID\":\"" + uid + "\",\"offset\":\"1\",\"pageSize\":\"10\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void theUsersMessagesLoadPageByPageAndATapMarksOneRead() {
        String uid = Backend.login("13902020031").getUser_id();
        for (int i = 0; i < 9; i++) MyOrderTest.classOrder(uid); // each order sends the user a message: 9 + 2 for everyone

        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.messageReView);
        SmartRefreshLayout layout = (SmartRefreshLayout) a.findViewById(R.id.refreshLayout_Message);
        // The count is polled because the page arrives asynchronously. The settle that follows
        // lays the rows out, so getChildAt(0) has a view to read.
        Backend.await("page 1", () -> list.getAdapter().getItemCount() == 10);
        settle();
        assertEquals("订单已提交", text(list.getChildAt(0), R.id.tv_item_Message_Title));

        // The list must rest on its last row for the 600-pixel upward drag to reach the footer and
        // start a load-more; the 10 loaded rows plus the 1 left make 11.
        FragmentHost.scrollToEnd(list, 1);
        FragmentHost.drag(layout, -600);
        Backend.await("page 2", () -> list.getAdapter().getItemCount() == 11);
        settle();
        assertEquals("the footer finishes", "加载完成", ((TextView) layout.getChildAt(1)).getText().toString());

        list.scrollToPosition(0);
        settle();
        FragmentHost.drag(layout, 600); // pull to refresh
        assertNull("while the list reloads no old row is left to tap", list.findViewHolderForAdapterPosition(0));
        Backend.await("page 1 again", () -> list.getAdapter().getItemCount() == 10);
        settle();
        // The message is confirmed unread before the tap, so a later "1" can only come from the
        // click.
        assertEquals("0", first(uid).get("is_read").getAsString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Polled because the mark-read request completes after performClick returns.
        Backend.await("read on the server", () -> "1".equals(first(uid).get("is_read").getAsString()));
    }
}
