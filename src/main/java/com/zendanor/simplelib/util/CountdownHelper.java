/*
 * Emits elapsed ticks on the main thread, one per second from zero, and calls onFinish after the
 * last.
 */
package com.zendanor.simplelib.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 倒计时：每秒回调已过去的秒数，结束时执行 onFinish
 */
public class CountdownHelper {

    public interface TickListener {
        void onTick(int duration);
    }

    public static Disposable countDown(int seconds, TickListener listener, Runnable onFinish) {
        // For seconds = 3, onTick gets 0, 1, 2 at 0s, 1s, 2s; disposing the result early skips
        // onFinish.
        return Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> listener.onTick(n.intValue()), Throwable::printStackTrace, onFinish::run);
    }
}
