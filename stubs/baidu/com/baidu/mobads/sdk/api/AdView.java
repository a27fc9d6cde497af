// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): only the members the project calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.widget.FrameLayout;

import org.json.JSONObject;

import adnet.StubAdNet;

/** The banner loads once its listener is set. */
public class AdView extends FrameLayout {
    private final String adPlaceId;

    public AdView(Activity activity, String adPlaceId) {
        super(activity);
        this.adPlaceId = adPlaceId;
    }

    public void setListener(AdViewListener listener) {
        StubAdNet.load(adPlaceId, () -> {
            listener.onAdReady(this);
            listener.onAdShow(new JSONObject());
        }, () -> listener.onAdFailed("no ad"));
    }

    public void destroy() {
    }
}
