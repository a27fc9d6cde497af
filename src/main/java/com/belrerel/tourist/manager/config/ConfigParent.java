/*
 * Static API base addresses and a flag, shared through subclassing; mApiLine is chosen once at
 * class load, from saved dev_api only in test environments.
 */
package com.belrerel.tourist.manager.config;

import com.zendanor.simplelib.core.PrefHelper;
import com.belrerel.tourist.manager.AppHelper;

public class ConfigParent {

    public static boolean mGlobalCollectFeature = true;
    public static String mGlobalApi = "";

    public static String mApiHotel = "http://hotel.dev.sample.example";
    public static String mApiLine = AppHelper.isTestEnv() ? PrefHelper.getString("dev_api") : "http://travel_api.demo.example";
}
