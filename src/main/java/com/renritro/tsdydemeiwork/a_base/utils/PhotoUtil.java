/*
 * Decodes an image from a content Uri at a reduced power-of-two sample size, applies rotation from
 * its EXIF data via BitmapUtil, and returns the bitmap encoded by BitmapUtil.bitmapToByteArray.
 * The Uri is opened three times, for bounds, pixels and EXIF.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.renritro.tsdydemeiwork.a_base.app.App;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

public class PhotoUtil {


    /**
     * 压缩 存储图片实际宽高值，降低内存占用
     *
     * @return
     */
    public byte[] scalePhoto(Uri uri, int width, int height) {
        ContentResolver resolver = App.getAppContext().getContentResolver();
        Bitmap photo = null;
        byte[] data = null;
        try {
            BitmapFactory.Options opts=new BitmapFactory.Options();
            // Reads only outWidth and outHeight, allocating no pixels.
            opts.inJustDecodeBounds = true;
            ParcelFileDescriptor bounds = resolver.openFileDescriptor(uri, "r");
            BitmapFactory.decodeFileDescriptor(bounds.getFileDescriptor(), null, opts);
            bounds.close();
            int width_tmp = opts.outWidth;  //获取缩放前图片宽高
            int height_tmp = opts.outHeight;
            int scale = 1;  //若图片宽或高大于 期望大小屏幕的宽高，则计算合适的 inSampleSize 缩放比例
            // Halves while either half still reaches the target: 4000x3000 against 1080x1920
            // halves once to 2000x1500, then 1000 and 750 are both below, so scale is 2.
            while(true) {   //二次方比例缩小 高效，
                if(width_tmp / 2 < width && height_tmp / 2 < height)      break;
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = scale;
            ParcelFileDescriptor pixels = resolver.openFileDescriptor(uri, "r");
            FileDescriptor fd = pixels.getFileDescriptor();
            photo = BitmapFactory.decodeFileDescriptor(fd, null, opts);
            pixels.close();
            // The rotation is read from the original file's EXIF.
            InputStream original = resolver.openInputStream(uri);
            photo = BitmapUtil.rotateBitmap(photo, original);
            original.close();

        } catch (IOException e) {
            LogUtil.printE(e);
        } finally {
            // Converts whatever bitmap exists even after an IOException; with none, null is
            // returned.
            if (null != photo) {
                data = BitmapUtil.bitmapToByteArray(photo, true);
            }
        }
        return data;
    }

}
