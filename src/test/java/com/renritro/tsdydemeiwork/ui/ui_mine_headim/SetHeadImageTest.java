/*
 * Covers choosing a head picture from the album. The test starts the pick intent, feeds back a
 * JPEG whose EXIF orientation asks for a 90-degree turn, and checks that the preview is shown
 * upright. After saving, the picture must upload as a PNG data URI, match the server's head_pic,
 * and leave the settings screen redrawn from the saved values.
 */
package com.renritro.tsdydemeiwork.ui.ui_mine_headim;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.media.ExifInterface;
import android.widget.EditText;
import android.widget.ImageView;

import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.params.AppParams;
import com.renritro.tsdydemeiwork.ui.ui_mine_headim.view.SetHeadImage;
import com.renritro.tsdydemeiwork.ui.ui_mine_set.view.MineSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetHeadImageTest {

    @Test
    public void pickedPictureIsUploadedSavedAndTheSettingsRedraw() throws Exception {
        Backend.server();
        String id = Backend.login("13901010031").getUser_id();
        final MineSet set = Robolectric.buildActivity(MineSet.class).setup().get();
        final EditText nick = (EditText) set.findViewById(R.id.ed_Mine_NickName);
        Backend.await("settings", () -> nick.getText().toString().equals("用户0031"));
        // The nickname is changed but not saved, so finding 用户0031 again at the end proves the
        // settings screen reloaded from stored values.
        nick.setText("unsaved");

        final SetHeadImage head = Robolectric.buildActivity(SetHeadImage.class).setup().get();
        head.findViewById(R.id.btn_SetHead_Album).performClick();
        // The album button must start an ACTION_PICK activity for result; that intent is the one
        // answered below.
        Intent pick = shadowOf(head).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // a camera photo taken upright: landscape pixels, EXIF says turn by 90 degrees
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The file is 640 wide and 480 high, landscape, before the orientation tag is written.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Hands the file's URI back as the picked picture.
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Bitmap shown = ((BitmapDrawable) ((ImageView) head.findViewById(R.id.img_SetHead_Image)).getDrawable()).getBitmap();
        // A height greater than the width shows that the screen applied the EXIF rotation instead
        // of showing the raw landscape pixels.
        assertTrue("shown upright", shown.getHeight() > shown.getWidth());
        head.findViewById(R.id.btn_SetHead_Save).performClick();
        // The upload is asynchronous, so the test polls until the screen finishes.
        Backend.await("upload", () -> head.isFinishing());

        assertTrue(AppParams.userHeadUrl.startsWith("data:image/png;base64,"));
        // queryExpressList returns the user's profile data; its head_pic must equal the value
        // stored in AppParams.
        String onServer = Backend.post("mySelfCenter/queryExpressList", "{\"user_id\":\"" + id + "\"}")
                .getAsJsonObject("data").get("head_pic").getAsString();
        assertEquals(AppParams.userHeadUrl, onServer);
        assertEquals("the settings redrew from the saved values", "用户0031", nick.getText().toString());
    }
}
