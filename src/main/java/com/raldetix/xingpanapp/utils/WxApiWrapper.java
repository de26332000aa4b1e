/*
 * Lazy singleton that, in its private constructor, builds one IWXAPI against the application
 * context from CommonAppContext and registers it under WX_APP_ID; callers reach it through
 * getInstance().getWxApi().
 */
package com.raldetix.xingpanapp.utils;

import com.raldetix.xingpanapp.base.CommonAppContext;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 类描述：微信sdk包装类
 */
public class WxApiWrapper {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    private IWXAPI mApi;
    private static WxApiWrapper sInstance=null;

     private WxApiWrapper() {
        if ( mApi != null) {
            mApi.unregisterApp();
        }
        mApi = WXAPIFactory.createWXAPI(CommonAppContext.getInstance(), WX_APP_ID);
        mApi.registerApp(WX_APP_ID);
    }


    public static WxApiWrapper getInstance()
    {
        // The outer null check skips the lock once the instance exists; the inner one makes a
        // caller that waited on the lock reuse the instance built by the first.
        if (sInstance == null)
        {
            synchronized (WxApiWrapper.class)
            {
                if (sInstance == null)
                {
                    sInstance = new WxApiWrapper();
                }
            }
        }
        return sInstance;
    }

    public IWXAPI getWxApi() {
        return mApi;
    }

}
