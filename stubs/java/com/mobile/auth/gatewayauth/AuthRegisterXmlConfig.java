// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth.AuthRegisterXmlConfig): a custom layout
// for the SDK's login page with its view delegate. Kept only; the stand-in shows no login page.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public final class AuthRegisterXmlConfig {
    private final int mLayoutId;
    private final AbstractPnsViewDelegate mDelegate;

    private AuthRegisterXmlConfig(Builder builder) {
        mLayoutId = builder.mLayoutId;
        mDelegate = builder.mDelegate;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public AbstractPnsViewDelegate getDelegate() {
        return mDelegate;
    }

    public static final class Builder {
        private int mLayoutId;
        private AbstractPnsViewDelegate mDelegate;

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            mLayoutId = layoutId;
            mDelegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(this);
        }
    }
}
