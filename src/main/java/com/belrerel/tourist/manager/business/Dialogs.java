/*
 * Static helpers that build and show the app's dialogs. Most methods inflate a data-binding
 * layout, create an AlertDialog, attach click handlers that dismiss it and maybe run a callback,
 * then call show() before requestDialogWidth80 or requestDialogWidth90. That helper needs the
 * window that show() creates, swaps in the layout as the content view and sets the width. Several
 * dialogs decide whether to appear from values kept in PrefHelper: last shown notice and activity
 * ids, per-key disclaimer flags, and a growing disclaimer interval. The transfer, reward and gift
 * dialogs check typed amounts as the user edits and pass amount and password strings to a
 * StockCallBack. showRealCheck2 keeps its dialog in realCheckDialog so the dialog's WebViewClient
 * can close it when the page navigates to a result URL.
 */
package com.belrerel.tourist.manager.business;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.GlideApp;
import com.zendanor.simplelib.core.ImageLoader;
import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.PrefHelper;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.ui.activity.BaseActivity;
import com.zendanor.simplelib.util.CallBacks;
import com.zendanor.simplelib.util.StringHelper;
import com.zendanor.simplelib.util.UrlUtil;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.circle.AdItem;
import com.belrerel.tourist.bean.circle.PricingInfoItem;
import com.belrerel.tourist.bean.coin.TransInfo;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.bean.me.sign.SignResult;
import com.belrerel.tourist.bean.scenic.ConsumeDetail;
import com.belrerel.tourist.bean.video.GiftInfoBean;
import com.belrerel.tourist.bean.video.GiftListBean;
import com.belrerel.tourist.databinding.DialogActivityBinding;
import com.belrerel.tourist.databinding.DialogAdPreviewBinding;
import com.belrerel.tourist.databinding.DialogAdReview0Binding;
import com.belrerel.tourist.databinding.DialogAdReview1Binding;
import com.belrerel.tourist.databinding.DialogAntLinkTipBinding;
import com.belrerel.tourist.databinding.DialogCircleAdInfoBinding;
import com.belrerel.tourist.databinding.DialogCommonConfirmBinding;
import com.belrerel.tourist.databinding.DialogCommonSucBinding;
import com.belrerel.tourist.databinding.DialogCommonWarningBinding;
import com.belrerel.tourist.databinding.DialogConsumeDetailBinding;
import com.belrerel.tourist.databinding.DialogDisclaimerBinding;
import com.belrerel.tourist.databinding.DialogEnergyUpBinding;
import com.belrerel.tourist.databinding.DialogGiveGiftBinding;
import com.belrerel.tourist.databinding.DialogHtmlLinkBinding;
import com.belrerel.tourist.databinding.DialogNoticeBinding;
import com.belrerel.tourist.databinding.DialogPrivacyTipBinding;
import com.belrerel.tourist.databinding.DialogQrBinding;
import com.belrerel.tourist.databinding.DialogRewardAuthorBinding;
import com.belrerel.tourist.databinding.DialogShortVideoUploadBinding;
import com.belrerel.tourist.databinding.DialogSignScanResultBinding;
import com.belrerel.tourist.databinding.DialogStockTransBinding;
import com.belrerel.tourist.databinding.DialogTaskCompleteBinding;
import com.belrerel.tourist.databinding.DialogTransQrBinding;
import com.belrerel.tourist.manager.AppHelper;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.ImageHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import static com.zendanor.simplelib.core.PrefHelper.getInt;
import static com.zendanor.simplelib.core.PrefHelper.getLong;
import static com.zendanor.simplelib.core.UiHelper.dp2px;
import static com.zendanor.simplelib.core.UiHelper.getColor;
import static com.zendanor.simplelib.core.UiHelper.getScreenWidth;
import static com.zendanor.simplelib.core.UiHelper.getString;
import static com.zendanor.simplelib.core.UiHelper.setVisibleElseGone;
import static com.zendanor.simplelib.core.UiHelper.showToast;
import static com.zendanor.simplelib.util.StringHelper.isEmpty;
import static com.zendanor.simplelib.util.StringHelper.isNotEmpty;
import static com.belrerel.tourist.manager.BusinessHelper.calTax;
import static com.belrerel.tourist.manager.ImageHelper.loadImageRound;
import static com.belrerel.tourist.manager.ImageHelper.viewSave2Image;
import static com.belrerel.tourist.manager.RouterHelper.router;

public class Dialogs {

    /**
     * Callback for the amount-and-password dialogs. Every caller here passes the entered amount,
     * or the gift count in giveGift, as the first string and the raw payment password text as the
     * second, whatever the parameter names say.
     */
    public interface StockCallBack {
        void call(String amount, String person);
    }

    /**
     * Holds the most recent dialog from showRealCheck2 until it is dismissed. It is read by that
     * dialog's WebViewClient to close it.
     */
    public static Dialog realCheckDialog = null;

    /**
     * 日期选择弹框
     */
    public static void showDataSelect(FragmentManager fragmentManager, CallBacks.Str str) {
        // Builds a yyyy-MM-dd string with zero padding. monthOfYear is zero based, so it is raised
        // by one first. For example, monthOfYear 2 and dayOfMonth 5 give the parts "03-" and "05".
        DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
            String sYear = year + "-";
            String sMonth = (monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1) + "-") : (monthOfYear + 1) + "-";
            String sDay = dayOfMonth < 10 ? ("0" + dayOfMonth) : "" + dayOfMonth;
            String content = sYear + sMonth + sDay;

            // The login check runs only after a date is picked, so guests can still open the
            // picker. They get a toast and the callback is not run.
            if (UserManager.notLogin()) {
                showToast("请先登录");
                return;
            }

            str.onCallBack(content);
        };


        // The picker opens on today's date from the device calendar.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                onDateSetListener,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        dpd.setThemeDark(false);
        dpd.vibrate(true);
        // With dismissOnPause(false) the picker stays open when the host pauses, for example when
        // the app goes briefly to the background.
        dpd.dismissOnPause(false);
        dpd.showYearPickerFirst(false);
        dpd.setVersion(DatePickerDialog.Version.VERSION_1);
        dpd.setAccentColor(getColor(R.color.appColor));
        dpd.setTitle("时间选择");
        // The tag is the fragment tag under which the picker is added to the given
        // FragmentManager.
        dpd.show(fragmentManager, "Datepickerdialog");

    }

    /**
     * Success dialog with a title and optional content. Any click bound in the layout only
     * dismisses it. The callback is tied to dismissal, not to a button.
     */
    public static void showTaskSuc(Context context, String title, String content, Runnable callback) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        DialogTaskCompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_task_complete, null, false);

        binding.setClick(view -> dialog.dismiss());
        binding.content.setText(content);
        binding.title.setText(title);

        // Null or empty content hides the content view entirely, so no blank gap is left under the
        // title.
        setVisibleElseGone(binding.content, isNotEmpty(content));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The callback runs from the dismiss listener, so it fires the same way for the button,
        // the back key and an outside tap. A null callback is skipped.
        dialog.setOnDismissListener(dialog1 -> {
            if (callback == null) return;
            callback.run();
        });

        dialog.show();
        // requestDialogWidth80 must come after show(), because the window it changes is set up by
        // show(). It replaces the content view with the binding root.
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Same flow as showTaskSuc, plus a caller-chosen drawable in the image view.
     */
    public static void showCommonSuc(Context context, @DrawableRes int imageRes, String title, String content, Runnable callback) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        DialogCommonSucBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_common_suc, null, false);

        binding.setClick(view -> dialog.dismiss());
        binding.image.setImageResource(imageRes);
        binding.content.setText(content);
        binding.title.setText(title);

        setVisibleElseGone(binding.content, isNotEmpty(content));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(dialog1 -> {
            if (callback == null) return;
            callback.run();
        });

        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Asks for a link name and a link address and returns them joined as name + "##" + link. For
     * example, "Home" and "abc" give "Home##abc".
     */
    public static void showHtmlLinkEdit(Context context, CallBacks.Str str) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        DialogHtmlLinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_html_link, null, false);

        binding.setClick(view -> {
            // The callback runs only when both fields are non-empty. The dialog is dismissed in
            // every case, so an incomplete entry closes it without a result.
            if (isNotEmpty(binding.editName.getText()) && isNotEmpty(binding.editLink.getText())) {
                str.onCallBack(binding.editName.getText().toString() + "##" + binding.editLink.getText().toString());
            }

            dialog.dismiss();
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());

        // Set after the window is shown and resized so the keyboard opens for the edit fields. The
        // focus flags cleared in requestDialogWidth80 are what let those fields take input at all.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        );
    }

    /**
     * Shows an AdItem through the layout's data binding. The callback runs on any dismissal.
     */
    public static void showCircleAd(Context context, AdItem bean, Runnable callback) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        DialogCircleAdInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_circle_ad_info, null, false);

        binding.setClick(view -> dialog.dismiss());
        binding.setBean(bean);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(dialog1 -> {
            if (callback == null) return;
            callback.run();
        });

        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets EditTexts in the custom layout
     * get focus and the soft keyboard. The transparent background leaves only the layout's own
     * shape visible. setContentView drops the AlertDialog's default frame. The width is 80% of the
     * screen, so a 1080 px wide screen gives 864 px. The final show() on a dialog that is already
     * showing just keeps it visible.
     */
    private static void requestDialogWidth80(Dialog dialog, View view) {
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (getScreenWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
        view.requestLayout();
        dialog.show();
    }

    /**
     * Same steps as requestDialogWidth80 with 90% of the screen width, so 1080 px gives 972 px.
     */
    private static void requestDialogWidth90(Dialog dialog, View view) {
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (getScreenWidth() * 0.9);
        dialog.getWindow().setAttributes(params);
        view.requestLayout();
        dialog.show();
    }

    /**
     * The float parameter is applied as a fraction of the screen width, not of the height. For
     * example, 0.7 on a 1080 px screen gives 756 px. Unlike the other two helpers, it leaves the
     * window's focus flags as they are.
     */
    private static void requestDialogHeightLimit(Dialog dialog, View view, float height) {
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(view);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (getScreenWidth() * height);
        dialog.getWindow().setAttributes(params);
        view.requestLayout();
        dialog.show();
    }

    /**
     * Single-title result dialog. Its only bound click dismisses it, and the callback runs on any
     * dismissal.
     */
    public static void showEnergySuc(Context context, String title, Runnable callback) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        DialogEnergyUpBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_energy_up, null, false);

        binding.setClick(v -> dialog.dismiss());
        binding.title.setText(title);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnDismissListener(dialog1 -> {
            if (callback == null) return;
            callback.run();
        });

        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Type 0 picks the first review layout. Any other value picks the second. In both, the cover
     * image is sized by width with a 16:9 ratio and loaded with rounding 2.
     */
    public static void showAdReview(Context context, int type, String title, String cover, Runnable callback) {

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View root;

        if (type == 0) {
            DialogAdReview0Binding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.dialog_ad_review_0, null, false);

            binding.setClick(view -> dialog.dismiss());
            binding.title.setText(title);

            // The image fills the 80% dialog width minus 32 dp. On a 1080 px screen at density 3
            // that is 864 − 96 = 768 px.
            int w = (int) (getScreenWidth() * 0.8f - dp2px(32));
            ImageHelper.setLayoutParamsWh(binding.image, w, 16, 9);
            loadImageRound(binding.image, cover, 2);

            root = binding.getRoot();
        } else {
            DialogAdReview1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.dialog_ad_review_1, null, false);

            binding.setClick(view -> dialog.dismiss());
            binding.title.setText(title);

            // The second layout uses a fixed share of the screen instead. 1080 / 2.7 gives 400 px.
            int w = (int) (getScreenWidth() / 2.7f);
            ImageHelper.setLayoutParamsWh(binding.image, w, 16, 9);
            loadImageRound(binding.image, cover, 2);

            root = binding.getRoot();
        }

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnDismissListener(dialog1 -> {
            if (callback == null) return;
            callback.run();
        });

        dialog.show();
        requestDialogWidth80(dialog, root);
    }


    // -------------业务模块------------------------------------------------------------------------------------------------
    public static void noticeAction(Activity activity, ClientConfig.NoticeItem bean) {
        if (bean == null) return;

        int type = bean.getOperation();
        switch (type) {
            case 1:
                router(activity, bean.getLink());
                break;

            case 2:
                showContentNotice(activity, bean);
                break;

            default:
                break;
        }
    }

    /**
     * Shows each notice at most once on this device by comparing its id with the last id stored
     * under "Last_Notice_Showed_Id". Returns true only when the dialog was shown.
     */
    public static boolean showNotice(Activity activity, ClientConfig.NoticeItem bean) {
        if (bean == null) return false;
        int showedId = PrefHelper.getInt("Last_Notice_Showed_Id", 1);
        // The stored default is 1, so a notice with id 1 or lower is never shown. For example,
        // with 5 stored, id 6 is shown and id 5 returns false.
        if (showedId >= bean.getId()) return false;

        // An empty notice returns false before the id is stored, so a later notice with the same
        // id and real content can still be shown.
        if (isEmpty(bean.getContent())) return false;

        showContentNotice(activity, bean);
        // The id is stored only after showing, so the same or an older notice is skipped next
        // time.
        PrefHelper.putInt("Last_Notice_Showed_Id", bean.getId());
        return true;
    }

    private static void showContentNotice(Activity activity, ClientConfig.NoticeItem bean) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogNoticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_notice, null, false);

        // Every bound click routes to the notice link and then closes the dialog, so there is no
        // way to close it through a button without routing.
        binding.setClick(view -> {
            router(activity, bean.getLink());
            dialog.dismiss();
        });
        // The notice body is given as HTML and rendered with Html.fromHtml into the text view.
        binding.content.setText(Html.fromHtml(bean.getContent()));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    public static void showCommonWarning(Activity activity, String content, Runnable callback) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogCommonWarningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_common_warning, null, false);

        // Every bound click closes the dialog. The callback runs only when the clicked view is
        // R.id.confirm, so other buttons and the back key just close it.
        binding.setClick(view -> {
            dialog.dismiss();
            if (view.getId() == R.id.confirm) {
                if (callback != null) {
                    callback.run();
                }
            }
        });
        binding.content.setText(content);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Same confirm logic as showCommonWarning, but the layout's content view gets an image loaded
     * from url.
     */
    public static void showCommonTipImage(Activity activity, String url, Runnable callback) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogCommonConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_common_confirm, null, false);

        binding.setClick(view -> {
            dialog.dismiss();
            if (view.getId() == R.id.confirm) {
                if (callback != null) {
                    callback.run();
                }
            }
        });

        ImageLoader.loadImage(binding.content, url);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Uses the same once-per-id rule as showNotice under its own key, "Last_Activity_Showed_Id",
     * with no check on content. Any click closes the dialog, and only a tap on the image routes to
     * the link. The dialog is 90% wide.
     */
    public static boolean showActivity(Activity activity, ClientConfig.NoticeItem bean) {
        if (bean == null) return false;
        int showedId = PrefHelper.getInt("Last_Activity_Showed_Id", 1);
        if (showedId >= bean.getId()) return false;

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_activity, null, false);

        binding.setBean(bean);
        binding.setClick(view -> {
            dialog.dismiss();
            if (view.getId() == R.id.image) {
                router(activity, bean.getLink());
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth90(dialog, binding.getRoot());

        // Stored right after showing. Like showNotice, ids at or below the stored value, which
        // starts at 1, are skipped.
        PrefHelper.putInt("Last_Activity_Showed_Id", bean.getId());
        return true;
    }

    /**
     * Shows a QR code for content and lets the user save the whole dialog view as an image.
     */
    public static void showTransQr(Activity activity, String content) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogTransQrBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_trans_qr, null, false);

        // The launcher icon is decoded from resources so it can sit in the centre of the first QR
        // image.
        Bitmap logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher2);

        // 创建带有图标的二维码图片
        Bitmap qrCode = CodeCreator.createQRCode(content, 600, 600, logoBitmap);
        binding.qrCode.setImageBitmap(qrCode);

        // The image view first shows the logo QR code. Once the avatar loads, the QR code is
        // rebuilt with the avatar in the centre at 600 × 600.
        Glide.with(activity)
                .asBitmap()
                .load(UserManager.getUserBean().getAvatar())
                .centerCrop()
                .into(new CustomTarget<Bitmap>() {
                    // If the avatar never loads, this is not called and the launcher-icon version
                    // stays on screen.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 以头像为中心图标重新生成二维码
                        Bitmap bitmap2 = CodeCreator.createQRCode(content, 600, 600, resource);
                        binding.qrCode.setImageBitmap(bitmap2);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.close:
                    dialog.dismiss();
                    break;
                case R.id.confirm:
                    // Saving is started through RxHelper.timerConsumer with 200 rather than at
                    // once. The snapshot is of binding.getRoot(), so it includes every view in the
                    // layout, not only the QR bitmap.
                    RxHelper.timerConsumer(200, aLong -> viewSave2Image(binding.getRoot(), binding.getRoot().getContext()));
                    break;
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Same QR and save flow as showTransQr with the launcher icon only. title goes into the
     * description view.
     */
    public static void showQrContent(Activity activity, String title, String content) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogQrBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_qr, null, false);

        Bitmap logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher2);

        // 创建带有图标的二维码图片
        Bitmap bitmap = CodeCreator.createQRCode(content, 600, 600, logoBitmap);
        binding.qrCode.setImageBitmap(bitmap);

        binding.desc.setText(title);

        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.close:
                    dialog.dismiss();
                    break;
                case R.id.confirm:
                    RxHelper.timerConsumer(200, aLong -> viewSave2Image(binding.getRoot(), binding.getRoot().getContext()));
                    break;
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }


    /**
     * Gate for accepting the privacy terms. The dialog cannot be cancelled by the back key or an
     * outside tap, so the user must pick close or confirm. It is returned so the caller can keep a
     * reference.
     */
    public static Dialog showPrivacyAllow(Activity activity, Runnable runnable) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogPrivacyTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_privacy_tip, null, false);

        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.close:
                    dialog.dismiss();
                    // Declining finishes the host activity, so the app does not go on past this
                    // screen.
                    activity.finish();
                    break;
                case R.id.confirm:
                    dialog.dismiss();
                    // The flag is written before runnable runs, so code started by runnable
                    // already sees the acceptance.
                    PrefHelper.putBoolean("confirm_app", true);
                    runnable.run();
                    break;
                case R.id.privacy:
                    // The privacy and agreement links open web pages without closing the dialog,
                    // so the choice is still waiting when the user comes back.
                    ZzConfigs.toWebActivityByUrlNotLogin(activity, "ant_privacy");
                    break;
                case R.id.agreement:
                    ZzConfigs.toWebActivityByUrlNotLogin(activity, "ant_agreement");
                    break;
            }
        });

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
        return dialog;
    }

    /**
     * Transfer dialog. Type 10 picks the transfer-in title, tip, limit and tax calculation. Any
     * other value picks the transfer-out ones.
     */
    public static void showStockTran(Context context, TransInfo transInfo, int type, StockCallBack back) {
        String title = type == 10 ? "转入仓库" : "仓库转出";

        Dialog dialog = new AlertDialog.Builder(context).create();
        DialogStockTransBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_stock_trans, null, false);

        binding.title.setText(title);

        binding.coin.setText(transInfo.getCoin());
        binding.canTran.setText(String.valueOf(transInfo.getCan_trans_coin()));

        // 转出无比例提示
        setVisibleElseGone(binding.transInTip, type == 10);

        binding.stock.setText(String.valueOf(transInfo.getStock()));

        binding.editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An account with a negative tax level cannot transfer in. Every edit then only
                // shows a toast and leaves the labels unchanged.
                if (transInfo.getTax_level() < 0 && type == 10) {
                    showToast("您的账号无权转赠");
                    return;
                }

                // Clearing the field resets the tax label to 0 in the normal text colour.
                if (isEmpty(s)) {
                    binding.tax.setText("0");
                    binding.tax.setTextColor(getColor(R.color.themeTextDark));
                } else {
                    try {
                        // Amounts under 1 show the minimum message in red. For example, "0.5"
                        // stops here.
                        if (Float.parseFloat(s.toString()) < 1) {
                            binding.tax.setText("最少需转换" + 1 + getString(R.string.coin));
                            binding.tax.setTextColor(getColor(R.color.red_primary));
                            return;
                        }
                        // The upper limit is can_trans_coin for type 10 and stock for other types.
                        // For example, typing 120 with stock 100 on a transfer out shows the toast
                        // and the red balance message.
                        float part = type == 10 ? Float.parseFloat(transInfo.getCan_trans_coin()) : Float.parseFloat(transInfo.getStock());
                        if (Float.parseFloat(s.toString()) > part) {
                            showToast(type == 10 ? "超出最大可转入数" : "超出最大可转出数");
                            binding.tax.setText("余额不足");
                            binding.tax.setTextColor(getColor(R.color.red_primary));
                            return;
                        }

                        binding.tax.setText("0");
                        binding.total.setText("0");
                        if (type == 10) {
                            // For type 10, calTax returns a pair whose first value is shown as tax
                            // and second as total. calTax is called twice with the same arguments,
                            // once for each label.
                            binding.tax.setText(calTax(Float.parseFloat(s.toString()), transInfo.getTax_level()).first + "");
                            binding.total.setText(calTax(Float.parseFloat(s.toString()), transInfo.getTax_level()).second + "");
                        } else {
                            // For transfers out, the total is the typed amount and the tax stays
                            // at the 0 set just above.
                            binding.total.setText(s.toString() + "");
                        }

                        binding.tax.setTextColor(getColor(R.color.red_primary));
                        binding.total.setTextColor(getColor(R.color.themeTextDark));
                    } catch (Exception ignored) {

                    }
                }

            }
        });

        // The watcher's messages are display only. This handler checks only that the amount parses
        // and is not negative and that a password was entered. An empty or non-numeric amount
        // throws in parseFloat and shows the generic input message.
        binding.apply.setOnClickListener(view -> {
            try {
                if (Float.parseFloat(binding.editAmount.getText().toString()) < 0) {
                    showToast("请输入转换数量");
                    return;
                }

                if (isEmpty(binding.payPwdEdit)) {
                    showToast("请输入支付密码");
                    return;
                }
            } catch (Exception e) {
                showToast("请正确输入内容");
                return;
            }

            // The dialog is dismissed before the callback, so the callback can open other UI
            // without this dialog on top.
            dialog.dismiss();

            if (back != null) {
                back.call(binding.editAmount.getText().toString(), binding.payPwdEdit.getText().toString());
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Booking confirmation. pair.first is shown as the scenic name and pair.second as the time.
     * The holder name comes from the current user bean.
     */
    public static void showConsumeDetail(Context context, Pair<String, String> pair, ConsumeDetail bean, Runnable back) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        DialogConsumeDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_consume_detail, null, false);

        binding.title.setText("确定预订后，订单信息将无法修改，消耗的活跃度等概不退换。\n仅限本人预约使用，严禁为他人预订，一经发现永久封号！");
        binding.scenicName.setText(pair.first);
        binding.time.setText(pair.second);
        binding.name.setText(UserManager.getUserBean().getId_card_name());
        // Both costs get a leading "-" so they read as deductions, for example "-20".
        binding.preCoin.setText("-" + bean.getPre_coin());
        binding.energy.setText("-" + bean.getDeduct_energy());

        binding.close.setOnClickListener(view -> dialog.dismiss());
        // Only the apply button runs back. close, the back key and an outside tap just dismiss.
        binding.apply.setOnClickListener(view -> {
            dialog.dismiss();

            if (back != null) {
                back.run();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Reward dialog. Guests get a toast and no dialog. Otherwise it shows the user's coin balance
     * and computes a tax figure as the amount is typed.
     */
    public static void rewardAuthor(Context context, TransInfo mTransInfo, StockCallBack back) {
        if (UserManager.notLogin()) {
            showToast("您还没有登录");
            return;
        }

        Dialog dialog = new AlertDialog.Builder(context).create();
        DialogRewardAuthorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_reward_author, null, false);

        binding.coin.setText(UserManager.getUserBean().getCoin());

        binding.editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A negative tax level blocks the preview with a toast on every edit.
                    if (mTransInfo.getTax_level() < 0) {
                        showToast("您的账号无权转赠");
                        return;
                    }

                    // Amounts above can_trans_coin only show a toast. The tax label is left as it
                    // was.
                    if (Float.parseFloat(s.toString()) > Float.parseFloat(mTransInfo.getCan_trans_coin())) {
                        showToast("您的余额不足");
                        return;
                    }

                    if (Float.parseFloat(s.toString()) > Float.parseFloat(mTransInfo.getCan_trans_coin())) {
                        showToast("超出最大可转赠数");
                        return;
                    }

                    // The shown tax is amount × tax_level. For example, 10 with a tax level of
                    // 0.05 shows 0.5. Empty or non-numeric text throws in parseFloat and is
                    // ignored.
                    binding.taxNum.setText(Float.parseFloat(s.toString()) * mTransInfo.getTax_level() + "");
                } catch (Exception ignored) {

                }
            }
        });

        binding.apply.setOnClickListener(view -> {
            try {
                // The lowest accepted amount is 0.1. Text that does not parse goes to the catch
                // block and shows the generic input message.
                if (Float.parseFloat(binding.editAmount.getText().toString()) < 0.1) {
                    showToast("最小可转赠数 0.1");
                    return;
                }
                if (Float.parseFloat(binding.editAmount.getText().toString()) < 0) {
                    showToast("请输入转换数量");
                    return;
                }

                if (isEmpty(binding.payPwdEdit)) {
                    showToast("请输入支付密码");
                    return;
                }
            } catch (Exception e) {
                showToast("请正确输入内容");
                return;
            }

            dialog.dismiss();

            if (back != null) {
                back.call(binding.editAmount.getText().toString(), binding.payPwdEdit.getText().toString());
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Gift dialog. The user changes a count of at least 1 while needed coins and fee are
     * recomputed. The count and password are then passed to back. Guests get a toast and no
     * dialog.
     */
    public static void giveGift(Context context, GiftInfoBean mGiftInfoBean, GiftListBean giftListBean, StockCallBack back) {
        if (UserManager.notLogin()) {
            showToast("您还没有登录");
            return;
        }

        Dialog dialog = new AlertDialog.Builder(context).create();
        DialogGiveGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_give_gift, null, false);

        // 礼物数量
        final int[] giftNumber = {Integer.parseInt(binding.tvGiftNumber.getText().toString())};

        // 礼物图片
        GlideApp.with(context).load(giftListBean.getGift_img()).into(binding.ivGift);

        // 账户礼券余额
        binding.tvBalance.setText(UserManager.getUserBean().getCoin());
        // 需要消耗礼券数量
        binding.tvNeedCoupon.setText(String.valueOf(mGiftInfoBean.getGift_coin()));
        // 礼券/单个
        binding.tvPrice.setText(String.format("%s 门票 / 个", mGiftInfoBean.getGift_coin()));
        // 手续费
        binding.tvProcedureCost.setText(String.valueOf(giftNumber[0] * mGiftInfoBean.getTax_level() * mGiftInfoBean.getGift_coin()));


        // 增加礼物
        binding.tvAdd.setOnClickListener(v -> {
            // Adding is refused when the cost of one more gift would exceed the coin balance. The
            // balance is parsed from the user bean as a float on every tap.
            if (((giftNumber[0] + 1) * mGiftInfoBean.getGift_coin()) > Float.parseFloat(UserManager.getUserBean().getCoin())) {
                showToast("余额不足");
                return;
            }
            // After a successful add, all three labels are rewritten from the new count. For
            // example, going to 3 gifts at gift_coin 10 shows 30 needed.
            giftNumber[0] += 1;
            binding.tvGiftNumber.setText(String.valueOf(giftNumber[0]));
            binding.tvNeedCoupon.setText(String.valueOf(giftNumber[0] * mGiftInfoBean.getGift_coin()));
            binding.tvProcedureCost.setText(String.valueOf(giftNumber[0] * mGiftInfoBean.getTax_level() * mGiftInfoBean.getGift_coin()));
        });

        // 减少礼物
        binding.tvReduce.setOnClickListener(v -> {
            // The count cannot go below 1, so a zero-gift request is never passed on.
            if (giftNumber[0] == 1) {
                showToast("礼物数量不能是0");
                return;
            }
            giftNumber[0] -= 1;
            binding.tvGiftNumber.setText(String.valueOf(giftNumber[0]));
            binding.tvNeedCoupon.setText(String.valueOf(giftNumber[0] * mGiftInfoBean.getGift_coin()));
            binding.tvProcedureCost.setText(String.valueOf(giftNumber[0] * mGiftInfoBean.getTax_level() * mGiftInfoBean.getGift_coin()));
        });

        // 赠送
        binding.stvGive.setOnClickListener(v -> {

            if (isEmpty(binding.edtPassword.getText().toString())) {
                showToast("请输入支付密码");
                return;
            }

            // Only the length is checked, so any 6-character text passes along with the toast's
            // wording.
            if (binding.edtPassword.getText().toString().length() != 6) {
                showToast("支付密码必须是6位数字");
                return;
            }
            // Unlike the other amount dialogs, the callback runs before dismiss. It receives the
            // count as shown in tvGiftNumber.
            if (back != null) {
                back.call(binding.tvGiftNumber.getText().toString(), binding.edtPassword.getText().toString());
            }
            dialog.dismiss();

        });

        // 关闭对话框
        binding.close.setOnClickListener(v -> dialog.dismiss());

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());

    }

    /**
     * Shows the ad disclaimer again after a pause that grows by two days with each confirmation.
     * Inside the pause it runs runnable at once.
     */
    public static void showTaskDisclaimer(BaseActivity activity, Runnable runnable) {
        long lastTime = getLong("Last_Task_Disclaimer_Tip", 0L);
        int times = getInt("Task_Disclaimer_Times", 0);

        // 每确认一次，下次提示的间隔增加两天
        if (System.currentTimeMillis() < (lastTime + times * 2L * 24 * 60 * 60 * 1000)) {
            runnable.run();
            return;
        }

        // The text comes from AppHelper.getUmConfig under "ad_disclaimer". The built-in text, with
        // the app name inserted twice, is the fallback.
        String text = AppHelper.getUmConfig("ad_disclaimer",
                "1, 广告内容由广告商提供。相关产品，服务将由第三方承担。\n" +
                        "2. " + getString(R.string.app_name) + "用户在购买或使用广告推荐的产品，服务等造成的损失。"
                        + getString(R.string.app_name) + "对其概不负责，亦不承担任何法律责任。\n" +
                        "3. 您的使用行为将被视为对本声明全部内容的认可。"
        );

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogDisclaimerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_disclaimer, null, false);

        binding.title.setText("免责声明");
        binding.content.setText(text);
        // Only the bound click records the confirmation and runs runnable. Closing by the back key
        // or an outside tap records nothing, and runnable is not run.
        binding.setClick(view -> {
            PrefHelper.putInt("Task_Disclaimer_Times", times + 1);
            PrefHelper.putLong("Last_Task_Disclaimer_Tip", System.currentTimeMillis());
            dialog.dismiss();
            runnable.run();
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * One-time disclaimer per preference key. Once confirmed under key, later calls skip the
     * dialog and run runnable straight away.
     */
    public static void showDisclaimer(Activity activity, String title, String text, String key, Runnable runnable) {
        if (PrefHelper.getBoolean(key, false)) {
            runnable.run();
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogDisclaimerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_disclaimer, null, false);

        binding.title.setText(title);
        binding.content.setText(text);
        // The key is stored before runnable runs. A dismissal that skips this click leaves the key
        // unset, so the dialog comes back next time.
        binding.setClick(view -> {
            PrefHelper.putBoolean(key, true);
            dialog.dismiss();
            runnable.run();
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Confirmation before following a link. close only dismisses, confirm dismisses and runs
     * runnable, and other ids do nothing.
     */
    public static void showAntLinkRouter(Activity activity, String text, Runnable runnable) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogAntLinkTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_ant_link_tip, null, false);

        binding.content.setText(text);
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.close:
                    dialog.dismiss();
                    break;
                case R.id.confirm:
                    dialog.dismiss();
                    runnable.run();
                    break;
                default:
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Opens privacyUrl, with the library's web parameters appended, in a WebView inside a dialog.
     * The page closes the dialog by navigating to a result URL.
     */
    public static void showRealCheck2(Activity activity, String privacyUrl) {
        String url_temp = UrlUtil.appendParameter(privacyUrl, LibCore.getInfo().getWebParams());
        Logs.d("showRealCheck2 " + url_temp);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();

        View title2 = inflater.inflate(R.layout.dialog_real_check, null);
        WebView webView = title2.findViewById(R.id.web_view_field);

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDatabaseEnabled(true);
        // The geolocation database path sits in the app's private "database" directory, from
        // getDir with mode 0.
        webSettings.setGeolocationDatabasePath(activity.getDir("database", 0).getPath());
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File and cross-file URL access are turned off. The page still gets JavaScript, DOM
        // storage and geolocation.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logs.d("shouldOverrideUrlLoading2 " + url);

                // After the dialog is dismissed the field is null. Navigation then falls back to
                // default handling and the result URLs are no longer intercepted.
                if (realCheckDialog == null) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                // /api/v2/web/apps?type=success
                if (url.contains("/api/v2/web/apps")) {
                    Logs.d("shouldOverrideUrlLoading3 " + UrlUtil.getValueFromUrl(url, "type"));

                    // "success" posts RxBus event 40102 before closing, so listeners can react.
                    // "close" only closes. Any other type, or any other path, loads normally.
                    switch (UrlUtil.getValueFromUrl(url, "type")) {
                        case "success":
                            RxBus.get().postEvent(40102);
                            realCheckDialog.dismiss();
                            return true;

                        case "close":
                            realCheckDialog.dismiss();
                            return true;
                    }
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // Loading starts before the dialog is created. Result URLs that arrive while
        // realCheckDialog is still null get default handling.
        webView.loadUrl(url_temp);

        builder.setView(title2);
        // The new dialog replaces any earlier one held in the static field.
        realCheckDialog = builder.create();
        realCheckDialog.setOnDismissListener(d -> {
            // The field is cleared only if it still holds this dialog, so dismissing an older
            // dialog does not drop a newer one.
            if (realCheckDialog == d) realCheckDialog = null;
        });
        realCheckDialog.show();

        // Sized inline instead of through requestDialogWidth80, because this dialog keeps the
        // builder's own view and also needs the WebView height set.
        realCheckDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        realCheckDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = realCheckDialog.getWindow().getAttributes();
        params.width = (int) (getScreenWidth() * 0.8);
        // The WebView height is also 80% of the screen width, so on a 1080 px screen the page area
        // is 864 × 864 px.
        webView.getLayoutParams().height = (int) (getScreenWidth() * 0.8);

        realCheckDialog.getWindow().setAttributes(params);
        webView.requestLayout();
        realCheckDialog.show();

    }

    /**
     * Shows a progress dialog and returns the callback that drives it. The caller passes
     * percentages, and the dialog closes on its own at 100 or more.
     */
    public static CallBacks.Int showShortVideoUpload(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogShortVideoUploadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_short_video_upload, null, false);

        CallBacks.Int i = new CallBacks.Int() {
            @Override
            public void onCallBack(int object) {
                // For example, 42 shows "正在优化视频内容: 42 %" and moves the bar to 42.
                binding.content.setText("正在优化视频内容: " + object + " %");
                binding.progress.setProgress(object);
                if (object >= 100) {
                    dialog.dismiss();
                }
            }
        };

        dialog.setCancelable(true);
        // An outside tap does not close the dialog, but the back key still does because it stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());

        return i;
    }

    /**
     * Binds a PricingInfoItem into the preview layout. Any bound click closes it.
     */
    public static void showAdPreview(Activity activity, PricingInfoItem bean) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogAdPreviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_ad_preview, null, false);

        binding.setBean(bean);
        binding.setClick(view -> dialog.dismiss());

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth80(dialog, binding.getRoot());
    }

    /**
     * Sign-in result dialog. close dismisses it. Both "other" buttons sign with is_self 0, and the
     * self button signs with is_self 1.
     */
    public static void showSignSingle(BaseActivity activity, SignResult bean) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        DialogSignScanResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_sign_scan_result, null, false);

        binding.setBean(bean);
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.close:
                    dialog.dismiss();
                    break;
                case R.id.main_other_sign:
                case R.id.main_other_sign2:
                    signItem(activity, dialog, 0, binding);
                    break;
                case R.id.main_self_sign:
                    signItem(activity, dialog, 1, binding);
                    break;
                default:
            }

        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        requestDialogWidth90(dialog, binding.getRoot());
    }

    /**
     * Sends the sign request using BusinessHelper.mActivityId and mSignScanContent, so both must
     * be set before any sign button is tapped.
     */
    public static void signItem(BaseActivity activity, Dialog dialog, int self, DialogSignScanResultBinding binding) {

        Map<String, String> map = new HashMap<>();
        map.put("activity_id", BusinessHelper.mActivityId);
        map.put("content", BusinessHelper.mSignScanContent);
        map.put("is_self", String.valueOf(self));

        // The progress indicator is hidden on success, on a failed code and on error, the last
        // through RxHelper.getHideProgressConsumer.
        activity.showProgress();
        activity.addSubscribe(
                RetrofitHelper.getLineApi().startSign(map)
                        .compose(RxHelper.toMain())
                        .subscribe(respBean -> {
                            activity.hideProgress();
                            // On a failed code the dialog stays open with a toast, so the user can
                            // try again.
                            if (respBean.isCodeFail()) {
                                activity.showToast(respBean.getMsg());
                                return;
                            }

                            // The response data is bound into the dialog just before it closes.
                            // Event 50312 is then posted on RxBus so other screens can refresh.
                            binding.setBean(respBean.getData());
                            dialog.dismiss();
                            RxBus.get().postEvent(50312);
                        }, RxHelper.getHideProgressConsumer(activity))
        );
    }


    /**
     * Asks for a surname using the appcompat AlertDialog with standard buttons. The typed name
     * goes to confirmCall.
     */
    public static void showSurnameDialog(Context context, String info, CallBacks.Str confirmCall) {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_surname, null);
        EditText editText = viewGroup.findViewById(R.id.edit);
        TextView uInfo = viewGroup.findViewById(R.id.userInfo);
        uInfo.setText(info);

        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("补全姓氏")
                .setView(viewGroup)
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    String name = editText.getText().toString();
                    // Standard dialog buttons close the dialog after their handler, so an empty
                    // name shows a toast and closes the dialog without calling confirmCall.
                    if (StringHelper.isEmpty(name)) {
                        showToast("请输入姓氏");
                        return;
                    }

                    confirmCall.onCallBack(name);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

}
