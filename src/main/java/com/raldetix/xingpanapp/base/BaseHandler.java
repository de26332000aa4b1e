/*
 * Process-wide singleton that counts seconds down on one TextView. sendMessageStart clears pending
 * messages and posts the start value. Each message is handled one second later: it writes the
 * value with an S suffix and posts the value minus one until zero. setTextView must be called
 * first, and resetTv rewrites the view from the serviceTime entry keyed by the current serviceId.
 */
package com.raldetix.xingpanapp.base;

import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.blankj.utilcode.util.LogUtils;
import com.raldetix.xingpanapp.utils.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseHandler {
    private static volatile BaseHandler instance;
    public ConcurrentHashMap<String, Object> serviceTime = new ConcurrentHashMap<String, Object>();
    private String serviceId;
    private TextView mTv;

    private BaseHandler() {
    }

    public static BaseHandler getInstance() {
        // Double-checked locking; volatile on instance makes the unlocked first read see a fully
        // built object.
        if (instance == null) {
            synchronized (BaseHandler.class) {
                if (instance == null) {
                    instance = new BaseHandler();
                }
            }
        }
        return instance;
    }

    public void stopHandler() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void sendMessageStart(long serviceTime) {
        stopHandler();
        LogUtils.e("当前线程是1：", Looper.myLooper().getThread().getName());
        Message message = Message.obtain();
        message.what = 0;
        message.obj = serviceTime;
        mHandler.sendMessageDelayed(message, 1000);
    }

    public void sendMessageUpdateTime(long serviceTime) {
        LogUtils.e("当前线程是1：", Looper.myLooper().getThread().getName());
        Message message = Message.obtain();
        message.what = 0;
        message.obj = serviceTime;
        mHandler.sendMessageDelayed(message, 1000);
    }

    public final WeakHandler mHandler = new WeakHandler(msg -> {
        // obj must be a boxed Long, as both senders post. Example: sendMessageStart(3) shows 3S,
        // 2S, 1S and 0S at one second intervals, then stops.
        long s = (long) msg.obj;
        switch (msg.what) {
            case 0:
                String newContent = StringUtil.contact(String.valueOf(s), "S");
                mTv.setText(newContent);
                if (s > 0) {
                    sendMessageUpdateTime(s - 1);
                }
                LogUtils.e("当前线程是2：", Looper.myLooper().getThread().getName(), "Handler:", newContent);
                break;
            default:

                break;
        }
        return false;
    });

    public void setTextView(String serviceId, TextView tv) {
        this.serviceId = serviceId;
        this.mTv = tv;
    }

    public void resetTv() {
        // serviceId must be non-null once mTv is set, and the matching map value must be an
        // Integer for the cast below.
        if (mTv != null && !serviceId.isEmpty()) {
            for (Map.Entry<String, Object> next : serviceTime.entrySet()) {

                String key = next.getKey();
                if (key.equals(serviceId)) {
                    String newContent = StringUtil.contact(String.valueOf((int) next.getValue()), "S");
                    mTv.setText(newContent);
                    break;
                }
            }
        }
    }

    public WeakHandler getHandler() {
        return mHandler;
    }

    public String getFirstId() {
        return serviceId;
    }
}
