/*
 * Defines string constants that name ad actions (fetch, loaded, click, expose, reward), plus a
 * record entry point that takes a source name, action, type, pid and error message.
 */
package com.zx.sdk.util;

public class EventHelper {
    public static final String FETCH = "fetch";
    public static final String LOADED = "loaded";
    public static final String CLICK = "click";
    public static final String EXPOSE = "expose";
    public static final String REWARD = "reward";

    public static void record(String adsSourceName, String action, String type, String pid, String errMsg) {
    }
}
