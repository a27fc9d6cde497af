// Stand-in for Umeng share's com.umeng.socialize.ShareAction: there is no WeChat to share to, so share() starts
// and then reports the share cancelled.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) { }
    public ShareAction withMedia(UMWeb web) { return this; }
    public ShareAction withText(String text) { return this; }
    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }
    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onCancel(platform);
    }
}
