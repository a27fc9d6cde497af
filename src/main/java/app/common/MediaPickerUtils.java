/*
 * Joins the app's media flows: local files are uploaded as a multipart "file" part through
 * RetrofitHelper's APIs, and PictureSelector gallery pickers fill an adapter or hand results to a
 * SelectionCallback. CropEngine and CompressEngine plug into those pickers to crop images with
 * UCrop and compress them before results return. Every upload subscription is added to the
 * caller's CompositeDisposable, and a server response flagged by isCodeFail shows its message
 * instead of reaching onNext. Other helpers save a rendered view to the Pictures folder, load
 * rounded images with Glide, and size a view by aspect ratio.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.bean.common.UploadFile;
import com.belrerel.tourist.bean.common.UploadImageBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import base.AppContext;
import base.tools.FileUtils;
import base.utils.ActivityUtils;
import base.utils.BaseUtils;
import base.utils.CollectionUtils;
import base.utils.GlideUtils;
import base.utils.MessageUtils;
import base.utils.RxTransformers;
import app.common.engine.ImageEngineHolder;
import app.common.transform.RoundedCornersTransform;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import app.utils.BitmapFileUtils;
import app.utils.PermissionUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import o.a.a.f_2;
import o.a.a.i;
import o.a.a.j_2;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MediaPickerUtils extends BaseUtils {

  /**
   * Receives the picked media after null entries are removed; the pickers call it only when at
   * least one item remains.
   */
  public interface SelectionCallback {
    void onSelected(List<LocalMedia> media);
  }

  /**
   * Computed once when the class loads, from the external storage root plus the package name, so
   * AppContext.get() must already return a context by then.
   */
  public static final String appDir        = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppContext
      .get().getPackageName();
  public static final String outputVideoPath = appDir + "/output.mp4";

  /**
   * Posts the file at filePath as a "file" part; disposing the given CompositeDisposable drops the
   * pending call. onError receives stream errors, while a response failing isCodeFail only shows
   * its message and onNext is skipped; onNext may be null.
   */
  public static void uploadFile(CompositeDisposable mCompositeDisposable, String filePath, Consumer<RespBean<UploadFile>> onNext, Consumer<? super Throwable> onError) {
    File file = new File(filePath);
//构建body
    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    //创建part，字段名为file
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    mCompositeDisposable.add(RetrofitHelper.getApis()
        .uploadFile(part)
        .compose(RxTransformers.applySchedulers())
        .subscribe((uploadImagePath) -> {
          if (uploadImagePath.isCodeFail()) {
            MessageUtils.showToast(uploadImagePath.getMsg());
            return;
          }
          if (onNext != null) {
            onNext.accept(uploadImagePath);
          }
        }, onError));
  }

  /**
   * Same upload flow as uploadFile but with a type argument, and on success it writes the returned
   * absolute and relative URLs onto bean before onNext runs, so callers can read them from bean
   * itself.
   */
  public static void uploadImageBean(CompositeDisposable mCompositeDisposable, String type, UploadImageBean bean, Consumer<RespBean<UploadImageBean>> onNext, Consumer<? super Throwable> onError) {
    File file = new File(bean.getLocalUri());
    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    mCompositeDisposable.add(RetrofitHelper.getApis()
        .uploadImage(type, part)
        .compose(RxTransformers.applySchedulers())
        .subscribe((uploadImagePath) -> {
          if (uploadImagePath.isCodeFail()) {
            MessageUtils.showToast(uploadImagePath.getMsg());
            return;
          }
          // getData() is read without a null check, so a response that passes isCodeFail is
          // expected to carry data.
          bean.setAbsoluteUrl(uploadImagePath.getData().getAbsoluteUrl())
              .setRelativeUrl(uploadImagePath.getData().getRelativeUrl());
          if (onNext != null) {
            onNext.accept(uploadImagePath);
          }
        }, onError));
  }

  /**
   * Uses the uploadImage overload without a type, whose response data is a String; failure
   * handling matches uploadFile.
   */
  public static void uploadFileUrl(CompositeDisposable mCompositeDisposable, String filePath, Consumer<RespBean<String>> onNext, Consumer<? super Throwable> onError) {
    File file = new File(filePath);
//构建body
    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    //创建part，字段名为file
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    mCompositeDisposable.add(RetrofitHelper.getApis()
        .uploadImage(part)
        .compose(RxTransformers.applySchedulers())
        .subscribe((uploadImagePath) -> {
          if (uploadImagePath.isCodeFail()) {
            MessageUtils.showToast(uploadImagePath.getMsg());
            return;
          }
          if (onNext != null) {
            onNext.accept(uploadImagePath);
          }
        }, onError));
  }

  /**
   * To get a Bitmap image from the screen shot of the view passed
   *
   * @param v view
   * @param c context
   */
  public static void saveViewAsImage(final View v, final Context c) {

    v.setDrawingCacheEnabled(true); // Enable Drawing cache

    v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH); // High Quality, costive in memory

    v.setDrawingCacheBackgroundColor(Color.WHITE); // Set Background color of the created Bitmap

    int width = v.getWidth();
    int height = v.getHeight();

    // The bitmap takes the view's current size, so the view must already be laid out:
    // Bitmap.createBitmap throws IllegalArgumentException when width or height is 0.
    Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

    Canvas c2 = new Canvas(b);
    // Lays the view out at the origin with its own size so draw paints it from the top-left corner
    // of the bitmap.
    v.layout(0, 0, width, height);
    v.draw(c2);

    // We create parent directory for the file
    File dir = new File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
    // The millisecond timestamp keeps names distinct between saves, e.g. jpg_1700000000000.jpg.
    String filename = "jpg_" + System.currentTimeMillis() + ".jpg";
    FileUtils.createDir(dir);

    File file = new File(dir, filename);

//Save the DrawingCache to a file
    BitmapFileUtils.saveBitmap(b, file);
    // The message appears once the file is written, before the gallery steps below run.
    MessageUtils.showToast("\u56fe\u7247\u5df2\u4fdd\u5b58 " + file.getAbsolutePath());

    try {

      // Register the created image to the gallery
      MediaStore.Images.Media.insertImage(c.getContentResolver(), file.getAbsolutePath(), filename, null);

    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }

    // Broadcast the intent to the gallery application to show it in gallery
    c.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

    // Release the Drawing Cache
    v.destroyDrawingCache();

  }

  /**
   * Returns a fresh options object on every call, so a caller can change it without touching later
   * crops.
   */
  public static UCrop.Options defaultCropOptions() {
    UCrop.Options options = createCropOptions();
    return options;
  }

  public static void pickImages(Activity activity, int selectLimit, RecyclerView recyclerView, BaseQuickAdapter<LocalMedia, BaseViewHolder> adapter) {
    List<LocalMedia> selectedMedias = adapter.getData();
    // A video at index 0 blocks any further picking, which keeps a selection to at most one video.
    if (selectedMedias.size() >= 1 && selectedMedias.get(0).getMimeType().contains("video")) {
      MessageUtils.showToast("\u53ea\u5141\u8bb8\u4e0a\u4f20\u4e00\u4e2a\u89c6\u9891");
      return;
    }
    int mediaType = SelectMimeType.ofAll();
    // At the limit with images stops the picker. With at least one item already and images
    // first, the picker is narrowed to images so photos and videos are not mixed.
    if (selectedMedias.size() >= selectLimit && selectedMedias.get(0).getMimeType().contains("image")) {
      MessageUtils.showToast("\u53ea\u5141\u8bb8\u4e0a\u4f20" + selectLimit + "\u5f20\u56fe\u7247");
      return;
    } else if (selectedMedias.size() >= 1 && selectedMedias.get(0).getMimeType().contains("image")) {
      mediaType = SelectMimeType.ofImage();
    }
    // The cap subtracts the adapter size: with selectLimit 9 and 3 items already in
    // the adapter, up to 9 - 3 = 6 more can be picked.
    PictureSelector.create(activity)
        .openGallery(mediaType)
        .setCropEngine(new CropEngine())
        .setMaxVideoSelectNum(1)
        .setMaxSelectNum(selectLimit - selectedMedias.size()) // 最大图片选择数量
        .isPreviewVideo(true)
        .setCompressEngine(new CompressEngine())
        .setImageEngine(ImageEngineHolder.getInstance())
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(ArrayList<LocalMedia> result) {
            // An empty or null result leaves the adapter untouched.
            if (CollectionUtils.isEmpty(result)) {
              return;
            }
            List<LocalMedia> selectList = new ArrayList<>();
            for (LocalMedia localMedia : result) {
              if (localMedia != null) {
                selectList.add(localMedia);
              }
            }
            if (CollectionUtils.isNotEmpty(selectList)) {
              // New items go in at position 0, so index 0 holds the first item of the latest pick,
              // and that is what the mime checks above read on the next call.
              adapter.addData(0, selectList);
            }

          }

          @Override
          public void onCancel() {

          }


        });
  }

  /**
   * Picks exactly one video between 5 and 60 seconds long and hands it to callback; cancelling
   * does nothing.
   */
  public static void pickVideo(Activity activity, SelectionCallback callback) {
    File desc = new File(appDir);
    if (!desc.exists()) {
      // mkdir creates only the last path segment, and its result is not checked before the picker
      // opens.
      desc.mkdir();
    }
    PictureSelector.create(activity)
        .openGallery(SelectMimeType.ofVideo())
        .setMaxVideoSelectNum(1)
        .setFilterVideoMinSecond(5)
        .setFilterVideoMaxSecond(60)
        .setMaxSelectNum(1)
        .isPreviewVideo(true)
        .setImageEngine(ImageEngineHolder.getInstance())
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(ArrayList<LocalMedia> result) {
            if (CollectionUtils.isEmpty(result)) {
              return;
            }
            List<LocalMedia> selectList = new ArrayList<>();
            for (LocalMedia localMedia : result) {
              if (localMedia != null) {
                selectList.add(localMedia);
              }
            }
            if (CollectionUtils.isNotEmpty(selectList) && callback != null) {
              callback.onSelected(selectList);
            }

          }

          @Override
          public void onCancel() {

          }

        });
  }

  /**
   * The constructor is private, so only this class creates it for its pickers.
   */
  public static class CompressEngine implements CompressFileEngine {

    private CompressEngine() {
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
      f_2.o(context)
          .y(source)
          .p(100)
          .E(new j_2() {
            @Override
            public String a(String source) {
              // Keeps the source's extension from its last dot, or ".jpg" when there is none; for
              // "photo.png" the name becomes the DateUtils name built from the "CMP_" prefix plus
              // ".png".
              int indexOf = source.lastIndexOf(".");
              String postfix = indexOf != -1 ? source.substring(indexOf) : ".jpg";
              return DateUtils.getCreateFileName("CMP_") + postfix;
            }
          })
          .C(new i() {
            @Override
            public void onStart() {
            }

            @Override
            public void a(String source, Throwable e) {
              if (call != null) {
                call.onCallback(source, null);
              }
            }

            @Override
            public void b(String source, File compressFile) {
              if (call != null) {
                call.onCallback(source, compressFile.getAbsolutePath());
              }
            }
          }).r();
    }
  }

  /**
   * The constructor is private, so only this class creates it for its pickers.
   */
  public static class CropEngine implements CropFileEngine {

    private CropEngine() {
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
      UCrop.Options options = defaultCropOptions();
      UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
      uCrop.withOptions(options);
      uCrop.setImageEngine(new UCropImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
          // Preview images are limited to 300 by 300 pixels.
          Glide.with(context).load(url).override(300, 300).into(imageView);
        }

        @Override
        public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
          // Loads the bitmap scaled to at most maxWidth by maxHeight, then delivers it through
          // call.
          Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
              if (call != null) {
                call.onCall(resource);
              }

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
              // When Glide clears the target, call receives null, so any listener must accept a
              // null bitmap.
              if (call != null) {
                call.onCall(null);
              }
            }
          });
        }
      });
      // requireActivity throws IllegalStateException if the fragment is not attached to an
      // activity when the crop starts.
      uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
  }

  private static UCrop.Options createCropOptions() {
    // Free-style cropping lets the user resize the crop frame freely instead of keeping a fixed
    // frame.
    UCrop.Options options = new UCrop.Options();
    options.setFreeStyleCropEnabled(true);
    return options;
  }

  public static void loadImage(ImageView imageView, String url) {
    // Uses a corner radius of 10 and the shared placeholder drawable.
    loadRoundedImage(imageView, url, 10, R.drawable.place_holder);
  }

  public static void loadImageRounded(ImageView imageView, String url, int radius) {
    loadRoundedImage(imageView, url, radius, R.drawable.place_holder);
  }

  /**
   * Returns without loading when ActivityUtils.isDestroyed reports the view's context as
   * destroyed, so no load starts for a finished screen.
   */
  public static void loadRoundedImage(ImageView imageView, String image, int radius, @DrawableRes int drawable) {
    if (ActivityUtils.isDestroyed(imageView.getContext())) {
      return;
    }
    GlideUtils.with(imageView.getContext())
        .load(image)
        .transform(new RoundedCornersTransform(radius)).placeholder(drawable)
        .into(imageView);

  }

  /**
   * Height is cardWidth / ratioW * ratioH in float, truncated: 300 at 16:9 gives 18.75 * 9 =
   * 168.75, so 168. A ratioW of 0 gives float infinity, which the int cast turns into
   * Integer.MAX_VALUE. New LinearLayout params replace any existing ones, margins included.
   */
  public static void setViewAspectRatio(View view, int cardWidth, int ratioW, int ratioH) {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cardWidth, (int) ((cardWidth * 1.0f / ratioW) * ratioH));
    view.setLayoutParams(layoutParams);
  }

  /**
   * Picks exactly one image, cropped and compressed, behind a permission flow that asks through a
   * dialog before requesting anything.
   */
  public static void pickImage(Activity activity, SelectionCallback callback) {
    PictureSelector.create(activity)
        .openGallery(SelectMimeType.ofImage())
        .setMaxSelectNum(1)
        .setMinSelectNum(1)
        .setCropEngine(new CropEngine())
        .isPreviewVideo(true)
        .setCompressEngine(new CompressEngine())
        .setImageEngine(ImageEngineHolder.getInstance())
        .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
          @Override
          public boolean hasPermissions(Fragment fragment, String[] permissions) {
            // Delegates the check to PermissionUtils with the fragment's context.
            return PermissionUtils.hasPermissions(fragment.getContext(), permissions);
          }

          @Override
          public void requestPermission(Fragment fragment, String[] permissionNames, OnRequestPermissionListener call) {
            // Already granted permissions are reported as granted at once, with no dialog.
            if (PermissionUtils.hasPermissions(fragment.getContext(), permissionNames)) {
              call.onCall(permissionNames, true);
              return;
            }
            // Only the first requested name picks the dialog: CAMERA gets the text in this branch,
            // and any other name gets the storage text in the else branch.
            if (permissionNames[0].equals(Manifest.permission.CAMERA)) {
              MessageUtils.showConfirmDialog(fragment.getActivity(), "\u6743\u9650\u7533\u8bf7", "\u9700\u8981\u83b7\u53d6\u201c\u76f8\u673a\u201d\u6743\u9650\uff0c\u5f00\u542f\u540e\u5c06\u53ef\u4ee5\u7528\u4e8e\u7167\u7247\u6216\u89c6\u9891\u7684\u62cd\u6444\u529f\u80fd", (dialog, which) -> {
                switch (which) {
                  case DialogInterface.BUTTON_POSITIVE:
                    // After a positive answer, the boolean that q(...) emits is passed to call as
                    // the grant result.
                    new g.l0.a.c(fragment.getActivity())
                        .q(permissionNames)
                        .subscribe(runtime -> call.onCall(permissionNames, runtime));
                    break;
                  case DialogInterface.BUTTON_NEGATIVE:
                    // A negative answer shows a toast only, and call is never invoked for this
                    // request.
                    ToastUtils.showLong("\u6ca1\u6709\u6743\u9650\uff0c\u65e0\u6cd5\u62cd\u6444\u7167\u7247\u6216\u89c6\u9891");
                    break;
                }
              });
            } else {
              MessageUtils.showConfirmDialog(fragment.getActivity(), "\u6743\u9650\u7533\u8bf7", "\u9700\u8981\u83b7\u53d6\u201c\u8bfb\u5199\u624b\u673a\u5b58\u50a8\u201d\u6743\u9650\uff0c\u5f00\u542f\u540e\u5c06\u53ef\u4ee5\u7528\u4e8e\u56fe\u7247\u548c\u89c6\u9891\u7684\u4fdd\u5b58\u548c\u4e0a\u4f20\u529f\u80fd", (dialog, which) -> {
                switch (which) {
                  case DialogInterface.BUTTON_POSITIVE:
                    new g.l0.a.c(fragment.getActivity())
                        .q(permissionNames)
                        .subscribe(runtime -> call.onCall(permissionNames, runtime));
                    break;
                  case DialogInterface.BUTTON_NEGATIVE:
                    ToastUtils.showLong("\u6ca1\u6709\u6743\u9650\uff0c\u65e0\u6cd5\u4fdd\u5b58\u6216\u4e0a\u4f20\u56fe\u7247\u548c\u89c6\u9891");
                    // Unlike the camera branch, a negative answer here also finishes the
                    // fragment's host activity.
                    fragment.getActivity().finish();
                    break;
                }
              });
            }
          }
        })
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(ArrayList<LocalMedia> result) {
            if (CollectionUtils.isEmpty(result)) {
              return;
            }
            List<LocalMedia> selectList = new ArrayList<>();
            for (LocalMedia localMedia : result) {
              if (localMedia != null) {
                selectList.add(localMedia);
              }
            }
            if (CollectionUtils.isNotEmpty(selectList) && callback != null) {
              callback.onSelected(selectList);
            }

          }

          @Override
          public void onCancel() {

          }

        });
  }

  /**
   * Uploads the file at bean's local path through updateAvatar; unlike uploadImageBean, it writes
   * nothing back to bean, and the String result reaches only onNext.
   */
  public static void uploadImageUrl(CompositeDisposable mCompositeDisposable, UploadImageBean bean, Consumer<RespBean<String>> onNext, Consumer<? super Throwable> onError) {
    File file = new File(bean.getLocalUri());
    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    mCompositeDisposable.add(RetrofitHelper.getApis()
        .updateAvatar(part)
        .compose(RxTransformers.applySchedulers())
        .subscribe((uploadImagePath) -> {
          if (uploadImagePath.isCodeFail()) {
            MessageUtils.showToast(uploadImagePath.getMsg());
            return;
          }
          if (onNext != null) {
            onNext.accept(uploadImagePath);
          }
        }, onError));
  }
}
