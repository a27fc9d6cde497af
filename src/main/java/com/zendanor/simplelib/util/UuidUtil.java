/*
 * Hands out a device id: the first call loads it from preferences into a static cache, and if none
 * is stored it generates a random UUID with its dashes removed (32 hex characters), then caches
 * and saves it. Both methods lock on the class.
 */
package com.zendanor.simplelib.util;

import android.content.Context;
import android.text.TextUtils;

import com.zendanor.simplelib.core.PrefHelper;

import java.util.UUID;

/**
 * 设备唯一号：首次生成后保存，之后一直相同
 */
public class UuidUtil {

    private static final String KEY = "device_unique_id";

    private static String sUuid;

    public static synchronized String getUniqueID(Context context) {
        if (TextUtils.isEmpty(sUuid)) {
            sUuid = PrefHelper.getString(KEY);
        }
        if (TextUtils.isEmpty(sUuid)) {
            setAndWriteUuid(UUID.randomUUID().toString().replace("-", ""));
        }
        return sUuid;
    }

    /** 用给定的号作为设备号并保存（空值不用） */
    public static synchronized void setAndWriteUuid(String uuid) {
        // An empty id is ignored, so the cached and stored id is never cleared here.
        if (TextUtils.isEmpty(uuid)) return;
        sUuid = uuid;
        PrefHelper.putString(KEY, uuid);
    }
}
