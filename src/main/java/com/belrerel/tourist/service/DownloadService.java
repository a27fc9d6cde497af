/*
 * Downloads an APK in the background and, once it is saved, opens the system installer for it.
 * Clients start the service with fileUrl, filePath and fileName extras. They may also bind to it,
 * get the instance through DownloadBinder and register a ProgressListener. The downloading flag is
 * set when a download starts and cleared in both the error and success callbacks, so another start
 * request is ignored while one runs.
 */
package com.belrerel.tourist.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zhy.http.okhttp.callback.FileCallBack;

import com.belrerel.tourist.manager.HttpManager;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.UiHelper;

import java.io.File;

import okhttp3.Call;

public class DownloadService extends Service {

    private boolean downloading;
    private ProgressListener listener;

    /**
     * Static accessor the download callback uses to read the current listener; it is null until a
     * bound client calls setListener.
     */
    public static ProgressListener getListener(DownloadService instance) {
        return instance.listener;
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    public class DownloadBinder extends Binder {

        public DownloadService getService() {
            return DownloadService.this;
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new DownloadBinder();
    }


    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        // A null intent carries no extras to read, so it is skipped and the flag stays false.
        if (!downloading) {
            if (null != intent) {
                downloading = true;
                downloadApk(intent);
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * 下载APK
     */
    private void downloadApk(final Intent intent) {

        String fileUrl = intent.getStringExtra("fileUrl");
        String filePath = intent.getStringExtra("filePath");
        String fileName = intent.getStringExtra("fileName");
        Logs.i("onStartCommand--->", fileUrl + "   " + filePath + "  " + fileName);


        HttpManager.getHttp(fileUrl, null, new FileCallBack(filePath, fileName) {

            @Override
            public void onError(Call call, Exception e, int id) {
                downloading = false;
                Logs.i("Exception------->", e.getMessage());
                UiHelper.showToast("安装包下载出错，请检查网络");
            }


            @Override
            public void onResponse(File file, int id) {

                downloading = false;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The new-task flag is needed because the installer is launched from a service
                // rather than from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Below API 24 a plain file URI is passed; from 24 on, the file is shared through
                // a FileProvider content URI, with a read grant so the installer can open it.
                if (Build.VERSION.SDK_INT < 24) {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

                } else {
                    intent.setDataAndType(FileProvider.getUriForFile(DownloadService.this,
                            "com.belrerel.tourist.xrs.fileProvider2", file), "application/vnd.android.package-archive");
                    // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivity(intent);

            }


            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                if (null != getListener(DownloadService.this)) {
                    // The progress value is treated as a fraction and scaled to a whole
                    // percentage; the int cast truncates, so 0.375 becomes 37.
                    int pro = (int) (progress * 100);
                    Logs.i("inProgress", String.valueOf(pro));
                    getListener(DownloadService.this).onProgress(pro);
                }

            }
        });

    }


    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

}
