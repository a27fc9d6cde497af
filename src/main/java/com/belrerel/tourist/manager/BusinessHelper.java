/*
 * Static helpers shared by the app's screens: they mask phone numbers and names, open share sheets
 * that hand content to the Umeng ShareAction API or to another app, and wrap calls on
 * RetrofitHelper.getApis() whose results are switched to the main thread by RxHelper.toMain.
 * Public static fields hold process-wide state that other classes read and write. The index config
 * stored in ZzConfigs.mIndexInfo by loadIndexConfig is then read by downloadSplash, so that order
 * matters. Results reach callers through Runnable or CallBacks arguments, and some subscriptions
 * are added to a caller's CompositeDisposable or to the activity via addSubscribe.
 */
package com.belrerel.tourist.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.AndroidHelper;
import com.zendanor.simplelib.core.CollectionHelper;
import com.zendanor.simplelib.core.ImageLoader;
import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.ui.activity.BaseActivity;
import com.zendanor.simplelib.ui.interfaces.BaseView;
import com.zendanor.simplelib.util.CallBacks;
import com.zendanor.simplelib.util.NumHelper;
import com.zendanor.simplelib.util.StringHelper;
import com.zendanor.simplelib.util.UrlUtil;
import com.belrerel.tourist.Constants;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.ShareBean;
import com.belrerel.tourist.bean.account.DashBoard;
import com.belrerel.tourist.bean.video.GiftListBean;
import com.belrerel.tourist.bean.video.VideoListBean;
import com.belrerel.tourist.databinding.DialogShareLayoutBinding;
import com.belrerel.tourist.manager.business.Dialogs;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.utils.AmapHelper;
import com.belrerel.tourist.utils.AppUtils;
import com.belrerel.tourist.utils.CacheUtils;
import com.belrerel.tourist.utils.L;
import com.belrerel.tourist.view.CommonPop;
import com.belrerel.tourist.view.dialog.GpsDialog;
import com.belrerel.tourist.view.dialog.VoucherCodeDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class BusinessHelper {
    public static void showDev() {
        UiHelper.showToast("开发中");
    }

    /**
     * Looks up the label for a scenic type code in ScenicTypeMap, which the static block fills; a
     * code not in the map, such as "40", gives null, and "110" gives the same label as "20".
     */
    public static String getScenicType(String scenicType) {
        return ScenicTypeMap.get(scenicType);
    }

    /**
     * Shows a full-width popup centred on the window's decor view, with the QR image loaded from
     * qrUrl and the background level set to 0.7; tapping outside or the cancel icon closes it.
     */
    public static void showTouristQr(Window window, Context context, String qrUrl) {
        CommonPop.Builder pop = new CommonPop.Builder(context);
        View viewPop = LayoutInflater.from(context).inflate(R.layout.popup_window_my_entry_qr_code, null);
        CommonPop popupWindow = pop.setView(viewPop).setBackGroundLevel(0.7f)
            .setOutsideTouchable(true)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.MyPopupWindow_alpha_style)
            .create();

        // The listener captures popupWindow, which exists only once create() has returned, so it
        // is attached after the builder chain.
        viewPop.findViewById(R.id.iv_cancel).setOnClickListener(v -> popupWindow.dismiss());

        ImageView iv = viewPop.findViewById(R.id.iv_qr_code);
        ImageLoader.loadImage(iv, qrUrl);

        popupWindow.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Requests a verification code with an empty parameter map. The server message is always
     * toasted, and runnable runs only when the response is not a failure code; a request error
     * goes to the RxHelper consumer built for the view.
     */
    public static void sendVerifyCode(BaseView view, Runnable runnable) {
        RetrofitHelper.getApis().sendVerifyCode(Collections.emptyMap())
            .compose(RxHelper.toMain())
            .subscribe(
                baseBean -> {
                    view.hideProgress();
                    view.showToast(baseBean.getMsg());
                    if( baseBean.isCodeFail() ) {
                        return;
                    } else {
                        runnable.run();
                    }
                },
                RxHelper.getHideProgressConsumer(view)
            );
    }

    /**
     * Returns the warehouse stock hint only for a logged-in user and a scenic type other than
     * "30"; in every other case it returns an empty string, so the view shows no text.
     */
    public static String getScenicCanUseCoin(String scenicType) {
        if( UserManager.notLogin() )
            return "";
        if( "30".equals(scenicType) )
            return "";

        return "仓库可用 " + UserManager.getUserBean().getStock() + " 门票";
    }

    /**
     * Keeps the first three characters and everything from index 7, putting four asterisks in
     * between: "13812345678" becomes "138****5678". Input shorter than 8 characters gives an empty
     * string, which also keeps substring(7) in range.
     */
    public static String getMobileMix(String mobile) {
        if( StringHelper.isEmpty(mobile) )
            return "";
        if( mobile.length() < 8 )
            return "";
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * Replaces the first character with an asterisk: "abc" becomes "*bc". A single character
     * becomes "*", and empty input gives an empty string.
     */
    public static String getIdCardNameMix(String name) {
        if( StringHelper.isEmpty(name) )
            return "";
        if( name.length() <= 1 )
            return "*";
        return "*" + name.substring(1);
    }

    /**
     * Uses the same masking as getIdCardNameMix: "abc" gives "*bc", one character gives "*", and
     * empty gives "".
     */
    public static String adClick(String ad) {
        if( StringHelper.isEmpty(ad) )
            return "";
        if( ad.length() <= 1 )
            return "*";
        return "*" + ad.substring(1);
    }

    /**
     * Starts ACTION_SEND with plain text, so any app that takes shared text can receive it. The
     * text is a line asking the reader to copy it and open the app named by R.string.app_name,
     * then the scenic name, then the link.
     */
    public static void shareAntLink(Activity activity, String scenicName, String detailLink) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "【复制内容，打开"+UiHelper.getString(R.string.app_name)+"App即可查看】\n" + scenicName + "\n" + detailLink);
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    /**
     * Same share sheet, with the app name as the title.
     */
    public static void shareWx(Activity activity, String des, String image, String link, Runnable shareRun) {
        shareWx(activity, UiHelper.getString(R.string.app_name), des, image, link, shareRun);
    }

    /**
     * Nothing happens when link is empty. Title, description, link and image are URL-decoded
     * first, and an empty title or image then falls back to the app name and a fixed icon URL.
     */
    public static void shareWx(Activity activity, String title, String des, String image, String link, Runnable shareRun) {
        if( StringHelper.isEmpty(link) )
            return;
        title =  URLDecoder.decode(title);
        String finalDes =  URLDecoder.decode(des);
        link =  URLDecoder.decode(link);
        image =  URLDecoder.decode(image);

        Logs.d("shareWx 0" + link + " image " + image);

        // Because this check runs after decoding, a refer_uid that arrived encoded is still found
        // and is not appended a second time. For a logged-in user without it, the user id is added
        // as refer_uid.
        if( !link.contains("refer_uid") && UserManager.isLogin() ) {
            link = UrlUtil.appendParameterCompat(link, "refer_uid", UserManager.getUserId());
        }
        // The click lambdas need effectively final values, hence these copies.
        String finalLink = link;
        String finalTitle = StringHelper.isEmpty(title) ? UiHelper.getString(R.string.app_name) : title;
        String finalImage = StringHelper.isEmpty(image) ? "http://api.travel-app.example/favicon.ico" : image;
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        DialogShareLayoutBinding shareLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_share_layout, null, false);
        dialog.setContentView(shareLayoutBinding.getRoot());
        dialog.show();
        shareLayoutBinding.shareWx.setOnClickListener(v -> shareWxClick(dialog, activity, finalTitle, finalDes, finalImage, finalLink, shareRun, v));
        // The circle button does the same as shareWxClick, but with SHARE_MEDIA.WEIXIN_CIRCLE.
        shareLayoutBinding.shareWxcircle.setOnClickListener(v -> {
            dialog.cancel();
            shareType(activity, finalTitle, finalDes, finalImage, finalLink, SHARE_MEDIA.WEIXIN_CIRCLE, shareRun);
        });
        // Sends the share as JSON of a ShareBean to a fixed activity in another app's package.
        // This happens only when isInstallByread reports that package; otherwise the tap does
        // nothing and the sheet stays open.
        shareLayoutBinding.shareYchat.setOnClickListener(view -> {
            if( AppUtils.isInstallByread("com.x.ychat") ) {
                ShareBean shareBean = new ShareBean();
                shareBean.setDesc(finalDes).setTitle(finalTitle).setImage(finalImage).setLink(finalLink);
                ComponentName componentName = new ComponentName("com.x.ychat","com.x.ychat.ui.chat.GroupListActivity");
                Intent intent = new Intent("yChat_Action");
                intent.setComponent(componentName);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, JsonHelper.toJson(shareBean));
                intent.putExtra("type", 3);
                activity.startActivity(intent);
                dialog.cancel();
            }
        });
        shareLayoutBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Cancels the sheet before starting the share, then shares to SHARE_MEDIA.WEIXIN.
     */
    static void shareWxClick(BottomSheetDialog dialog, Activity activity, String finalTitle, String des, String finalImage, String link, Runnable shareRun, View v) {
        dialog.cancel();
        shareType(activity, finalTitle, des, finalImage, link, SHARE_MEDIA.WEIXIN, shareRun);
    }

    /**
     * Builds a web card from url with a title, a description and a thumbnail loaded from image,
     * then shares it to shareMedia. callBack runs in onStart, when the share begins, not on a
     * confirmed result. Errors are logged and toasted, and result and cancel do nothing.
     */
    public static void shareType(Activity activity, String title, String content, String image, String url, SHARE_MEDIA shareMedia, Runnable callBack) {
        UMImage image1 = new UMImage(activity, image);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image1);  //缩略图
        web.setDescription(content);//描述
        new ShareAction(activity).withMedia(web)
            .withText(content)
            .setPlatform(shareMedia)
            .setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    if( callBack != null )
                        callBack.run();
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    Logs.d(throwable.getMessage()+"  "+throwable.getLocalizedMessage());
                    UiHelper.showToast(throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }
            })
            .share();
    }

    /**
     * Shows progress, then submits type, payment password and amount. Code "3010" shows the
     * message in a confirm dialog and stops there. Any other response toasts the message, and
     * succRun runs only when the code is not a failure.
     */
    public static void onStockTrans(BaseActivity activity, int transType, String amount, String password, Runnable succRun) {
        activity.showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(transType));
        params.put("pay_pwd", password);
        params.put("amount", amount);
        activity.addSubscribe(RetrofitHelper.getApis().transferStock(params)
            .compose(RxHelper.toMain())
            .subscribe(
                bean -> {
                    activity.hideProgress();
                    if( "3010".equals(bean.code) ) {
                        UiHelper.showConfirmDialog(activity, bean.getMsg(), null);
                        return;
                    }
                    activity.showToast(bean.getMsg());
                    if( bean.isCodeFail() )
                        return;
                    if( succRun != null )
                        succRun.run();
                },
                RxHelper.getHideProgressConsumer(activity)
            )
        );
    }

    public static DashBoard mDashBoard;
    /**
     * Filled by loadVideoGift and reused by later calls for as long as it is non-empty.
     */
    public static List<GiftListBean> mGiftList;

    /**
     * Sends the app version, the device brand and, when available, the location fields. On success
     * it stores the data, saves it as JSON under "Index_Info", prefetches splash images, posts
     * event 40001 on RxBus and passes true. A failure code only toasts and leaves callBack
     * uncalled, while a request error passes false.
     */
    public static void loadIndexConfig(CallBacks.Bool callBack) {
        Map<String,String> params = new HashMap<>();
        params.put("version", AppUtils.getVersionName(LibCore.getContext()));

        // Brand and location are optional: any exception is logged, and the request still goes out
        // with whatever was added before it.
        try {
            params.put("phoneBrand", Build.BRAND);

            AmapHelper.LocationInfo locationInfo = AmapHelper.getLocationInfo();
            // A JSON round trip turns the location object into a map of strings, so each
            // serialized field becomes one request parameter.
            if( locationInfo != null )
                params.putAll(JsonHelper.toMap(JsonHelper.toJson(locationInfo), String.class));
        } catch (Exception exception) {
            Logs.logException(exception);
        }

        RetrofitHelper.getApis().indexConfig(params)
            .compose(RxHelper.toMain())
            .subscribe(
                baseBean -> {
                    if (baseBean.isCodeFail()) {
                        UiHelper.showToast(baseBean.getMsg());
                        return;
                    }
                    ZzConfigs.mIndexInfo = baseBean.getData();
                    Logs.e(JsonHelper.toJson(baseBean.getData()));
                    PrefHelper.putString("Index_Info", JsonHelper.toJson(ZzConfigs.mIndexInfo));
                    // Must come after the assignment above, because downloadSplash reads
                    // ZzConfigs.mIndexInfo.
                    BusinessHelper.downloadSplash();
                    RxBus.get().postEvent(40001);
                    if (callBack != null)
                        callBack.onCallBack(true);
                },
                error -> {
                    Logs.logException(error);
                    if (callBack != null)
                        callBack.onCallBack(false);
                }
            );
    }

    /**
     * Fires the splash request and ignores its value. It then makes Glide download, at original
     * size, each splash URL in ZzConfigs.mIndexInfo that CacheUtils does not report as cached.
     * ZzConfigs.mIndexInfo has to be set before this is called.
     */
    public static void downloadSplash() {
        RetrofitHelper.getApis().loadSplash(Collections.emptyMap())
            .compose(RxHelper.toMain())
            .subscribe(
                aBoolean -> {
                },
                RxHelper.getErrorConsumer()
            );
        if (CollectionHelper.isNotEmpty(ZzConfigs.mIndexInfo.getSplash())) {
            for (String url : ZzConfigs.mIndexInfo.getSplash()) {
                if (CacheUtils.isCache(url))
                    continue;
                Glide.with(LibCore.getContext())
                    .load(url)
                    .downloadOnly(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    );
            }
        }
    }

    /**
     * A non-empty cached list gives true at once. Otherwise it fetches the list, caches it and
     * gives true, or toasts and gives false on a failure code. A request error goes to the generic
     * error consumer, and callBack is not called.
     */
    public static void loadVideoGift(CompositeDisposable disposable, CallBacks.Bool callBack) {
        if( CollectionHelper.isNotEmpty(mGiftList) ) {
            callBack.onCallBack(true);
        } else {
            disposable.add(RetrofitHelper.getApis().getGiftList()
                .compose(RxHelper.toMain())
                .subscribe(
                    baseBean -> {
                        if (baseBean.isCodeFail()) {
                            UiHelper.showToast(baseBean.getMsg());
                            callBack.onCallBack(false);
                            return;
                        }
                        mGiftList = baseBean.getData();
                        callBack.onCallBack(true);
                    },
                    RxHelper.getErrorConsumer()
                ));
        }
    }

    /**
     * Ids of watched videos. saveVid adds one and rewrites the whole set to the "Vids" preference,
     * joined by commas, so a repeated id is stored once and the order is not kept.
     */
    public static Set<String> mVids = new HashSet<>();
    public static void saveVid(String vid) {
        mVids.add(vid);
        PrefHelper.putString("Vids", StringUtils.join(new ArrayList<>(mVids).toArray(), ","));
    }

    /**
     * Sends the saved comma-joined ids to the history endpoint, and removes the preference only on
     * a success code; with nothing saved, no request is made. mVids is left as it is, so the next
     * saveVid writes its current contents again.
     */
    public static void uploadVids(CompositeDisposable disposable) {
        String vids = PrefHelper.getString("Vids");
        if( StringHelper.isEmpty(vids) )
            return;
        L.i("看过视频的vid : " + vids);
        Map<String, String> params = new HashMap<>();
        params.put("vids", vids);
        disposable.add(RetrofitHelper.getApis().videoHistory(params)
            .compose(RxHelper.toMain())
            .subscribe(
                baseBean -> {
                    if ( baseBean.isCodeSuc() )
                        PrefHelper.remove("Vids");
                },
                RxHelper.getErrorConsumer()
            ));
    }

    /**
     * Requests a fresh code with an empty map and shows the returned data in a VoucherCodeDialog
     * on the activity's fragment manager; errors go to the generic error consumer.
     */
    public static void showVourchCode(CompositeDisposable disposable, FragmentActivity activity) {
        Map<String, String> params = new HashMap<>(4);
        disposable.add(RetrofitHelper.getApis().refreshCertCode(params)
            .compose(RxHelper.toMain())
            .subscribe(
                baseBean -> {
                    VoucherCodeDialog.newInstance(activity)
                        .setVoucherCode(baseBean.getData())
                        .show(activity.getSupportFragmentManager());
                },
                RxHelper.getErrorConsumer()
            ));
    }

    /**
     * A user who is not logged in gets a toast and no dialog. Otherwise the dialog text comes from
     * AppHelper.getUmConfig with key publish_limit_tip and a built-in fallback. Its callback
     * toasts for users whose level is "0" and runs runnable for everyone else.
     */
    public static void checkPublishTip(Activity activity, Runnable runnable) {
        if( UserManager.notLogin() ) {
            UiHelper.showToast("请先登录");
            return;
        }
        Dialogs.showDisclaimer(
            activity,
            "发布说明",
            AppHelper.getUmConfig(
                "publish_limit_tip",
                "发布功能暂只对星级用户开放。严禁发布反政府、涉黑、涉毒、涉黄等不当言论，若情节严重平台将会采取封号处理"
            ),
            "Circle_Content_Publish_Tip",
            () -> {
                if("0".equals(UserManager.getUserBean().getLevel())) {
                    UiHelper.showToast("您还不是星级用户，暂不支持发布");
                    return;
                }
                runnable.run();
            }
        );
    }

    /**
     * @param price 原价
     * @param chargeRate 费率
     * @return Pair<String, String> <税费，到账金额>
     */
    public static Pair<String, String> calTax(float price, float chargeRate) {
        // The tax is formatted first and parsed back, so the total takes off the formatted tax,
        // not the raw product. Price 100 at rate 0.05 gives a tax of about 5 and a total of about 95.
        String tax = NumHelper.float5StripZero(price * chargeRate);
        String tailmoney = NumHelper.float5StripZero(price - Float.parseFloat(tax));
        return Pair.create(tax, tailmoney);
    }

    public static boolean mEnergyRewardTip = false;

    /**
     * Returns exactly six characters, each chosen on its own with Math.random.
     */
    public static String generatingRandomString() {
        char[] chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
        String code = "";
        for (int i = 0; i < 6; i++) {
            // only the first 52 characters (letters) are picked
            code += chars[(int) (Math.random() * 52.0)];
        }
        return code;
    }

    public static String mSignScanContent = "";
    public static String mActivityId = "";
    /**
     * Follow state per key. putFollow overwrites the entry and then posts event 40014 on RxBus.
     */
    public static final Map<String, Boolean> mVideoFocus = new HashMap<>();
    public static void putFollow(String s, boolean isFollow) {
        mVideoFocus.put(s, isFollow);
        RxBus.get().postEvent(40014);
    }

    /**
     * Returns true at once when the location permissions are already granted. Otherwise it starts
     * the request and returns false before the user answers, so a caller has to check again later.
     * A denial only shows a long toast.
     */
    public static boolean checkPermission(FragmentActivity activity) {
        if( AndroidHelper.hasPermissions(Constants.LOCATION) )
            return true;
        new RxPermissions(activity)
            .request(Constants.LOCATION)
            .subscribe(granted -> {
                if( !granted ) {
                    UiHelper.showLongToast("请授予应用的必要的权限");
                }
            });
        return false;
    }


    /**
     * Several codes share a label: "20" and "110" give the same text. ScenicLabelMap maps codes to
     * drawable ids, and "10" maps to 0.
     */
    private static final Map<String, String> ScenicTypeMap = new HashMap<>();
    public static final Map<String, Integer> ScenicLabelMap = new HashMap<>();

    static {
        ScenicTypeMap.put("0", "景区");
        ScenicTypeMap.put("10", "特惠景区");
        ScenicTypeMap.put("20", "预约景区");
        ScenicTypeMap.put("30", "免预约景区");

        ScenicTypeMap.put("100", "免费景区");
        ScenicTypeMap.put("110", "预约景区");

        ScenicLabelMap.put("0", R.drawable.scenic_list_ic_type1);
        ScenicLabelMap.put("10", 0);
        ScenicLabelMap.put("20", R.drawable.scenic_list_ic_type1);
        ScenicLabelMap.put("30", R.drawable.scenic_list_ic_type4);
    }

    /**
     * Set true when a download starts, and false again after success or error.
     */
    public static boolean mVideoDownloading = false;
    /**
     * Does nothing for an empty URL. The file goes to AntDownload under external storage as
     * ant_<vid>_<millis>.mp4, so repeated downloads of one video get distinct names.
     */
    public static void downloadVideo(VideoListBean cardBean, Activity activity) {
        if( StringHelper.isEmpty(cardBean.getUrl()) )
            return;
        mVideoDownloading = true;
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AntDownload/";
        String fileName = "ant_" + cardBean.getVid() + "_" + System.currentTimeMillis() + ".mp4";
        HttpManager.getHttp(cardBean.getUrl(), null, new FileCallBack(path, fileName){
            @Override
            public void onError(Call call, Exception e, int id) {
                L.e("Exception------->", e.getMessage());
                UiHelper.showToast("视频下载失败，请检查网络");
                mVideoDownloading = false;
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);

                L.i("BusinessHelper", "下载进度... " + (int) (progress * 100) + "%");
                mVideoDownloading = true;
            }

            @Override
            public void onResponse(File response, int id) {
                //response 代表 返回的文件
                L.d("视频下载成功，fileName = " + response.getName());
                UiHelper.showToast("视频下载成功");
                // The media scan broadcast registers the new file with the system media store.
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(response);
                scannerIntent.setData(contentUri);
                activity.sendBroadcast(scannerIntent);
                mVideoDownloading = false;
            }
        });
    }

    /**
     * if gps is enable  goon
     * @param activity
     */
    public static boolean checkGps(FragmentActivity activity, Runnable runnable) {
        // Runs runnable and returns true when the device has no "gps" provider or it is enabled.
        // Otherwise it shows a GpsDialog whose button opens the location source settings, and
        // returns false without running runnable.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if(!locationManager.getAllProviders().contains("gps") || locationManager.isProviderEnabled("gps"))  {
            runnable.run();
            return true;
        } else {
            GpsDialog.newInstance(activity).setConvertListener(() -> {
                Intent intent =new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                activity.startActivity(intent);
            }).show(activity.getSupportFragmentManager());
        }
        return false;
    }

    /**
     * Compresses the video at medium quality into ImageHelper.mCompressOutputPath. Progress goes
     * to compressCallBack on the UI thread as a whole percent. Success sends 200 through the same
     * callback, directly rather than via runOnUiThread, so callers tell it apart from progress by
     * that value. A failure is only logged.
     */
    public static void compressVideo2(String videoPath, CallBacks.Int compressCallBack) {
        // Any file left from an earlier run is deleted first; an error here is logged and
        // compression still starts.
        try {
            if( new File(ImageHelper.mCompressOutputPath).exists() )
                new File(ImageHelper.mCompressOutputPath).delete();
        } catch(Exception e) {
            Logs.logException(e);
        }
        VideoCompressor.start(
            LibCore.getContext(),
            Uri.fromFile(new File(videoPath)),
            null,
            new File(ImageHelper.mCompressOutputPath).getAbsolutePath(),
            null,
            new CompressionListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    compressCallBack.onCallBack(200);
                }

                @Override
                public void onFailure(String failureMessage) {
                    Logs.i("VideoCompressor", "onFailure: " + failureMessage);
                }

                @Override
                public void onProgress(float progressPercent) {
                    UiHelper.runOnUiThread(() -> compressCallBack.onCallBack((int) progressPercent));
                }

                @Override
                public void onCancelled() {

                }
            },
            new Configuration(
                VideoQuality.MEDIUM,
                24,
                false,
                null
            )
        );
    }
}
