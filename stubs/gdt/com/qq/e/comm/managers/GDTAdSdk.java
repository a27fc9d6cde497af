// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the project calls.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public interface DownloadConfirmListener {
        void onButtonClick(int index);
    }

    public static class Manager {
        /** No app waits to be opened or installed, so no dialog shows. */
        public void showOpenOrInstallAppDialog(DownloadConfirmListener listener) {
        }
    }

    private static final Manager MANAGER = new Manager();

    public static void init(Context context, String appId) {
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }
}
