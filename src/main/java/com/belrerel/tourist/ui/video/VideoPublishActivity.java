/*
 * Publishes a short video with a description and an optional link. Picking a media item
 * (onMediaSelected) calls updateVideoView, which shows a preview, opens an upload progress dialog
 * and starts compressing the first item. onCompressProgress sends each progress value to the
 * dialog. At 200 it calls onSaveVideo, which uploads the compressed file, and onUploadResult
 * stores the returned URL in mCompressorUrl. The title-bar publish action checks the description,
 * the media and that URL, then onPushVideo posts the title, the video URL and any valid link.
 * Deleting the media clears both the list and the stored URL, so a new pick has to go through
 * compression and upload again.
 */
package com.belrerel.tourist.ui.video;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.common.UploadFile;
import com.belrerel.tourist.databinding.VideoPublishActivityBinding;
import com.belrerel.tourist.view.dialog.AntLinkDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;

import com.zendanor.simplelib.core.AndroidHelper;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zendanor.simplelib.util.CallBacks;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.manager.UiAssistant;
import com.belrerel.tourist.manager.business.Dialogs;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.CopyHelper;
import com.belrerel.tourist.manager.RouterHelper;
import com.belrerel.tourist.manager.ImageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VideoPublishActivity extends BaseTitleBarActivity<VideoPublishActivityBinding> implements View.OnClickListener {

    /**
     * Set only by onUploadResult and cleared by the delete button. onPublishClick will not publish
     * while it is null.
     */
    private String mCompressorUrl = null; //非空视为压缩完成

    public List<LocalMedia> mMediaList = new ArrayList<>();
    public int mCompressProgress;
    /**
     * The progress sink returned by the upload dialog. It is set before compression starts, so
     * onCompressProgress always has a target.
     */
    public CallBacks.Int mCompressCallBack;

    /**
     * The checks run in order: empty description, then no media, then no uploaded URL. For
     * example, with a description and a picked video whose upload has not finished yet, the user
     * gets the long "upload failed" toast and nothing is sent.
     */
    private void onPublishClick(View v) {
        if (StringHelper.isEmpty(mDataBind.title.getText())) {
            showToast("请写下视频描述");
            return;
        }
        if (mMediaList.size() == 0) {
            showToast("请分享图片或视频");
            return;
        }
        if(mCompressorUrl != null) {
            showProgress("正在发布");
            onPushVideo(mCompressorUrl);
        }else {
            UiHelper.showLongToast("视频上传失败,请重新上传");
        }
    }

    /**
     * The raw list from the picker replaces mMediaList outright. updateVideoView then starts
     * compressing its first item.
     */
    private void onMediaSelected(List selectList) {
        mMediaList = selectList;
        updateVideoView();
    }

    /**
     * The server message is shown whatever the outcome, and the screen closes only on success.
     */
    private void onPublishResult(RespBean bean) throws Exception {
        hideProgress();
        showToast(bean.getMsg());
        if (bean.isCodeSuc()) {
            finish();
        }
    }

    /**
     * On failure mCompressorUrl stays null, so publishing is still blocked until a new pick
     * uploads successfully.
     */
    private void onUploadResult(RespBean<UploadFile> bean) throws Exception {
        hideProgress();
        if (bean.isCodeFail()) {
            showToast(bean.getMsg());
            return;
        }
        mCompressorUrl = bean.getData().getUrl();
    }

    private void updateVideoView() {
        // An empty list restores the add-image placeholder and hides the play and delete buttons.
        // This is the case when called from initEventAndData and after a delete.
        if (mMediaList.size() == 0) {
            UiHelper.setVisibleElseGone(mDataBind.play, false);
            UiHelper.setVisibleElseGone(mDataBind.delete, false);
            mDataBind.image.setScaleType(ImageView.ScaleType.CENTER);
            mDataBind.image.setImageResource(R.drawable.journal_add_image);
            mDataBind.image.setBackgroundColor(UiHelper.getColor(R.color.eee_color));
        } else {
            UiHelper.setVisibleElseGone(mDataBind.play, true);
            UiHelper.setVisibleElseGone(mDataBind.delete, true);
            mDataBind.image.setBackgroundColor(UiHelper.getColor(R.color.black));
            // Only the first item is used. When it has no real path, getPath is used
            // instead.
            String path = mMediaList.get(0).getRealPath();
            if(StringHelper.isEmpty(path)) {
                path = mMediaList.get(0).getPath();
            }
            Glide.with(mContext).load(path).into(mDataBind.image);

            // Every call with a non-empty list opens a new dialog and starts a new compression of
            // the chosen path.
            mCompressCallBack = Dialogs.showShortVideoUpload(thisActivity);
            BusinessHelper.compressVideo2(path, this::onCompressProgress);
        }
    }

    // 200 marks the end of compression, after which the video is uploaded
    private void onCompressProgress(int progress){
        // Every value, including the final 200, goes to the dialog before the upload is started.
        mCompressCallBack.onCallBack(progress);
        if(progress == 200) {
            onSaveVideo();
        }
    }

    private void onPushVideo(String videoUrl) {
        Map<String, String> map = new HashMap<>();
        // The title is trimmed before it is sent. onPublishClick only checked that the raw text
        // was non-empty.
        map.put("title", mDataBind.title.getText().toString().trim());
        map.put("video", videoUrl);
        // The link is optional. If one is entered and it fails isAntsLink, the progress is hidden
        // and publishing stops. Otherwise it is sent as foreign_link.
        if(StringHelper.isNotEmpty(mDataBind.link.getText())) {
            if(!RouterHelper.isAntsLink(mDataBind.link.getText().toString())) {
                hideProgress();
                showToast("请填写链接");
                return;
            }
            map.put("foreign_link", mDataBind.link.getText().toString());
        }
        // An error hides the progress through the shared consumer. A reply goes to
        // onPublishResult.
        addSubscribe(RetrofitHelper.getApis().pushVideo(map)
                .compose(RxHelper.toMain())
                .subscribe(this::onPublishResult, RxHelper.getHideProgressConsumer(this)));
    }

    @Override
    public void initEventAndData() {
        setTitleText("发布视频");
        mDataBind.setClick(this);
        updateVideoView();
        // Publishing is started from this title-bar menu item and not from a button in the layout.
        addTitleMenuItem(UiAssistant.getAtyMenuText(mContext, "发布"), this::onPublishClick);
        // The clipboard is cleared on open. Event 40312 later fills the link field only when
        // extractClipAnts returns something non-empty.
        AndroidHelper.setClipboardData("", null);
    }

    @Override
    public int getLayout() {
        return R.layout.video_publish_activity;
    }

    @Override
    public void onLoadData() {
    }

    @Override
    public void onEvent(CommonEvent event) {
        super.onEvent(event);
        switch (event.getCode()) {
            case 40312:
                // The clipboard text is read when event 40312 arrives. An empty result leaves the
                // link field unchanged.
                String link = CopyHelper.extractClipAnts();
                if(StringHelper.isEmpty(link)) {
                    return;
                }
                mDataBind.link.setText(link);
                break;

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: onBackPressed(); break;
            // Clearing mCompressorUrl together with the list stops an earlier upload from being
            // published without a video.
            case R.id.delete: mMediaList.clear(); mCompressorUrl = null; updateVideoView(); break;
            case R.id.question: ZzConfigs.toWebActivityByUrl(this, "project_ant_link"); break;
            case R.id.ant_link: AntLinkDialog.newInstance(this).show(getSupportFragmentManager());  break;
            // Toggles the link container, then sets the arrow to match: down while the container
            // is visible, up while it is hidden.
            case R.id.ant_link_show: UiHelper.setVisibleElseGone(mDataBind.antLinkContainer, mDataBind.antLinkContainer.getVisibility() != View.VISIBLE);
                mDataBind.linkSign.setImageResource(R.drawable.common_up_sign);
                if(mDataBind.antLinkContainer.getVisibility() == View.VISIBLE) {
                    mDataBind.linkSign.setImageResource(R.drawable.common_down_sign);
                }
                break;
            case R.id.link_preview: {
                // Preview uses the same isAntsLink check as publishing, so the link opened here
                // would also be accepted when publishing.
                if(StringHelper.isEmpty(mDataBind.link.getText())) {
                    showToast("请先填写链接地址");
                    return;
                }
                if(!RouterHelper.isAntsLink(mDataBind.link.getText().toString())) {
                    showToast("请填写链接");
                    return;
                }
                RouterHelper.router(thisActivity, mDataBind.link.getText().toString());
            }
            break;
            case R.id.image:
                // With no media picked, a tap opens the picker. After a pick, it plays the video
                // in an external viewer through a content URI with read permission.
                if(mMediaList.size() == 0) {
                    ImageHelper.addShortVideo(thisActivity, this::onMediaSelected);
                }else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(PictureFileUtils.parUri(thisActivity, new File(mMediaList.get(0).getRealPath())), "video/mp4");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                }
                break;
            case R.id.play:
                // The play button is visible only when media has been picked, as set by
                // updateVideoView, so item 0 is present here.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(PictureFileUtils.parUri(thisActivity, new File(mMediaList.get(0).getRealPath())), "video/mp4");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
                break;
        }
    }

    /**
     * This uploads the compression output at ImageHelper.mCompressOutputPath, not the picked
     * file, under the form field "file".
     */
    public void onSaveVideo() {
        // Reads the file from the shared compression output path, so compression must have reached
        // 200 before this runs.
        File file = new File(ImageHelper.mCompressOutputPath);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        // A successful upload reply goes to onUploadResult, which stores the URL that publishing
        // needs. An error only hides the progress.
        addSubscribe(RetrofitHelper.getApis().saveVideo(part)
                .compose(RxHelper.toMain())
                .subscribe(this::onUploadResult, RxHelper.getHideProgressConsumer(this)));
    }
}
