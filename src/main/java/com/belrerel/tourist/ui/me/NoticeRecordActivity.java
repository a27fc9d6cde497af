/*
 * Lists the notice history. onLoadData fetches the records under a progress indicator,
 * handleRecordList keeps the list, and updateRecord inflates one row per record into the
 * container, rendering each record's content as HTML. Tapping a row opens that record's URL in the
 * in-app web view, titled with the record's title.
 */
package com.belrerel.tourist.ui.me;

import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.global.NoticeRecordItem;
import com.belrerel.tourist.databinding.NoticeRecordActivityBinding;
import com.belrerel.tourist.databinding.NoticeRecordItemBinding;

import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.util.StringHelper;
import com.belrerel.tourist.manager.config.ZzConfigs;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import java.util.List;

public class NoticeRecordActivity extends BaseTitleBarActivity<NoticeRecordActivityBinding> {


    public List<NoticeRecordItem> mListBean;

    /**
     * On a failing code only the message is shown, and mListBean and the container keep what they
     * had.
     */
    private void handleRecordList(ListRespBean<NoticeRecordItem> rst) throws Exception {
        hideProgress();
        if (rst.isCodeFail()) {
            showToast(rst.getMsg());
            return;
        }

        mListBean = rst.getData();

        updateRecord();
    }

    private void openNotice(NoticeRecordItem item, View v) {
        // Rows whose record has an empty URL do nothing when tapped.
        if (StringHelper.isNotEmpty(item.getUrl())) {
            ZzConfigs.toWebActivity(mContext, item.getTitle(), item.getUrl());
        }
    }

    private void updateRecord() {
        // Each call appends one row per item below any rows already in the container.
        for (NoticeRecordItem item : mListBean) {
            NoticeRecordItemBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.notice_record_item, mDataBind.container, false);
            binding.setBean(item);
            binding.content.setText(Html.fromHtml(item.getContent()));
            mDataBind.container.addView(binding.getRoot());

            binding.getRoot().setOnClickListener(v -> openNotice(item, v));
        }
    }

    @Override
    public void initEventAndData() {
        setTitleText("历史公告");
        onLoadData();
    }

    @Override
    public void onLoadData() {
        showProgress();
        addSubscribe(RetrofitHelper.getApis().noticeRecord()
                .compose(RxHelper.toMain())
                .subscribe(responseBean -> handleRecordList(responseBean), RxHelper.getHideProgressConsumer(this)));
    }

    @Override
    public int getLayout() {
        return R.layout.notice_record_activity;
    }
}
