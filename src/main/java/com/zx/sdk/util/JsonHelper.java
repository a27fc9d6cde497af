/*
 * Wraps one shared Gson instance: the Class overload parses plain types, the Type overload parses
 * generic ones such as Result<Config>, and toJson turns a Config into JSON text.
 */
package com.zx.sdk.util;

import com.google.gson.Gson;
import com.zx.sdk.model.Config;

import java.lang.reflect.Type;

public class JsonHelper {
    private static final Gson mGson = new Gson();


    public static <T> T from(String jsonText, Class<T> cl) {
        return mGson.fromJson(jsonText, cl);
    }
    public static <T> T from(String json, Type type) {
        return mGson.fromJson(json, type);
    }


    public static Object toJson(Config config) {
        return mGson.toJson(config);
    }
}
