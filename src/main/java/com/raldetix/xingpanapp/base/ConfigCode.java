/*
 * Static keys and secrets; initPush and initRongyun read RONGYUN_APP_KEY to start IM and push.
 */
package com.raldetix.xingpanapp.base;

public class ConfigCode {
    public static String RONGYUN_APP_KEY = "YOUR_RONGYUN_APP_KEY";

    public static String RONGYUN_APP_SECRET = "YOUR_RONGYUN_APP_SECRET";

    public static String AUTH_SECRET = "YOUR_AUTH_SECRET";
}
