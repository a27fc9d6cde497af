/*
 * A process-wide event bus on one RxJava subject. post pushes any object, and postEvent wraps a
 * code and optional data in a CommonEvent. toObservable gives subscribers only events of the
 * requested type.
 */
package com.zendanor.simplelib.core;

import com.zendanor.simplelib.model.event.CommonEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：postEvent 发出 CommonEvent，订阅者经 toObservable 收到（在发送线程，界面需 observeOn 主线程）
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * A PublishSubject delivers only events posted after subscription. toSerialized lets several
     * threads call onNext without interleaving deliveries.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus get() {
        return INSTANCE;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public void postEvent(int code) {
        post(new CommonEvent(code));
    }

    public void postEvent(int code, Object data) {
        post(new CommonEvent(code, data));
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        // ofType filters and casts, so toObservable(CommonEvent.class) ignores objects of other
        // types posted with post.
        return mBus.ofType(type);
    }
}
