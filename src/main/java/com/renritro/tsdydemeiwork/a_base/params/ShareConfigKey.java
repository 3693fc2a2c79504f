/*
 * Holds the preference key names that AppParams reads and writes through ShareConfig; the fields
 * are plain instance fields, so each use builds a new ShareConfigKey, and renaming a key leaves
 * values saved under the old name unread.
 */
package com.renritro.tsdydemeiwork.a_base.params;

//偏好设置对应key
public class ShareConfigKey {

    //基本静态信息
    public String ShareKey_LoginStatus = "ShareKey_LoginStatus"; //登录状态  boolean
    public String ShareKey_UserID = "ShareKey_UserID";
    public String ShareKey_UserPhone = "ShareKey_UserPhone";
    public String ShareKey_UserHead = "ShareKey_UserHead";
    public String ShareKey_NewMac = "ShareKey_NewMac";
    public String ShareKey_NickName = "ShareKey_NickName";
    public String ShareKey_RealName = "ShareKey_RealName";
    public String ShareKey_RealIDCard = "ShareKey_RealIDCard";
    public String ShareKey_FirstInstall = "ShareKey_FirstInstall"; //是否第一次安装应用
    public String ShareKey_UserRegion_No = "ShareKey_UserRegion_No";
    public String ShareKey_UserRegion_Name = "ShareKey_UserRegion_Name";



}
