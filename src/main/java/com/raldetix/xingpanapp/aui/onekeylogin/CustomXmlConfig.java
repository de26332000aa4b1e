/*
 * Configures the one-key phone-number login page of the gateway auth SDK helper held by the base
 * class. configAuthPage clears earlier registrations and installs a click listener for the SDK's
 * built-in controls. It then registers a custom portrait layout with its own switch and back
 * views, and sets the page's styling, privacy links and orientation. The back and switch actions
 * quit the page through the auth helper. The built-in back also finishes the host activity, and
 * the switch opens LoginActivity.
 */
package com.raldetix.xingpanapp.aui.onekeylogin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.LoginActivity;
import com.raldetix.xingpanapp.base.HtmlUrl;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.Y;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomXmlConfig extends BaseUIConfig {
    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        // Clears any XML and view configs registered earlier before new ones are added, so
        // repeated calls start from an empty set of custom views.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND instead of sensor portrait; the chosen
        // value is applied at the end of the UI config.
        if (Build.VERSION.SDK_INT == 26) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // 监听
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject = null;
                // An empty payload leaves jsonObject null. Malformed JSON is replaced by an empty
                // object, on which optBoolean yields false and optString yields an empty string.
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }

                switch (code) {
                    case "700000":
                        LogUtils.e("点击了授权页默认返回按钮");
                        // Quits the auth page and also finishes the hosting activity, unlike the
                        // custom back view, which only quits the page.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700001":
                        LogUtils.e("点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        // This toast stands in for the SDK default, which setLogBtnToastHidden
                        // hides. It appears only when the reported checkbox state is unchecked.
                        if (!jsonObject.optBoolean("isChecked")) {
                            Toast.makeText(mContext, "请阅读并同意《用户使用协议》《隐私权条款》",
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        LogUtils.e("checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        LogUtils.e("点击协议，name: " + jsonObject.optString("name") + ", url: "
                                + jsonObject.optString("url"));
                        break;
                    default:
                        break;
                }

            }
        });

        // 自定义控件

        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        View tvSwtich = findViewById(R.id.tv_switch);
                        tvSwtich.setOnClickListener(v -> {
                            // Posts the value to the shared LiveData before opening LoginActivity
                            // with argument 1, then closes the auth page.
                            EventMainModel.getInstance().oneKeyLoginChange.setValue("qiehuan");
                            Y.e("切换到其他登录方式");
                            LoginActivity.actionStart(CustomXmlConfig.this.mContext,1);
                            CustomXmlConfig.this.mAuthHelper.quitLoginPage();
                        });

                        View iv_back = findViewById(R.id.iv_back);
                        iv_back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only quits the auth page; the host activity stays open.
                                CustomXmlConfig.this.mAuthHelper.quitLoginPage();
                            }
                        });
                    }
                })
                .build());

        // Hides the SDK's navigation bar, logo, slogan and account-switch entry. The animation,
        // shake, background and button-background arguments are resource names passed as strings.
        // The login button's Y offset is half the screen height converted from px to dp: a 2400 px
        // screen at density 3 gives 1200 px, then 400. The orientation chosen above is applied
        // last.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                // 隐私条款1的名称
                .setAppPrivacyOne("《用户使用协议》", HtmlUrl.YHXY)
                // 隐私条款2的名称
                .setAppPrivacyTwo("《隐私权条款》", HtmlUrl.YSZC)
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#5A67E6"))

                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)//隐藏默认toast

                //导航栏
                .setNavColor(Color.parseColor("#026ED2"))//导航栏颜色
                .setStatusBarColor(Color.parseColor("#FFFFFF"))//状态栏颜色
                .setWebViewStatusBarColor(Color.parseColor("#026ED2"))
                .setLightColor(true)//字体色为黑
                .setWebNavTextSizeDp(20)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                //页面效果
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")

                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                //背景图
                .setPageBackgroundPath("page_background_color")
                //logo图
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnOffsetY(SizeUtils.px2dp(ScreenUtils.getScreenHeight()/2))
                .setNumberSizeDp(24)
                .setNumFieldOffsetY(278)
                //登录按钮
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSizeDp(15)
                .setLogBtnHeight(48)
                .setLogBtnMarginLeftAndRight(32)
                .setLogBtnBackgroundPath("shape_gradient_login_one_bg")

                .setScreenOrientation(orientation)
                .create());
    }
}
