/*
 * Exercises the 旅游 tab of MainConfigActivity against the test server. It covers the texts and list
 * sizes the tab loads, the screens that list taps, portal items, search and scan start, and the
 * index config reload that carries a device location. Each test starts the main screen, reads
 * started intents through the activity's shadow, and builds the follow-up activity from the
 * captured intent. texts flattens the visible non-empty TextView texts depth-first in child order.
 * clickText clicks every TextView whose text equals a given string.
 */
package com.belrerel.tourist.ui.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.standard.liveroom.lib.LiveRoomActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.manager.BusinessHelper;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.ui.find.YcWebViewActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;
import com.belrerel.tourist.ui.me.account.LoginActivity;
import com.belrerel.tourist.utils.AmapHelper;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The 旅游 tab: what it loads from the server, and the screens its portals, lists and scan open. */
@RunWith(RobolectricTestRunner.class)
public class TourismConfigFragmentTest {

    @After
    public void endTest() throws InterruptedException {
        TestApp.endTest();
    }


    @Test
    public void theTabShowsTheIndexConfigAndListsFromTheServer() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        List<String> shown = texts(main.getWindow().getDecorView());
        // containsAll checks presence only, not order. The whole list is the failure message, so a
        // miss shows everything that was on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("积分规则更新", "山水景区", " | 山水景区，山水相依", "1积分 = 1金币")));
        // Exact equality: the mall recycler must show these three texts, in this order, with no
        // other visible text.
        assertEquals(List.of("登山杖", "景区纪念册", "旅行水杯"), texts(main.findViewById(R.id.mall_recycler)));
        RecyclerView live = main.findViewById(R.id.live_recycler);
        // Two live rooms and one scenic project are expected from the server data.
        assertEquals(2, live.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.scenicProjectRecyclerView)).getAdapter().getItemCount());

        ((RecyclerView) main.findViewById(R.id.mall_recycler)).getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(YcWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The item's URL is the test server's base URL plus the mall path with the item's sku as a
        // query parameter, e.g. sku=1 for the first item.
        assertEquals(TestApp.server.baseUrl() + "/web/mall?sku=1", web.getStringExtra("web_view_url"));

        // A live room needs a login; once logged in, the same tap enters the room.
        live.getChildAt(0).performClick();
        // Without a login the tap starts LoginActivity instead of the room. getNextStartedActivity
        // also removes that intent from the queue, so the later checks see only what follows.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        login(main, "13800000011");
        live.getChildAt(0).performClick();
        // Each call takes one started intent off the queue. Intents for other screens are skipped
        // until one names LiveRoomActivity.
        TestApp.runUntil("room opened", () -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LiveRoomActivity.class.getName());
        });
    }

    @Test
    public void aPortalOpensItsScreenAndTheSearchOpensTheScenicListOfItsType() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        GridView portals = main.findViewById(R.id.grid_common);
        // A null view clicks purely by position; position 0 is expected to open ScenicTabActivity.
        portals.performItemClick(null, 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScenicTabActivity.class.getName(), next.getComponent().getClassName());
        ScenicTabActivity tabs = Robolectric.buildActivity(ScenicTabActivity.class, next).setup().get();
        RecyclerView list = tabs.findViewById(R.id.recycler);
        TestApp.runUntil("景区 listed", () -> texts(list).contains("森林公园"));
        // Each scenic item contributes its name, address and price in that order, so two spots
        // give six texts.
        assertEquals(List.of("山水景区", "示例市1号路", "¥10", "森林公园", "示例市7号路", "¥70"), texts(list));
        clickText(tabs.getWindow().getDecorView(), "特惠景区");
        // Switching tabs replaces the list contents. The wait is on a name only the second tab
        // lists, so old items are not mistaken for new ones.
        TestApp.runUntil("特惠景区 listed", () -> texts(list).contains("特惠古镇"));
        assertEquals(List.of("特惠古镇", "示例市2号路", "¥20"), texts(list));

        // The 商城 portal needs a login first.
        portals.performItemClick(null, 4, 4);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.search).performClick();
        next = shadowOf(main).getNextStartedActivity();
        // The search sends its type as the string extra Scenic_Type, here "110", and the list
        // screen then shows that type's title 预约景区.
        assertEquals("110", next.getStringExtra("Scenic_Type"));
        ScenicListActivity search = Robolectric.buildActivity(ScenicListActivity.class, next).setup().get();
        RecyclerView found = search.findViewById(R.id.recycler);
        TestApp.runUntil("预约景区 listed", () -> found.getAdapter().getItemCount() > 0);
        assertTrue(texts(search.getWindow().getDecorView()).contains("预约景区"));
        assertEquals(List.of("预约植物园", "示例市6号路", "¥60"), texts(found));
        found.getChildAt(0).performClick();
        // A list item opens the web detail page whose URL ends with the item's scenic_id, 6 for
        // 预约植物园.
        assertEquals(TestApp.server.baseUrl() + "/web/scenic_detail?scenic_id=6",
                shadowOf(search).getNextStartedActivity().getStringExtra("web_view_url"));
    }

    @Test
    public void aScannedScenicCodeOpensItsDetailWhoseAddressNavigatesInAMap() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        main.findViewById(R.id.scan).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // A cancelled scan result must start nothing.
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.scan).performClick();
        scan = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "fairymountain://platform/app?id=11081&v=1"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScenicDetailConfigActivity.class.getName(), next.getComponent().getClassName());

        ScenicDetailConfigActivity detail = Robolectric.buildActivity(ScenicDetailConfigActivity.class, next).setup().get();
        TestApp.runUntil("detail loaded", () -> texts(detail.getWindow().getDecorView()).contains("地址：示例市1号路（导航）"));
        clickText(detail.getWindow().getDecorView(), "地址：示例市1号路（导航）");
        // Tapping the address shows a popup window. Its a_map entry checks whether the map
        // client's package is installed and toasts when it is not.
        shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.a_map).performClick();
        assertEquals("没有安装高德地图客户端", ShadowToast.getTextOfLatestToast());

        shadowOf(detail.getPackageManager()).addPackage("com.autonavi.minimap"); // the user installs AMap
        shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.a_map).performClick();
        // Once the package is known to the package manager, the same entry starts a route-plan
        // intent whose data URI starts with the route-plan prefix.
        assertTrue(shadowOf(detail).getNextStartedActivity().getData().toString().startsWith("amapuri://route/plan/?dlat="));
    }

    @Test
    public void theLocationGivenGoesWithTheIndexConfigWhichGivesTheScenicDistance() throws Exception {
        TestApp.startMain();
        Context app = RuntimeEnvironment.getApplication();
        // The shadow LocationManager gets an enabled GPS provider with a last known fix at 30.0,
        // 120.0 before location starts.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.0);
        here.setLongitude(120.0);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // A one-element array lets the lambda set the flag, since locals captured by a lambda must
        // be effectively final.
        boolean[] loaded = new boolean[1];
        try {
            // As the 我的 tab syncs the area once location is on.
            AmapHelper.startLocation(app, fix -> BusinessHelper.loadIndexConfig(ok -> loaded[0] = ok));
            // Checked right after startLocation returns: the stored latitude is already the string
            // "30.0" from the fix set above.
            assertEquals("30.0", AmapHelper.getLocationInfo().getLatitude());
            TestApp.runUntil("index config reloaded", () -> loaded[0]);
            // With that fix sent, the server's scenic distance for the index config is "1.5km".
            assertEquals("1.5km", ZzConfigs.mIndexInfo.getScenic().getDistance());
        } finally {
            AmapHelper.mAMapLocation = null;
            AmapHelper.mLocationInfo = null;
        }
    }

    /** Logs in through the login screen a gated entry of the tab opens (the 商城 entry). */
    private static void login(MainConfigActivity main, String mobile) throws Exception {
        // mall_more is a login-gated entry; the LoginActivity intent it starts is handed to
        // TestApp.login.
        main.findViewById(R.id.mall_more).performClick();
        TestApp.login(shadowOf(main).getNextStartedActivity(), mobile);
    }

    /** The visible texts under view, in order. */
    static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        // An invisible view hides its whole subtree, so nothing under it is collected. Empty texts
        // are skipped as well.
        if (view.getVisibility() != View.VISIBLE) return all;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    /**
     * Unlike texts, this search does not check visibility and does not stop at the first match:
     * every matching TextView in the tree is clicked. contentEquals compares against the
     * CharSequence, so styled text still matches.
     */
    static void clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) view.performClick();
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
