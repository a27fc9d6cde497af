/*
 * Appends URL-encoded query parameters and reads raw ones from a URL string; appendParameter
 * inserts before any # fragment, while appendParameterCompat appends at the very end.
 */
package com.zendanor.simplelib.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 链接参数的读取与追加
 */
public class UrlUtil {

    /** 在 # 之前追加 key=value（value 编码） */
    public static String appendParameter(String url, String key, String value) {
        // E.g. "h/p?a=1#top" with b = "c d" gives "h/p?a=1&b=c+d#top".
        int hash = url.indexOf('#');
        String head = hash < 0 ? url : url.substring(0, hash);
        String fragment = hash < 0 ? "" : url.substring(hash);
        return appendParameterCompat(head, key, value) + fragment;
    }

    public static String appendParameter(String url, Map<String, String> params) {
        if (params == null) return url;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with a null value are skipped.
            if (entry.getValue() == null) continue;
            url = appendParameter(url, entry.getKey(), entry.getValue());
        }
        return url;
    }

    /** 追加在整个链接末尾，用于 # 后带路由与参数的网页 */
    public static String appendParameterCompat(String url, String key, String value) {
        // Decides by any ? in the whole string, so "h/#/r?x=1" gets "&y=2" after it.
        return url + (url.contains("?") ? "&" : "?") + key + "=" + encode(value);
    }

    public static String buildUrl(String url, Map<String, String> params) {
        return appendParameter(url, params);
    }

    /** 链接中 key 的值（不解码），没有时为 "" */
    public static String getValueFromUrl(String url, String key) {
        if (url == null) return "";
        int start = url.indexOf('?');
        while (start >= 0) {
            int end = start + 1;
            while (end < url.length() && "&#?".indexOf(url.charAt(end)) < 0) end++;
            String pair = url.substring(start + 1, end);
            // For "a?x=1&y=2#z" and key y, segment "x=1" fails and "y=2" returns "2"; key x does
            // not match "xx=1".
            if (pair.startsWith(key + "=")) return pair.substring(key.length() + 1);
            start = end < url.length() ? end : -1;
        }
        return "";
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
