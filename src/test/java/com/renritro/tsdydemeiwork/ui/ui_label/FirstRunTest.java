/*
 * Robolectric checks of the first start of the app, against the local fake server that
 * Backend.server() starts. The first MainActivity finishes itself and hands over to
 * SelectLabelActivity. That screen imports the region table, asks for location permissions and
 * waits for a label choice or a skip. Either way out of the label screen ends the first run, so a
 * later MainActivity stays open. Each test starts the server before it builds any activity.
 */
package com.renritro.tsdydemeiwork.ui.ui_label;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.renritro.tsdydemeiwork.AppLauncher;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.db.CityDB;
import com.renritro.tsdydemeiwork.db.DMLabel;
import com.renritro.tsdydemeiwork.ui.ui_label.view.SelectLabelActivity;
import com.renritro.tsdydemeiwork.ui.ui_main.view.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void firstStartChoosesLabelsThenLaterStartsGoStraightToTheMainScreen() throws Exception {
        Backend.server();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a first run MainActivity does not stay; it finishes and passes control to label
        // selection through the started intent checked next.
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(SelectLabelActivity.class.getName(), next.getComponent().getClassName());

        // The intent MainActivity started is handed on, so the label screen opens as it would from
        // that first start.
        SelectLabelActivity label = Robolectric.buildActivity(SelectLabelActivity.class, next).setup().get();
        // The expected row count is the length of the RECORDS array in the bundled JSON from
        // getJson, so the import counts as done only once CityDB holds one row per record.
        int records = new JSONObject(SelectLabelActivity.getJson(RuntimeEnvironment.getApplication())).getJSONArray("RECORDS").length();
        Backend.await("region table imported", () -> SQLite.select().from(CityDB.class).queryList().size() == records);
        // permissions are asked one after another, whatever the answer
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(label).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 1001 with a denial still leads to the fine-location request, so a refusal
        // does not stop the chain of permission requests.
        label.onRequestPermissionsResult(1001, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(label).getLastRequestedPermission().requestedPermissions[0]);

        // Choosing with nothing selected only shows a toast and starts nothing; the choice is
        // accepted further down, after one label is saved.
        label.findViewById(R.id.tv_label_select).performClick();
        assertEquals("至少选择一个喜欢的标签", ShadowToast.getTextOfLatestToast());
        ViewPager pager = label.findViewById(R.id.mViewPagerContent);
        Backend.await("label pages", () -> AppLauncher.find(pager, "亲子") != null);
        assertEquals(2, pager.getAdapter().getCount());
        AppLauncher.find(pager, "亲子").performClick();
        // One tap on a label stores exactly one DMLabel row, which is what lets the next tap on
        // choose go through.
        Backend.await("label saved", () -> SQLite.select().from(DMLabel.class).queryList().size() == 1);
        label.findViewById(R.id.tv_label_select).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(label).getNextStartedActivity().getComponent().getClassName());
        assertTrue(label.isFinishing());

        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(later.isFinishing());
        // Once the first run has ended, the main pager holds three pages instead of redirecting.
        assertEquals(3, ((ViewPager) later.findViewById(R.id.mViewPagerContent)).getAdapter().getCount());
    }

    @Test
    public void skippingTheLabelsAlsoEndsTheFirstRun() {
        Backend.server();
        Intent next = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        SelectLabelActivity label = Robolectric.buildActivity(SelectLabelActivity.class, next).setup().get();
        // The skip button saves no label, yet it still opens MainActivity and clears the first-run
        // state, as the last assertion shows.
        label.findViewById(R.id.tv_label_jump).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(label).getNextStartedActivity().getComponent().getClassName());
        assertTrue(label.isFinishing());
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }
}
