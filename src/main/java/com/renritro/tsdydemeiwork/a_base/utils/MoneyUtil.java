/*
 * Converts an amount in hundredths into a two-decimal string by dividing by 100, taking either a
 * numeric string or an int.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class MoneyUtil {

    /**
     * 将分为单位的转换为元 （保留两位小数） 除100
     *
     * @param amount
     * @return
     */
    public String turnTwoDotNumber(String amount) {
        if (!StringUtils.isBlank(amount)) {
            if (StringUtils.equals("0", amount))
                return "0.00";
        } else {
            return "0.00";
        }

        // Non-integer text makes Integer.valueOf throw NumberFormatException; "1234" gives 12.34f,
        // printed as "12.34".
        int i = Integer.valueOf(amount);
        float f = (float) i / (float) 100;
        return String.format(Locale.getDefault(), "%.2f", f);
    }


    public String turnTwoDotNumber(int amount) {
        if (amount == 0) {
            // Zero gives "0" here, without decimals.
            return String.valueOf(amount);
        }
        float f = (float) amount / (float) 100;
        return String.format(Locale.getDefault(), "%.2f", f);
    }

}
