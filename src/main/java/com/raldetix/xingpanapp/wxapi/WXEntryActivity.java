package com.raldetix.xingpanapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.Y;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen for login and share results (the SDK starts it by this name).
 * A granted login posts its SendAuth.Resp to EventMainModel.wxLogin, where LoginActivity trades the
 * code for the openid; a share result posts an empty SendAuth.Resp (code null) there too, on which
 * the share screens (FateTripDetailActivity) restore their layout. A refused or cancelled login only
 * shows a toast. The screen then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventMainModel.getInstance().wxLogin.setValue((SendAuth.Resp) resp);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Y.t("已取消微信登录");
            } else {
                Y.t("微信授权失败");
            }
        } else {
            // share (or any other request) came back: tell the waiting screens, with no login code
            SendAuth.Resp done = new SendAuth.Resp();
            done.errCode = resp.errCode;
            done.errStr = resp.errStr;
            done.transaction = resp.transaction;
            EventMainModel.getInstance().wxLogin.setValue(done);
        }
        finish();
    }
}
