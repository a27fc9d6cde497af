/*
 * Callback contract where implementers supply only onSuccess; the failure, network-error,
 * data-error and message defaults each show a toast, while onBefore and onComplete are empty hooks
 * to override.
 */
package com.belrerel.tourist.mvp.model.listener;

import com.zendanor.simplelib.core.UiHelper;

public interface OnCallBackModel<T> {

    void onSuccess(T data);

    default void onFailure(String msg) {
        UiHelper.showToast(msg);
    }

    default void onNetError() {
        UiHelper.showToast("网络异常");
    }

    default void onDataError() {
        UiHelper.showToast("数据异常");
    }

    default void showToastMsg(String msg) {
        UiHelper.showToast(msg);
    }

    default void onBefore() {
    }

    default void onComplete() {
    }
}
