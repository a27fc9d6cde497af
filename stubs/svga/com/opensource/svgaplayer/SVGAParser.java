// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer, as this build names its members): only the members the project calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/**
 * The shared parser (i.d()); E(context) sets it up. z(url, completion, playCallback) fetches the
 * animation file and hands an (empty) entity to completion.a, or calls completion.onError.
 */
public class SVGAParser {
    public interface c {
        void a(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface d_2 {
        void a(List<File> files);
    }

    public static class Shared {
        private final SVGAParser parser = new SVGAParser();

        public SVGAParser d() {
            return parser;
        }
    }

    public static final Shared i = new Shared();

    private final Handler main = new Handler(Looper.getMainLooper());

    public void E(Context context) {
    }

    public void z(URL url, c completion, d_2 playCallback) {
        new Thread(() -> {
            boolean ok;
            try (InputStream in = url.openStream()) {
                ok = in.read() >= 0;
            } catch (Exception e) {
                ok = false;
            }
            boolean loaded = ok;
            main.post(() -> {
                if (loaded) {
                    completion.a(new SVGAVideoEntity());
                    if (playCallback != null) playCallback.a(Collections.emptyList());
                } else {
                    completion.onError();
                }
            });
        }).start();
    }
}
