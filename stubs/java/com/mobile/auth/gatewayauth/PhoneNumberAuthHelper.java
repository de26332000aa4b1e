// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper). One-key login is a
// carrier service this host does not have, so the stand-in reports it unavailable: checkEnvAvailable() and
// getLoginToken() post onTokenFailed with code CODE_UNAVAILABLE to the listener set at that moment (on the main
// thread), and the app takes its own fallback (the normal login screen). The page settings (UI config, custom
// layouts, click listener) are kept but no login page is ever shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public final class PhoneNumberAuthHelper {

    /** Failure code of this stand-in: the one-key login service is not available here. */
    public static final String CODE_UNAVAILABLE = "600099";
    private static final String TAG = "PhoneNumberAuthHelper";

    private static PhoneNumberAuthHelper sInstance;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final AuthReporter mReporter = new AuthReporter();
    private final List<AuthRegisterXmlConfig> mXmlConfigs = new ArrayList<>();
    private TokenResultListener mListener;
    private AuthUIControlClickListener mUIClickListener;
    private AuthUIConfig mUIConfig;
    private String mSdkInfo;

    private PhoneNumberAuthHelper() {
    }

    /** The one helper; the listener given replaces the current one. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) sInstance = new PhoneNumberAuthHelper();
        sInstance.mListener = listener;
        return sInstance;
    }

    public AuthReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String info) {
        mSdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    /** Checks whether one-key login can run: here it never can. */
    public void checkEnvAvailable() {
        fail("one-key login is not available on this device");
    }

    /** Asks for a login token: none can be had here. */
    public void getLoginToken(Context context, int timeoutMillis) {
        fail("one-key login is not available on this device, no token");
    }

    private void fail(String msg) {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_UNAVAILABLE);
        ret.setMsg(msg);
        String json = ret.toJsonString();
        if (mReporter.isLoggerEnable()) Log.i(TAG, "onTokenFailed " + json);
        mMain.post(() -> {
            TokenResultListener listener = mListener;
            if (listener != null) listener.onTokenFailed(json);
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        mUIClickListener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        mXmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        mXmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mUIConfig = config;
    }
}
