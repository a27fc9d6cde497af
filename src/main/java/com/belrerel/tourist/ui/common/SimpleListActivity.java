/*
 * Base for screens that show one request's first page in a list. initEventAndData sets the title
 * and attaches a SimpleListAdapter bound by bindItem, and onCreate starts onLoadData once the base
 * onCreate returns. Subclasses may add a tab row, where clicking a tab records its index and
 * reloads. onList is the shared end of every load: it hides progress and then shows the server
 * message, the list, or the empty state.
 */
package com.belrerel.tourist.ui.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.BaseBean;
import com.belrerel.tourist.databinding.RecyclerBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标题加一页列表的界面：子类给标题、每行怎么填，并在 onLoadData 里请求、把结果交给 onList
 */
public abstract class SimpleListActivity<T> extends BaseTitleBarActivity<RecyclerBinding> {

    public SimpleListAdapter<T> mAdapter;
    /** 分栏时当前栏的下标 */
    public int mTabIndex;
    private LinearLayout mTabs;

    @Override
    protected int getLayout() {
        return R.layout.recycler;
    }

    protected abstract String getTitleName();

    protected abstract void bindItem(BaseViewHolder holder, T item);

    @Override
    protected void initEventAndData() {
        setTitleText(getTitleName());
        mAdapter = new SimpleListAdapter<T>(this::bindItem).attachTo(mDataBind.recycler);
    }

    /** 子类（连同分栏）设好之后加载列表 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onLoadData();
    }

    /** 列表上方的一排分栏，点击切换 mTabIndex 并重新加载 */
    protected void addTabs(String[] names, int selected) {
        mTabIndex = selected;
        // The row is inserted first in the root as a FrameLayout child, and the recycler gets a 44
        // dp top margin so the row does not cover it.
        mTabs = new LinearLayout(this);
        for (int i = 0; i < names.length; i++) {
            TextView tab = new TextView(this);
            tab.setGravity(Gravity.CENTER);
            tab.setText(names[i]);
            // Copied to a local so each click handler keeps its own index.
            int index = i;
            tab.setOnClickListener(v -> {
                mTabIndex = index;
                // A click reloads but does not call updateTabs, so the highlight changes only when
                // updateTabs runs again.
                onLoadData();
            });
            // Width 0 with weight 1 splits the row evenly among the tabs, each 44 dp high.
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, UiHelper.dp2px(44), 1));
        }
        ((ViewGroup) mDataBind.getRoot()).addView(mTabs, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.dp2px(44)));
        ((FrameLayout.LayoutParams) mDataBind.recycler.getLayoutParams()).topMargin = UiHelper.dp2px(44);
        updateTabs();
    }

    /** 当前栏高亮 */
    protected void updateTabs() {
        // With no tabs added there is nothing to highlight.
        if (mTabs == null) return;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setTextColor(UiHelper.getColor(i == mTabIndex ? R.color.main_tab_selected : R.color.main_tab_normal));
        }
    }

    /** 第一页的请求参数 */
    public static Map<String, String> firstPage() {
        // Builds a new map on each call, so callers can add their own keys.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("page_size", "50");
        return params;
    }

    /** 失败时提示服务器的 msg；成功时显示列表，没有数据时显示空状态 */
    protected void onList(BaseBean resp, List<T> list) {
        hideProgress();
        // On a failed code the list keeps what it showed before.
        if (resp.isCodeFail()) {
            showToast(resp.getMsg());
            return;
        }
        mAdapter.setList(list);
        setViewState(mAdapter.getData().isEmpty() ? STATE_EMPTY : STATE_CONTENT);
    }
}
