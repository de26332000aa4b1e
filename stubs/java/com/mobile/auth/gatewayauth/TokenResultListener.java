// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth.TokenResultListener): results of the
// environment check and the token request, as JSON text (read with model.TokenRet.fromJson).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
