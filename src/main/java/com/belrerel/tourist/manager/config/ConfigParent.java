package com.belrerel.tourist.manager.config;

import com.belrerel.tourist.manager.AppHelper;

public class ConfigParent {

    public static boolean mGlobalCollectFeature = true;
    public static String mGlobalApi = "";

    public static String mApiHotel = "http://hotel.dev.sample.example";
    public static String mApiLine = AppHelper.isTestEnv() ? "http://api.line.dev.sample.example" : "http://travel_api.demo.example";
}
