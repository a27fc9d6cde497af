/*
 * Full-screen popup that shows a version number with its HTML explanation and runs the APK update
 * download. The exit button dismisses it, or for a forced update exits the app. The update button
 * checks storage and install permissions, then startDownload hands the URL to DownloadHelper.
 * DownloadHelper's AppUpdater callbacks drive the circular progress bar and clear the static
 * isDownloading flag. That flag is shared across popups and read by AppUpdateManager, so a second
 * download is refused while one runs.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.belrerel.tourist.Constants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.global.VersionBean;
import com.belrerel.tourist.utils.AppUtils;
import com.belrerel.tourist.utils.L;
import com.belrerel.tourist.utils.PermissionsChecker;
import com.belrerel.tourist.view.BasePopupWindow;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AppUpdatePopupWindow extends BasePopupWindow {
    private TextView mVersion;
    private TextView mUpdateContent;
    private CircleProgressBar mProgressBar;
    private TextView mUpdateText;
    private VersionBean mVersionBean;
    Activity mActivity;

    DownloadManager mDownloadManager = new DownloadManager();

    /**
     * Touches outside the popup do not dismiss it, and it covers the whole screen.
     */
    @Override
    public void initSetting() {
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Refreshes the version texts from mVersionBean each time the popup is shown.
     */
    @Override
    protected void initAfterShow() {
        super.initAfterShow();
        mVersion.setText(mVersionBean.getVersion());
        mUpdateContent.setText(Html.fromHtml(mVersionBean.getExplain()));
    }

    @Override
    public void initView() {
        // Inflated without a parent; the views found here are kept in fields for the constructor
        // and the show callback.
        mView = LayoutInflater.from(mContext).inflate(R.layout.app_update_dialog, null);
        mProgressBar = ((CircleProgressBar) mView.findViewById(R.id.circle_progress));
        mVersion = ((TextView) mView.findViewById(R.id.tv_version));
        mUpdateContent = ((TextView) mView.findViewById(R.id.tv_update_content));
        mUpdateText = ((TextView) mView.findViewById(R.id.tv_update));

        mView.findViewById(R.id.iv_exit).setOnClickListener(v -> {
            // A forced update (flag 1) cannot be dismissed. A toast is shown, and 1000 ms later
            // the activity and its affinity tasks finish and the process exits.
            if (mVersionBean.getForced_update() == 1) {
                UiHelper.showToast("当前版本过低，请更新！");
                RxHelper.timerConsumer(1000, aLong -> {
                    mActivity.finish();
                    mActivity.finishAffinity();
                    System.exit(0);
                });

            } else {
                dismiss();
            }
        });
        // mActivity must be a FragmentActivity, because RxPermissions is built from the cast.
        mView.findViewById(R.id.tv_update)
                .setOnClickListener(v -> new RxPermissions(((FragmentActivity) mActivity))
                        .request(Constants.READ_WRITE)
                        .subscribe(aBoolean -> {
                            if (!aBoolean) {
                                UiHelper.showToast("请授予写入存储文件的权限");
                                return;
                            }
                            // If the install-permission check fails, the flow stops here without
                            // starting a download.
                            if(!PermissionsChecker.checkInstallPermission(mContext)){
                                return;
                            }

                            // While a download runs, a non-forced update just closes the popup and
                            // leaves the download going. A forced one falls through to
                            // startDownload, which only shows the in-progress toast.
                            if (isDownloading) {
                                //正在下载中，后台下载
                                if (mVersionBean.getForced_update() != 1) {
                                    dismiss();
                                    return;
                                }
                            }
                            startDownload();
                        }));

    }

    /**
     * Relies on initView having filled the view fields during super(context), since mVersion and
     * mUpdateContent are used right away.
     */
    public AppUpdatePopupWindow(Activity context, VersionBean updateBean) {
        super(context);
        mVersionBean = updateBean;
        mActivity = context;
        mVersion.setText(mVersionBean.getVersion());
        mUpdateContent.setText(Html.fromHtml(this.mVersionBean.getExplain()));
        mDownloadManager.setListener(p -> mProgressBar.setProgress(p));
    }

    /**
     * Downloads a file through a FileCallBack, reports progress as an integer percent, and
     * launches the package installer on success. The params map must hold the keys fileUrl,
     * filePath and fileName.
     */
    static class DownloadManager {
        private OnProgressListener listener;

        public void setListener(OnProgressListener l) {
            listener = l;
        }

        public void download(final Context activity, Map<String, String> params) {
            String url = params.get("fileUrl");
            String filePath = params.get("filePath");
            String fileName = params.get("fileName");
            L.e("onStartCommand--->", params.get("fileUrl") + "   " + filePath + "  " + fileName);
            FileCallBack fileCallBack = new FileCallBack(filePath, fileName) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    L.e("Exception------->", e.getMessage());
                    isDownloading = false;
                    UiHelper.showToast("安装包下载出错，请检查网络");
                }

                @Override
                public void inProgress(float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                    if (listener != null) {
                        // Progress arrives as a fraction, so 0.42 becomes 42.
                        listener.updateProgress((int) (progress * 100));
                    }

                }

                @Override
                public void onResponse(File file, int id) {
                    isDownloading = false;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK lets the install activity start from a context that may not be an
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT < 24) {
                        intent.setDataAndType(Uri.fromFile(file),
                                "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.parse("file://" + file.toString()),
                                "application/vnd.android.package-archive");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }

                    activity.startActivity(intent);
                }
            };
            HttpManager.getHttp(url, null, fileCallBack);
        }

        public interface OnProgressListener {
            void updateProgress(int progress);
        }

    }

    /**
     * Configures and starts an AppUpdater for url with install-on-finish and re-download enabled.
     * It saves under AppUtils.APK_UPDATE_PATH using the given FileProvider authority and reports
     * progress to the listener.
     */
    static class DownloadHelper {

        /**
         * Holds the most recently started updater; each startDown call replaces it.
         */
        static AppUpdater mAppUpdater;

        public static void startDown(Activity activity, String url, DownloadManager.OnProgressListener progressBar) {
            UpdateConfig config = new UpdateConfig();
            config.setUrl(url);
            config.setInstallApk(true);
            config.setReDownload(true);
            config.setAuthority("com.belrerel.tourist.xrs.fileProvider2");
            config.setPath(AppUtils.APK_UPDATE_PATH);
            mAppUpdater = new AppUpdater(LibCore.getContext(), config).setHttpManager(OkHttpManager.getInstance())
                    .setUpdateCallback(new UpdateCallback() {
                        @Override
                        public void onDownloading(boolean isDownloading) {
                            // Fires with true when the updater finds a download already running;
                            // the toast asks the user not to start another.
                            if (isDownloading) {
                                UiHelper.showToast("已经在下载中,请勿重复下载。");
                            }
                        }

                        /**
                         * 开始下载
                         *
                         * @param url
                         */
                        @Override
                        public void onStart(String url) {
                            progressBar.updateProgress(0);
                        }

                        /**
                         * @param current    当前进度长度
                         * @param total      总长度
                         * @param isChanged  是否改变
                         */
                        @Override
                        public void onProgress(long current, long total, boolean isChanged) {
                            if (isChanged) {
                                // Percent of bytes received; for example, 512 of 2048 gives 25.
                                // With total 0 the float division gives Infinity or NaN, which
                                // Math.round turns into Integer.MAX_VALUE or 0.
                                int progress = Math.round(current * 1.0f / total * 100);
                                progressBar.updateProgress(progress);
                            }

                        }

                        /**
                         * 下载完成
                         *
                         * @param file
                         */
                        @Override
                        public void onFinish(File file) {
                            // Finish, error and cancel all clear the shared flag so a new download
                            // can start; error and cancel also reset the bar to 0.
                            UiHelper.showToast("下载完成");
                            isDownloading = false;
                            Logs.logEvent("onFinish path", file.getAbsolutePath());
                        }

                        /**
                         * 下载出错
                         *
                         * @param e
                         */
                        @Override
                        public void onError(Exception e) {
                            isDownloading = false;
                            progressBar.updateProgress(0);

                        }

                        /**
                         * 用户取消下载
                         */
                        @Override
                        public void onCancel() {
                            isDownloading = false;
                            progressBar.updateProgress(0);
                        }
                    })

            ;
            mAppUpdater.start();
        }
    }

    /**
     * Shared by every popup instance and by AppUpdateManager. startDownload sets it, and the
     * DownloadHelper callbacks and DownloadManager's FileCallBack clear it.
     */
    public static boolean isDownloading = false;

    /**
     * Does nothing without a bean or an activity, or while another download is running.
     */
    private void startDownload() {
        if (mVersionBean == null || mActivity == null) {
            return;
        }
        if (isDownloading) {
            UiHelper.showToast("正在下载中");
            return;
        }
        String downUrl = mVersionBean.getUrl();
        // The file name is the text after the last '/', so ".../app-1.2.apk" gives "app-1.2.apk".
        // With no '/', lastIndexOf returns -1 and the whole URL is used.
        String name = downUrl.substring(downUrl.lastIndexOf("/") + 1);

        Map<String, String> params = new HashMap<>(8);
        params.put("fileUrl", downUrl);
        params.put("filePath", AppUtils.APK_UPDATE_PATH);
        params.put("fileName", name);

        DownloadHelper.startDown(mActivity, downUrl, p -> {
            mProgressBar.setProgress(p);
        });

        // Non-forced updates relabel the button for background download, because tapping it again
        // now only closes the popup.
        if (mVersionBean.getForced_update() != 1) {
            mUpdateText.setText("后台静默下载更新");
        }
        // Set after startDown returns, so later taps and AppUpdateManager see the download as
        // running.
        isDownloading = true;
    }
}
