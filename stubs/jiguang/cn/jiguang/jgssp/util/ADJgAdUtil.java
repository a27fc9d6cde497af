// Stand-in for the Jiguang ad SDK (cn.jiguang.jgssp): only the members the project calls.
package cn.jiguang.jgssp.util;

import android.app.Activity;

import cn.jiguang.jgssp.ad.data.ADJgRewardVodAdInfo;

public class ADJgAdUtil {
    public static void showRewardVodAdConvenient(Activity activity, ADJgRewardVodAdInfo info) {
        if (info != null && !info.hasShown()) {
            info.show();
        }
    }
}
