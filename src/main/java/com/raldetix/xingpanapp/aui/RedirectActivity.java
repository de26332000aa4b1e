/*
 * Decides where a redirect lands and then finishes itself without showing content. If a
 * MainZXActivity is alive, it opens ZxsMsgActivity. Otherwise, if a MainActivity is alive, it
 * posts 2 on EventMainModel.page. With neither alive, it starts MainZXActivity when the saved role
 * is "2" and MainActivity for any other role.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.raldetix.xingpanapp.aui.bean.BankBean;
import com.raldetix.xingpanapp.azxs.ZxsMsgActivity;
import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.base.ActivityCollector;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActBankBinding;
import com.raldetix.xingpanapp.event.EventMainModel;

public class RedirectActivity extends BaseVBActivity<ActBankBinding> {

    private BankBean bean;

    // 页面跳转
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RedirectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        boolean isZXActivityExist = ActivityCollector.isActivityExist(MainZXActivity.class);
        boolean isNormalActivityExist = ActivityCollector.isActivityExist(MainActivity.class);
        Log.e("aa1", "" + isZXActivityExist);
        Log.e("aa2", "" + isNormalActivityExist);
        // When both main screens are alive, the MainZXActivity branch wins.
        if (isZXActivityExist || isNormalActivityExist) {
            if (isZXActivityExist) {
                ZxsMsgActivity.actionStart(mContext);
            } else {
                EventMainModel.getInstance().page.postValue(2);
            }
        } else {
            if (CommonAppConfig.getInstance().getShenfen().equals("2")) {
                MainZXActivity.actionStart(mContext);
            } else {
                MainActivity.actionStart(mContext);
            }
        }
        finish();
    }
}
