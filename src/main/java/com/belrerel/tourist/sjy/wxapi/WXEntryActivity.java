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

import lib.app.tourist.AppConstants;
import lib.base.core.text.StringUtils;
import lib.base.core.util.MessageUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final int FIRST_CODE = 1;
    private static final int SECOND_CODE = 2;
    private static final String LOG_TAG = "WXEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_empty);

        WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID).handleIntent(getIntent(), this);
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
            if (StringUtils.isNotEmpty(baseResp.errStr)) {
                Toast.makeText(this, baseResp.errStr, Toast.LENGTH_LONG).show();
            }

            finish();
        }

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                MessageUtils.showToast("微信分享失败");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // 2: 分享消息的回调
                if (baseResp.getType() == 2) {
                    MessageUtils.showToast("微信分享成功");
                    finish();
                }
                break;
            default:
                break;
        }

    }

}
