/*
 * Shared handling for a failed list page: shows the server's message as a toast and sets the
 * adapter's view state to 1 when it is a StatefulBindQuickAdapter.
 */
package com.belrerel.tourist.manager;

import androidx.recyclerview.widget.RecyclerView;

import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.belrerel.tourist.bean.base.BaseBean;

/**
 * 分页列表的公共处理
 */
public class AdapterHelper {

    /**
     * 某页加载失败：提示服务器的消息，列表显示出错状态（第一页）或加载更多失败
     */
    public static void showLoadFail(RecyclerView recyclerView, int page, BaseBean bean) {
        UiHelper.showToast(bean.getMsg());
        // Any other adapter type is skipped, and so is a missing adapter, because instanceof is
        // false for null.
        if (recyclerView.getAdapter() instanceof StatefulBindQuickAdapter) {
            ((StatefulBindQuickAdapter<?>) recyclerView.getAdapter()).setViewState(1);
        }
    }
}
