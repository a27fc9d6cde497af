/*
 * Shows a full-screen popup that announces a new app version from a VersionBean and downloads its
 * package. The update button asks for storage permission, and onPermissionResult then calls
 * startDownload, which launches UpdateDownloader and gets whole percentages back through
 * refreshProgress. The static downloading flag is shared by every dialog instance and both
 * downloaders: startDownload sets it, and the download callbacks clear it. For a forced update the
 * exit icon is hidden, and the exit path closes the whole app instead of only the dialog.
 */
package app.common;

import com.belrerel.tourist.manager.HttpManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.global.VersionBean;
import com.king.app.updater.UpdateConfig;
import com.zhy.http.okhttp.callback.FileCallBack;

import g.b0.a.a.a_2;
import core.AppContext;
import core.util.Logger2;
import core.util.RxTransformers;
import core.util.MessageUtils;
import app.PermissionConstants;
import app.util.AppPaths;
import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.ToastUtils;
import app.base.BasePopupWindow;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UpdateDialog extends BasePopupWindow {
    private Group progressGroup;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView versionText;
    private TextView updateContent;
    private TextView updateButton;
    private VersionBean versionBean;
    /**
     * The constructor wires this downloader's listener to updateProgress, but startDownload starts
     * UpdateDownloader instead.
     */
    public ApkDownloader apkDownloader = new ApkDownloader();
    private LinearLayout buttonLayout;

    /**
     * Static, so it outlives a single dialog; it is reset to false by the cancel, error and finish
     * callbacks of both downloaders.
     */
    public static boolean downloading;
    public Activity activity;


    public UpdateDialog(Activity activity, VersionBean versionBean) {
        super(activity);
        this.versionBean = versionBean;
        this.activity = activity;
        // The icon is hidden when forced_update equals 1; the next line separately uses
        // isForcedUpdate to make the popup unfocusable.
        contentView.findViewById(R.id.iv_exit).setVisibility(this.versionBean.getForced_update() == 1 ? View.GONE : View.VISIBLE);
        setFocusable(!versionBean.isForcedUpdate());
        versionText.setText(this.versionBean.getVersion());
        updateContent.setText(Html.fromHtml(this.versionBean.getExplain()));

        apkDownloader.setListener(this::updateProgress);
    }

    /**
     * For a forced update this shows a toast, then after a 1000 ms delay finishes the activity and
     * its affinity and exits the process; otherwise it only dismisses the popup.
     */
    private void onExitClick(View v) {
        if (versionBean.getForced_update() == 1) {
            ToastUtils.show(context, "当前版本过低，请更新！");
            RxTransformers.delay(1000L, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    activity.finish();
                    activity.finishAffinity();
                    System.exit(0);
                }
            });

        } else {
            dismiss();
        }
    }

    /**
     * Receives each Boolean result of the storage permission request; false shows a message asking
     * for the permission and stops.
     */
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            MessageUtils.show("请授予写入存储文件的权限");
            return;
        }
        // A second check through PermissionUtils, which returns silently if it reports no
        // permission.
        if (!PermissionUtils.hasPermission(context)) {
            return;
        }

        // Pressing the button again during an optional update just closes the dialog and leaves
        // the download running; a forced update falls through, and startDownload then reports that
        // a download is already in progress.
        if (downloading && versionBean.getForced_update() != 1) {
            dismiss();
            return;
        }


        startDownload();

    }

    private void requestStoragePermission(View view) {

        // Requests the storage permissions and passes each result to onPermissionResult.
        new g.l0.a.c((FragmentActivity) activity)
                .q(PermissionConstants.storagePermission)
                .subscribe(this::onPermissionResult);
    }

    private void updateProgress(int progress) {
        progressText.setText(progress + "%");
        progressBar.setProgress(progress);
    }

    /**
     * Passed to UpdateDownloader as its progress listener; it receives whole percentages from 0 to
     * 100.
     */
    private void refreshProgress(int progress) {
        progressText.setText(progress + "%");
        progressBar.setProgress(progress);

    }


    private void startDownload() {
        if (versionBean == null || activity == null) {
            return;
        }
        // Stops a second concurrent download while the static flag is still set from an earlier
        // start.
        if (downloading) {
            MessageUtils.show("正在下载中");
            return;
        }
        buttonLayout.setVisibility(View.GONE);
        progressGroup.setVisibility(View.VISIBLE);
        String url = versionBean.getUrl();
        // Takes the text after the last slash, so ".../files/app-2.apk" gives "app-2.apk"; with no
        // slash, lastIndexOf returns -1 and the whole URL is kept.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        Map<String, String> map = new HashMap<>(8);
        map.put("fileUrl", url);
        map.put("filePath", AppPaths.apkDir);
        map.put("fileName", fileName);

        UpdateDownloader.start(activity, url, this::refreshProgress);
        // Only optional updates get the background-download label on the button.
        if (versionBean.getForced_update() != 1) {
            updateButton.setText("后台静默下载更新");
        }
        downloading = true;
    }


    /**
     * Binds the version text and HTML explanation again, in the same way as the constructor.
     */
    @Override
    public void refreshContent() {
        super.refreshContent();
        versionText.setText(versionBean.getVersion());
        updateContent.setText(Html.fromHtml(versionBean.getExplain()));
    }

    @Override
    public void configureWindow() {
        // The popup fills the screen and ignores touches outside it.
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void bindViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.app_update_dialog, null);
        progressGroup = contentView.findViewById(R.id.progress_group);
        progressBar = contentView.findViewById(R.id.circle_progress);
        progressText = contentView.findViewById(R.id.progress_text);
        versionText = contentView.findViewById(R.id.tv_version);
        updateContent = contentView.findViewById(R.id.tv_update_content);
        updateButton = contentView.findViewById(R.id.tv_update);
        buttonLayout = contentView.findViewById(R.id.button_layout);

        contentView.findViewById(R.id.iv_exit).setOnClickListener(this::onExitClick);
        contentView.findViewById(R.id.tv_update).setOnClickListener(this::requestStoragePermission);
    }


    public static class UpdateDownloader {

        /**
         * Static reference to the running updater; the cancel, error and finish callbacks set it
         * back to null.
         */
        public static a_2 updater;

        /**
         * Builds an UpdateConfig from the URL, a file provider authority and AppPaths.apkDir,
         * creates the updater with the application context, then calls f() on it.
         */
        public static void start(Activity activity, String url, ApkDownloader.ProgressListener listener) {
            UpdateConfig config = new UpdateConfig();
            config.V(url);
            config.M(true);
            config.Q(true);
            config.H("com.belrerel.tourist.xrs.fileProvider2");
            config.P(AppPaths.apkDir);
            updater = new a_2(AppContext.getContext(), config).d(g.b0.a.a.e.b.c()).e(new g.b0.a.a.c.b() {
                @Override
                public void a(long downloadBytes, long totalBytes, boolean newDownload) {
                    // Reports progress only when the flag is set; 512 of 2048 bytes gives 512 /
                    // 2048 × 100 = 25.
                    if (newDownload) {
                        int progress = Math.round(downloadBytes * 1.0f / totalBytes * 100);
                        listener.onProgress(progress);
                    }
                }

                @Override
                public void b(boolean notNeedUpdate) {
                    // A true flag shows a message telling the user not to start the download
                    // again.
                    if (notNeedUpdate) {
                        MessageUtils.show("已经在下载中,请勿重复下载。");
                    }
                }

                @Override
                public void onCancel() {
                    // Cancel and error both reset progress to 0 and clear the shared flag and the
                    // updater, so a later button press can start afresh.
                    listener.onProgress(0);
                    downloading = false;
                    updater = null;
                }

                @Override
                public void onError(Exception e) {
                    listener.onProgress(0);
                    downloading = false;
                    updater = null;
                    MessageUtils.show("安装包下载出错，请检查网络");
                }

                @Override
                public void onFinish(File file) {
                    // Finish shows 100 and logs the absolute path of the saved file.
                    listener.onProgress(100);
                    MessageUtils.show("下载完成");
                    downloading = false;
                    updater = null;
                    Logger2.info("onFinish path", file.getAbsolutePath());
                }

                @Override
                public void onStart(String title) {
                    listener.onProgress(0);
                }
            });
            updater.f();
        }
    }

    public static class ApkDownloader {
        private ProgressListener listener;

        public void setListener(ProgressListener listener) {
            this.listener = listener;
        }

        /**
         * Reads the URL, target directory and file name from the keys fileUrl, filePath and
         * fileName, the same keys startDownload puts in its map, and downloads through HttpManager
         * into that directory.
         */
        public void download(Context context, Map<String, String> map) {
            final String SAVE_FILE_PATH, url, apkName;
            url = map.get("fileUrl");
            SAVE_FILE_PATH = map.get("filePath");
            apkName = map.get("fileName");
            LogUtils.debug("onStartCommand--->", (url + "   " + SAVE_FILE_PATH + "  " + apkName));

            HttpManager.getHttp(url, null, new FileCallBack(SAVE_FILE_PATH, apkName) {

                @Override
                public void onResponse(File response, int id) {
                    downloading = false;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Below API 24 it uses Uri.fromFile; from API 24 on it builds the file URI
                    // from the path string and adds the read grant.
                    if (Build.VERSION.SDK_INT < 24) {
                        intent.setDataAndType(Uri.fromFile(response), "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.parse("file://" + response.toString()),
                                "application/vnd.android.package-archive");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//7.0开始请求读取权限
                    }
                    context.startActivity(intent);
                }

                @Override
                public void inProgress(float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                    if (listener != null) {
                        // The cast truncates instead of rounding, so 0.456 gives 45.
                        listener.onProgress((int) (progress * 100));
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.debug("Exception------->", e.getMessage());
                    downloading = false;
                    MessageUtils.show("安装包下载出错，请检查网络");
                }
            });
        }

        /**
         * Takes a whole percentage; updateProgress and refreshProgress are both passed as
         * implementations.
         */
        public interface ProgressListener {
            void onProgress(int progress);
        }
    }
}
