/*
 * Manages Glide's image caches: it clears the memory cache, clears the disk cache on a worker
 * thread, and measures the disk cache folder for display. getCacheSize feeds getDirSize, which
 * sums file lengths recursively in megabytes, and DeleteFile removes a folder tree depth first.
 * clearBitmaps recycles the non-null entries of an array.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.renritro.tsdydemeiwork.a_base.app.App;

import java.io.File;
import java.text.DecimalFormat;

public class CacheUtil {

    /**
     * 清除内存缓存
     *
     * @param context
     */
    public static void clearMemoryCache(Context context) {
        // Glide requires this call to be made on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 清除硬盘缓存
     */
    public static void clearDiskCache() {
        // Glide refuses to clear the disk cache on the main thread, so the work runs on a new
        // thread. It uses the application context, so the caller passes no context.
        new Thread() {
            public void run() {
                Glide.get(App.getAppContext()).clearDiskCache();
            }
        }.start();
    }

    /**
     * 回收位图
     *
     * @param bitmaps
     */
    public static void clearBitmaps(Bitmap[] bitmaps) {
        if (bitmaps != null) {
            Bitmap b;
            for (Bitmap bitmap : bitmaps) {
                b = bitmap;
                if (b != null) {
                    b.recycle();
                }
            }
        }
    }

    /**
     * 遍历文件夹计算缓存大小（MB）
     *
     * @param dir
     */
    public static double getDirSize(File dir) {
        double dirSize = 0;
        if (dir.exists()) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (File file : files) {
                    dirSize += getDirSize(file); // 递归调用继续统计
                }
            } else {
                // Each file adds its length in MB, e.g. 1,572,864 bytes adds 1.5, and a path that
                // does not exist adds 0.
                dirSize += dir.length() / 1024.0 / 1024.0;
            }
        }
        return dirSize;
    }


    /**
     * 获取计算到的缓存大小
     *
     * @param context
     * @return
     */
    public static String getCacheSize(Context context) {
        // This is Glide's default internal disk cache folder name under the app cache directory.
        File file = new File(context.getCacheDir(), "image_manager_disk_cache");
        // The format shows up to two decimals with no trailing zeros: 1.5 gives "1.5" and 2.0
        // gives "2".
        DecimalFormat df = new DecimalFormat("###.##");
        return df.format(getDirSize(file));
    }

    /**
     * 遍历清除文件夹下所有文件
     *
     * @param file
     */
    public static void DeleteFile(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                if (files == null || files.length == 0) {
                    file.delete();
                } else {
                    // Children are deleted first because File.delete does not remove a non-empty
                    // directory, and the directory itself goes last.
                    for (File iteams : files) {
                        DeleteFile(iteams);
                    }
                    file.delete();
                }

            }
        }
    }
}
