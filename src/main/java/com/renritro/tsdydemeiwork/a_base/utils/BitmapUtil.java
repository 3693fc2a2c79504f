/*
 * Turns bitmaps into PNG bytes and streams, corrects photo orientation and decodes Base64 image
 * data. The byte helpers build on one another: bitmapToInStrean wraps the array from
 * bitmapToByteArray, which copies the stream from bitmapToOutStream. All three therefore encode
 * the whole PNG in memory and can recycle the source. Rotation either takes a known angle or first
 * reads it from the original image's EXIF data.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    /**
     * bitmap转ByteArrayOutputStream
     *
     * @param bitmap
     * @return
     */
    public static ByteArrayOutputStream bitmapToOutStream(Bitmap bitmap, boolean recycleBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality argument 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Recycling happens only after compress has written every byte, and the caller must not
        // draw or read the bitmap afterwards.
        if (recycleBitmap)
            //回收Bitmap
            bitmap.recycle();
        return baos;
    }

    /**
     * bitmap转byte数组
     *
     * @param bitmap
     * @return
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean recycleBitmap) {
        ByteArrayOutputStream baos = bitmapToOutStream(bitmap, recycleBitmap);
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (IOException e) {
            LogUtil.printE(e);
        }
        return result;
    }

    public static ByteArrayInputStream bitmapToInStrean(Bitmap bitmap, boolean recycleBitmap) {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bitmapToByteArray(bitmap, recycleBitmap));
        return inputStream;
    }

    /**
     * 读取相片的旋转角度（EXIF 只在原图文件里，解码后的 Bitmap 不带）
     *
     * @param original 原图的输入流
     * @return
     */
    public static int readPicDegree(InputStream original) {
        // The result stays 0 when the EXIF data cannot be read, so the photo is then left
        // unrotated.
        int result = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(original);
            // getRotationDegrees gives 0, 90, 180 or 270.
            result = exifInterface.getRotationDegrees();
        } catch (IOException e) {
            LogUtil.printE(e);
        }
        return result;
    }

    /**
     * 根据读取的角度旋转Bitmap
     *
     * @param photo
     * @param matrixDegree
     */
    public static Bitmap rotateBitmap(Bitmap photo, int matrixDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(matrixDegree);
        // A 90 or 270 degree matrix swaps the sides, e.g. 4000x3000 becomes 3000x4000, and filter
        // true smooths the resampled pixels.
        return Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
    }

    /**
     * 一步完成角度读取并旋转图像
     *
     * @param photo
     * @param original 原图的输入流
     */
    public static Bitmap rotateBitmap(Bitmap photo, InputStream original) {
        int matrixDegree = readPicDegree(original);
        return rotateBitmap(photo, matrixDegree);
    }

    /**
     * base64字符串解码为byte数组
     *
     * @param imgBase64
     * @return
     */
    public static byte[] getImageByte(String imgBase64) {
        return Base64.decode(imgBase64, Base64.DEFAULT);
    }
}
