/*
 * Counts down a 20-second reading time on a text view: start shows the count and runs a
 * once-a-second timer, whose last tick marks the time as up, posts event 2200 with the given id
 * and calls the callback. stop only ends the timer and hides the view, so isTimeUp keeps the
 * outcome of the last run until start clears it.
 */
package com.belrerel.tourist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zendanor.simplelib.core.Logs;
import com.zendanor.simplelib.core.RxBus;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 阅读计时：start 后倒数 20 秒（显示剩余秒数），到时发出事件 2200（数据是所读内容的 id）并回调 TimeUpCallback；
 * stop 只停止计时，isTimeUp 说明上一次计时是否已满
 */
public class AdViewTimer extends AppCompatTextView {

    public static final int READ_SECONDS = 20;

    public interface TimeUpCallback {
        void onTimeUp(int time);
    }

    private TimeUpCallback mTimeUpCallback;
    private Disposable mTimer;
    private boolean mTimeUp;

    public AdViewTimer(Context context) {
        super(context);
    }

    public AdViewTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimeUpCallback(TimeUpCallback callback) {
        mTimeUpCallback = callback;
    }

    public void start(CompositeDisposable disposables, String id) {
        mTimeUp = false;
        setVisibility(View.VISIBLE);
        setText(READ_SECONDS + "s");
        // A running countdown is ended first so two timers never update the same text.
        if (mTimer != null) mTimer.dispose();
        // Emits 1 to 20, the first after one second and then one each second, so the text goes
        // 19s, 18s and so on down to 0s.
        mTimer = Observable.intervalRange(1, READ_SECONDS, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    setText((READ_SECONDS - tick) + "s");
                    // Only the twentieth tick, when 0s is shown, counts as time up.
                    if (tick == READ_SECONDS) {
                        mTimeUp = true;
                        RxBus.get().postEvent(2200, id);
                        if (mTimeUpCallback != null) mTimeUpCallback.onTimeUp(READ_SECONDS);
                    }
                }, Logs::e);
        // Added to the page's disposables so the timer ends with the page.
        disposables.add(mTimer);
    }

    public void stop() {
        if (mTimer != null) mTimer.dispose();
        setVisibility(View.GONE);
    }

    public boolean isTimeUp() {
        return mTimeUp;
    }

    /** 让进行中的计时随页面的 disposables 一起结束 */
    public void bindDisposable(CompositeDisposable disposables) {
        if (mTimer != null) disposables.add(mTimer);
    }
}
