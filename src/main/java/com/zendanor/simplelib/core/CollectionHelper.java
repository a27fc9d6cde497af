/*
 * Null-or-empty checks for collections and maps, plus a check for empty values in a string map.
 */
package com.zendanor.simplelib.core;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;

/**
 * 集合判空
 */
public class CollectionHelper {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /** map 中有空值时为 true */
    public static boolean mapContainEmpty(Map<String, String> map) {
        // Expects a non-null map. An empty map gives false, and any null or "" value gives true.
        for (String value : map.values()) {
            if (TextUtils.isEmpty(value)) return true;
        }
        return false;
    }
}
