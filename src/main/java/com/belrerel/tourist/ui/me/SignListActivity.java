/*
 * Shows a paged list of sign-in records for the id passed in the "Id" extra. initAdapter binds a
 * stateful adapter to the recycler, and the adapter calls loadPageData when it wants further
 * pages. loadPage sends activity_id, page and a page size of 20, then hands the answer to
 * onPageLoaded. onPageLoaded either shows a failure for that page or passes the list to solveData
 * with the same size of 20.
 */
package com.belrerel.tourist.ui.me;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.zendanor.simplelib.ui.adapter.DataBindQuickAdapter;
import com.zendanor.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.me.sign.SignItem;
import com.belrerel.tourist.databinding.RecyclerBinding;
import com.belrerel.tourist.manager.AdapterHelper;

import com.belrerel.tourist.manager.http.RetrofitHelper;

import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.core.RxHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 签到记录
 * <p>
 */
public class SignListActivity extends BaseTitleBarActivity<RecyclerBinding> {
    public StatefulBindQuickAdapter<SignItem> mAdapter;
    /**
     * Replaced in initEventAndData by the "Id" extra. If the extra is absent, getStringExtra
     * returns null.
     */
    public String mId = "0";

    @Override
    public int getLayout() {
        return R.layout.recycler;
    }

    @Override
    public void initEventAndData() {
        setTitleText("签到列表");
        mId = getIntent().getStringExtra("Id");
        // The adapter must exist before the first load, because loadPage calls
        // mAdapter.setViewState.
        initAdapter();
        onLoadData();
    }

    @Override
    public void onLoadData() {
        loadPage(1);
    }

    /**
     * 分页加载数据
     *
     * @param page 页码
     */
    public void loadPage(final int page) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("activity_id", mId);
        paramMap.put("page", String.valueOf(page));
        // This 20 must match the page size given to solveData, or the adapter's page handling no
        // longer lines up with the server.
        paramMap.put("page_sign", "20");

        // Only the first page puts the adapter into view state 3. Later pages leave the shown list
        // as it is.
        if (page == 1) mAdapter.setViewState(3);

        addSubscribe(RetrofitHelper.getLineApi().signList(paramMap)
                .compose(RxHelper.toMain())
                .subscribe(bean -> onPageLoaded(page, bean), RxHelper.getErrorConsumer()));
    }

    /**
     * 收到服务器回调的数据页面数据
     *
     * @param page 页面
     * @param bean 数据
     */
    private void onPageLoaded(int page, ListRespBean<SignItem> bean) throws Exception {
        // On a failed code, the list shows the load failure for its page; the adapter's data is left untouched.
        if (bean.isCodeFail()) {
            AdapterHelper.showLoadFail(mDataBind.recycler, page, bean);
            return;
        }
        List<SignItem> data = bean.getData();
        // For example, page 2 with 20 rows passes (data, 2, 20). The adapter gets the same page
        // number that was requested.
        mAdapter.solveData(data, page, 20);
    }

    /**
     * 初始化 Adapter
     */
    private void initAdapter() {
        mDataBind.recycler.setBackgroundColor(UiHelper.getColor(R.color.white));
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StatefulBindQuickAdapter<SignItem>(R.layout.sign_list_item, null) {
            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder helper, SignItem item) {
                // Binds the row to the layout's data-binding variable with id 1.
                helper.getBinding().setVariable(1, item);
            }

            @Override
            public void loadPageData(int page) {
                // Pages after the first arrive through this path, so they use the same parameters
                // and callback as page 1.
                SignListActivity.this.loadPage(page);
            }
        };
        mAdapter.bindToRecyclerView(mDataBind.recycler);
    }

}
