/*
 * Static helpers for network checks, view margins, the image cache, a chat login and a keyword
 * filter. The three network methods pass a type code to isConnected, which answers from
 * NetworkInfo for the any-network code, and otherwise from NetworkCapabilities on Android 11 and
 * up or from the NetworkInfo type below that. getCacheSize and clearCache both use the
 * GlideCatchUtil singleton. loginRongyun connects RongIM with a token and, on success, stores
 * identity "2" in CommonAppConfig before opening the main screen.
 */
package com.raldetix.xingpanapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldetix.xingpanapp.azxs.stargazers.main.MainZXActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.utils.glide.GlideCatchUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class Utils {

    // 是不是连接上网络(wifi或者是移动数据
    public static boolean isNetworkConnected(Context context) {
        // Code 2 is this class's own any-network value, not a ConnectivityManager type; it makes
        // isConnected answer from NetworkInfo.isAvailable.
        return isConnected(context, 2);
    }

    // 是不是连接到wifi
    public static boolean isWiFiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    // 是不是连接到移动数据
    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }


    // connectivityManagerType: 0 移动数据, 1 wifi, 2 任意网络
    public static boolean isConnected(Context context, int connectivityManagerType) {
        boolean connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //需要权限  android.permission.ACCESS_NETWORK_STATE
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (connectivityManagerType == 2 && networkInfo != null) {
            connected = networkInfo.isAvailable();
            return connected;
        }

        // From Android 11 the type code is mapped to a transport: TYPE_WIFI to TRANSPORT_WIFI, and
        // any other code to TRANSPORT_CELLULAR.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    connected = networkCapabilities.hasTransport(connectivityManagerType == ConnectivityManager.TYPE_WIFI ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
                    return connected;
                }
            }
        } else {
            // Below Android 11 the active network must itself be of the asked type, so asking for
            // TYPE_MOBILE while on Wi-Fi gives false.
            if (networkInfo != null && connectivityManagerType == ConnectivityManager.TYPE_MOBILE) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    connected = networkInfo.isAvailable();
                    return connected;
                }
            } else if (networkInfo != null && connectivityManagerType == ConnectivityManager.TYPE_WIFI) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    connected = networkInfo.isAvailable();
                    return connected;
                }
            }
        }

        return connected;
    }

    public static void margin(View v, int left, int top, int right, int bottom) {
        // Only MarginLayoutParams carry margins, so other params leave the view unchanged;
        // requestLayout is needed because setMargins edits the params in place.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    public static void marginRv(RecyclerView rv, int left, int top, int right, int bottom) {

        // The cast needs the params to be RecyclerView.LayoutParams, as they are when the
        // RecyclerView is a child of another RecyclerView; other params throw ClassCastException.
        // Setting them back triggers a new layout.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rv.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        rv.setLayoutParams(params);

    }


    //获取缓存信息
    public static String getCacheSize() {
        GlideCatchUtil catchUtil = GlideCatchUtil.getInstance();
        String size = catchUtil.getCacheSize();
        return size;
    }

    /**
     * The cache is cleared at once, and the size is read back by a Runnable posted to the view's
     * queue, so it runs on the UI thread 700 ms later.
     */
    public static void clearCache(TextView textView) {
        // 清理缓存
        GlideCatchUtil.getInstance().clearImageAllCache();
        // 延迟后更新TextView显示的缓存大小
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 更新缓存大小的显示
                textView.setText(getCacheSize());
            }
        }, 700);

    }


    public static void loginRongyun(BaseVBActivity activity, String rongyun_token) {
        // Both the success and error callbacks close the activity's progress dialog, so callers
        // show it before connecting.
        RongIM.connect(rongyun_token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userid) {
                Y.t("切换成功");
                // The identity is stored before MainZXActivity starts, so the new screen sees the
                // updated value.
                CommonAppConfig.getInstance().setShenfen("2");
                MainZXActivity.actionStart(activity);
                activity.dismissProgressDialog();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Y.t("切换失败：" + errorCode);
                RongIM.getInstance().logout();
                activity.dismissProgressDialog();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
            }
        });
    }


    /**
     * A substring match against five fixed phrases, so "我想算卦" gives true; a null word throws
     * NullPointerException.
     */
    public static boolean CommentsProhibited(String word) {
        if (word.contains("占卜") || word.contains("看事") || word.contains("神仙") || word.contains("算卦") || word.contains("测算")) {
            return true;
        } else {
            return false;
        }
    }


}
