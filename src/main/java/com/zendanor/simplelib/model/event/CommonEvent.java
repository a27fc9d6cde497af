/*
 * Immutable event holding an int code and an optional payload, which the one-argument constructor
 * leaves null.
 */
package com.zendanor.simplelib.model.event;

/**
 * RxBus 传递的事件：事件码 + 可选的附带数据
 */
public class CommonEvent {

    private final int code;
    private final Object data;

    public CommonEvent(int code) {
        this(code, null);
    }

    public CommonEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
