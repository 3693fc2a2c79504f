/*
 * Tests choosing seats on a seat map. The price-class legend shows one colour dot per class, and
 * taps on seat cells toggle seats and update the total. The popup lists the chosen seats, and
 * saving passes the seat ids, total price and show data to SubmitOrder. The tap helper turns a row
 * and column into screen coordinates using the cell-size rule the test expects the seat view to
 * follow, so it fires real touch events.
 */
package com.renritro.tsdydemeiwork.ui.ui_seattable.view;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.widget.HorizontalListView;
import com.renritro.tsdydemeiwork.api.api_order_detail.bean.response.ShowInfoResBean;
import com.renritro.tsdydemeiwork.ui.ui_order_submit.view.SubmitOrder;
import com.renritro.tsdydemeiwork.ui.ui_seattable.bean.ResBean.SelectTickInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectSeatTableTest {

    /**
     * The cell size is a ninth of the view width minus 32dp, kept between 18dp and 40dp. The touch
     * goes to the cell centre after a 24dp left offset and a 56dp top offset. At density 1 with a
     * 320px-wide view, the cell is (320 − 32) / 9 = 32, so row 3, column 0 lands at x = 24 + 16 =
     * 40 and y = 56 + 3.5 × 32 = 168.
     */
    private static void tap(View seatView, int row, int column) {
        float dp = seatView.getResources().getDisplayMetrics().density;
        float cell = Math.max(18 * dp, Math.min(40 * dp, (seatView.getWidth() - 32 * dp) / 9));
        float x = 24 * dp + (column + 0.5f) * cell, y = 56 * dp + (row + 0.5f) * cell;
        long t = SystemClock.uptimeMillis();
        // A down event followed by an up event at the same point and time makes a single tap.
        seatView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        seatView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Reads the fill colour of legend entry i; the entries sit inside the legend's first child.
     */
    private static int dot(ViewGroup legend, int i) {
        View row = ((ViewGroup) legend.getChildAt(0)).getChildAt(i);
        return ((GradientDrawable) row.findViewById(R.id.Item_im_round).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void seatsAreCheckedPricedForTheSessionListedAndPassedOn() {
        Intent i = new Intent().putExtra("INDEX_SHOWDETAILDATA", Backend.show("201")).putExtra("sectionid", "201").putExtra("playplan_id", "2011").putExtra("x", 4).putExtra("y", 9);
        SelectSeatTable a = Robolectric.buildActivity(SelectSeatTable.class, i).setup().get();
        HorizontalListView legend = (HorizontalListView) a.findViewById(R.id.SEAT_listview);
        // Both the seats field and the two legend entries must be ready before the colour checks
        // and taps below mean anything.
        Backend.await("seat map and classes", () -> a.seats != null && ((ViewGroup) legend.getChildAt(0)).getChildCount() == 2);
        assertEquals(Color.parseColor("#EE5824"), dot(legend, 0));
        assertEquals(Color.parseColor("#3A8EE6"), dot(legend, 1));
        TextView bottom = (TextView) a.findViewById(R.id.SEAT_bottom_show);

        a.findViewById(R.id.SEAT_save).performClick();
        // Saving with no seat selected is refused with a toast.
        assertEquals("至少选择一个座！", ShadowToast.getTextOfLatestToast());

        View seatView = a.findViewById(R.id.seatView);
        tap(seatView, 3, 0);
        Backend.await("one seat priced", () -> bottom.getText().toString().equals("¥480已优惠0"));
        tap(seatView, 3, 1);
        Backend.await("two seats priced", () -> bottom.getText().toString().equals("¥960已优惠0"));
        // Tapping the same cell again unchecks it, bringing the total back from ¥960 to ¥480.
        tap(seatView, 3, 1);
        Backend.await("unchecked seat", () -> bottom.getText().toString().equals("¥480已优惠0"));

        a.findViewById(R.id.SEAT_pop).performClick();
        // The popup is its own window outside the activity's view tree, so it is reached through
        // the application shadow's latest popup window.
        RecyclerView chosen = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_RecyclerView_list);
        Backend.await("chosen seats", () -> chosen.getChildCount() == 1);
        assertEquals("池座4排1号×1张", ((TextView) chosen.getChildAt(0).findViewById(R.id.tv_seat_pop_info)).getText().toString());

        a.findViewById(R.id.SEAT_save).performClick();
        // Idling the main looper lets posted work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SubmitOrder.class.getName(), next.getComponent().getClassName());
        // A single seat is passed as its id string, and the price is the total without the yuan
        // sign.
        assertEquals("2010401", next.getStringExtra("seatids"));
        assertEquals("480", next.getStringExtra("price"));
        assertEquals("201", ((ShowInfoResBean) next.getSerializableExtra("INDEX_SHOWDETAILDATA")).getPlay_id());
        assertEquals(1, ((ArrayList<SelectTickInfo>) next.getSerializableExtra("info")).size());
    }
}
