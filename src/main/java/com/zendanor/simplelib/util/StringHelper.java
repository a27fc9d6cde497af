/*
 * Emptiness checks and display helpers for strings and text views.
 */
package com.zendanor.simplelib.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 字符串判空
 */
public class StringHelper {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** 输入框内容（去掉首尾空白）为空 */
    public static boolean isEmpty(TextView textView) {
        // A null view, or one holding only whitespace, counts as empty.
        return textView == null || isEmpty(textView.getText().toString().trim());
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** null 转为 "" */
    public static String null2Space(String text) {
        return text == null ? "" : text;
    }

    /** 计数显示：过万记作 "1.2万"，其余原样 */
    public static String formatCount(String count) {
        try {
            long n = Long.parseLong(count);
            if (n >= 10000) {
                // Truncates to one decimal: "123456" gives 12 and 3456 / 1000 = 3, so "12.3万";
                // text that is not a whole number is returned unchanged, and null as "".
                return n / 10000 + "." + n % 10000 / 1000 + "万";
            }
        } catch (NumberFormatException ignored) {
        }
        return null2Space(count);
    }
}
