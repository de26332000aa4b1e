// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth): the logging switch returned by
// PhoneNumberAuthHelper.getReporter(). With logging on, the stand-in logs what it reports.
package com.mobile.auth.gatewayauth;

public final class AuthReporter {
    private boolean mLoggerEnable;

    public void setLoggerEnable(boolean enable) {
        mLoggerEnable = enable;
    }

    public boolean isLoggerEnable() {
        return mLoggerEnable;
    }
}
