/*
 * Starts the code screen with a text in the img extra and reads back the bitmap it shows. It
 * checks the bitmap's size, then decodes it with ZXing's QR reader to confirm the image carries
 * exactly that text.
 */
package com.renritro.tsdydemeiwork.ui.ui_code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.ui.ui_code.view.ScanCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    @Test
    public void showsTheChangeCodeAsAQrImage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class).putExtra("img", "CHG20260001");
        ScanCodeActivity screen = Robolectric.buildActivity(ScanCodeActivity.class, intent).setup().get();
        Bitmap code = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.Scan_Code_image)).getDrawable()).getBitmap();
        int side = code.getWidth();
        // The side is two thirds of the screen width with integer division, so a 320-pixel-wide
        // display gives 213.
        assertEquals(screen.getResources().getDisplayMetrics().widthPixels * 2 / 3, side);
        // Reading side by side pixels assumes the bitmap is square, with its height equal to its
        // width.
        int[] pixels = new int[side * side];
        code.getPixels(pixels, 0, side, 0, 0, side, side);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(side, side, pixels)));
        assertEquals("CHG20260001", new QRCodeReader().decode(image).getText());
    }
}
