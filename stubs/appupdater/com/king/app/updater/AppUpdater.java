// Stand-in for king AppUpdater's com.king.app.updater.AppUpdater: downloads the file at the config's url into its
// path on a background thread, reporting through the callback, then (setInstallApk) hands it to the installer
// through the config's FileProvider authority.
package com.king.app.updater;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

public class AppUpdater {
    private final Context context;
    private final UpdateConfig config;
    private OkHttpManager http = OkHttpManager.getInstance();
    private UpdateCallback callback;

    public AppUpdater(Context context, UpdateConfig config) {
        this.context = context;
        this.config = config;
    }

    public AppUpdater setHttpManager(OkHttpManager http) { this.http = http; return this; }

    public AppUpdater setUpdateCallback(UpdateCallback callback) { this.callback = callback; return this; }

    /**
     * Call setUpdateCallback first, because every report goes to callback without a null check.
     * The download runs on a plain thread rather than the library's download service, and
     * onDownloading and onCancel are never called.
     */
    public void start() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart(config.url));
        new Thread(() -> {
            try (Response resp = http.getClient().newCall(new Request.Builder().url(config.url).build()).execute()) {
                if (!resp.isSuccessful()) throw new java.io.IOException("HTTP " + resp.code());
                File dir = new File(config.path);
                dir.mkdirs();
                File file = new File(dir, fileName(config.url));
                long total = resp.body().contentLength(), done = 0;
                try (InputStream in = resp.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        long d = done;
                        // isChanged is always true, with one report per read.
                        main.post(() -> callback.onProgress(d, total, true));
                    }
                }
                main.post(() -> {
                    callback.onFinish(file);
                    if (config.installApk) install(file);
                });
            } catch (Exception e) {
                main.post(() -> callback.onError(e));
            }
        }).start();
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, config.authority, file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static String fileName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        return name.isEmpty() ? "update.apk" : name;
    }
}
