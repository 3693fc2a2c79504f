/*
 * Checks phone binding end to end. A settings screen stays open while the bind screen requests an
 * SMS code, shows a countdown and submits the code the backend issued. The test then requires the
 * stored phone and the still-open settings screen to show the new number. Finally it destroys the
 * bind screen and checks that the countdown text stops changing.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_bindphone;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.ui.ui_mine_bindphone.view.BindPhoneFragment;
import com.renritro.tsdydemeiwork.ui.ui_mine_set.view.MineSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneFragmentTest {

    @Test
    public void bindsThePhoneRedrawsTheSettingsAndStopsItsCountdownWhenClosed() throws Exception {
        Backend.server();
        Backend.login("13901010021");
        // Kept alive on purpose, so the test can see it redraw after the bind screen saves the
        // phone.
        final MineSet set = Robolectric.buildActivity(MineSet.class).setup().get();
        final TextView setPhone = (TextView) set.findViewById(R.id.tv_Mine_Phone);
        Backend.await("settings", () -> setPhone.getText().toString().equals("13901010021"));

        ActivityController<BindPhoneFragment> controller = Robolectric.buildActivity(BindPhoneFragment.class).setup();
        final BindPhoneFragment bind = controller.get();
        final TextView smsButton = (TextView) bind.findViewById(R.id.tv_login_smsCode);
        ((EditText) bind.findViewById(R.id.et_loginPhone)).setText("13901010022");
        smsButton.performClick();
        // Runs work posted to the main looper before polling for the toast.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await("code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        Backend.await("countdown", () -> smsButton.getText().toString().endsWith("秒后重新获取"));

        ((EditText) bind.findViewById(R.id.et_loginCode)).setText(Backend.running().smsCode("13901010022"));
        bind.findViewById(R.id.btn_login_go).performClick();
        Backend.await("bound", () -> bind.isFinishing());
        assertEquals("13901010022", AppParams.userPhone);
        assertEquals("the settings redraw with the saved phone", "13901010022", setPhone.getText().toString());

        // The bind screen is destroyed while its countdown runs. The test records the text, waits
        // just over one second, runs the looper and expects the text unchanged.
        controller.pause().stop().destroy();
        String shown = smsButton.getText().toString();
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, smsButton.getText().toString());
    }
}
