/*
 * Drives AdManager's splash and reward flows with ad configs written straight into the SDK's
 * preferences and a test ad network whose failures are switched per placement. setUp clears
 * AdManager's init flag, the preload flag, the network stub and each adapter's cached ads, then
 * collects every CommonEvent from the bus. await idles the main looper until an event with the
 * wanted code has arrived. Reward tests check which network's video is reported under the caller's
 * code 2100. Splash tests check that event 10 arrives with or without an ad.
 */
package com.belrerel.tourist.manager.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import com.belrerel.tourist.TestApp;
import com.zendanor.simplelib.LibCore;
import com.zendanor.simplelib.core.RxBus;
import com.zendanor.simplelib.model.event.CommonEvent;
import com.zx.sdk.ZxSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.league.PidFreezeManager;
import ad.league.core.AdapterRegistry;
import ad.league.util.FrozenConfig;
import adnet.StubAdNet;
import io.reactivex.disposables.Disposable;

/** Splash and reward videos as the start screen and the task screens ask AdManager for them. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Copy-on-write so that await can iterate while new events are being added.
     */
    private final List<CommonEvent> events = new CopyOnWriteArrayList<>();
    private Disposable subscription;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        LibCore.init(RuntimeEnvironment.getApplication(), null);
        // the SDK is set up again on this test's application; ad caches and failures start empty
        Field init = AdManager.class.getDeclaredField("sInit");
        init.setAccessible(true);
        init.set(null, false);
        ZxSDK.preloading = false;
        StubAdNet.reset();
        AdapterRegistry.forEachAdapter(adapter -> {
            adapter.rewardMap.clear();
            adapter.splashMap.clear();
        });
        // Disposed in tearDown, so later tests' events do not land in this list.
        subscription = RxBus.get().toObservable(CommonEvent.class).subscribe(events::add);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        subscription.dispose();
    }

    /** The ad config as ConfigHelper caches it: one ad per network, "league:mapPid:cpm[:mapAppid]". */
    private static void config(String pid, String... targets) {
        // Each target "league:mapPid:cpm[:mapAppid]" becomes one JSON object, and a missing
        // mapAppid defaults to league + "-app". For example, "qq:qq-reward:10" gives league qq,
        // mapAppid qq-app, mapPid qq-reward and cpm 10.
        StringBuilder list = new StringBuilder();
        for (String target : targets) {
            String[] t = target.split(":");
            if (list.length() > 0) list.append(',');
            list.append("{\"league\":\"").append(t[0]).append("\",\"mapAppid\":\"")
                    .append(t.length > 3 ? t[3] : t[0] + "-app").append("\",\"mapPid\":\"").append(t[1]).append("\",\"cpm\":").append(t[2]).append('}');
        }
        // A null pid writes a config with no slot at all. Fallbacks are always empty here.
        String json = pid == null ? "{\"positions\":{}}"
                : "{\"positions\":{\"" + pid + "\":{\"targets\":[" + list + "],\"grounds\":[]}}}";
        // commit rather than apply, so the value is stored before AdManager reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("zx_sdk", 0).edit()
                .putString("KEY_CONFIG", json).commit();
    }

    /** Runs the main looper while the preload worker sleeps, until the event arrives. */
    private CommonEvent await(int code) throws InterruptedException {
        // Up to 1000 rounds, each giving 10 ms of looper time and 10 ms of real sleep. The first
        // event with the code wins, and events with other codes are passed over.
        for (int i = 0; i < 1000; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            for (CommonEvent event : events) {
                if (event.getCode() == code) return event;
            }
            Thread.sleep(10);
        }
        // fail throws, so null is never returned.
        fail("no event " + code);
        return null;
    }

    @Test
    public void aRewardVideoWatchedToTheEndPostsTheCallersCode() throws Exception {
        config(AdManager.REWARD_PID, "qq:qq-reward:10");

        AdManager.preloadAndShowReward(activity, 2100);

        // The event's data is a map naming the network and placement whose video played.
        Map<?, ?> data = (Map<?, ?>) await(2100).getData();
        assertEquals("qq", data.get("league"));
        assertEquals("qq-reward", data.get("pid"));
    }

    @Test
    public void aNetworkWithNoFillIsFrozenAndTheNextRankedOneShows() throws Exception {
        config(AdManager.REWARD_PID, "qq:qq-reward:10", "bd:bd-reward:5");
        // qq ranks first at cpm 10, but its placement is set to fail, so bd at 5 must play.
        StubAdNet.setFails("qq-reward", true);

        AdManager.preloadAndShowReward(activity, 2100);

        Map<?, ?> data = (Map<?, ?>) await(2100).getData();
        assertEquals("bd", data.get("league"));
        // The failed placement is frozen for the initial period, keyed by its default app id
        // qq-app and its placement id.
        assertEquals(FrozenConfig.getInitialFrozenSec(), PidFreezeManager.getFrozenSec("qq-app", "qq-reward"));
    }

    @Test
    public void aNetworkThisBuildHasNoAdapterForIsPassedOver() throws Exception {
        // ks ranks first at 10 but has no adapter, so bd at 5 is chosen.
        config(AdManager.REWARD_PID, "ks:ks-reward:10", "bd:bd-reward:5");

        AdManager.preloadAndShowReward(activity, 2100);

        Map<?, ?> data = (Map<?, ?>) await(2100).getData();
        assertEquals("bd", data.get("league"));
    }

    @Test
    public void aRewardVideoIsKeptOnceItsVideoHasLoadedNotAtPreload() throws Exception {
        // The fourth part replaces the default mapAppid.
        config(AdManager.REWARD_PID, "sig:sig-reward:10:sig-app@@sig-key");
        // the server's config has no such network; this config is kept for the show as well
        RuntimeEnvironment.getApplication().getSharedPreferences("zx_sdk", 0).edit()
                .putString("KEY_CONFIG_URL", TestApp.server.baseUrl() + "/api/client/none").commit();

        AdManager.preloadAndShowReward(activity, 2100);

        Map<?, ?> data = (Map<?, ?>) await(2100).getData();
        assertEquals("sig", data.get("league"));
    }

    @Test
    public void theSplashIsShownAndItsDismissalLetsTheStartScreenGo() throws Exception {
        // A cpm of 8 here is stored as 800 below, a factor of 100 between the config value and the
        // kept price.
        config(AdManager.SPLASH_PID, "qq:qq-splash:8");
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        AdManager.loadSplashAd(activity, container);

        await(10);
        // the ranked splash was shown: its price is kept as the last winning splash price
        assertEquals(800, activity.getSharedPreferences("zx_sdk", 0).getInt("last_win_price_splash", -1));
    }

    @Test
    public void withoutASplashAdTheStartScreenStillGoesOn() throws Exception {
        // An empty positions map means there is no splash slot to load.
        config(null);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        AdManager.loadSplashAd(activity, container);

        await(10);
        // the timeout that follows posts no second event
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Exactly one event 10: the ad-less path and the later timeout must not both post it.
        assertEquals(1, events.stream().filter(e -> e.getCode() == 10).count());
    }
}
