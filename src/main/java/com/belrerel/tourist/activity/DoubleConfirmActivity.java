/*
 * Shows a paged, pull-to-refresh list of transfer items whose data source and row action both
 * depend on the "status" intent extra. With status 0 the list comes from openTransferConfirm and
 * the row button calls transferBack; with any other value they are getTransferConfirm and
 * confirmTransfer. Tapping a row's button stores its position and shows a GiftConfirmationDialog,
 * whose confirm click submits that item's transfer_id and then reloads page 1. initEventAndData
 * reads status and builds mAdapter before the first load, which both depend on.
 */
package com.belrerel.tourist.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.zendanor.simplelib.ui.adapter.DataBindQuickAdapter;
import com.zendanor.simplelib.ui.adapter.StatefulBindQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.DoubleConfirmItem;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.RecyclerRefreshBinding;
import com.belrerel.tourist.view.dialog.GiftConfirmationDialog;

import com.zendanor.simplelib.core.RxHelper;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

public class DoubleConfirmActivity extends BaseTitleBarActivity<RecyclerRefreshBinding> implements View.OnClickListener {

    /**
     * Read once from the intent extra in initEventAndData and used afterwards to pick the button
     * label, the list endpoint and the submit endpoint.
     */
    private int status;

    private StatefulBindQuickAdapter<DoubleConfirmItem> mAdapter;
    private GiftConfirmationDialog dialog;
    /**
     * Index of the row whose button opened the dialog; submitConfirm reads it, so it has to be set
     * before the dialog's confirm click.
     */
    private int position;


    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.control_btn) {
            // The dialog is built on the first tap and then reused, with this activity as its
            // click listener (see onClick).
            if (dialog == null) {
                dialog = new GiftConfirmationDialog(DoubleConfirmActivity.this, status);
                dialog.setOnClickListener(this);
            }
            this.position = position;
            dialog.show(getSupportFragmentManager());
        }
    }

    private void refreshData() {
        loadPage(1);
    }

    /**
     * s is the requested page number; it goes with a page size of 20, matching page_size in
     * loadPage, to solveData. The refresh spinner is stopped on both the failure and the success
     * path.
     */
    private void onPageLoaded(int s, ListRespBean<DoubleConfirmItem> bean) throws Exception {
        hideProgress();
        mDataBind.swipeRefresh.setRefreshing(false);
        if (bean.isCodeFail()) {
            showToast(bean.getMsg());
            return;
        }
        mAdapter.solveData(bean.getData(), s, 20);

    }

    private void onConfirmResult(RespBean bean) throws Exception {
        hideProgress();
        if (bean.isCodeFail()) {
            showToast(bean.getMsg());
        }
        // Page 1 is reloaded whether or not the call failed, so the list is fetched from the
        // server after every attempt.
        loadPage(1);
    }

    private void initAdapter() {
        mDataBind.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new StatefulBindQuickAdapter<DoubleConfirmItem>(R.layout.double_confirm, null) {

            @Override
            public void loadPageData(int nextPage) {
                loadPage(nextPage);
            }

            @Override
            public void convert(DataBindQuickAdapter.DataBindViewHolder holder, DoubleConfirmItem item) {
                TextView tv = holder.getView(R.id.control_btn);
                // The label follows status so that the button matches the action submitConfirm
                // will call.
                if (status == 0)
                    tv.setText("退回");
                else
                    tv.setText("确认");
                // Registering the button here is what routes its taps to the child-click listener
                // set below.
                holder.addOnClickListener(R.id.control_btn);
                holder.getBinding().setVariable(10, item);
            }
        };
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));

        mAdapter.bindToRecyclerView(mDataBind.recycler);
        mDataBind.swipeRefresh.setOnRefreshListener(() -> refreshData());
    }

    private void loadPage(int page) {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("page_size", "20");
        params.put("page", String.valueOf(page));
        // Only a first-page load changes the adapter's view state before the request is sent.
        if (page == 1) {
            mAdapter.setViewState(3);
        }

        // Errors go to the hide-progress consumer, so the progress shown above is also cleared on
        // failure.
        addSubscribe((status == 0 ? RetrofitHelper.getApis().openTransferConfirm(params) : RetrofitHelper.getApis().getTransferConfirm(params))
                .compose(RxHelper.toMain()).subscribe(bean -> {
            onPageLoaded(page, bean);
        }, RxHelper.getHideProgressConsumer(this)));
    }

    private void submitConfirm() {
        Map<String, String> params = new HashMap<>();
        // The item is looked up by the position stored in onChildClick, so the list must still
        // hold it at that index.
        params.put("transfer_id", mAdapter.getData().get(position).getTransfer_id());

        addSubscribe((status == 0 ? RetrofitHelper.getApis().transferBack(params) : RetrofitHelper.getApis().confirmTransfer(params))
                .compose(RxHelper.toMain()).subscribe(bean -> onConfirmResult(bean), RxHelper.getHideProgressConsumer(this)));
    }

    @Override
    public void initEventAndData() {
        status = getIntent().getIntExtra("status", 0);
        String title = "二次确认";
        setTitleText(title);
        initAdapter();
        onLoadData();
    }


    @Override
    public void onClick(View v) {
        // Only the dialog's cancel and confirm views are handled; confirm dismisses the dialog
        // before submitting.
        switch (v.getId()) {
            case R.id.cancel:
                dialog.dismiss();
                break;
            case R.id.confirm:
                dialog.dismiss();
                submitConfirm();
                break;
        }
    }

    @Override
    public void onLoadData() {
        loadPage(1);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_refresh;
    }
}
