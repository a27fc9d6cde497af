// Stand-in for the JUnion ad SDK (com.junion): only the members the project calls.
package com.junion;

import android.content.Context;

import com.junion.config.JUnionInitConfig;

public class JgAds {
    private static final JgAds INSTANCE = new JgAds();

    public static JgAds getInstance() {
        return INSTANCE;
    }

    public void init(Context context, JUnionInitConfig config) {
    }
}
