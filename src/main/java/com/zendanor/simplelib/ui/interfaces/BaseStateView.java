/*
 * Int codes 0 to 3 for the states setViewState switches between.
 */
package com.zendanor.simplelib.ui.interfaces;

/**
 * 可切换 内容/错误/空/加载 状态的视图
 */
public interface BaseStateView {

    int STATE_CONTENT = 0;
    int STATE_ERROR = 1;
    int STATE_EMPTY = 2;
    int STATE_LOADING = 3;

    void setViewState(int state);
}
