/*
 * Tests picking ticket counts per price class when a section has no seat map. In each row's
 * counter, the "+" button is child 2 and the count is child 1, and the bottom bar shows the
 * running total. The first test fills one class up to its remaining stock, checks that one more is
 * refused, then saves. It checks the class id, count and total passed to SubmitOrder. The second
 * test uses a very short screen, so rows are recycled while scrolling, and checks that a count
 * stays with its own row.
 */
package com.renritro.tsdydemeiwork.ui.ui_seattable.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.request.seatClassList;
import com.renritro.tsdydemeiwork.ui.FragmentHost;
import com.renritro.tsdydemeiwork.ui.ui_order_submit.view.SubmitOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectPriceActivityTest {

    private static SelectPriceActivity start() {
        Intent i = new Intent().putExtra("INDEX_SHOWDETAILDATA", Backend.show("107")).putExtra("sectionid", "108").putExtra("playplan_id", "1071");
        return Robolectric.buildActivity(SelectPriceActivity.class, i).setup().get();
    }

    /** Taps "+" on the row's counter and waits for the price of the whole selection. */
    private static void add(ListView list, int row, String price) {
        ((ViewGroup) list.getChildAt(row).findViewById(R.id.btnEle)).getChildAt(2).performClick();
        // The total lives in the activity layout, so it is found through the list's parent and not
        // the row.
        TextView bottom = (TextView) ((View) list.getParent()).findViewById(R.id.SEAT_bottom_show);
        Backend.await(price, () -> bottom.getText().toString().equals(price));
    }

    @Test
    public void ticketCountsStayWithinStockArePricedAndPassedOn() {
        SelectPriceActivity a = start();
        ListView list = (ListView) a.findViewById(R.id.selectReView);
        // Two price classes are expected; the steps below only use row 0.
        Backend.await("price classes", () -> list.getChildCount() == 2);
        TextView bottom = (TextView) a.findViewById(R.id.SEAT_bottom_show);
        // Saving before any count is chosen is refused with a toast.
        a.findViewById(R.id.SEAT_save).performClick();
        assertEquals("请先选择座位等级", ShadowToast.getTextOfLatestToast());

        // 场边 (880 each): "+" up to the stock, then once more
        ViewGroup counter = (ViewGroup) list.getChildAt(0).findViewById(R.id.btnEle);
        // Stock is read from the activity's own data, so the loop follows whatever the server
        // reports. With a stock of 3, the totals seen are ¥880, ¥1760 and ¥2640.
        int stock = Integer.parseInt(a.mData.get(0).getSeatclass_remainingstock());
        for (int n = 1; n <= stock; n++) {
            counter.getChildAt(2).performClick();
            String price = "¥" + 880 * n + "已优惠0";
            Backend.await(price, () -> bottom.getText().toString().equals(price));
        }
        // One click past the stock is refused, and the shown count stays at the stock.
        counter.getChildAt(2).performClick();
        assertEquals("票不足了,无法添加", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(stock), ((TextView) counter.getChildAt(1)).getText().toString());

        a.findViewById(R.id.SEAT_save).performClick();
        // Idling the main looper lets posted work run, so the start of SubmitOrder is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SubmitOrder.class.getName(), next.getComponent().getClassName());
        ArrayList<seatClassList> classes = (ArrayList<seatClassList>) next.getSerializableExtra("seatids");
        assertEquals("71", classes.get(0).getSeatclass_id());
        assertEquals(String.valueOf(stock), classes.get(0).getTicket_num());
        // The price extra is the plain total without the yuan sign. For example, 880 × 3 gives
        // "2640".
        assertEquals(String.valueOf(880 * stock), next.getStringExtra("price"));
    }

    @Test
    @Config(qualifiers = "h140dp")
    public void aCountScrolledOffScreenAndBackStaysOnItsRow() {
        ListView list = (ListView) start().findViewById(R.id.selectReView);
        Backend.await("price classes", () -> list.getChildCount() > 0);
        add(list, 0, "¥880已优惠0");
        add(list, 0, "¥1760已优惠0");
        // Scrolling to the end and back makes row 0 get rebuilt. Its count must still read 2, and
        // a further "+" must carry on from there to ¥2640.
        FragmentHost.scrollToEnd(list, 1);
        FragmentHost.scrollToEnd(list, -1);
        assertEquals("2", ((TextView) ((ViewGroup) list.getChildAt(0).findViewById(R.id.btnEle)).getChildAt(1)).getText().toString());
        add(list, 0, "¥2640已优惠0");
    }
}
