/*
 * Checks two utilities. The list variant of the HMAC helper returns null when its key is empty.
 * PermissionUtil.checkAndAsk first requests an ungranted permission, and only on a second call,
 * with the permission asked before and no rationale to show, puts up a dialog.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void listHmacWithoutAKeyGivesNull() {
        assertNull(HMAC.CalcHMACFORLIST("", Collections.<String, Object>singletonMap("phone", "13800000000")));
    }

    @Test
    public void aPermissionNeverAskedIsRequestedAndOnlyAnAskedOneOffersTheSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The call returns false because the permission is not granted; this first call requests
        // it and shows no dialog.
        assertFalse(PermissionUtil.checkAndAsk(activity, Manifest.permission.CAMERA, true, PermissionUtil.NOTIFY_CAMERA));
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // refused for good: asked before and no rationale to show
        PermissionUtil.checkAndAsk(activity, Manifest.permission.CAMERA, true, PermissionUtil.NOTIFY_CAMERA);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
