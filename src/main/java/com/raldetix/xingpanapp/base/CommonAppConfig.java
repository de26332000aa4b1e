/*
 * Holds the app's global settings as one lazily created singleton, plus static storage paths that
 * are worked out once when the class loads. Session, identity and location values are cached in
 * fields and read back from SpUtil storage the first time a getter finds its field empty; setters
 * update the field and persist in the same call. VIP state, watermark text and input counters go
 * straight through the separate SPUtils store and are never cached. Launch, agreement and
 * foreground flags live only in memory.
 */
package com.raldetix.xingpanapp.base;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.raldetix.xingpanapp.aui.adapter.UserBean;
import com.raldetix.xingpanapp.utils.AppUtils2;
import com.raldetix.xingpanapp.utils.SpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * APP 配置类
 */

public class CommonAppConfig {

    public static final String PACKAGE_NAME = "com.raldetix.xingpanapp";
    /**
     * Static initializers run in textual order, so HOST is set before the static block below runs.
     */
    public static final String HOST = getHost();
    public static final Map<String, String> HEADER = new HashMap<>();
    /**
     * Set once in the static block; the block calls CommonAppContext.getInstance(), so the
     * application context must exist before this class is first touched.
     */
    public static final String DCMI_PATH;
    public static final String INNER_PATH;
    private static final String DIR_NAME = "zhibo";
    public static final String CAMERA_IMAGE_PATH;//拍照后图片保存路径
    public static final String LOG_PATH;//日志保存路径
    public static final String GIF_PATH;//GIF保存路径
    public static final String WATER_MARK_PATH;
    public static final String MUSIC_PATH;//音乐保存路径
    private static CommonAppConfig sInstance;
    private boolean misLogin=false;//是否处于登录状态


    static {
        DCMI_PATH = getOutPath();
        INNER_PATH = CommonAppContext.getInstance().getFilesDir().getAbsolutePath();
        // DCMI_PATH already ends in the DIR_NAME folder when external storage is available, so
        // this yields a path such as .../files/zhibo/zhibo/camera/; when it fell back to internal
        // storage it is filesDir + "/zhibo/camera/".
        CAMERA_IMAGE_PATH = DCMI_PATH + "/" + DIR_NAME + "/camera/";
        LOG_PATH = DCMI_PATH + "/" + DIR_NAME + "/log/";
        GIF_PATH = INNER_PATH + "/gif/";
        WATER_MARK_PATH = INNER_PATH + "/water/";
        MUSIC_PATH = DCMI_PATH + "/" + DIR_NAME + "/music/";

    }

    /**
     * Prefers the app-specific external folder, creating it if needed, and falls back to the
     * internal files dir when that folder is null, creation throws, or the path comes back empty,
     * so the result is never empty.
     */
    private static String getOutPath() {
        String path = null;
        try {
            File pathFile = CommonAppContext.getInstance().getExternalFilesDir(DIR_NAME);
            if (pathFile != null) {
                if (!pathFile.exists()) {
                    pathFile.mkdirs();
                }
                path = pathFile.getAbsolutePath();
            }
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(path)) {
            path = CommonAppContext.getInstance().getFilesDir().getAbsolutePath();
        }
        return path;
    }

    /**
     * Double-checked locking: the outer null check skips the lock on later calls, and the inner
     * check stops two threads that both passed the first check from making two instances.
     */
    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    private String mUid;
    private String mToken;
    private String srongyun_token;
    private String stargazer_id;
    private String shenfen;  //身份

    private double mLng;
    private double mLat;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mVersion;
    private String mAppName;
    private int mAppIconRes;
    private boolean mLaunched;//初始化调用完成
    private boolean ishaveAgree;//协议同意情况
    private boolean mFrontGround;//前台
    private UserBean mUserBean;
    private int ssss;

    /**
     * Returns false for a null or empty name without querying; otherwise scans every installed
     * package and compares names ignoring case.
     */
    public static boolean isAppExist(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            PackageManager packageManager = CommonAppContext.getInstance().getPackageManager();
            List<PackageInfo> list = packageManager.getInstalledPackages(0);
            for (PackageInfo pi : list) {
                if (packageName.equalsIgnoreCase(pi.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String getHost() {

        // 线上; the system property xingpan.host points the app at another backend
        return System.getProperty("xingpan.host", "http://www.app-server.example/interfaces/");

    }

    private CommonAppConfig() {
    }

    //用户id
    public String getUid() {
        // An empty cache triggers a storage read; when storage also has nothing, "" is returned
        // without caching, so each later call reads storage again until a uid is saved.
        if (TextUtils.isEmpty(mUid)) {
            String[] spValues = SpUtil.getInstance().getMultiStringValue("uid");
            if (spValues != null && !TextUtils.isEmpty(spValues[0])) {
                mUid = spValues[0];
            } else {
                return "";
            }
        }
        return mUid;
    }
    /**
     * VIP state is kept in SPUtils, not SpUtil, so clearLoginInfo leaves it untouched.
     */
    public boolean isVip() {
        return SPUtils.getInstance().getBoolean("is_vip");
    }
    public void setVip(boolean isVip) {
        SPUtils.getInstance().put("is_vip",isVip);
    }

    //用户token
    public String getToken() {
        if (TextUtils.isEmpty(mToken)) {
            String[] spValues = SpUtil.getInstance().getMultiStringValue("token");
            if (spValues != null && !TextUtils.isEmpty(spValues[0])) {
                mToken = spValues[0];
            } else {
                return "";
            }
        }
        return mToken;
    }
    public String getStargazer_id() {
        if (TextUtils.isEmpty(stargazer_id)) {
            String[] spValues = SpUtil.getInstance().getMultiStringValue("stargazer_id");
            if (spValues != null && !TextUtils.isEmpty(spValues[0])) {
                stargazer_id = spValues[0];
            } else {
                return "";
            }
        }
        return stargazer_id;
    }
    //融云token
    public String getSrongyun_token() {
        if (TextUtils.isEmpty(srongyun_token)) {
            String[] spValues = SpUtil.getInstance().getMultiStringValue("srongyun_token");
            if (spValues != null && !TextUtils.isEmpty(spValues[0])) {
                srongyun_token = spValues[0];
            } else {
                return "";
            }
        }
        return srongyun_token;
    }
    //身份
    public String getShenfen() {
        // Falls back to "1" when no identity is stored, the same default that clearLoginInfo
        // writes back.
        if (TextUtils.isEmpty(shenfen)) {
            String[] spValues = SpUtil.getInstance().getMultiStringValue("shenfen");
            if (spValues != null && !TextUtils.isEmpty(spValues[0])) {
                shenfen = spValues[0];
            } else {
                return "1";
            }
        }
        return shenfen;
    }

    //定位经度
    public double getLng() {
        // Zero means not loaded, so a stored coordinate of exactly 0 is reread from storage on
        // each call; a value that fails to parse leaves 0.
        if (mLng == 0) {
            String spValues = SpUtil.getInstance().getStringValue("locationLng");
            if (!TextUtils.isEmpty(spValues)) {
                try {
                    mLng = Double.parseDouble(spValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mLng;
    }

    //定位纬度
    public double getLat() {
        if (mLat == 0) {
            String spValues = SpUtil.getInstance().getStringValue("locationLat");
            if (!TextUtils.isEmpty(spValues)) {
                try {
                    mLat = Double.parseDouble(spValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mLat;
    }

    //定位省份
    public String getProvince() {
        // The stored value may be null; it is cached as is and turned into "" only on return.
        if (TextUtils.isEmpty(mProvince)) {
            mProvince = SpUtil.getInstance().getStringValue("locationProvince");
        }
        return mProvince == null ? "" : mProvince;
    }

    //定位城市
    public String getCity() {
        if (TextUtils.isEmpty(mCity)) {
            mCity = SpUtil.getInstance().getStringValue("locationCity");
        }
        return mCity == null ? "" : mCity;
    }

    //定位县区
    public String getDistrict() {
        if (TextUtils.isEmpty(mDistrict)) {
            mDistrict = SpUtil.getInstance().getStringValue("locationDistrict");
        }
        return mDistrict == null ? "" : mDistrict;
    }

    //保存登录信息
    public void setLoginInfo(String uid, String token) {
        // Memory and storage are updated together, and both keys are written in a single
        // setMultiStringValue call.
        mUid = uid;
        mToken = token;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("token", token);
        SpUtil.getInstance().setMultiStringValue(map);
    }
    //保存登录信息
    public void setStargazerLoginInfo(String stargazer_id, String srongyun_token) {
        this.stargazer_id = stargazer_id;
        this.srongyun_token = srongyun_token;
        Map<String, String> map = new HashMap<>();
        map.put("stargazer_id", stargazer_id);
        map.put("srongyun_token", srongyun_token);
        SpUtil.getInstance().setMultiStringValue(map);
    }
    //当前身份，默认1
    public void setShenfen(String shenfen) {
        this.shenfen = shenfen;
        Map<String, String> map = new HashMap<>();
        map.put("shenfen", shenfen);
        SpUtil.getInstance().setMultiStringValue(map);
    }

    //清除登录信息
    public void clearLoginInfo() {
        // In-memory fields are nulled first so the getters no longer return stale values, then the
        // persisted keys, including the cached user JSON, are removed.
        mUid = null;
        mToken = null;
        stargazer_id = null;
        srongyun_token = null;
        mUserBean = null;
        // reg_new lives in the SPUtils store, so it has to be removed there and not through
        // SpUtil.
        SPUtils.getInstance().remove("reg_new");
        SpUtil.getInstance().removeValue("uid", "token", "userInfo","stargazer_id", "srongyun_token");
        // Writes identity "1" to memory and storage, so getShenfen reads "1" after logout.
        setShenfen("1");

    }

    //保存定位信息
    public void setLocationInfo(double lng, double lat, String province, String city, String district) {
        mLng = lng;
        mLat = lat;
        mProvince = province;
        mCity = city;
        mDistrict = district;
        Map<String, String> map = new HashMap<>();
        // Coordinates are stored as text, e.g. 116.4 becomes "116.4", and getLng/getLat parse them
        // back with Double.parseDouble.
        map.put("locationLng", String.valueOf(lng));
        map.put("locationLat", String.valueOf(lat));
        map.put("locationProvince", province);
        map.put("locationCity", city);
        map.put("locationDistrict", district);
        SpUtil.getInstance().setMultiStringValue(map);
    }

    //清除定位信息
    public void clearLocationInfo() {
        // Zero here matches the not-loaded check in getLng/getLat, but since the keys are removed
        // too, later reads find nothing and stay 0.
        mLng = 0;
        mLat = 0;
        mProvince = null;
        mCity = null;
        mDistrict = null;
        SpUtil.getInstance().removeValue("locationLng", "locationLat", "locationProvince", "locationCity", "locationDistrict");
    }

    //APP版本号
    public String getVersion() {
        // Returns null if the package lookup throws; the lookup is tried again on the next call
        // because nothing was cached.
        if (TextUtils.isEmpty(mVersion)) {
            try {
                PackageInfo packageInfo = CommonAppContext.getInstance().getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
                mVersion = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mVersion;
    }

    public String getAppName() {
        if (TextUtils.isEmpty(mAppName)) {
            // The resource id is looked up by name at runtime; getIdentifier returns 0 when no
            // app_name string exists in this package.
            mAppName = AppUtils2.getString(CommonAppContext.getInstance().getResources().getIdentifier("app_name", "string", PACKAGE_NAME));
        }
        return mAppName;
    }

    public int getAppIconRes() {
        // Zero doubles as "not resolved", so a missing icon_app mipmap is looked up again on every
        // call.
        if (mAppIconRes == 0) {
            mAppIconRes = CommonAppContext.getInstance().getResources().getIdentifier("icon_app", "mipmap", PACKAGE_NAME);
        }
        return mAppIconRes;
    }


    /**
     * mLaunched, ishaveAgree and mFrontGround are never persisted and reset to false whenever the
     * process restarts.
     */
    public boolean isLaunched() {
        return mLaunched;
    }

    public void setLaunched(boolean launched) {
        mLaunched = launched;
    }

    public boolean getHaveAgree(){
        return ishaveAgree;
    }
    public void setHaveAgree(boolean haveAgree){
          ishaveAgree = haveAgree;
    }


    public boolean isFrontGround() {
        return mFrontGround;
    }

    public void setFrontGround(boolean frontGround) {
        mFrontGround = frontGround;
    }

    /**
     * Whatever is set here is overwritten the next time isLogin runs, because isLogin derives the
     * flag from the uid.
     */
    public void setLogin(boolean login) {
        misLogin = login;
    }
    public boolean isLogin(){
        // Login is inferred only from a non-empty uid; the token is not checked.
        if (!TextUtils.isEmpty(CommonAppConfig.getInstance().getUid()))
            misLogin = true;
        else
            misLogin = false;
        return misLogin;
    }

    public void setUserBean(String userBeanString) {
        // The raw JSON is persisted before parsing, so it is saved even if parsing then throws.
        SpUtil.getInstance().setStringValue("userInfo", userBeanString);
        mUserBean = JSON.parseObject(userBeanString, UserBean.class);
    }

    public UserBean getUserBean() {
        // Parsed lazily from the stored "userInfo" JSON; returns null when nothing is stored, e.g.
        // right after clearLoginInfo.
        if (mUserBean == null) {
            String userBeanString = SpUtil.getInstance().getStringValue("userInfo");
            if (!TextUtils.isEmpty(userBeanString)) {
                mUserBean = JSON.parseObject(userBeanString, UserBean.class);
            }
        }
        return mUserBean;
    }

    public String getServiceWx() {
        return SPUtils.getInstance().getString("service_wx");
    }
    public void setServiceWx(String wx) {
        SPUtils.getInstance().put("service_wx",wx);
    }

    public int getXingPanInputNum() {
        // Through SPUtils an unsaved int key reads back as the library default of -1, not 0, and
        // the same holds for the card and QQ counters below.
        return SPUtils.getInstance().getInt("xp_num");
    }
    public void setXingPanInputNum(int num) {

        SPUtils.getInstance().put("xp_num", num);
    }
    public String getLogoText() {
        // An unsaved string key reads back from SPUtils as the library default "", not null.
        return SPUtils.getInstance().getString("logo_watermark");
    }
    public void setLogoText(String logo) {
        SPUtils.getInstance().put("logo_watermark", logo);
    }
    public int getCardInputNum() {
        return SPUtils.getInstance().getInt("card_num");
    }
    public void setCardInputNum(int num) {
        SPUtils.getInstance().put("card_num", num);
    }
    public int getQqInputNum() {
        return SPUtils.getInstance().getInt("qq_num");
    }
    public void setQqInputNum(int num) {

        // The counters are persisted directly on each call with no in-memory copy, so reads always
        // reflect the latest write.
        SPUtils.getInstance().put("qq_num", num);
    }
}
