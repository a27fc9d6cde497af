/*
 * Converts between JSON and objects with one shared Gson instance. toObject logs and returns null
 * on a parse error, while toMap lets the error reach the caller.
 */
package com.zendanor.simplelib.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * JSON 与对象互转（Gson）
 */
public class JsonHelper {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** 空串或格式错误时为 null */
    public static <T> T toObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            Logs.logException(e);
            return null;
        }
    }

    public static <V> Map<String, V> toMap(String json, Class<V> valueClass) {
        // The parameterized type keeps the value class at runtime, so for example valueClass
        // Integer parses {"a":1} into a Map<String, Integer>. Bad JSON throws from here.
        return GSON.fromJson(json, TypeToken.getParameterized(Map.class, String.class, valueClass).getType());
    }
}
