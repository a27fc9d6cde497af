/*
 * Receives results returned by the WeChat SDK. onCreate shows an empty layout and hands the
 * launching intent to the SDK, which calls onResp. Mini-program launch results show any error
 * string and close the activity, while denied or cancelled responses show a failure toast and
 * close it.
 */
package com.belrerel.tourist.sjy.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.belrerel.tourist.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.belrerel.tourist.Constants;
import com.zendanor.simplelib.core.UiHelper;
import com.zendanor.simplelib.util.StringHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final int FIRST_CODE = 1;
    private static final int SECOND_CODE = 2;
    private static final String LOG_TAG = "WXEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_empty);

        // handleIntent is what dispatches to onReq or onResp, with this activity as the handler.
        WXAPIFactory.createWXAPI(this, Constants.WeChatId).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 19: 拉起小程序的回调
        if (baseResp.getType() == 19) {
            WXLaunchMiniProgram.Resp resp1 = (WXLaunchMiniProgram.Resp) baseResp;
            final String msg = "onResp   ---   " + resp1.extMsg;
            String msg1 = "onResp   ---   errStr：" + baseResp.errStr + " --- errCode： " + baseResp.errCode +
                    " --- transaction： " + baseResp.transaction + " --- openId：" + baseResp.openId + " --- " +
                    "extMsg：" + resp1.extMsg;
            if (StringHelper.isNotEmpty(baseResp.errStr)) {
                Toast.makeText(this, baseResp.errStr, Toast.LENGTH_LONG).show();
            }

            finish();
        }

        // This switch runs for every response type, including the mini-program case above. Denied
        // or cancelled responses show the failure toast and finish; ERR_OK only finishes when the
        // type is 2, so other successful types and other error codes leave the activity open.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                UiHelper.showToast("微信分享失败");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // 2: 分享消息的回调
                if (baseResp.getType() == 2) {
                    UiHelper.showToast("微信分享成功");
                    finish();
                }
                break;
            default:
                break;
        }

    }

}
