/*
 * Map lookups that return the given default for a null map or a missing key.
 */
package com.zendanor.simplelib.util;

import java.util.Map;

/**
 * 从 Map 中按类型取值，取不到或类型不符时返回默认值
 */
public class MapUtils {

    @SuppressWarnings("unchecked")
    public static Map<String, Object> getMap(Map<String, Object> map, String key, Map<String, Object> def) {
        Object value = map == null ? null : map.get(key);
        // A null or non-map value also yields the default.
        return value instanceof Map ? (Map<String, Object>) value : def;
    }

    public static String getString(Map<String, Object> map, String key, String def) {
        Object value = map == null ? null : map.get(key);
        // Any non-null value is turned to text, so 12 gives "12" rather than the default.
        return value == null ? def : String.valueOf(value);
    }
}
