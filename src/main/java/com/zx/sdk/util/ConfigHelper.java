/*
 * Keeps the per-pid ad position table that getPosition, getTargets and getGrounds read. loadConfig
 * first fills the shared positionMap synchronously from the JSON cached in LocalStore. It then
 * posts the app id to the config server asynchronously, and a reply with code 2000 replaces the
 * map and overwrites the cache. Until a map exists, getPosition starts loadConfig and returns
 * null, so the first lookup misses even when a cache is present.
 */
package com.zx.sdk.util;

import com.google.gson.reflect.TypeToken;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.Config;
import com.zx.sdk.model.Position;
import com.zx.sdk.model.Result;

import ad.league.util.LocalStore;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ConfigHelper {
    private static final String API_URL = "https://api.adplatform.example/api/client/config";
    public static final String KEY_CONFIG = "KEY_CONFIG";
    /** Setting in the SDK's store that points the config request at another server. */
    public static final String KEY_CONFIG_URL = "KEY_CONFIG_URL";

    /**
     * Written by the calling thread and by the HTTP callback thread; it stays null until either
     * the cache or the server supplies a config.
     */
    private static Map<String, Position> positionMap;

    public static void loadConfig() {
        // A cache parse error is caught and logged here, so the network request below still runs.
        RunnableHelper.tryRun(() -> {
            String cache = (String) LocalStore.get(KEY_CONFIG, "");
            Config config = JsonHelper.from(cache, Config.class);
            if (config != null) {
                positionMap = config.getPositions();
            }
        });

        // A URL saved under KEY_CONFIG_URL overrides the default endpoint.
        String apiUrl = (String) LocalStore.get(KEY_CONFIG_URL, API_URL);
        LogHelper.d("开始加载配置 appId = " + ZxSDK.getAppId() + " API_URL = " + apiUrl);
        HashMap<String, String> postForms = new HashMap<>();
        postForms.put("appid", ZxSDK.getAppId());
        postForms.put("version_code", "100");
        HttpHelper.postJSON(apiUrl, "{\"appid\":\"" + ZxSDK.getAppId() + "\"}", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogHelper.e(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String jsonText = response.body().string();
                    Result<Config> configResult = getConfigFromJson(jsonText);
                    // Any code other than 2000 leaves the current map and cache as they were.
                    if (configResult.getCode() != 2000) {
                        LogHelper.e(configResult.getMsg());
                        return;
                    }
                    positionMap = configResult.getData().getPositions();
                    LocalStore.put(KEY_CONFIG, JsonHelper.toJson(configResult.getData()));
                } catch (Throwable e) {
                    LogHelper.e(e);
                }
            }
        });
    }

    private static Result<Config> getConfigFromJson(String jsonText) {
        // The anonymous TypeToken subclass keeps the generic Result<Config> type, so Gson fills
        // data as a Config.
        Type type = new TypeToken<Result<Config>>() {
        }.getType();
        return JsonHelper.from(jsonText, type);
    }

    public static ArrayList<AdInfo> getTargets(String pid) {
        Position position = getPosition(pid);
        if (position == null) {
            return null;
        }
        return position.getTargets();
    }

    public static ArrayList<AdInfo> getGrounds(String pid) {
        Position position = getPosition(pid);
        if (position == null) {
            return null;
        }
        return position.getGrounds();
    }

    public static Position getPosition(String pid) {
        // A lookup made before any config exists starts a load but still returns null for this
        // call.
        if (positionMap == null) {
            loadConfig();
            return null;
        }
        if (!MapHelper.contains(positionMap, pid)) {
            LogHelper.d("配置中没有 pid = " + pid + " 的Position配置");
            return null;
        }
        return positionMap.get(pid);
    }
}
