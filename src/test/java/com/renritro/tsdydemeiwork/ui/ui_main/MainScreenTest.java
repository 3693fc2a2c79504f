/*
 * Checks that the main screen loads the home and venue tabs from the fake server, and that a show
 * deep link is sent on to ShowDetail. notFirstRun is shared with the other test classes, so their
 * MainActivity skips label selection.
 */
package com.renritro.tsdydemeiwork.ui.ui_main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renritro.tsdydemeiwork.AppLauncher;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.a_base.utils.ShareConfig;
import com.renritro.tsdydemeiwork.ui.ui_main.view.MainActivity;
import com.renritro.tsdydemeiwork.ui.ui_showdetail.view.ShowDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The app has run before: the first-install flag is there. */
    public static void notFirstRun() {
        // The server starts first, then the flag is written; MainActivity reads the flag when it
        // is built, so this must run before any setup().
        Backend.server();
        // The key string must match the one the app reads, or MainActivity would still treat this
        // as a first run.
        ShareConfig.saveBoolean("com.renritro.tsdydemeiwork1.0.0ShareKey_FirstInstall", false);
    }

    @Before
    public void setUp() {
        notFirstRun();
    }

    @Test
    public void theHomeAndVenueTabsAreFilledFromTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        Backend.await("home tab", () -> AppLauncher.find(root, "演唱会") != null && AppLauncher.find(root, "春季演出季开票") != null);
        Backend.await("venues tab", () -> AppLauncher.find(root, "唐山大剧院") != null);
    }

    @Test
    public void aShowLinkOpensThatShow() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tsdydemeiwork://app/showDetail?play_id=101"));
        // Resolving the link through the package manager shows the manifest sends this scheme and
        // path to MainActivity.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // MainActivity passes the link on at once, starting ShowDetail for play_id 101.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowDetail.class.getName(), next.getComponent().getClassName());
        ShowDetail show = Robolectric.buildActivity(ShowDetail.class, next).setup().get();
        // The detail screen is built from the forwarded intent, and the wait passes once the
        // server's title for show 101 is on screen.
        Backend.await("the show", () -> AppLauncher.find(show.getWindow().getDecorView(), "交响之夜·新春音乐会") != null);
    }
}
