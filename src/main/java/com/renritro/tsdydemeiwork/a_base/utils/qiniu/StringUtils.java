/*
 * Null-safe emptiness checks: isEmpty counts " " as non-empty, while isBlank trims it and counts
 * it as blank.
 */
package com.renritro.tsdydemeiwork.a_base.utils.qiniu;

/**
 * 字符串判空
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
