/*
 * Converts between second-based timestamp strings, formatted date strings and millisecond values.
 * Formatting and parsing go through SimpleDateFormat in the device's default time zone, except
 * getTodayZero, which assumes a fixed UTC+8 offset. Parse failures are logged and return 0 instead
 * of throwing.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class DateTimeUtils {
    /**
     * 时间戳转字符串
     *
     * @param seconds    时间戳
     * @param format_str 时间格式
     * @return
     */
    public static String timeStamp2Date(String seconds, String format_str) {
        String explainName = "";
        // Null, empty and the literal text "null" all give an empty string.
        if (seconds == null || seconds.isEmpty() || "null".equals(seconds)) {
            return explainName;
        }
        if (!StringUtils.isBlank(seconds)) {
            // Up to 10 characters are taken as seconds, and appending "000" turns them into
            // milliseconds, e.g. "86400" becomes 86400000. The text must be digits, since
            // Long.valueOf throws otherwise.
            if (StringUtils.length(seconds) <= 10) {
                if (format_str == null || format_str.isEmpty()) {
                    format_str = "yyyy-MM-dd HH:mm:ss";
                }
                SimpleDateFormat sdf = new SimpleDateFormat(format_str);
                explainName = sdf.format(new Date(Long.valueOf(seconds + "000")));
            } else {
                // 超过10位时原样返回
                explainName = seconds;
            }
        }
        return explainName;
    }

    /**
     * 时间转时间戳
     *
     * @param date_str   字符串时间
     * @param format_str 时间格式
     * @return
     */
    public static Long date2TimeStamp(String date_str, String format_str) {
        long time = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format_str);
            // A parse error, or a null date or format, lands in the catch and returns 0.
            time = sdf.parse(date_str).getTime();
        } catch (Exception e) {
            LogUtil.printE(e);
        }
        return time;
    }

    public static long getTodayZero() {
        Date date = new Date();
        long currentTime = date.getTime(); // 1.获取当前时间的毫秒数
        // 2.毫秒时间戳加上东八区的8小时偏移后对一天总毫秒数（86400000）取余，即东八区当天走过的毫秒数，减去后得到今天零点的毫秒数
        long zero = currentTime - (currentTime + 8 * 60 * 60 * 1000L) % (24 * 60 * 60 * 1000);
        // For currentTime 86,400,000, (86,400,000 + 28,800,000) % 86,400,000 = 28,800,000 ms past
        // midnight at UTC+8, so zero is 57,600,000.
        return zero;
    }

    /**
     * 时间转时间戳
     *
     * @param interval_str 字符串时间
     * @param format_str   时间格式
     * @return
     */
    public static long getInterval(String interval_str, String format_str) {
        long time = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format_str);
            time = sdf.parse(interval_str).getTime();
        } catch (Exception e) {
            LogUtil.printE(e);
        }
        return time;
    }

    /**
     * 以固定时间为基准，计算 mm 分钟对应的毫秒间隔
     *
     * @param mm
     * @return
     */
    public static long getIntervalNew(int mm) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2018);
        c.set(Calendar.MONTH, 12);
        c.set(Calendar.DATE, 12);
        c.set(Calendar.HOUR_OF_DAY, 4);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        long old = c.getTimeInMillis();
        // Both instants share the base fields and the same leftover milliseconds, so the
        // difference is mm × 60,000. For example, mm = 90 rolls the clock to 5:30 and returns
        // 5,400,000.
        c.set(Calendar.MINUTE, mm);
        long now = c.getTimeInMillis();
        return now - old;
    }


    /*
       * 将时间戳转换为时间
       */
    public static String stampToDate(String s, String format_str) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format_str);
        // Unlike timeStamp2Date, there is no null or length check here, so s must be a seconds
        // value made of digits.
        long lt = new Long(s + "000");
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
}
