/*
 * Keeps the signed-in user's session and chosen region in static fields, mirrored to preferences
 * through ShareConfig so they survive restarts. initLocalUserInfo fills the fields from
 * preferences at start, updateLocalUserInfo writes them after a login and then binds a push alias,
 * and logout clears them again; each save method sets the field and the stored value together.
 * saveGD maps a located city to a region from the local CityDB table, and the remaining helpers
 * load images with Glide or set a TextView's left icon.
 */
package com.renritro.tsdydemeiwork.a_base.params;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.renritro.tsdydemeiwork.a_base.app.App;
import com.renritro.tsdydemeiwork.a_base.utils.LogUtil;
import com.renritro.tsdydemeiwork.a_base.utils.ShareConfig;
import com.renritro.tsdydemeiwork.api.api_address.bean.response.RegionInfoResBean;
import com.renritro.tsdydemeiwork.api.api_login.bean.response.LoginResBean;
import com.renritro.tsdydemeiwork.db.CityDB;
import com.renritro.tsdydemeiwork.db.CityDB_Table;
import com.renritro.tsdydemeiwork.ui.ui_glide.GlideRoundTransform;
import com.igexin.sdk.PushManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 应用用到静态参数
 * 1.一般偏好设置 以 ShareKey_ 设置get添加save
 * 2.登录参数信息 以loginStatus为准 存sharefrence
 * 3.全局静态应用参数 一般get set
 * 4.全局静态方法 用于各类参数和数值进行处理
 */
public class AppParams {


    //微信相关参数
    public static final String WXAPP_ID = "YOUR_WX_APP_ID"; //应用id
    public static final String WXAPP_SECRET = "YOUR_WX_APP_SECRET"; //应用秘钥
    public static final String clientIP = "1";
    //全局参数
    //登录相关
    public static String GTCID = "";
    /**
     * In-memory login flag; hasLoginStatus only reports it as true while newMac and userID are
     * also non-blank.
     */
    public static boolean loginStatus = false;
    public static String userID = "";

    public static String userPhone = "";
    public static String userHeadUrl = "";
    public static String newMac = "";
    public static String realName="";
    public static String realIDCard="";
    public static String userNickName = "";
    /**
     * These defaults stay until a region is saved; initLocalUserInfo restores a saved one.
     */
    public static String userRegion_No = "130200";
    public static String userRegion_Name = "唐山市";

    /**
     * These stay at 0.0 until some caller assigns them, since nothing in this class does;
     * addressList likewise stays null.
     */
    public static double lat;
    public static double lon;
    public static List<RegionInfoResBean> addressList;
    public static int pageCount = 0;
    public static boolean hasLoginStatus() {
        return hasLoginStatus(null);
    }

    /**
     * Demotes the flag to false whenever newMac or userID is blank, even if loginStatus was true,
     * so a half-written session reads as logged out; e.g. loginStatus true with userID "" returns
     * false. Only the field changes, and the stored preference is left as it was.
     */
    private static boolean hasLoginStatus(Context context) {
        if (AppParams.loginStatus && StringUtils.isNotBlank(AppParams.newMac)
                && StringUtils.isNotBlank(AppParams.userID)
                ) {
            AppParams.loginStatus = true;
        } else {
            AppParams.loginStatus = false;
            if (context == null)
                context = App.getAppContext();
        }

        return AppParams.loginStatus;
    }


    /**
     * 初始化登录基本信息
     */
    public static void initLocalUserInfo() {
        // Each field is read back under the same key its save method writes; the two region values
        // use defaultIfBlank, so with nothing stored they keep their current values, 130200 and
        // 唐山市 on a fresh start.
        AppParams.loginStatus =ShareConfig.getBoolean(new ShareConfigKey().ShareKey_LoginStatus);
        AppParams.userID = ShareConfig.getString(new ShareConfigKey().ShareKey_UserID);
        AppParams.userPhone = ShareConfig.getString(new ShareConfigKey().ShareKey_UserPhone);
        AppParams.userHeadUrl = ShareConfig.getString(new ShareConfigKey().ShareKey_UserHead);
        AppParams.userNickName = ShareConfig.getString(new ShareConfigKey().ShareKey_NickName);
        AppParams.newMac = ShareConfig.getString(new ShareConfigKey().ShareKey_NewMac);
        AppParams.userRegion_No = StringUtils.defaultIfBlank(ShareConfig.getString(new ShareConfigKey().ShareKey_UserRegion_No), AppParams.userRegion_No);
        AppParams.userRegion_Name = StringUtils.defaultIfBlank(ShareConfig.getString(new ShareConfigKey().ShareKey_UserRegion_Name), AppParams.userRegion_Name);


    }

    /**
     * 更新登录成功信息
     *
     * @param resBean
     */
    public static void updateLocalUserInfo(LoginResBean resBean) {
        // A null response leaves all state untouched. A login also updates the head image and
        // nickname from the reply.
        if (resBean != null) {
            saveLoginStatus(true);//只要登录成功了就为true
            saveUserID(resBean.getUser_id());
            saveUserPhone(resBean.getUser_phone());
            saveNewMac(resBean.getMackey());
            saveUserHead(resBean.getHead_pic());
            saveUserNickName(resBean.getNick_name());
            // Runs last so the alias is built from the userID just saved rather than the previous
            // one.
            bindGTName();
        }
    }


    /**
     * Sets the field and persists it; skipping the persist would let initLocalUserInfo restore a
     * stale value on the next start.
     */
    public static void saveLoginStatus(boolean loginStatus) {
        AppParams.loginStatus = loginStatus;
        ShareConfig.saveBoolean(new ShareConfigKey().ShareKey_LoginStatus, loginStatus);
    }


    public static void saveUserID(String userID) {
        AppParams.userID = userID;
        ShareConfig.saveString(new ShareConfigKey().ShareKey_UserID, userID);
    }

    public static void saveUserRegion_No(String Region_No){
        AppParams.userRegion_No=Region_No;
        ShareConfig.saveString(new ShareConfigKey().ShareKey_UserRegion_No,Region_No);
    }
    public static void saveUserRegion_Name(String Region_Name){
        AppParams.userRegion_Name=Region_Name;
        ShareConfig.saveString(new ShareConfigKey().ShareKey_UserRegion_Name,Region_Name);
    }

    public static void saveUserPhone(String userPhone) {
        AppParams.userPhone = userPhone;
        ShareConfig.saveString(new ShareConfigKey().ShareKey_UserPhone, userPhone);
    }

    public static void saveUserHead(String userHeadUrl) {
        AppParams.userHeadUrl = userHeadUrl;
        ShareConfig.saveString(new ShareConfigKey().ShareKey_UserHead, userHeadUrl);
    }

    public static void saveUserNickName(String nickName) {
        AppParams.userNickName = nickName;
        ShareConfig.saveString(new ShareConfigKey().ShareKey_NickName, nickName);
    }

    public static void saveNewMac(String newMac) {
        AppParams.newMac = newMac;
        ShareConfig.saveString(new ShareConfigKey().ShareKey_NewMac, newMac);
    }


    /**
     * 保存高德地址信息
     * @param amapLocation
     */
    public static void saveGD(AMapLocation amapLocation) {
        // Matches the AMap city name exactly against region_name and takes the first row, whose
        // indexid becomes the region number; amapLocation must be non-null.
        List<CityDB> cityDBS = SQLite.select()
                .from(CityDB.class)
                .where(CityDB_Table.region_name.is(amapLocation.getCity()))
                .queryList();
        // With no matching city the stored region is left unchanged, keeping the previous or
        // default one.
        if (cityDBS.size() > 0) {
            AppParams.saveUserRegion_Name(cityDBS.get(0).getRegion_name());
            AppParams.saveUserRegion_No(String.valueOf(cityDBS.get(0).getIndexid()));

        }
    }

    /**
     * 绑定推送的别名
     */
    public static void bindGTName() {
        // Binds only when both the user ID and the push client ID are present; userID "42" gives
        // alias user_42.
        if (!StringUtils.isBlank(userID) && !StringUtils.isBlank(GTCID)) {
            LogUtil.printE("绑定个推别名");
            String alias = "user_" + userID;
            PushManager.getInstance().bindAlias(App.getAppContext(), alias);
        }
    }

    public static void unAllAlias() {
        // Builds the same alias as bindGTName, so it must run before logout blanks userID,
        // otherwise nothing is unbound.
        if (!StringUtils.isBlank(userID)){
            String alias = "user_" + userID;
            PushManager.getInstance().unBindAlias(App.getAppContext(), alias, false);
        }

    }

    /**
     * 退出登录，初始化所有参数
     */
    public static void logout() {
        // Clears and persists each session field, leaving the saved region in place; afterwards
        // hasLoginStatus returns false since the flag is false.
        AppParams.loginStatus = false;
        saveLoginStatus(false);
        saveUserID("");
        saveUserPhone("");
        saveUserHead("");
        saveNewMac("");
        saveUserNickName("");
    }



    /**
     * 加载图片，失败时显示默认图片 使用centerCrop
     * @param imgView
     * @param Url
     * @param defaultResourceId
     */
    public static void loadIcon(ImageView imgView, String Url, int defaultResourceId) {
        // A null view does nothing. The same image serves as placeholder and error image, so a
        // loading or failed URL shows the default with the same crop.
        if (imgView != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(defaultResourceId)
                    .error(defaultResourceId)
                    .priority(Priority.HIGH);
            // A blank URL loads the default resource directly instead of requesting an empty
            // address; Glide is bound to the application context rather than the view's.
            if (StringUtils.isNotBlank(Url)) {
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .load(Url)
                        .apply(options)
                        .into(imgView);
            } else {
                Glide.with(App.getAppContext())
                        .load(defaultResourceId)
                        .apply(options)
                        .into(imgView);
            }

        }
    }

    /**
     * Works like loadIcon but adds GlideRoundTransform with radius 20; the passed context serves
     * that transform only, while the request itself uses the application context.
     */
    public static void loadRoundIcon(Context context, ImageView imgView, String Url, int defaultResourceId) {
        if (imgView != null) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new GlideRoundTransform(context,20)) //圆角设置
                    .placeholder(defaultResourceId)
                    .error(defaultResourceId)
                    .priority(Priority.HIGH);
            if (StringUtils.isNotBlank(Url)) {
                Glide.with(App.getAppContext())
                        .asBitmap()
                        .load(Url)
                        .apply(options)
                        .into(imgView);
            } else {
                Glide.with(App.getAppContext())
                        .load(defaultResourceId)
                        .apply(options)
                        .into(imgView);
            }

        }
    }

    /**
     * 修改TextView左侧图标
     * @param textDrawable
     * @param draw
     * @param context
     */
    public static void loadDrawLeft(TextView textDrawable,int draw,Context context){
        // Replaces all four compound drawables, so any top, right or bottom icon is removed; the
        // drawable keeps its intrinsic size and sits 4 pixels from the text.
        Drawable drawableLeft = context.getResources().getDrawable(draw);
        textDrawable.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        textDrawable.setCompoundDrawablePadding(4);
    }
}
