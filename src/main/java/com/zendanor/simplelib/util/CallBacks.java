/*
 * One-method callbacks that each hand back a single value; Object takes a type parameter for any
 * other value.
 */
package com.zendanor.simplelib.util;

/**
 * 常用的单值回调
 */
public interface CallBacks {

    interface Bool {
        void onCallBack(boolean value);
    }

    interface Int {
        void onCallBack(int value);
    }

    interface Str {
        void onCallBack(String value);
    }

    interface Object<T> {
        void onCallBack(T value);
    }
}
