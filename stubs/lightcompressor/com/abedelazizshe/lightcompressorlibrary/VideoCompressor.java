// Stand-in for LightCompressor's com.abedelazizshe.lightcompressorlibrary.VideoCompressor: it does not re-encode;
// it copies the source to the destination on a background thread (progress from there, as the library does) and
// reports start, success or failure on the main thread.
package com.abedelazizshe.lightcompressorlibrary;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.abedelazizshe.lightcompressorlibrary.config.Configuration;

import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompressor {
    public static void start(Context context, Uri srcUri, String srcPath, String destPath, String streamableFile,
                             CompressionListener listener, Configuration configuration) {
        Handler main = new Handler(Looper.getMainLooper());
        // The work starts once onStart has run, as the library starts compressing after it reports the start.
        main.post(() -> {
            listener.onStart();
            new Thread(() -> {
                try (InputStream in = context.getContentResolver().openInputStream(srcUri);
                     OutputStream out = new java.io.FileOutputStream(destPath)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    listener.onProgress(100f);
                    main.post(listener::onSuccess);
                } catch (Exception e) {
                    main.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
                }
            }).start();
        });
    }
}
