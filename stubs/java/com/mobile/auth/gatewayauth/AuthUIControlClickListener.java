// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth.AuthUIControlClickListener): clicks on the
// SDK's login page. The stand-in never shows that page, so it is never called.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
