// Stand-in for king AppUpdater's com.king.app.updater.http.OkHttpManager: the OkHttp client downloads go through.
package com.king.app.updater.http;

import okhttp3.OkHttpClient;

public class OkHttpManager {
    private static final OkHttpManager INSTANCE = new OkHttpManager();
    final OkHttpClient client = new OkHttpClient();

    public static OkHttpManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
