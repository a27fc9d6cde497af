/*
 * Shows the user's referral link and copies it to the clipboard on tap. onLoadData requests the
 * link, and onRecommendUrl stores it as the text view's tag and displays it with a label. The
 * click handler copies the tag, so the label text is never copied.
 */
package com.belrerel.tourist.ui.me.recommend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.RespBean;
import com.belrerel.tourist.databinding.ShareActivityBinding;
import com.belrerel.tourist.manager.http.RetrofitHelper;

import java.util.HashMap;

/**
 * 推广好友：取自己的推广链接，点击复制
 */
public class ShareActivity extends BaseTitleBarActivity<ShareActivityBinding> {

    private TextView mLink;

    @Override
    protected int getLayout() {
        return R.layout.share_activity;
    }

    @Override
    protected void initEventAndData() {
        setTitleText("推广好友");
        mLink = new TextView(this);
        // 20dp of padding on every side, converted to pixels for the screen density.
        mLink.setPadding(UiHelper.dp2px(20), UiHelper.dp2px(20), UiHelper.dp2px(20), UiHelper.dp2px(20));
        mLink.setOnClickListener(v -> {
            // No tag means the link has not arrived or the request failed, so a tap does nothing.
            if (mLink.getTag() == null) return;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("share", mLink.getTag().toString()));
            showToast("推广链接已复制");
        });
        ((ViewGroup) mDataBind.getRoot()).addView(mLink);
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        showProgress();
        // The request has no parameters, so an empty map is sent.
        addSubscribe(RetrofitHelper.getApis().recommendUrl(new HashMap<>())
                .compose(RxHelper.toMain())
                .subscribe(this::onRecommendUrl, RxHelper.getHideProgressConsumer(this)));
    }

    private void onRecommendUrl(RespBean<String> resp) {
        hideProgress();
        if (resp.isCodeFail()) {
            showToast(resp.getMsg());
            return;
        }
        // The tag holds the bare link so the click handler can copy it without the label.
        mLink.setTag(resp.getData());
        mLink.setText("我的推广链接（点击复制）：\n" + resp.getData());
    }
}
