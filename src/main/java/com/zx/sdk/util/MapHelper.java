/*
 * Key lookup that answers false when the map or key is null.
 */
package com.zx.sdk.util;

import java.util.Map;

public class MapHelper {
    public static boolean contains(Map<String, ?> map, String key) {
        return map != null && key != null && map.containsKey(key);
    }
}
