/*
 * Chat input plugin that, when tapped, looks up the stargazer behind the conversation's target id
 * and, if that stargazer has a WeChat number, shows a dialog offering to copy the service WeChat
 * id. onClick derives the stargazer id from targetId and calls MyHttpUtil.getStargazerDetail. On
 * success it builds a DialogLayer whose show listener fills in the nickname and whose confirm
 * button copies the id.
 */
package com.raldetix.xingpanapp.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.StargazerDetailBean;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.utils.SPKeyEx;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

public class ServiceAssistantPlugin implements IPluginModule {

    private String targetId;

    public ServiceAssistantPlugin(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ic_kf_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "客服助手";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int position) {

        // targetId must contain an underscore, since indexOf otherwise returns -1 and substring(0,
        // -1) throws. For "stargazer_42", id is 9, str is "stargazer" and the id sent is
        // substring(10), "42". Only the first underscore splits the id.
        final int id = targetId.indexOf("_");
        String str = targetId.substring(0, id);
        MyHttpUtil.getStargazerDetail(targetId.substring(str.length() + 1, targetId.length()), "0", new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {

                StargazerDetailBean datas = JSON.parseObject(data, StargazerDetailBean.class);
                // wechat_number only decides whether the dialog appears. The text copied later
                // comes from CommonAppConfig.getServiceWx(), not from this response.
                if (datas.data.wechat_number == null) {
                    return;
                }
                // requireActivity runs when the response arrives, so the fragment must still be
                // attached then or it throws IllegalStateException.
                new DialogLayer(currentFragment.requireActivity())
                        .setContentView(R.layout.dialog_wx_copy)
                        .setBackgroundDimDefault()
                        .setGravity(Gravity.CENTER)
                        .setCancelableOnTouchOutside(true)
                        .setCancelableOnKeyBack(true)
                        .addOnClickToDismissListener(R.id.iv_close)
                        .addOnShowListener(new Layer.OnShowListener() {
                            @Override
                            public void onPreShow(Layer layer) {

                            }

                            @Override
                            public void onPostShow(Layer layer) {
                                TextView tv_xf = layer.findViewById(R.id.tv_xf);
                                tv_xf.setText("Hi！我是【" + datas.data.nickname + "】助理");
                            }
                        })
                        .addOnClickListener(new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                layer.dismiss();
                                SPKeyEx.INSTANCE.copyToClipboard(currentFragment.requireActivity(), CommonAppConfig.getInstance().getServiceWx());
                                Y.t("已复制");
                            }

                        }, R.id.btn_sure)

                        .show();
            }

            // Completion and errors are ignored, so a failed lookup shows nothing to the user.
            @Override
            public void onFinish(String msg) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    /**
     * Empty because onClick starts no activity for a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
