/*
 * Tests live rooms against the live backend. Most tests log in, add LiveFragment to a bare
 * FragmentActivity, wait for the first preview page and tap enter, then build LiveRoomActivity
 * from the intent that follows. From the room they send comments, gifts and custom chat messages,
 * or open the cart. As an anchor, one test starts and stops a live. Results are checked through
 * views, toasts and the room as roomDetail reports it. The helpers search the view tree by type or
 * collect all its texts, and idle advances the main looper by whole seconds so that posted work
 * runs.
 */
package com.belrerel.tourist.ui.video.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.aliyun.roompaas.chat.exposable.ChatService;
import com.aliyun.standard.liveroom.lib.LiveRoomActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.x.livelibrary.LiveSdk;
import com.x.livelibrary.model.Room;
import com.x.livelibrary.view.activity.LiveActivity;
import com.x.livelibrary.view.widget.LiveCartView;
import com.x.livelibrary.view.widget.LiveGiftBtnView;
import com.x.livelibrary.view.widget.LiveGiftListView;
import com.x.livelibrary.view.widget.LiveReadyView;
import com.x.livelibrary.view.widget.LiveReceiveGiftView;
import com.x.livelibrary.view.widget.LiveStopView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

import app.network.live.data.api.Api;

/** Live rooms: entering from a preview, comments, gifts, a selling room's cart, and the anchor's start and stop. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @After
    public void endTest() throws InterruptedException {
        TestApp.endTest();
    }

    @Test
    public void aLivePreviewFollowsAndEntersTheRoom() throws Exception {
        LiveRoomActivity room = enterFromPreview("13800000021", true);
        // The follow tap's effect is read back from the backend's detail for live number 80001.
        TestApp.runUntil("followed", () -> detail("80001").isFollow());
        assertEquals("80001", LiveSdk.room.getLive_number());
        assertTrue(texts(room.getWindow().getDecorView()).contains("带你看山水"));
    }

    @Test
    public void aCommentSentShowsInTheMessageList() throws Exception {
        LiveRoomActivity room = enterFromPreview("13800000022", false);
        comment(room, "风景真美");
        // A message shows as the sender's name, a full-width colon and the text, here with the
        // name 游客0022.
        TestApp.runUntil("comment shown", () -> texts(room.findViewById(R.id.live_message_view)).contains("游客0022：风景真美"));
    }

    @Test
    public void aGiftSentDeductsPointsAndShows() throws Exception {
        LiveRoomActivity room = enterFromPreview("13800000023", false);
        View yacht = pickGift(room, 2);
        yacht.findViewById(R.id.send).performClick();
        // After one yacht the points label reads 50, and the backend's user_unit must agree below.
        assertEquals("50", ((TextView) room.findViewById(R.id.pointTv)).getText().toString());
        TestApp.runUntil("gift shown", () -> texts(find(room.getWindow().getDecorView(), LiveReceiveGiftView.class)).contains("游客0023\n送出了游艇"));
        // One yacht raises the shown level to 5.
        TestApp.runUntil("gift sent, level up", () -> "5".contentEquals(levelShown(room)));
        assertEquals(50, detail("80001").getUser_unit());
    }

    @Test
    public void giftsBeyondThePointsAskForAnExchangeAndOnlyThePaidOnesAreSent() throws Exception {
        LiveRoomActivity room = enterFromPreview("13800000024", false);
        View yacht = pickGift(room, 2);
        yacht.findViewById(R.id.send).performClick();
        // The first send leaves 50 points, and the first combo tap spends them. The second tap
        // goes beyond the points, so it opens the exchange dialog instead of sending.
        yacht.findViewById(R.id.combo_btn).performClick(); // 100 points, two yachts in one combo
        yacht.findViewById(R.id.combo_btn).performClick();
        assertEquals("当前消费积分不足，\n请先将仓库门票转换为消费积分",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertEquals("0", ((TextView) room.findViewById(R.id.pointTv)).getText().toString());
        // Level 10 counts two yachts, not three, so the refused combo tap sent nothing.
        TestApp.runUntil("combo sent", () -> "10".contentEquals(levelShown(room)));
        assertEquals(0, detail("80001").getUser_unit());
    }

    @Test
    public void aSellingRoomsCartListsItsGoods() throws Exception {
        LiveRoomActivity room = enterFromPreview("13800000026", false);
        LiveCartView cart = find(room.getWindow().getDecorView(), LiveCartView.class);
        assertEquals(View.VISIBLE, cart.getVisibility());
        cart.performClick();
        // Set after the cart has been opened, so only requests made from here on use the
        // unreachable URL.
        Api.getInstance().setBaseUrl("http://localhost:1/"); // the live backend is out of reach after the first page
        RecyclerView goods = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        TestApp.runUntil("goods listed", () -> texts(goods).contains("登山杖\n") && texts(goods).contains("景区纪念册\n"));
        BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getLoadMoreModule();
        // The goods of the first page stay listed while the load-more module ends in Fail.
        TestApp.runUntil("next page failed, to be asked again", () -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
    }

    @Test
    public void theBackendsMuteHoldsCommentsBackUntilItIsLifted() throws Exception {
        LiveRoomActivity room = enterFromPreview("13800000025", false);
        ChatService chat = room.getLiveContext().getChatService();
        // A custom message with code 6005 mutes the user; the idle lets the room handle it before
        // the comment is sent.
        chat.sendCustomMessageToAll("{\"code\":6005,\"msg\":\"你已被禁言\"}", null);
        idle(1);
        comment(room, "还在吗");
        idle(1);
        // While the user is muted, the comment must not reach the message list. Code 6006 lifts
        // the mute.
        assertFalse(texts(room.findViewById(R.id.live_message_view)).contains("还在吗"));
        chat.sendCustomMessageToAll("{\"code\":6006,\"msg\":\"\"}", null);
        idle(1);
        comment(room, "又能说话了");
        TestApp.runUntil("comment shown", () -> texts(room.findViewById(R.id.live_message_view)).contains("游客0025：又能说话了"));
    }

    @Test
    public void aCustomMessageWithoutDataLeavesTheRoomOpen() throws Exception {
        LiveRoomActivity room = enterFromPreview("13800000028", false);
        // A custom message with a null payload must be ignored without closing the room.
        room.getLiveContext().getChatService().sendCustomMessageToAll(null, null);
        idle(1);
        assertFalse(room.isFinishing());
    }

    @Test
    public void theAnchorStartsAndStopsALive() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        TestApp.login("13900080002");
        LiveSdk.INSTANCE.startLive(main, "live80002", false, "", "1", "0", "s80002", null, "", "80002",
                null, "1", "room80002", "0", null);
        // The anchor's room is picked out of the started intents by the same wait a viewer's room
        // uses.
        LiveRoomActivity room = nextRoom(main);
        LiveReadyView ready = find(room.getWindow().getDecorView(), LiveReadyView.class);
        // The ready form shows after the room sets up. The title and the protocol checkbox must be
        // filled in before start_btn is tapped.
        TestApp.runUntil("ready form", () -> ready.getVisibility() == View.VISIBLE);
        ((EditText) ready.findViewById(R.id.title_edt)).setText("古镇夜游第二场");
        ((CheckBox) ready.findViewById(R.id.protocol_cb)).setChecked(true);
        ready.findViewById(R.id.start_btn).performClick();
        LiveStopView stop = find(room.getWindow().getDecorView(), LiveStopView.class);
        TestApp.runUntil("live started", () -> stop.getVisibility() == View.VISIBLE);
        assertEquals("开播成功", ShadowToast.getTextOfLatestToast());
        // The title typed in the ready form is what the backend then reports.
        assertEquals("古镇夜游第二场", detail("80002").getTitle());

        stop.findViewById(R.id.stop_live).performClick();
        // Stopping asks for confirmation. The room finishes as soon as it is confirmed, while the
        // backend's status reaches STATE_LIVE_END only later.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(room.isFinishing());
        TestApp.runUntil("live stopped", () -> Room.STATE_LIVE_END.equals(detail("80002").getStatus()));

        LiveSdk.watchLive(main, "80002", "古镇主播");
        Intent[] ended = new Intent[1];
        // The assignment inside the condition keeps the last intent taken off the queue, so it can
        // be built after the wait.
        TestApp.runUntil("ended page", () -> (ended[0] = shadowOf(main).getNextStartedActivity()) != null
                && LiveActivity.class.getName().equals(ended[0].getComponent().getClassName()));
        LiveActivity page = Robolectric.buildActivity(LiveActivity.class, ended[0]).setup().get();
        // Watching a live that has ended opens LiveActivity, which shows its end view instead of a
        // room.
        assertEquals(View.VISIBLE, page.findViewById(R.id.end).getVisibility());
    }

    /** The live page's first preview (the 直播 page of the video tab), entered by a logged-in user who may follow it first. */
    static LiveRoomActivity enterFromPreview(String mobile, boolean follow) throws Exception {
        TestApp.startMain();
        TestApp.login(mobile);
        // The room is started from this plain FragmentActivity host, so nextRoom reads the host's
        // started intents.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveFragment live = new LiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        // The previews are child fragments; the first one's view is the page that is tapped.
        TestApp.runUntil("previews", () -> !live.getChildFragmentManager().getFragments().isEmpty());
        View page = live.getChildFragmentManager().getFragments().get(0).getView();
        TestApp.runUntil("room shown", () -> "山水主播".contentEquals(((TextView) page.findViewById(R.id.title_tv)).getText()));
        if (follow) page.findViewById(R.id.follow_btn).performClick();
        page.findViewById(R.id.enterBtn).performClick();
        return nextRoom(host);
    }

    static void comment(LiveRoomActivity room, String text) {
        room.findViewById(R.id.comment_input).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.dialog_comment_input)).setText(text);
        input.findViewById(R.id.sendButton).performClick();
    }

    /** Opens the gift list and selects one gift; its row then offers 赠送. */
    static View pickGift(LiveRoomActivity room, int index) {
        find(room.getWindow().getDecorView(), LiveGiftBtnView.class).performClick();
        RecyclerView gifts = room.findViewById(R.id.gift_list);
        try {
            // The list must hold exactly three gifts. The checked InterruptedException becomes an
            // AssertionError because this helper declares no exceptions.
            TestApp.runUntil("gift list", () -> gifts.getChildCount() == 3);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        gifts.getChildAt(index).performClick();
        idle(1);
        // The row is fetched again after the click and the one-second idle, so the caller gets the
        // row as it is once selected.
        return gifts.getChildAt(index);
    }

    static CharSequence levelShown(LiveRoomActivity room) {
        return ((TextView) find(room.getWindow().getDecorView(), LiveGiftListView.class).findViewById(R.id.levelTv)).getText();
    }

    /** The live page the last step opened. */
    static LiveRoomActivity nextRoom(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        TestApp.runUntil("room opened", () -> { // past screens the start may still open
            Intent i = shadowOf(from).getNextStartedActivity();
            // Intents for other screens are taken off the queue and dropped. A room intent, once
            // found, stays in next[0] even if later calls return others.
            if (i != null && LiveRoomActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, next[0]).setup().get();
        // One second of idling lets the room's posted startup work run before the caller uses it.
        idle(1);
        return room;
    }

    /** The room as the live backend gives it to the logged-in user. */
    static Room detail(String liveNumber) {
        try {
            // A blocking call on the test thread. An I/O failure is rethrown unchecked so that
            // lambdas in runUntil can call this helper.
            return Api.getInstance().getService().roomDetail(liveNumber).execute().body().getData();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Every text under the view (a received gift's stays after it fades), one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Unlike the scenic test's helper, this one also includes invisible views and empty texts.
        // Each text ends with a newline, so a single text matches as, for example, "登山杖\n".
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, in child order, starting with the view itself; returns the first match, or
        // null when there is none.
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
