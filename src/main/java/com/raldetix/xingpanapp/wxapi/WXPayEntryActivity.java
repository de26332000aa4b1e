package com.raldetix.xingpanapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.Y;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay's callback screen (the SDK starts it by this name). A paid order posts "0" to
 * EventMainModel.wxPay, which the paying screens (WalletActivity, WendaPayActivity, VipCenterActivity)
 * take as success; a cancelled or failed payment only shows a toast. The screen then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxApiWrapper.WX_APP_ID, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        boolean handled = false;
        try {
            handled = api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventMainModel.getInstance().wxPay.setValue(String.valueOf(resp.errCode));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Y.t("支付已取消");
            } else {
                Y.t("支付失败");
            }
        }
        finish();
    }
}
