/*
 * Drives the 我的 tab's header entries and the screens they open: profile and nickname edit, the
 * paid real-name check, activity sign-in by scan, avatar pick and crop, and the team list.
 * loginFromMeTab stores the main screen in main, which openProfile and the header clicks then use.
 * Outcomes are checked both on screen and on TestApp.server, the server the app talks to. Payment
 * and face-check results come from the static flags PayTask.paid and ZIMFacadeBuilder.passes,
 * which the second @After method sets back to false.
 */
package com.belrerel.tourist.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.belrerel.tourist.R;
import com.belrerel.tourist.Constants;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.UserManager;
import com.belrerel.tourist.sjy.wxapi.WXPayEntryActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.recommend.MyTeamActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import javax.imageio.ImageIO;

/** The 我的 tab's header and the screens behind it: profile, real-name check, activity sign-in, avatar, team. */
@RunWith(RobolectricTestRunner.class)
public class MeAntFragmentTest {

    @After
    public void endTest() throws InterruptedException {
        TestApp.endTest();
    }

    /**
     * Set by loginFromMeTab or startMeTab at the start of each test; openProfile clicks its
     * header.
     */
    private MainConfigActivity main;

    @After
    public void unpaid() {
        // The real-name test turns these flags on; resetting them makes every test start with
        // payment and face check failing.
        PayTask.paid = false;
        ZIMFacadeBuilder.passes = false;
    }

    @Test
    public void theProfileShowsTheUserAndSavesANewNicknameOnTheServer() throws Exception {
        // A new account's nickname is 游客 followed by the mobile's last four digits, so 13800000011
        // becomes 游客0011, and its coin balance is 100.
        loginFromMeTab("13800000011");
        assertTrue(shows(main.findViewById(R.id.nickname), "游客0011"));
        assertEquals("100", ((TextView) main.findViewById(R.id.user_coin)).getText().toString());

        UserInfoActivity info = openProfile("游客0011");
        info.findViewById(R.id.nickname_field).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // The nickname dialog's input field is found by searching the dialog's view tree for the
        // first EditText.
        editText(input.getWindow().getDecorView()).setText("山水游客");
        ((AlertDialog) input).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.runUntil("nickname shown", () -> shows(info.findViewById(R.id.nickname), "山水游客"));
        // The main screen's header shows the new name too, not just the profile.
        assertTrue(shows(main.findViewById(R.id.nickname), "山水游客"));

        // Reopening reloads the user from the server, so finding the new name here shows that the
        // server saved it.
        openProfile("山水游客");
    }

    @Test
    public void anUnpaidRealNameCheckStaysUnverifiedAndAPaidOneVerifies() throws Exception {
        loginFromMeTab("13800000012");
        UserInfoActivity info = openProfile("游客0012");
        // First attempt with both flags false: payment fails, the failure dialog shows, and the
        // user stays unverified locally and on a fresh profile.
        payForTheCheck(info);
        TestApp.runUntil("pay failure told", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付失败"));
        assertFalse(UserManager.getUserBean().getIsAuth());
        assertTrue(shows(openProfile("游客0012").findViewById(R.id.auth_status), "未认证"));

        // With both flags on, the same steps pay and pass the face check.
        PayTask.paid = true;
        ZIMFacadeBuilder.passes = true;
        payForTheCheck(info);
        // The profile screen finishes itself once verification succeeds.
        TestApp.runUntil("verified", info::isFinishing);
        assertTrue(UserManager.getUserBean().getIsAuth());
        UserInfoActivity verified = openProfile("游客0012");
        assertTrue(shows(verified.findViewById(R.id.auth_status), "已认证"));
        verified.findViewById(R.id.auth_field).performClick();
        // Once verified, tapping the real-name row only shows a toast and starts no new check.
        assertEquals("你已经认证过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScannedSignInIsRecordedAndListed() throws Exception {
        loginFromMeTab("13800000013");
        // Read when the sign-in screen is built, so it must be set before setup; activity "1" is
        // the one whose title is awaited below.
        BusinessHelper.mActivityId = "1";
        ActivitySignActivity sign = Robolectric.buildActivity(ActivitySignActivity.class).setup().get();
        TestApp.runUntil("activity shown", () -> shows(sign.findViewById(android.R.id.content), "春季徒步活动"));

        // With camera permission already granted, the scan tap starts the scanner without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        sign.findViewById(R.id.scan).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent scanner = shadowOf(sign).getNextStartedActivityForResult().intent;
        // Returns the scanner's result as if it had read the user's own id from a code, in the
        // codedContent extra.
        shadowOf(sign).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", UserManager.getUserId()));
        TestApp.runUntil("code read", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.main_self_sign) != null);
        // The dialog that opens for the scanned code offers the self sign-in the test taps here.
        ShadowDialog.getLatestDialog().findViewById(R.id.main_self_sign).performClick();
        TestApp.runUntil("signed in", () -> shows(sign.findViewById(R.id.sign_list), "游客0013"));

        sign.findViewById(R.id.more).performClick();
        // The more entry opens the full sign-in list with the intent that the sign screen started.
        SignListActivity list = Robolectric.buildActivity(SignListActivity.class,
                shadowOf(sign).getNextStartedActivity()).setup().get();
        TestApp.runUntil("listed", () -> shows(list.findViewById(R.id.recycler), "游客0013"));
    }

    @Test
    public void aPickedAvatarIsCroppedTo300x300BeforeItIsUploaded() throws Exception {
        loginFromMeTab("13800000014");
        UserInfoActivity info = openProfile("游客0014");
        // Both storage and media-image permissions are granted so the picker opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.READ_WRITE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps in its first 600 ms
        info.findViewById(R.id.avatar_field).performClick();
        // One-element array so the lambda can store the intent it polls for.
        Intent[] next = new Intent[1];
        TestApp.runUntil("picker opened", () -> (next[0] = shadowOf(info).getNextStartedActivity()) != null);
        PictureSelectorSupporterActivity picker = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, next[0]).setup().get();

        // the user picks a 600×400 picture and confirms
        File picture = new File(info.getCacheDir(), "avatar.png");
        // A 600×400 picture is larger than the 300×300 limit asserted below.
        ImageIO.write(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "png", picture);
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getAbsolutePath(), "image/png");
        media.setRealPath(picture.getAbsolutePath());
        PictureSelectorFragment list = (PictureSelectorFragment) picker.getSupportFragmentManager().findFragmentByTag(PictureSelectorFragment.TAG);
        // Selects the picture in the picker's list fragment as a user tap would, then presses the
        // picker's done button.
        list.confirmSelect(media, false);
        picker.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();

        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(300, crop.intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        assertEquals(300, crop.intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
        // Nothing is uploaded when the picker hands the picture to the cropper; the avatar stays
        // empty until the crop result comes back.
        assertEquals("", TestApp.server.account("13800000014").get("avatar"));
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The cropper's own result code and intent are fed back to the picker, which then passes
        // on the cropped picture for upload.
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        TestApp.runUntil("uploaded", () -> !"".equals(TestApp.server.account("13800000014").get("avatar")));
    }

    @Test
    public void theTeamListsAFriendWhoSignedUpFromTheUsersShareLink() throws Exception {
        main = TestApp.startMeTab();
        // login returns the user's id, which the friend's sign-up below passes as refer_uid.
        String me = TestApp.login("13800000016");
        // the friend signs up on the share page (a web page outside the app), whose link names the sharer as refer_uid
        post("/api/v2/account/sendSignVerifyCode", "mobile=13800000017");
        // The code is the one the server recorded for the friend's mobile in the step before.
        post("/api/v2/account/signUp", "mobile=13800000017&code=" + TestApp.server.smsCode("13800000017") + "&refer_uid=" + me);
        main.findViewById(R.id.child_field).performClick();
        // The team entry's intent builds the team screen, which loads the members from the server.
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestApp.runUntil("team listed", () -> shows(team.findViewById(R.id.recycler), "游客0017"));
    }

    /** A form posted to the server stand-in as a web page does. */
    private static void post(String path, String form) throws Exception {
        // send blocks until the response arrives, so the request is done before the next step
        // runs; the body is discarded and the status is not checked.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(TestApp.server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.discarding());
    }

    /** The header's user entry leads a logged-out user to the login screen; logs in there by SMS code. */
    private void loginFromMeTab(String mobile) throws Exception {
        main = TestApp.startMeTab();
        main.findViewById(R.id.user_field).performClick();
        // The click above starts the login screen, and its intent is handed to TestApp.login.
        TestApp.login(shadowOf(main).getNextStartedActivity(), mobile);
    }

    /**
     * The header's user entry, once logged in, opens the profile, which loads the user from the server
     * behind a progress dialog. A user acts once it has gone: that answer, handled after an edit, would
     * put the user back as it was before the edit.
     */
    private UserInfoActivity openProfile(String nickname) throws Exception {
        // Requires a logged-in user; the assertion below fails if the header opens anything else.
        main.findViewById(R.id.user_field).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        // Captured right after setup, while the progress dialog for the load is the latest dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Waits for both the dialog to close and the expected nickname, so the server's answer has
        // been applied before the caller edits anything.
        TestApp.runUntil("profile shown", () -> !loading.isShowing() && shows(info.findViewById(R.id.nickname), nickname));
        return info;
    }

    /** The real-name row asks for the fee; the pay window pays by Alipay, whose answer opens the pay result. */
    private void payForTheCheck(UserInfoActivity info) throws Exception {
        // The row asks for a 1.00 fee in an AlertDialog; confirming it opens the pay window as a
        // PopupWindow.
        info.findViewById(R.id.auth_field).performClick();
        TestApp.runUntil("fee asked", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "实名认证需支付1.00元认证费"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The pay window is shown from posted main-thread work, so the looper is drained before
        // looking for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pay.getContentView().findViewById(R.id.rel_alipay).performClick();
        pay.getContentView().findViewById(R.id.apply).performClick();
        Intent[] result = new Intent[1];
        TestApp.runUntil("pay answered", () -> (result[0] = shadowOf(info).getNextStartedActivity()) != null);
        // The pay result screen is WXPayEntryActivity even for Alipay; building it processes the
        // answer, which either shows the failure dialog or goes on to the face check.
        assertEquals(WXPayEntryActivity.class.getName(), result[0].getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, result[0]).setup();
    }

    /**
     * Depth-first search in child order: returns the view itself if it is an EditText, else the
     * first EditText found under it, or null when there is none.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    public static boolean shows(View view, String text) {
        // True when TestApp.withText finds a view under view showing text.
        return TestApp.withText(view, text) != null;
    }
}
