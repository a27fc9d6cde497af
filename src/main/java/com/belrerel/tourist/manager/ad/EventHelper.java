/*
 * Forwards statistic events, by name, to Logs.logEvent.
 */
package com.belrerel.tourist.manager.ad;

import com.zendanor.simplelib.core.Logs;

/**
 * 统计事件
 */
public class EventHelper {

    public static void reportEvent(String event) {
        Logs.logEvent(event);
    }
}
