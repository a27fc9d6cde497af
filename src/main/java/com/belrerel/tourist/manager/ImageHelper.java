/*
 * Media helpers for this app: rounded Glide image loading, multipart uploads through Retrofit,
 * PictureSelector pickers with uCrop cropping and Luban compression, and saving a view as a
 * gallery image. Each upload wraps the file as a "file" part and observes on the main thread. A
 * failed response code shows a toast and stops there, a success goes to the optional consumer, and
 * stream errors go to consumerErr. The picker methods ignore cancel and empty results and drop
 * null entries before passing the rest on. addShortVideo creates mCompressVideoDir on demand.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.AndroidHelper;
import com.zendanor.simplelib.core.CollectionHelper;
import com.zendanor.simplelib.core.GlideApp;
import com.zendanor.simplelib.core.ImageLoader;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.common.UploadFile;
import com.belrerel.tourist.bean.common.UploadImageBean;
import com.belrerel.tourist.manager.holder.GlideRoundTransform;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.utils.BitmapUtils;
import app.common.engine.ImageEngineHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import com.yalantis.ucrop.UCrop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageHelper extends ImageLoader {
    /**
     * Built when the class loads, so LibCore must already hold a context before ImageHelper is
     * first touched. The folder is named after the package on external storage.
     */
    public static final String mCompressVideoDir = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + File.separator + LibCore.getContext().getPackageName();
    /**
     * Fixed output file inside mCompressVideoDir.
     */
    public static final String mCompressOutputPath = mCompressVideoDir + "/output.mp4";

    public static void loadImageRound(ImageView imageView, String url, int radius, int errorResId) {
        // Skips loading when the view's context is already destroyed.
        if (AndroidHelper.isContextDestroyed(imageView.getContext())) {
            return;
        }
        // errorResId is used as the placeholder shown while loading.
        GlideApp.with(imageView.getContext())
                .load(url)
                .transform(new GlideRoundTransform(radius))
                .placeholder(errorResId)
                .into(imageView);
    }

    public static void loadImageRound(ImageView imageView, String url) {
        // Defaults to a radius of 10 and the app placeholder.
        loadImageRound(imageView, url, 10, R.drawable.place_holder);
    }

    public static void loadImageRound(ImageView imageView, String url, int radius) {
        loadImageRound(imageView, url, radius, R.drawable.place_holder);
    }

    /**
     * Uploads the file at bean.getLocalUri as the avatar. consumer receives the whole response
     * only when its code succeeds.
     */
    public static void uploadAvatar(CompositeDisposable disposable, UploadImageBean bean, final Consumer<RespBean<String>> consumer, Consumer<? super Throwable> consumerErr) {
        File file = new File(bean.getLocalUri());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        disposable.add(
                RetrofitHelper.getApis().updateAvatar(body)
                        .compose(RxHelper.toMain())
                        .subscribe(targetCode -> {
                            // On a failed code only the toast appears, and neither consumer nor
                            // consumerErr is called.
                            if (targetCode.isCodeFail()) {
                                UiHelper.showToast(targetCode.getMsg());
                                return;
                            }
                            if (consumer != null) {
                                consumer.accept(targetCode);
                            }

                        }, consumerErr)
        );
    }



    /**
     * Same upload pattern as uploadAvatar, but for any file at path, through the uploadFile
     * endpoint.
     */
    public static void uploadFile(CompositeDisposable disposable, String path, final Consumer<RespBean<UploadFile>> consumer,
                                  Consumer<? super Throwable> consumerErr) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        disposable.add(
                RetrofitHelper.getApis().uploadFile(body)
                        .compose(RxHelper.toMain())
                        .subscribe(targetCode -> {
                            if (targetCode.isCodeFail()) {
                                UiHelper.showToast(targetCode.getMsg());
                                return;
                            }
                            if (consumer != null) {
                                consumer.accept(targetCode);
                            }
                        }, consumerErr)
        );
    }

    /**
     * Image upload by path without a user id. It calls the single-argument uploadImage endpoint.
     */
    public static void uploadImage(CompositeDisposable disposable, String path, final Consumer<RespBean<String>> consumer,
                                   Consumer<? super Throwable> consumerErr) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        disposable.add(
                RetrofitHelper.getApis().uploadImage(body)
                        .compose(RxHelper.toMain())
                        .subscribe(targetCode -> {
                            if (targetCode.isCodeFail()) {
                                UiHelper.showToast(targetCode.getMsg());
                                return;
                            }
                            if (consumer != null) {
                                consumer.accept(targetCode);
                            }
                        }, consumerErr)
        );
    }


    /**
     * Sizes the view to width while keeping the oW:oH ratio. width 300 with a 600x400 original
     * gives a height of 300/600*400 = 200. The params are LinearLayout ones, which suits a
     * LinearLayout parent.
     */
    public static void setLayoutParamsWh(View view, int width, int oW, int oH) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                (int) ((width * 1.0f / oW) * oH));
        view.setLayoutParams(layoutParams);
    }

    /**
     * Uploads under userId and copies the server's absolute and relative URLs into the caller's
     * bean before consumer runs, so the bean is updated even when consumer is null.
     */
    public static void uploadImage(CompositeDisposable disposable, String userId, UploadImageBean bean, final Consumer<RespBean<UploadImageBean>> consumer, Consumer<? super Throwable> consumerErr) {
        File file = new File(bean.getLocalUri());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        disposable.add(
                RetrofitHelper.getApis().uploadImage(userId, body)
                        .compose(RxHelper.toMain())
                        .subscribe(targetCode -> {
                            if (targetCode.isCodeFail()) {
                                UiHelper.showToast(targetCode.getMsg());
                                return;
                            }

                            // getData is read only after a successful code.
                            bean.setAbsoluteUrl(targetCode.getData().getAbsoluteUrl())
                                    .setRelativeUrl(targetCode.getData().getRelativeUrl());

                            if (consumer != null) {
                                consumer.accept(targetCode);
                            }
                        }, consumerErr)
        );
    }

    /**
     * Opens a multi-select picker that adds media to the front of adapter, limited to MAX items in
     * total.
     */
    public static void addImage(Activity activity, final int MAX, RecyclerView recyclerView, final BaseQuickAdapter<LocalMedia, BaseViewHolder> adapter) {
        List<LocalMedia> images = adapter.getData();
        // A list that starts with a video is full: one video and nothing else. Only element 0 is
        // checked, since the list is either all images or one video.
        if (images.size() >= 1 && images.get(0).getMimeType().contains("video")) {
            UiHelper.showToast("只允许上传一个视频");
            return;
        }
        // With an empty list, images or a video may be picked.
        int value = SelectMimeType.ofAll();
        // At MAX images the picker is not opened. With at least one image, only images may be
        // added.
        if (images.size() >= MAX && images.get(0).getMimeType().contains("image")) {
            UiHelper.showToast("只允许上传" + MAX + "张图片");
            return;
        } else if (images.size() >= 1 && images.get(0).getMimeType().contains("image")) {
            value = SelectMimeType.ofImage();
        }
        // cropEngine(0, 0) leaves the crop output size uncapped. setMaxSelectNum gets the
        // remaining slots, so MAX 9 with 3 images already added allows 6 more.
        PictureSelector.create(activity)
                .openGallery(value)
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 单选or多选
                .setCropEngine(cropEngine(0, 0))// 是否裁剪
                .setMaxVideoSelectNum(1)
                .setMaxSelectNum(MAX - images.size())
                .isPreviewVideo(true)
                .isWithSelectVideoImage(false)
                .setImageEngine(ImageEngineHolder.getInstance())// 外部传入图片加载引擎，必传项
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionHelper.isEmpty(result)) {
                            return;
                        }

                        List<LocalMedia> tempList = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            if (localMedia != null) {
                                tempList.add(localMedia);
                            }
                        }

                        if (CollectionHelper.isNotEmpty(tempList)) {
                            // New picks go in at index 0, ahead of the existing items.
                            adapter.addData(0, tempList);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Receives the picked media, never empty and with null entries removed.
     */
    public interface SelectCallBack {
        void selected(List<LocalMedia> result);
    }

    /**
     * 获取图片,只能返回一张图片
     */
    public static void takeImage(Activity activity, SelectCallBack selectCallBack) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)// 单选or多选
                .setCropEngine(cropEngine(300, 300))// 是否裁剪
                .setMaxSelectNum(1)
                .isPreviewVideo(true)
                .isWithSelectVideoImage(false)
                .setImageEngine(ImageEngineHolder.getInstance())// 外部传入图片加载引擎，必传项
                .setCompressEngine((CompressFileEngine) ImageHelper::compress)// 是否压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionHelper.isEmpty(result)) {
                            return;
                        }

                        List<LocalMedia> tempList = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            if (localMedia != null) {
                                tempList.add(localMedia);
                            }
                        }

                        if (CollectionHelper.isNotEmpty(tempList)) {
                            if (selectCallBack != null) {
                                selectCallBack.selected(tempList);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    /** uCrop as the picker's crop engine: free-style, cut at quality 80, fitted to width × height when both are set. */
    private static CropFileEngine cropEngine(int width, int height) {
        return (fragment, srcUri, destinationUri, dataSource, requestCode) -> {
            UCrop.Options options = new UCrop.Options();
            options.setFreeStyleCropEnabled(true);
            options.setCompressionQuality(80); //裁剪压缩质量
            UCrop crop = UCrop.of(srcUri, destinationUri, dataSource).withOptions(options);
            if (width > 0 && height > 0) crop.withMaxResultSize(width, height);
            // uCrop is started from the picker's fragment with the picker's requestCode, so the
            // crop result returns to the picker.
            crop.start(fragment.requireActivity(), fragment, requestCode);
        };
    }

    /** Luban compression: each picked image gets its compressed path (null when it fails). */
    private static void compress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // All source URIs go through one Luban run, and each result is reported keyed by its
        // source URI.
        Luban.with(context).load(source).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String src, File compressFile) {
                call.onCallback(src, compressFile.getAbsolutePath());
            }

            @Override
            public void onError(String src, Throwable e) {
                call.onCallback(src, null);
            }
        }).launch();
    }

    /**
     * Picks exactly one video of 5 to 60 seconds and passes it to selectCallBack.
     */
    public static void addShortVideo(Activity activity, SelectCallBack selectCallBack) {
        File file = new File(mCompressVideoDir);
        if (!file.exists()) {
            // mkdir creates only the last folder, and its parent is the external storage root.
            file.mkdir();
        }
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectionMode(SelectModeConfig.MULTIPLE)// 单选or多选
                .setMaxVideoSelectNum(1)
                .setFilterVideoMinSecond(5) //视频最小5s
                .setFilterVideoMaxSecond(60) //视频最大60s
                .setMaxSelectNum(1)
                .isPreviewVideo(true)
                .isWithSelectVideoImage(false)
                .setImageEngine(ImageEngineHolder.getInstance())// 外部传入图片加载引擎，必传项
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionHelper.isEmpty(result)) {
                            return;
                        }

                        List<LocalMedia> tempList = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            if (localMedia != null) {
                                tempList.add(localMedia);
                            }
                        }

                        if (CollectionHelper.isNotEmpty(tempList)) {
                            if (selectCallBack != null) {
                                selectCallBack.selected(tempList);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 把View保存为图片到相册
     */
    public static void viewSave2Image(View view, Context context) {
        // The view must already be laid out: createBitmap throws when the width or height is 0.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(1024 * 1024);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        // 把一个View转换成图片
        view.layout(0, 0, w, h);
        view.draw(canvas);

        // Saved to the public Pictures folder as jpg_<millis>.jpg, so names are unique per
        // millisecond.
        String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath();

        File path = new File(savePath);
        String fileName = "jpg_" + System.currentTimeMillis() + ".jpg";

        FileUtils.createOrExistsDir(path);

        File file = new File(path, fileName);

        BitmapUtils.compressBmpToFile(bmp, file);
        // The toast appears before the MediaStore insert, and an insert failure is only printed.
        UiHelper.showToast("图片已保存 " + file.getAbsolutePath());
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // Releases the drawing cache enabled at the start.
        view.destroyDrawingCache();
    }
}
