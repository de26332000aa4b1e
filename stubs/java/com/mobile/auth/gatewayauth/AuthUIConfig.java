// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth.AuthUIConfig): the look of the SDK's login
// page. The builder keeps each setting by name (readable with get); the stand-in shows no login page.
package com.mobile.auth.gatewayauth;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthUIConfig {
    private final Map<String, Object> mValues;

    private AuthUIConfig(Map<String, Object> values) {
        mValues = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** A setting by its setter's name without "set", e.g. get("LogBtnText"); null when not set. */
    public Object get(String name) {
        return mValues.get(name);
    }

    public static final class Builder {
        private final Map<String, Object> mValues = new LinkedHashMap<>();

        private Builder put(String name, Object... value) {
            // Settings are only recorded here, a single value boxed and two values as an Object[]
            // in call order (get("AppPrivacyColor") gives {baseColor, protocolColor}); the SDK's
            // own config styles the login page it shows.
            mValues.put(name, value.length == 1 ? value[0] : value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) { return put("AppPrivacyOne", name, url); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("AppPrivacyTwo", name, url); }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return put("AppPrivacyColor", baseColor, protocolColor); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("SwitchAccHidden", hidden); }
        public Builder setLogBtnToastHidden(boolean hidden) { return put("LogBtnToastHidden", hidden); }
        public Builder setNavColor(int color) { return put("NavColor", color); }
        public Builder setStatusBarColor(int color) { return put("StatusBarColor", color); }
        public Builder setWebViewStatusBarColor(int color) { return put("WebViewStatusBarColor", color); }
        public Builder setLightColor(boolean light) { return put("LightColor", light); }
        public Builder setWebNavTextSizeDp(int size) { return put("WebNavTextSizeDp", size); }
        public Builder setNavHidden(boolean hidden) { return put("NavHidden", hidden); }
        public Builder setLogoHidden(boolean hidden) { return put("LogoHidden", hidden); }
        public Builder setSloganHidden(boolean hidden) { return put("SloganHidden", hidden); }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return put("AuthPageActIn", enterAnim, exitAnim); }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return put("AuthPageActOut", enterAnim, exitAnim); }
        public Builder setProtocolShakePath(String path) { return put("ProtocolShakePath", path); }
        public Builder setVendorPrivacyPrefix(String prefix) { return put("VendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return put("VendorPrivacySuffix", suffix); }
        public Builder setPageBackgroundPath(String path) { return put("PageBackgroundPath", path); }
        public Builder setLogoImgPath(String path) { return put("LogoImgPath", path); }
        public Builder setLogBtnOffsetY(int offsetDp) { return put("LogBtnOffsetY", offsetDp); }
        public Builder setNumberSizeDp(int size) { return put("NumberSizeDp", size); }
        public Builder setNumFieldOffsetY(int offsetDp) { return put("NumFieldOffsetY", offsetDp); }
        public Builder setLogBtnText(String text) { return put("LogBtnText", text); }
        public Builder setLogBtnTextSizeDp(int size) { return put("LogBtnTextSizeDp", size); }
        public Builder setLogBtnHeight(int heightDp) { return put("LogBtnHeight", heightDp); }
        public Builder setLogBtnMarginLeftAndRight(int marginDp) { return put("LogBtnMarginLeftAndRight", marginDp); }
        public Builder setLogBtnBackgroundPath(String path) { return put("LogBtnBackgroundPath", path); }
        public Builder setScreenOrientation(int orientation) { return put("ScreenOrientation", orientation); }

        public AuthUIConfig create() {
            return new AuthUIConfig(mValues);
        }
    }
}
