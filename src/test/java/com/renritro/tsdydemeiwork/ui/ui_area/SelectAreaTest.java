/*
 * Opens the section screen with a show fetched from the backend replacement and a session index,
 * and checks where tapping a section leads. With several sections it goes to the seat table; when
 * the session has just one, it goes straight on to the price screen and this screen finishes.
 */
package com.renritro.tsdydemeiwork.ui.ui_area;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.ui.ui_area.view.SelectAreaFragment;
import com.renritro.tsdydemeiwork.ui.ui_seattable.view.SelectPriceActivity;
import com.renritro.tsdydemeiwork.ui.ui_seattable.view.SelectSeatTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renritro.tsdydemeiwork.ui.FragmentHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectAreaTest {

    /**
     * The show bean and the session index travel as the intent extras the screen reads at start.
     */
    private static Activity open(String playId, int session) {
        Intent i = new Intent().putExtra("INDEX_SHOWDETAILDATA", Backend.show(playId)).putExtra("INDEX_SHOWDETAILDATANUM", session);
        return Robolectric.buildActivity(SelectAreaFragment.class, i).setup().get();
    }

    @Test
    public void theSessionsSectionsAndASingleSectionGoesStraightOn() {
        Activity a = open("103", 1);
        RecyclerView grid = (RecyclerView) a.findViewById(R.id.recyclerview_select_area);
        // The rows appear only after work on the main looper, so the test waits until both exist.
        Backend.await("sections", () -> grid.getChildCount() == 2);
        assertEquals("二层", text(grid.getChildAt(1), R.id.tv_area_name));
        grid.getChildAt(1).performClick();
        Intent seats = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectSeatTable.class.getName(), seats.getComponent().getClassName());
        // Section 104, plan 1032, x 4 and y 10 are the backend replacement's values for the second
        // section of session 1 of show 103.
        assertEquals("104", seats.getStringExtra("sectionid"));
        assertEquals("1032", seats.getStringExtra("playplan_id"));
        assertEquals(4, seats.getIntExtra("x", 0));
        assertEquals(10, seats.getIntExtra("y", 0));

        Activity single = open("102", 0);
        // This is read with no wait, so the jump for the single section is expected to happen
        // during setup.
        Intent prices = shadowOf(single).getNextStartedActivity();
        assertEquals(SelectPriceActivity.class.getName(), prices.getComponent().getClassName());
        assertEquals("102", prices.getStringExtra("sectionid"));
        assertEquals("1021", prices.getStringExtra("playplan_id"));
        assertTrue(single.isFinishing());
    }
}
