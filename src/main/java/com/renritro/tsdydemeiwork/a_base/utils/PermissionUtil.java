/*
 * Checks runtime permissions and, when one is missing, either asks the system for it or opens a
 * help dialog that leads to the app's settings page. From API 23 up the check is real; below it,
 * every check reports granted. Each request stores a ShareConfig flag under ASKED plus the
 * permission name, which is how a permission refused with no further prompts is told apart from
 * one never asked. Requests use REQUEST_PERMISSION_CODE, so the activity's result callback sees
 * that code.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;

public class PermissionUtil {

    /**
     * 请求权限的状态码
     */
    public static final int REQUEST_PERMISSION_CODE = 1001;

    /**
     * 未知来源相关代码
     */
    public static final int REQUEST_INSTALL_UNKNOWN_CODE = 1002;

    // 已询问过的权限在偏好设置里的键前缀
    private static final String ASKED = "permission_asked_";

    /**
     * Fit as the setting or msg argument; the dialog renders that text with Html.fromHtml.
     */
    public static String NOTIFY_CAMERA = "您已拒绝了拍照权限,请前往系统设置授予拍照权限";
    public static String NOTIFY_LOCATION = "您已拒绝了定位权限,请前往系统设置授予定位权限";
    public static String NOTIFY_STORAGE = "您已拒绝了存储权限,请前往系统设置授予存储权限";
    public static String NOTIFY_PHONE_STATE = "您已拒绝了获取手机识别码权限,请前往系统设置授予获取手机识别码权限";

    /**
     * 检查权限是否允许
     *
     * @param context
     * @param permissType Manifest.permission.ACCESS_FINE_LOCATION
     */
    public static boolean check(Context context, String permissType) {
        // Below API 23 permissions are granted at install, so true is returned without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            int permissionResult = ContextCompat.checkSelfPermission(context, permissType);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查权限是否允许,如果不允许跳转至请求提示框
     *
     * @param activity
     * @param permissType   Manifest.permission.ACCESS_FINE_LOCATION
     * @param needToSetting
     * @param setting
     * @return
     */
    public static boolean checkAndAsk(Activity activity,
                                      String permissType,
                                      boolean needToSetting,
                                      String setting) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            int permissionResult = ActivityCompat.checkSelfPermission(activity, permissType);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                // 注意：如果当前允许询问,继续弹出；从未询问过的权限也先弹出系统询问
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissType) && needToSetting && ShareConfig.getBoolean(ASKED + permissType)) {
                    // Taken only when the system would show no rationale, the caller allows the
                    // settings route and the permission was requested before; a never-asked
                    // permission also shows no rationale, which is why the stored flag is needed.
                    showMissPermissionDialog(activity, setting);
                } else {
                    //发出请求(权限),弹出消息
                    ShareConfig.saveBoolean(ASKED + permissType, true);
                    // The flag is stored before requesting, so a later call after a permanent
                    // refusal reaches the dialog branch.
                    ActivityCompat.requestPermissions(activity, new String[]{permissType}, REQUEST_PERMISSION_CODE);
                }
                // The outcome arrives later, so the caller gets false on either branch.
                return false;
            }
        }
        return true;
    }
    /**
     * 检查权限是否允许,如果不允许跳转至请求提示框
     *
     * @param activity
     * @param permissType 多个权限，Manifest.permission.ACCESS_FINE_LOCATION
     * @param needToSetting
     * @param setting
     * @return
     */
    public static boolean checkAndAsk(Activity activity,
                                      String[] permissType,
                                      boolean needToSetting,
                                      String setting) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            for (int i = 0; i < permissType.length; i++) {
                int permissionResult = ActivityCompat.checkSelfPermission(activity, permissType[i]);
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    // 注意：如果当前允许询问,继续弹出；从未询问过的权限也先弹出系统询问
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissType[i]) && needToSetting && ShareConfig.getBoolean(ASKED + permissType[i])) {
                        showMissPermissionDialog(activity, setting);
                    } else {
                        //发出请求(权限),弹出消息
                        ShareConfig.saveBoolean(ASKED + permissType[i], true);
                        ActivityCompat.requestPermissions(activity, new String[]{permissType[i]}, REQUEST_PERMISSION_CODE);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 显示提示消息框
     */
    public static void showMissPermissionDialog(final Activity activity, String msg) {
        // A null or empty message shows nothing, so checkAndAsk then just returns false with no
        // prompt.
        if (!TextUtils.isEmpty(msg)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("帮助");
            builder.setMessage(Html.fromHtml(msg));
            // 确定,跳转至应用设置
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    startAppSettings(activity);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }

    }

    /**
     * 启动应用的设置
     */
    public static void startAppSettings(final Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: Uri selects this app's own details page; a failure to start it is
            // logged, not thrown.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            LogUtil.printE(e);
        }
    }
}
