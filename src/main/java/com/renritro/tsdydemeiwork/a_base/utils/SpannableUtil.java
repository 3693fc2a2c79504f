/*
 * Builds a SpannableString of first followed by second, styling only the second part: white, and
 * clickable through the given ClickableSpan when isHaveClickEvent is true.
 */
package com.renritro.tsdydemeiwork.a_base.utils;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import com.renritro.tsdydemeiwork.R;
import com.renritro.tsdydemeiwork.a_base.app.App;

import org.apache.commons.lang3.StringUtils;

/**
 * 转换带点击事件的 spannable
 */
public class SpannableUtil {
    /**
     * 转换富文本为点击事件
     *
     * @param first
     * @param second
     * @param isHaveClickEvent
     * @param click
     * @return
     */
    public static SpannableString ruleName(String first,
                         String second,
                         boolean isHaveClickEvent,
                         ClickableSpan click) {
        // Null comes back if either part is blank, so callers must handle it.
        if (StringUtils.isBlank(first) || StringUtils.isBlank(second))
            return null;
        SpannableString property = new SpannableString(first + second);
        if (isHaveClickEvent) {
            // Spans run from first.length() to the end: first "Agree " and second "terms" span 6
            // to 11.
            property.setSpan(click,
                    first.length(),
                    property.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ForegroundColorSpan textColor = new ForegroundColorSpan(ContextCompat.getColor(App.getAppContext(), R.color.colorWhite));
        // INCLUSIVE_EXCLUSIVE extends a span over text inserted at its start.
        property.setSpan(textColor,
                first.length(),
                property.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return property;

    }
}
