/*
 * Decides whether to show the update popup for a version response. It returns early for a
 * finishing or destroyed activity, for a null bean, or when there is no update, toasting the
 * explanation only when the user asked. It refuses while AppUpdatePopupWindow's shared download
 * flag is set, and otherwise builds the popup and shows it centred.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.view.Gravity;

import com.zendanor.simplelib.core.UiHelper;
import com.belrerel.tourist.bean.global.VersionBean;

public class AppUpdateManager
{

    /**
     * 自定义下载新版APK
     */
    public static void checkVersion2(Activity context, boolean fromUser, VersionBean updateBean) {
        // 如果不可见，不要显示窗口
        if (context.isDestroyed() || context.isFinishing()) {
            return;
        }

        if (updateBean == null) {
            return;
        }

        //检测是否更新了 update   0 没更新  1  有更新
        if (updateBean.getUpdate() != 1) {
            if (fromUser) {
                UiHelper.showToast(updateBean.getExplain());
            }
            return;
        }

        // The flag is static and shared with every popup, so a download started from an earlier
        // popup blocks a new one.
        if (AppUpdatePopupWindow.isDownloading) {
            UiHelper.showToast("正在下载中");
            return;
        }

        final AppUpdatePopupWindow mAppUpdatePop = new AppUpdatePopupWindow(context, updateBean);
        mAppUpdatePop.setAnimationStyle(-1);
        // Showing is posted to the decor view, so it runs on a later main-thread pass once the
        // window can host the popup.
        context.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                mAppUpdatePop.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            }
        });

    }

}
