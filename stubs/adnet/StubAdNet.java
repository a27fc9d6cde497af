package adnet;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Not an SDK: the switch shared by the ad-network stand-ins in stubs/ (GDT, Jiguang, JUnion,
 * Mintegral, Baidu, Sigmob). By default every load succeeds with an empty ad that closes at once
 * after it is shown; a test's own call makes a placement fail or sets the price it bids.
 * Callbacks come on the main thread, as the SDKs deliver them.
 */
public final class StubAdNet {
    private static final Set<String> FAILING = ConcurrentHashMap.newKeySet();
    private static final Map<String, Integer> PRICES = new ConcurrentHashMap<>();

    /** Loads of this placement (the id the SDK is given) fail, or succeed again. */
    public static void setFails(String placementId, boolean fails) {
        if (fails) FAILING.add(placementId); else FAILING.remove(placementId);
    }

    /** The price (in fen) this placement reports; 0 unless set. */
    public static void setPrice(String placementId, int price) {
        PRICES.put(placementId, price);
    }

    public static void reset() {
        FAILING.clear();
        PRICES.clear();
    }

    public static int price(String placementId) {
        Integer price = PRICES.get(placementId);
        return price == null ? 0 : price;
    }

    public static void load(String placementId, Runnable loaded, Runnable failed) {
        post(FAILING.contains(placementId) ? failed : loaded);
    }

    public static void play(Runnable... steps) {
        post(() -> {
            for (Runnable step : steps) step.run();
        });
    }

    /** Puts an empty ad view into the container, runs the steps, then takes the view away. */
    public static void showIn(ViewGroup container, Runnable... steps) {
        View ad = new View(container.getContext());
        container.addView(ad, new ViewGroup.LayoutParams(-1, -1));
        play(steps);
        post(() -> container.removeView(ad));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
