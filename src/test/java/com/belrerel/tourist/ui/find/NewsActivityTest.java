/*
 * Checks the news-reading task's progress counter and its reward. Reading time runs on a virtual
 * RxJava clock, which the test advances by hand. read() taps an article in the feed, moves that
 * clock forward and drains the main looper so that the progress text updates. The test then reads
 * articles in a chosen order and checks that only new articles read for the full time advance the
 * count, and that reaching 3/3 shows the reward dialog and raises the coin total.
 */
package com.belrerel.tourist.ui.find;

import static com.belrerel.tourist.TestApp.login;
import static com.belrerel.tourist.ui.coin.TransActivityTest.openFromMe;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrerel.tourist.R;
import com.belrerel.tourist.TestApp;
import com.belrerel.tourist.ui.coin.TransActivityTest;
import com.belrerel.tourist.ui.coin.UserCoinActivity;
import com.belrerel.tourist.ui.main.MainConfigActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The news task: three different articles read for 20 s each earn the reward. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /**
     * Virtual time for the reading timers; it only moves when read() calls advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void tearDown() throws InterruptedException {
        // Removes the scheduler handler installed by the test, so later tests in the same JVM get
        // real computation schedulers again.
        RxJavaPlugins.reset();
        TestApp.endTest();
    }

    /** Opens an article of the news feed and reads it for the given seconds. */
    private void read(NewsActivity news, int article, int seconds) {
        // The feed's article rows sit some levels below this container.
        ViewGroup feed = news.findViewById(R.id.ad_view_container);
        while (!(feed.getChildAt(0) instanceof TextView)) feed = (ViewGroup) feed.getChildAt(0);
        feed.getChildAt(article).performClick();
        // Advances only the virtual clock, so a 20-second read takes no real time.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Runs the main-thread work posted by the timer, such as the progress text update, before
        // the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threeArticlesReadFor20sEachEarnTheReward() throws Exception {
        MainConfigActivity main = TestApp.startMain();
        login("13800000051");
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Installed after setup, so only computation-scheduler work requested from here on,
        // including the timers started by the article taps, runs on clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        TextView progress = news.findViewById(R.id.progress_txt);

        // Trace: article 0 for 20 s gives 1/3, a second read of 0 adds nothing, 1 for only 10 s
        // adds nothing, 2 gives 2/3, and 1 for a full 20 s gives 3/3.
        read(news, 0, 20);
        assertEquals("1/3", progress.getText().toString());
        // the same article again, and one left before its 20 s, count nothing
        read(news, 0, 20);
        read(news, 1, 10);
        read(news, 2, 20);
        assertEquals("2/3", progress.getText().toString());

        read(news, 1, 20);
        assertEquals("3/3", progress.getText().toString());
        TestApp.runUntil("rewarded", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(R.id.title) instanceof TextView title && "获得5积分".contentEquals(title.getText())));
        // The coin screen is opened from the main screen's 我的 tab after the reward dialog has
        // shown, so the total already includes the reward.
        UserCoinActivity coin = openFromMe(main, R.id.coin_field, UserCoinActivity.class);
        TestApp.runUntil("coin info", () -> coin.mData != null);
        // 105 is the balance expected after the 5-point reward; a newly logged-in account shows
        // 100 in MeAntFragmentTest. The value is parsed as a double because the server sends it as
        // a string.
        assertEquals(105, Double.parseDouble(coin.mData.getCoin_total()), 0);
    }
}
