/*
 * Wraps one private SharedPreferences file in a lazily created singleton and offers typed get and
 * set calls for strings, booleans and a brightness float, single or in batches. Each write opens
 * an editor and ends with apply(), so changes are visible in memory at once while the disk write
 * happens in the background. Reads fall back to defaults when a key is absent: empty string,
 * false, or -1 for brightness. The public constants are the key names other code passes in.
 */
package com.raldetix.xingpanapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.raldetix.xingpanapp.base.CommonAppContext;

import java.util.Map;
import java.util.Set;

/**
 * SharedPreference存储工具
 */
public class SpUtil {

    public final static String UID = "uid";

    public final static String TOKEN = "token";

    public final static String SRONGYUN_TOKEN = "srongyun_token";

    public static final String CONFIG = "config";

    public static final String USER_INFO = "userInfo";

    //是否是Vip
    public final static String VIP = "vip";


    public final static String MH_BEAUTY_ENABLE = "mhBeautyEnable";


    public final static String HAS_SYSTEM_MSG = "hasSystemMsg";

    public final static String HAS_HUDONG_MSG = "hasHudongMsg";


    public final static String STARGAZER_ID = "stargazer_id";

    public final static String BRIGHTNESS = "brightness";

    public final static String LOCATION_LNG = "locationLng";
    public final static String LOCATION_LAT = "locationLat";
    public final static String LOCATION_PROVINCE = "locationProvince";
    public final static String LOCATION_CITY = "locationCity";
    public final static String LOCATION_DISTRICT = "locationDistrict";
    public final static String SHENFEN = "shenfen";

    private static SpUtil sInstance;

    private SharedPreferences mSharedPreferences;

    /**
     * Every value lives in the private file "raldetix_xingpan". Renaming it or any key constant
     * above leaves earlier stored values unreachable.
     */
    private SpUtil() {
        mSharedPreferences = CommonAppContext.getInstance().getSharedPreferences("raldetix_xingpan", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking creates the instance once; the first call needs
     * CommonAppContext.getInstance() to return a usable context.
     */
    public static SpUtil getInstance() {
        if (null == sInstance) {
            synchronized (SpUtil.class) {
                if (null == sInstance) {
                    sInstance = new SpUtil();
                }
            }
        }

        return sInstance;
    }

    /**
     * 存储String
     *
     * @param key   键
     * @param value 值
     */
    public void setStringValue(String key, String value) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public String getStringValue(String key) {
        // A missing key and a stored empty string both come back as "".
        return mSharedPreferences.getString(key, "");
    }

    /**
     * 存储多个String
     *
     * @param params 键值对
     */
    public void setMultiStringValue(Map<String, String> params) {
        // Null or empty maps do nothing; all entries go through a single editor and one apply().
        if (null != params && params.size() != 0) {
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            Set<Map.Entry<String, String>> sets = params.entrySet();
            for (Map.Entry<String, String> next : sets) {
                String key = next.getKey();
                String value = next.getValue();
                // Entries with an empty key or value are skipped, so this cannot store or clear a
                // value with ""; use removeValue for that.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    edit.putString(key, value);
                }
            }
            edit.apply();
        }
    }

    /**
     * 获取多个String
     *
     * @param keys 需要获取的String所对应的键
     * @return 结果的集合
     */
    public String[] getMultiStringValue(String... keys) {
        // Returns null for a null or empty key array, otherwise an array in key order; an empty
        // key yields "" at its slot, e.g. (UID, "") gives the stored uid and then "".
        if (null != keys && keys.length != 0) {
            int size = keys.length;
            String[] values = new String[size];
            for (int i = 0; i < size; i++) {
                if (!TextUtils.isEmpty(keys[i])) {
                    values[i] = mSharedPreferences.getString(keys[i], "");
                } else {
                    values[i] = "";
                }
            }
            return values;
        } else {
            return null;
        }
    }

    /**
     * 存储boolean值
     *
     * @param key   boolean所对应的键
     * @param value boolean值
     */
    public void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public boolean getBooleanValue(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * 设置多个boolean值
     *
     * @param params 键值对集合
     */
    public void setMultiBooleanValue(Map<String, Boolean> params) {
        if (null != params && params.size() != 0) {
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            Set<Map.Entry<String, Boolean>> sets = params.entrySet();
            for (Map.Entry<String, Boolean> next : sets) {
                String key = next.getKey();
                Boolean value = next.getValue();
                // Only the key is checked: a null Boolean value is unboxed by putBoolean and
                // throws NullPointerException.
                if (!TextUtils.isEmpty(key)) {
                    edit.putBoolean(key, value);
                }
            }
            edit.apply();
        }
    }

    /**
     * 获取多个boolean值
     *
     * @param keys 需要获取的boolean所对应的键
     * @return 结果的集合
     */
    public boolean[] getMultiBooleanValue(String[] keys) {
        // Same shape as getMultiStringValue: null for no keys, false for empty or absent keys.
        if (null != keys && keys.length != 0) {
            int size = keys.length;
            boolean[] values = new boolean[size];
            for (int i = 0; i < size; i++) {
                if (!TextUtils.isEmpty(keys[i])) {
                    values[i] = mSharedPreferences.getBoolean(keys[i], false);
                } else {
                    values[i] = false;
                }
            }
            return values;
        } else {
            return null;
        }
    }

    /**
     * 删除一个或多个值
     *
     * @param keys 删除的值所对应的键
     */
    public void removeValue(String... keys) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        // Removing an absent key has no effect; all removals apply together.
        for (String key : keys) {
            edit.remove(key);
        }
        edit.apply();
    }

    public void setBrightness(float value) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        // Stored as a float under BRIGHTNESS; reading that key with getStringValue or
        // getBooleanValue throws ClassCastException.
        edit.putFloat(BRIGHTNESS, value);
        edit.apply();
    }

    public float getBrightness(){
        // -1 marks that no brightness was saved yet.
        return mSharedPreferences.getFloat(BRIGHTNESS,-1);
    }
}
