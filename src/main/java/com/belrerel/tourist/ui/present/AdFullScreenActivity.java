/*
 * Full-screen page with the title bar hidden and no data to load; its only behavior is to guard
 * the back action with a two-choice dialog, so leaving the page takes an explicit confirmation.
 */
package com.belrerel.tourist.ui.present;

import android.content.DialogInterface;
import android.util.Pair;

import com.zendanor.simplelib.ui.activity.BaseTitleBarActivity;
import com.belrerel.tourist.R;

import com.zendanor.simplelib.core.UiHelper;

public class AdFullScreenActivity extends BaseTitleBarActivity {

    @Override
    public int getLayout() {
        return R.layout.ad_full_activity;
    }

    @Override
    public void initEventAndData() {
        setTitleBarVisible(false);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back alone never closes the page; "继续观看" only dismisses the
        // dialog, while "坚持退出" dismisses it and finishes through closeAndFinish.
        UiHelper.showChoiceDialog(mContext,"退出视频页将无法获得奖励", Pair.create("继续观看",(DialogInterface.OnClickListener) (d,i)->{
            d.dismiss();
        }),Pair.create("坚持退出",(DialogInterface.OnClickListener) (d,i)->{
            closeAndFinish(d,i);
        }));
    }

    private void closeAndFinish(DialogInterface d, int idInt) {
        d.dismiss();
        finish();
    }

    @Override
    public void onLoadData() {

    }
}
