/*
 * Walks point transfers through the app's screens against the test server. A wrong pay password is
 * refused and the right one moves points; pending transfers are confirmed by the sender or
 * returned by the receiver; and transfer out on the coin screen first sends a user without a pay
 * password to set one. Helpers log users in through the login screen, set the pay password and
 * make transfers straight through the API. Other helpers open screens from the 我的 tab through the
 * intents they start, and count list rows from the adapter's data. Every test ends through
 * TestApp.endTest.
 */
package com.belrerel.tourist.ui.coin;

import static com.belrerel.tourist.ui.me.MeAntFragmentTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerel.tourist.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.activity.DoubleConfirmActivity;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.PayPwdSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Points move between users by transfer behind the pay password; pending transfers are confirmed or returned. */
@RunWith(RobolectricTestRunner.class)
public class TransActivityTest {

    /**
     * The pay password that every helper sets and sends.
     */
    static final String PAY_PWD = "246810";

    @After
    public void tearDown() throws InterruptedException {
        TestApp.endTest();
    }



    /** The pay password as PayPwdSettingActivity sets it: code to the user's mobile, then the password twice. */
    static void setPayPwd(String mobile) {
        // The request names no mobile: the code goes to the logged-in user. mobile must therefore
        // be that user's number for smsCode to find the code.
        RetrofitHelper.getApis().sendVerifyCode(new HashMap<>()).blockingFirst();
        Map<String, String> params = new HashMap<>();
        params.put("pwd", PAY_PWD);
        params.put("pwd_again", PAY_PWD);
        params.put("verify_code", TestApp.server.smsCode(mobile));
        assertTrue(RetrofitHelper.getApis().updatePayPwd(params).blockingFirst().isCodeSuc());
    }

    /** The receiver logs in once (so the user exists), then the sender, who sets a pay password; answers the receiver's id. */
    static String receiverThenSender(String receiver, String sender) throws Exception {
        String to = TestApp.login(receiver);
        // The sender logs in last, so the app is left in the sender's session with a pay password
        // set.
        TestApp.login(sender);
        setPayPwd(sender);
        return to;
    }

    /** Taps an entry of the 我的 tab and builds the screen it opens. */
    public static <T extends Activity> T openFromMe(MainConfigActivity main, int entry, Class<T> screen) throws Exception {
        ViewGroup tabs = main.findViewById(R.id.main_tab_bar);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("我的".contentEquals(((TextView) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        // The entry view only exists once the tab's layout is attached.
        TestApp.runUntil("我的 tab", () -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return next(main, screen);
    }

    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the intent off the recorded list. The class must match
        // before the screen is built from that same intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Logs in as another user once the 我的 tab shows the current user's total points: the tab loads
     * them 500 ms after it opens, and that answer, made for the current user, would put them back.
     */
    private static void switchTo(MainConfigActivity main, String mobile) throws Exception {
        TextView total = main.findViewById(R.id.total_coin);
        // The field reads 总积分 until the points arrive. Any other text means the answer made for
        // the current user has come, so it can no longer restore that user after the switch.
        TestApp.runUntil("total points shown", () -> !"总积分".contentEquals(total.getText()));
        TestApp.login(mobile);
    }

    /** The balance the 积分 overview shows, once the server's answer is shown. */
    private static double coin(MainConfigActivity main) throws Exception {
        UserCoinActivity coin = openFromMe(main, R.id.coin_field, UserCoinActivity.class);
        // Waits for the data and for the overview field to show its coin_total, so the returned
        // value is what the screen displays.
        TestApp.runUntil("balance shown", () -> coin.mData != null && shows(coin.mDataBind.amountInfoField, coin.mData.getCoin_total()));
        // Parsed as a double so that totals such as "70" and "70.00" compare alike.
        return Double.parseDouble(coin.mData.getCoin_total());
    }

    private static void transfer(String to, String coin) {
        Map<String, String> params = new HashMap<>();
        params.put("to_uid", to);
        params.put("coin", coin);
        params.put("pay_pwd", PAY_PWD);
        // Sent as the logged-in user without any screen, and the server must report success.
        assertTrue(RetrofitHelper.getApis().transferByPwd(params).blockingFirst().isCodeSuc());
    }

    @Test
    public void aTransferNeedsTheRightPayPasswordAndMovesThePoints() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        // Both users start with the same balance: the asserts below read 100 − 30 = 70 for the
        // sender and 100 + 30 = 130 for the receiver.
        String to = receiverThenSender("13800000021", "13800000022");

        TransActivity trans = openFromMe(main, R.id.trans_field, TransActivity.class);
        ((EditText) trans.findViewById(R.id.to_uid)).setText(to);
        // The receiver is looked up by id before the amount and password are entered.
        trans.findViewById(R.id.search).performClick();
        ((EditText) trans.findViewById(R.id.trans_coin)).setText("30");
        ((EditText) trans.findViewById(R.id.pay_pwd)).setText("135790");
        trans.findViewById(R.id.apply).performClick();
        // With the wrong password (支付密码错误), the screen stays open.
        TestApp.runUntil("refused", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(trans.isFinishing());

        ((EditText) trans.findViewById(R.id.pay_pwd)).setText(PAY_PWD);
        trans.findViewById(R.id.apply).performClick();
        // On success the transfer screen finishes itself.
        TestApp.runUntil("transferred", trans::isFinishing);
        UserCoinActivity coin = openFromMe(main, R.id.coin_field, UserCoinActivity.class);
        TestApp.runUntil("coin info", () -> coin.mData != null);
        // The sender's balance: 100 − 30 = 70.
        assertEquals(70, Double.parseDouble(coin.mData.getCoin_total()), 0);
        // The overview's coin field opens the records list, and its single row shows −30.
        coin.findViewById(R.id.coin_field).performClick();
        CoinRecordActivity records = next(coin, CoinRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler);
        TestApp.runUntil("records", () -> rows(list) == 1);
        assertEquals(-30, Double.parseDouble(((TextView) list.getChildAt(0).findViewById(R.id.item_extra)).getText().toString()), 0);

        // The receiver's balance after the switch is 100 + 30 = 130.
        switchTo(main, "13800000021");
        assertEquals(130, coin(main), 0);
    }

    @Test
    public void theSenderConfirmsAPendingTransferAndTheReceiverReturnsAnother() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        String to = receiverThenSender("13800000031", "13800000032");
        transfer(to, "10");
        // Two API transfers of 10 and 20, both waiting for the sender's confirmation.
        transfer(to, "20");

        // the sender: the transfer screen's tip counts the pending ones and opens them to confirm
        TransActivity trans = openFromMe(main, R.id.trans_field, TransActivity.class);
        View tips = trans.findViewById(R.id.layout_tips);
        // The tip only shows once the pending transfers have been counted.
        TestApp.runUntil("pending shown", () -> tips.getVisibility() == View.VISIBLE);
        tips.performClick();
        DoubleConfirmActivity confirm = next(trans, DoubleConfirmActivity.class);
        RecyclerView list = confirm.findViewById(R.id.recycler);
        TestApp.runUntil("two pending", () -> rows(list) == 2);
        TestApp.runUntil("amounts shown", () -> shows(list, "转出 10") && shows(list, "转出 20"));
        // Confirms the first row, which leaves one pending.
        clickFirst(list);
        TestApp.runUntil("one left", () -> rows(list) == 1);
        // 70 = 100 − 10 − 20, so both amounts left the sender when they were made, not when
        // confirmed.
        assertEquals(70, coin(main), 0);

        // the receiver: the one not confirmed comes back through the coin screen's tip
        switchTo(main, "13800000031");
        UserCoinActivity coin = openFromMe(main, R.id.coin_field, UserCoinActivity.class);
        coin.findViewById(R.id.layout_tips).performClick();
        // Built through a controller instead of next, so the screen can be recreated below.
        ActivityController<DoubleConfirmActivity> screen = Robolectric.buildActivity(DoubleConfirmActivity.class, shadowOf(coin).getNextStartedActivity()).setup();
        RecyclerView asked = screen.get().findViewById(R.id.recycler);
        TestApp.runUntil("one to return", () -> rows(asked) == 1);
        // Opens the return question without answering it.
        askFirst(asked);
        screen.recreate(); // the device turns while it asks; the question goes, the list comes again
        DoubleConfirmActivity back = screen.get();
        RecyclerView incoming = back.findViewById(R.id.recycler);
        TestApp.runUntil("one to return", () -> rows(incoming) == 1);
        // After the rebuild, no question dialog is showing any more.
        assertNull(TestApp.shownDialog(android.R.id.message, "转赠？"));
        // On the receiver's side, the row's button reads 退回 (return).
        assertEquals("退回", ((TextView) incoming.findViewById(R.id.control_btn)).getText().toString());
        clickFirst(incoming);
        TestApp.runUntil("returned", () -> rows(incoming) == 0);
        // The receiver ends at 120, keeping only the transfer the sender confirmed.
        assertEquals(120, coin(main), 0);
    }

    @Test
    public void theCoinScreensTransferOutAsksForAPayPasswordFirst() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        // A fresh user without a pay password.
        TestApp.login("13800000061");
        UserCoinActivity coin = openFromMe(main, R.id.coin_field, UserCoinActivity.class);
        TestApp.runUntil("coin info", () -> coin.mData != null);
        coin.findViewById(R.id.trans_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PayPwdSettingActivity.class.getName(), shadowOf(coin).getNextStartedActivity().getComponent().getClassName());

        setPayPwd("13800000061");
        // A new coin screen is opened so its data is loaded again with the password now set.
        UserCoinActivity again = openFromMe(main, R.id.coin_field, UserCoinActivity.class);
        TestApp.runUntil("coin info", () -> again.mData != null);
        again.findViewById(R.id.trans_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_amount)).setText("40");
        ((EditText) dialog.findViewById(R.id.pay_pwd_edit)).setText(PAY_PWD);
        dialog.findViewById(R.id.apply).performClick();
        TestApp.runUntil("moved to stock", () -> "转出成功".equals(ShadowToast.getTextOfLatestToast()));
        // Moving 40 out leaves 100 − 40 = 60 once the screen reloads.
        TestApp.runUntil("reloaded", () -> Double.parseDouble(again.mData.getCoin_total()) == 60);

        again.mData.setTax_level(0.05f); // a user whose transfers in carry a 5% fee
        again.findViewById(R.id.trans_in).performClick();
        Dialog in = ShadowDialog.getLatestDialog();
        ((EditText) in.findViewById(R.id.edit_amount)).setText("20");
        // At a tax level of 0.05, an amount of 20 gives a fee of 20 × 0.05 = 1, and 19 arrives.
        assertEquals("1", ((TextView) in.findViewById(R.id.tax)).getText().toString());
        assertEquals("19", ((TextView) in.findViewById(R.id.total)).getText().toString()); // what arrives, less the fee
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than child views, so the count holds before the list is
        // laid out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps the first row's button, until its question shows. */
    private static void askFirst(RecyclerView list) throws Exception {
        list.measure(0, 0);
        // The list is measured and laid out by hand at 1000 × 2000 so that the first row's view
        // exists for findViewById.
        list.layout(0, 0, 1000, 2000);
        list.findViewById(R.id.control_btn).performClick();
        // Dialogs share the confirm id, so the open one is picked by its 转赠？ message.
        TestApp.runUntil("confirm dialog", () -> TestApp.shownDialog(android.R.id.message, "转赠？") != null);
    }

    private static void clickFirst(RecyclerView list) throws Exception {
        askFirst(list);
        TestApp.shownDialog(android.R.id.message, "转赠？").findViewById(R.id.confirm).performClick();
    }
}
