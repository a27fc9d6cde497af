/*
 * Shared RxJava pieces: a transformer that runs work on io and delivers on the main thread, a
 * main-thread timer, and error consumers that log the error and then, depending on the variant,
 * show a toast, hide the progress view as well, or switch a state view to STATE_ERROR.
 */
package com.zendanor.simplelib.core;

import com.zendanor.simplelib.ui.interfaces.BaseStateView;
import com.zendanor.simplelib.ui.interfaces.BaseView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 常用的线程切换、定时与错误处理
 */
public class RxHelper {

    /** 在 io 线程执行，在主线程接收结果 */
    public static <T> ObservableTransformer<T, T> toMain() {
        // Apply this with compose: subscribeOn moves the upstream work to io, and observeOn
        // delivers results on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** ms 毫秒后在主线程执行 consumer */
    public static Disposable timerConsumer(long ms, Consumer<Long> consumer) {
        // The timer runs on Rx's computation scheduler and is only observed on the main thread.
        // The returned Disposable cancels it before it fires.
        return Observable.timer(ms, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, getErrorConsumer());
    }

    /** 给用户看的错误文字 */
    public static String getErrorText(Throwable throwable) {
        // A SocketTimeoutException is an IOException and gives "网络异常". Any other error, such as a
        // JSON parse failure, gives "数据异常".
        return throwable instanceof IOException ? "网络异常" : "数据异常";
    }

    /** 只记录错误 */
    public static Consumer<Throwable> getErrorConsumer() {
        return Logs::logException;
    }

    /** 记录错误并提示 */
    public static Consumer<Throwable> getErrorTextConsumer(BaseView view) {
        return throwable -> {
            Logs.logException(throwable);
            view.showToast(getErrorText(throwable));
        };
    }

    /** 隐藏加载框并提示错误 */
    public static Consumer<Throwable> getHideProgressConsumer(BaseView view) {
        return throwable -> {
            view.hideProgress();
            // The progress view is hidden first, then the error is logged and shown as a toast
            // like the other consumer does.
            getErrorTextConsumer(view).accept(throwable);
        };
    }

    /** 把视图切到错误状态 */
    public static Consumer<Throwable> getSwitchErrorConsumer(BaseStateView view) {
        return throwable -> {
            Logs.logException(throwable);
            view.setViewState(BaseStateView.STATE_ERROR);
        };
    }
}
