package com.belrerel.tourist.ui.video.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.standard.liveroom.lib.LiveRoomActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.x.livelibrary.LiveSdk;
import com.x.livelibrary.model.Room;
import com.x.livelibrary.view.widget.LiveGiftBtnView;
import com.x.livelibrary.view.widget.LiveGiftListView;
import com.x.livelibrary.view.widget.LiveReadyView;
import com.x.livelibrary.view.widget.LiveReceiveGiftView;
import com.x.livelibrary.view.widget.LiveStopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.network.live.data.api.Api;

/** Live rooms: entering from a preview, comments, gifts, and the anchor's start and stop. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Test
    public void enteringFromALivePreviewOpensTheRoom() throws Exception {
        LiveRoomActivity room = enterFromPreview("13800000021");
        assertEquals("80001", LiveSdk.room.getLive_number());
        assertTrue(texts(room.getWindow().getDecorView()).contains("带你看山水"));
    }

    @Test
    public void aCommentSentShowsInTheMessageList() throws Exception {
        LiveRoomActivity room = enterFromPreview("13800000022");
        room.findViewById(R.id.comment_input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_comment_input)).setText("风景真美");
        input.findViewById(R.id.sendButton).performClick();
        TestApp.runUntil("comment shown", () -> texts(room.findViewById(R.id.live_message_view)).contains("游客0022：风景真美"));
    }

    @Test
    public void aGiftSentDeductsPointsAndShows() throws Exception {
        LiveRoomActivity room = enterFromPreview("13800000023");
        find(room.getWindow().getDecorView(), LiveGiftBtnView.class).performClick();
        RecyclerView gifts = room.findViewById(R.id.gift_list);
        TestApp.runUntil("gift list", () -> gifts.getChildCount() == 3);
        gifts.getChildAt(2).performClick();
        idle(1);
        gifts.getChildAt(2).findViewById(R.id.send).performClick();
        assertEquals("50", ((TextView) room.findViewById(R.id.pointTv)).getText().toString());
        TestApp.runUntil("gift shown", () -> texts(find(room.getWindow().getDecorView(), LiveReceiveGiftView.class)).contains("游客0023\n送出了游艇"));
        TestApp.runUntil("gift sent, level up", () -> "5".contentEquals(((TextView) find(room.getWindow().getDecorView(), LiveGiftListView.class).findViewById(R.id.levelTv)).getText()));
        assertEquals(50, detail("80001").getUser_unit());
    }

    @Test
    public void theAnchorStartsAndStopsALive() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        login("13900080002");
        LiveSdk.INSTANCE.startLive(main, "live80002", false, "", "1", "0", "s80002", null, "", "80002",
                null, "1", "room80002", "0", null);
        LiveRoomActivity room = nextRoom(main);
        LiveReadyView ready = find(room.getWindow().getDecorView(), LiveReadyView.class);
        TestApp.runUntil("ready form", () -> ready.getVisibility() == View.VISIBLE);
        ((EditText) ready.findViewById(R.id.title_edt)).setText("古镇夜游第二场");
        ((CheckBox) ready.findViewById(R.id.protocol_cb)).setChecked(true);
        ready.findViewById(R.id.start_btn).performClick();
        LiveStopView stop = find(room.getWindow().getDecorView(), LiveStopView.class);
        TestApp.runUntil("live started", () -> stop.getVisibility() == View.VISIBLE);
        assertEquals("开播成功", ShadowToast.getTextOfLatestToast());
        assertEquals("古镇夜游第二场", detail("80002").getTitle());

        stop.findViewById(R.id.stop_live).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(room.isFinishing());
        TestApp.runUntil("live stopped", () -> Room.STATE_LIVE_END.equals(detailOrNull("80002")));
    }

    /** The live page's first preview (the 直播 page of the video tab), entered by a logged-in user. */
    static LiveRoomActivity enterFromPreview(String mobile) throws Exception {
        TestApp.startMain();
        login(mobile);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveFragment live = new LiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        TestApp.runUntil("previews", () -> !live.getChildFragmentManager().getFragments().isEmpty());
        View page = live.getChildFragmentManager().getFragments().get(0).getView();
        TestApp.runUntil("room shown", () -> "山水主播".contentEquals(((TextView) page.findViewById(R.id.title_tv)).getText()));
        page.findViewById(R.id.enterBtn).performClick();
        return nextRoom(host);
    }

    /** The live page the last step opened. */
    static LiveRoomActivity nextRoom(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        TestApp.runUntil("room opened", () -> { // past screens the start may still open
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && LiveRoomActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, next[0]).setup().get();
        idle(1);
        return room;
    }

    public static void login(String mobile) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile)).setText(mobile);
        login.findViewById(R.id.get_code).performClick();
        TestApp.runUntil("code sent", () -> TestApp.server.smsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.code)).setText(TestApp.server.smsCode(mobile));
        login.findViewById(R.id.login).performClick();
        TestApp.runUntil("logged in", login::isFinishing);
    }

    /** The room as the live backend gives it to the logged-in user. */
    static Room detail(String liveNumber) throws Exception {
        return Api.getInstance().getService().roomDetail(liveNumber).execute().body().getData();
    }

    static String detailOrNull(String liveNumber) {
        try {
            return detail(liveNumber).getStatus();
        } catch (Exception e) {
            return null;
        }
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Every text under the view (a received gift's stays after it fades), one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
