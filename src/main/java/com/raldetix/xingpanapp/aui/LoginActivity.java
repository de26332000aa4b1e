/*
 * Signs a user in by one of four routes (one-key login, SMS code, account password or WeChat
 * authorization), then connects to RongIM and opens MainActivity. The SMS, password and WeChat
 * routes pass the server's JSON through loginSuccess, which stores credentials in CommonAppConfig
 * before calling loginRongyun. One-key login and autoLogin hand a token straight to loginRongyun.
 * isYzmLogin and isAgree hold the chosen mode and the agreement checkbox, and the manual routes
 * read both before any request. The preference "FW" is cleared on entry and set true only when the
 * IM connection succeeds.
 */
package com.raldetix.xingpanapp.aui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.bean.LoginBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.WebActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.base.HtmlUrl;
import com.raldetix.xingpanapp.databinding.ActLoginBinding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.OneClickLoginExt;
import com.raldetix.xingpanapp.utils.TimeCount;
import com.raldetix.xingpanapp.utils.WxApiWrapper;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.HttpCallback2;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LoginActivity extends BaseVBActivity<ActLoginBinding> {

    /**
     * Puts no type extra, so initView reads type 0 and launches one-key login at once; NEW_TASK
     * lets this be called from a non-activity context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Any type other than 0 opens the form without starting one-key login.
     */
    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Countdown bound to the send-code button; it is started only after a code is sent
     * successfully and cancelled in onDestroy.
     */
    private TimeCount timeCount;
    /**
     * True for SMS-code mode and false for password mode; it decides which field login checks and
     * which endpoint it calls.
     */
    private boolean isYzmLogin;
    private boolean mimaSel;
    /**
     * Agreement checkbox state toggled by selectXieyi; login and the WeChat button refuse to go on
     * while it is false.
     */
    private boolean isAgree;
    /**
     * Read from the in_login extra; when true, initView tries to reconnect the IM with stored
     * credentials.
     */
    private boolean isNewLogin = false;
    private int type = 0;//0时直接唤起一键登录

    @Override
    protected void initView() {
        // Reset here and set true only in loginRongyun's success callback, so false marks a login
        // that has not completed.
        SPUtils.getInstance().put("FW",false);
        type = getIntent().getIntExtra("type",0);
        // With the default type 0 the one-key flow starts immediately, and the rest of initView
        // still runs, so the manual form is wired up behind it.
        if (type==0){
            //直接唤起一键登录
            oneKeyLogin();
        }
        isNewLogin = getIntent().getBooleanExtra("in_login",false);
        // 60000 ms in total with 1000 ms steps, driving btnSendCode.
        timeCount = new TimeCount(60000, 1000, binding.btnSendCode);
        binding.include.tvTitle.setText("登录");
        binding.include.rlBack.setOnClickListener(view -> finish());
        binding.llTypeMima.setOnClickListener(view -> {
            isYzmLogin = false;
            selectMmOrYzm();
        });
        binding.llTypeYzm.setOnClickListener(view -> {
            isYzmLogin = true;
            selectMmOrYzm();
        });
        // The simulated tap makes SMS-code mode the default and runs selectMmOrYzm to show the
        // matching views.
        binding.llTypeYzm.callOnClick();
        binding.btnOneClick.setOnClickListener(view -> oneKeyLogin());
        binding.btnSendCode.setOnClickListener(view -> sendCode());
        binding.ivSelect.setOnClickListener(view -> selectXieyi());
        binding.btnSure.setOnClickListener(view -> login());
        binding.btnForget.setOnClickListener(view -> LoginForgetActivity.actionStart(mContext));
        binding.btnRegister.setOnClickListener(view -> LoginRegisterActivity.actionStart(mContext));
        binding.ivPwdXianyin.setOnClickListener(view -> xianyin());
        // The agreement is checked here because loginWx itself does no checks.
        binding.btnWx.setOnClickListener(view -> {
            if (!isAgree){
                Y.t("请阅读并同意《用户使用协议》" +
                        "和《隐私政策》");
                return;
            }
            loginWx();
        });
        binding.tvFuwuxieyi.setOnClickListener(view -> WebActivity.actionStart(this,"使用协议", HtmlUrl.YHXY));
        binding.tvYinsizhengce.setOnClickListener(view -> WebActivity.actionStart(this,"隐私政策", HtmlUrl.YSZC));
        initEvent();
        if (isNewLogin){
            autoLogin();
        }
    }
    //用融云token登录融云
    private void autoLogin(){
        // Shenfen "2" selects the stargazer identity, which needs both its id and its srongyun
        // token; otherwise the uid and token pair is used. If either value of the chosen pair is
        // empty the method returns silently and the user stays on the form.
        if ("2".equals(CommonAppConfig.getInstance().getShenfen())){
            String stargazer_id = CommonAppConfig.getInstance().getStargazer_id();
            String srongyun_token = CommonAppConfig.getInstance().getSrongyun_token();
            if (TextUtils.isEmpty(stargazer_id) || TextUtils.isEmpty(srongyun_token)){
                return;
            }
            loginRongyun(srongyun_token);
        }else {
            String uid = CommonAppConfig.getInstance().getUid();
            String token = CommonAppConfig.getInstance().getToken();
            if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)){
                return;
            }
            loginRongyun(token);
        }
    }

    //同意协议
    private void selectXieyi() {
        // The state is not persisted, so the box starts unchecked each time the screen opens.
        isAgree = !isAgree;
        binding.ivSelect.setImageResource(isAgree ? R.mipmap.login_select_sel : R.mipmap.login_select_nor);
    }

    private void initEvent() {
        // Runs for each WeChat authorization response posted on wxLogin and ignores null. The code
        // is exchanged at the WeChat OAuth access_token endpoint for an openid, which is then sent
        // to the app server.
        EventMainModel.getInstance().wxLogin.observe(this, resp -> {
            if (resp != null){//回调授权成功
                // On the success path the dialog stays up until loginRongyun's callbacks dismiss
                // it, because the onFinish methods below do nothing.
                showProgressDialog();
                String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID" +
                        "&secret=YOUR_WX_APP_SECRET" +
                        "&code="+resp.code +   "&grant_type=authorization_code";
                MyHttpUtil.get(url).execute(new HttpCallback2() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject object = JSON.parseObject(data);
                        String openid = object.getString("openid");
                        MyHttpUtil.loginWx(openid, new HttpCallback() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                // The server accepted the openid, so credentials are stored and
                                // the IM connection starts.
                                loginSuccess(data);
                            }

                            // On onCaozuo the openid is handed to LoginRegisterActivity instead of
                            // signing in.
                            @Override
                            public void onCaozuo(String code, String msg) {
                                super.onCaozuo(code, msg);
                                dismissProgressDialog();
                                LoginRegisterActivity.actionStart(mContext,openid);
                            }

                            @Override
                            public void onError(String msg) {
                                dismissProgressDialog();
                                Y.t(msg);
                            }

                            @Override
                            public void onFinish(String msg) {
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        // A failed code exchange ends the flow here with a generic message.
                        dismissProgressDialog();
                        Y.t("授权失败");
                    }

                    @Override
                    public void onFinish(String msg) {
                    }
                });
            }
        });
        // Any emission on closeLogin closes this screen, whatever the value.
        EventMainModel.getInstance().closeLogin.observe(this,value->{
            finish();
        });
    }

    //唤起微信登录
    private void loginWx() {
        // Asks for the snsapi_userinfo scope; the returned code is processed by the wxLogin
        // observer registered in initEvent.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WxApiWrapper.getInstance().getWxApi().sendReq(req);
    }

    //是否显示密码
    private void xianyin() {
        // True shows the password as plain text with the selected icon, and false masks it again;
        // swapping the transformation method keeps the typed text.
        mimaSel = !mimaSel;
        if (mimaSel) {
            binding.ivPwdXianyin.setImageResource(R.mipmap.login_pwd_sel);
            HideReturnsTransformationMethod hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();
            binding.edPwd.setTransformationMethod(hideReturnsTransformationMethod);
        } else {
            binding.ivPwdXianyin.setImageResource(R.mipmap.login_pwd_nor);
            PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
            binding.edPwd.setTransformationMethod(passwordTransformationMethod);
        }
    }

    //发送验证码
    private void sendCode() {
        String phone = binding.edAdmin.getText().toString();
        // Only emptiness is checked and the number's format is left to the server. The "1"
        // argument differs from the "3" and "4" used on the phone-change screen.
        if (TextUtils.isEmpty(phone)) {
            Y.t("请输入正确格式的手机号");
            return;
        }
        showProgressDialog();
        MyHttpUtil.sendCode(phone, "1", new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                // The countdown starts only after a successful send; onFinish closes the dialog on
                // both outcomes.
                timeCount.start();
                Y.t(msg);
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });
    }

    //一键登录
    private void oneKeyLogin() {
        // The callback is set before the flow is launched so it is in place when the token
        // arrives. The token goes straight to loginRongyun and skips loginSuccess, so
        // CommonAppConfig is not updated on this path; returning null satisfies the block's return
        // type.
        OneClickLoginExt.INSTANCE.setBlock(token -> {//获取token成功 走融云登录
            loginRongyun(token);
            return null;
        });
        OneClickLoginExt.INSTANCE.oneKeyLogin(this);
    }

    //密码或验证码登录
    private void login() {
        String account = binding.edAdmin.getText().toString();//手机号/账号
        String smsCode = binding.edYzm.getText().toString();//验证码
        String password = binding.edPwd.getText().toString();//密码
        // Checks run in this order: account, then the current mode's own field, then agreement,
        // stopping at the first failure. For example, password mode with an empty account and an
        // empty password reports only the account message. Only emptiness is tested, even where a
        // message mentions format or a 6-20 length.
        if (TextUtils.isEmpty(account)) {
            if (isYzmLogin) {
                Y.t("请输入正确格式的手机号");
            } else {
                Y.t("请输入账号");
            }
            return;
        }
        if (isYzmLogin) {
            if (TextUtils.isEmpty(smsCode)) {
                Y.t("请输入验证码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(password)) {
                Y.t("请输入6-20位密码");
                return;
            }
        }
        if (!isAgree){
            Y.t("请阅读并同意《用户使用协议》" +
                    "和《隐私政策》");
            return;
        }
        // Each request's onFinish closes this dialog.
        showProgressDialog();
        if (isYzmLogin) {
            Map<String, String> map = new HashMap<>();
            map.put("username", account);
            map.put("sms_code", smsCode);
            // source is the device brand, phone_code is a fresh random UUID on every attempt, and
            // number_app is the installed version code as a string.
            map.put("source", android.os.Build.BRAND);
            map.put("phone_code", UUID.randomUUID().toString());
            map.put("number_app", String.valueOf(AppUtils.getAppVersionCode()));
            MyHttpUtil.loginSmsCode(map, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    loginSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }
            });
        } else {
            // Password mode sends only account and password, without the SMS-mode extras.
            MyHttpUtil.loginAccount(account, password, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    loginSuccess(data);
                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }
            });
        }
    }

    private void loginSuccess(String data) {
        // Stores user_id with rongyun_token. Stargazer credentials are saved only when
        // stargazer_state is 2, and any other value, such as 1, skips that call. The IM connection
        // always uses rongyun_token, not srongyun_token.
        LoginBean bean = JSON.parseObject(data, LoginBean.class);
        CommonAppConfig.getInstance().setLoginInfo(bean.data.user_id, bean.data.rongyun_token);
        if (bean.data.stargazer_state == 2) {
            CommonAppConfig.getInstance().setStargazerLoginInfo(bean.data.stargazer_id, bean.data.srongyun_token);
        }
        loginRongyun(bean.data.rongyun_token);
    }

    //登录融云
    private void loginRongyun(String rongyunToken) {
        // Every login route ends here. On success FW is set, MainActivity opens and this screen
        // finishes; on error the IM session is logged out and the user stays on the form to retry.
        RongIM.connect(rongyunToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Y.t("登录成功");
                dismissProgressDialog();
                SPUtils.getInstance().put("FW",true);

                //登录成功去主页面
                MainActivity.actionStart(mContext);
                finish();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Y.t("IM链接异常，请稍后重试");
                RongIM.getInstance().logout();
                dismissProgressDialog();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown from outliving the activity.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    private void selectMmOrYzm() {
        // Each mode shows its own input row and underline, highlights its tab and switches the
        // account hint and icon; INVISIBLE keeps the inactive underline's space so the tabs do not
        // shift.
        if (isYzmLogin) {
            binding.viewCode.setVisibility(View.VISIBLE);
            binding.viewPwd.setVisibility(View.GONE);
            binding.lineTypeMima.setVisibility(View.INVISIBLE);
            binding.lineTypeYzm.setVisibility(View.VISIBLE);
            binding.tvTypeMima.setTextColor(Y.getColor(R.color.color_3));
            binding.tvTypeYzm.setTextColor(Y.getColor(R.color.color_main));
            binding.edAdmin.setHint("请输入手机号");
            binding.ivAdmin.setImageResource(R.mipmap.login_phone);
        } else {
            binding.viewPwd.setVisibility(View.VISIBLE);
            binding.viewCode.setVisibility(View.GONE);
            binding.lineTypeMima.setVisibility(View.VISIBLE);
            binding.lineTypeYzm.setVisibility(View.INVISIBLE);
            binding.tvTypeMima.setTextColor(Y.getColor(R.color.color_main));
            binding.tvTypeYzm.setTextColor(Y.getColor(R.color.color_3));
            binding.edAdmin.setHint("请输入账号");
            binding.ivAdmin.setImageResource(R.mipmap.login_admin);
        }
    }

}
