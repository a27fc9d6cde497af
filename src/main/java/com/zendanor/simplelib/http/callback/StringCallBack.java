/*
 * Base for receivers of a response body as text: subclasses implement onRespond, and errors are
 * only logged unless onError is overridden.
 */
package com.zendanor.simplelib.http.callback;

import com.zendanor.simplelib.core.Logs;

import okhttp3.Call;

/**
 * 以字符串接收应答的回调（在网络线程回调）
 */
public abstract class StringCallBack {

    public abstract void onRespond(Call call, String body) throws Exception;

    public void onError(Call call, Exception e) {
        Logs.logException(e);
    }
}
