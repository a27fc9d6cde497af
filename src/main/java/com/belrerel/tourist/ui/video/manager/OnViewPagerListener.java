/*
 * Callbacks a paging list sends its host: once setup completes, when a page's layout is released,
 * and when a page is selected.
 */
package com.belrerel.tourist.ui.video.manager;

public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();


    /**
     * 释放当前位置布局回调
     * @param isNext    是否下一个视频资源
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中当前位置布局回调
     */
    void onPageSelected(int position, boolean isBottom);
}
