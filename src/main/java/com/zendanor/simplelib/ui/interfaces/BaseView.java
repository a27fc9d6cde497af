/*
 * Screens that show or hide progress and show toast messages.
 */
package com.zendanor.simplelib.ui.interfaces;

/**
 * 可显示加载框与提示的界面
 */
public interface BaseView {

    void showProgress();

    void hideProgress();

    void showToast(String msg);
}
