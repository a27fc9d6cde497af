// Stand-in for AndroidVideoCache's HttpProxyCacheServer (imported by the app as com.danikula.vcache): caches
// nothing; getProxyUrl gives the original url back.
package com.danikula.vcache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
