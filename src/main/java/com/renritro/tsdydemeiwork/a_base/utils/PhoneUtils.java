/*
 * Accepts a phone number only if it is exactly eleven digits beginning with 1; null or empty input
 * is rejected.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.text.TextUtils;

public class PhoneUtils {

    //    手机号的验证规则
    public static boolean isMobileNO(String mobileNums) {
        String telRegex = "^((1))\\d{10}$";//以1开头的11位手机号码
        if (TextUtils.isEmpty(mobileNums))
            return false;
        else
            return mobileNums.matches(telRegex);
    }

}
