/*
 * Drives VenueActivity under Robolectric for venue "7". It waits for the first page of ten shows
 * and checks the venue header. It then pulls up to load the rest of the twelve shows on sale, and
 * pulls down to start over at page one. Each step waits on a named condition through Backend.await
 * instead of asserting at once. A final tap on the first visible row must start ShowDetail,
 * carrying that row's play id as INTENT_ORDER_NO.
 */
package com.renritro.tsdydemeiwork.ui.ui_stadium.view;

import android.content.Intent;
import android.widget.ListView;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_venue.bean.response.YcResBean;
import com.renritro.tsdydemeiwork.ui.FragmentHost;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VenueActivityTest {

    @Test
    public void aVenueShowsItselfAndItsShowsOnSalePageByPage() {
        Backend.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VenueActivity.class).putExtra("INTENT_ORDER_NO", "7");
        VenueActivity screen = Robolectric.buildActivity(VenueActivity.class, intent).setup().get();
        final ListView list = screen.findViewById(R.id.venueReView);
        // The getChildCount() > 0 check also waits until rows are laid out, which the later
        // scrolling and the item click rely on.
        Backend.await("page 1", () -> list.getAdapter().getCount() == 10 && list.getChildCount() > 0);
        assertEquals("天津大剧院", text(screen, R.id.tv_title));
        assertEquals("天津市河西区平江道58号", text(screen, R.id.tv_order_detail_addr));
        assertEquals("共有12在售节目", text(screen, R.id.venue_num));

        FragmentHost.scrollToEnd(list, 1);
        FragmentHost.drag(screen.findViewById(R.id.refreshLayout_ExSubOrder), -600);
        // Twelve is the total from venue_num, so the second page adds only two rows to the first
        // ten.
        Backend.await("page 2", () -> list.getAdapter().getCount() == 12);
        // Loading more has finished: a pull at the top starts over from page 1.
        FragmentHost.scrollToEnd(list, -1);
        FragmentHost.drag(screen.findViewById(R.id.refreshLayout_ExSubOrder), 600);
        list.scrollListBy(list.getHeight());    // while the reply is on its way
        // Ten, not twelve or twenty-two, shows that the refresh replaced the list rather than
        // appending page one again.
        Backend.await("page 1 again", () -> list.getAdapter().getCount() == 10);

        // The clicked row's view and the first visible position are paired, so the item read back
        // below is the one that was tapped.
        list.performItemClick(list.getChildAt(0), list.getFirstVisiblePosition(), 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(((YcResBean) list.getItemAtPosition(list.getFirstVisiblePosition())).getPlay_id(),
                detail.getStringExtra("INTENT_ORDER_NO"));
    }
}
