/*
 * Android Application subclass that starts third-party services when the process starts and tracks
 * which activities are visible. onCreate registers two lifecycle listeners. An anonymous one
 * counts started activities and flips a foreground flag in CommonAppConfig, and this object itself
 * records the resumed activity. Crash reporting and the Rong IM setup run only when
 * Cache.INSTANCE.is_agree() is true; that setup covers user-info lookups over HTTP, custom message
 * types and providers, Glide portraits, a push listener and a notification interceptor. The OkGo
 * HTTP client is configured on every start. getInstance and postDelayed give static access to the
 * app object and to a lazily created Handler.
 */
package com.raldetix.xingpanapp.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.ayvytr.okhttploginterceptor.LoggingInterceptor;
import com.ayvytr.okhttploginterceptor.Priority;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bulong.rudeness.RudenessScreenHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.ChatInfoBean;
import com.raldetix.xingpanapp.ext.Cache;
import com.raldetix.xingpanapp.im.FreeTimeMessageProvider;
import com.raldetix.xingpanapp.im.GiftsTimeContent;
import com.raldetix.xingpanapp.im.MyConversationActivity;
import com.raldetix.xingpanapp.im.MyNotificationInterceptor;
import com.raldetix.xingpanapp.im.MyTextContent;
import com.raldetix.xingpanapp.im.MyTextMessageProvider;
import com.raldetix.xingpanapp.push.NotificationUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.notification.NotificationConfig;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.RongPushPlugin;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonAppContext extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities between onActivityStarted and onActivityStopped, kept by the anonymous
     * callbacks; dropping back to 0 marks the app as in the background.
     */
    private int mCount;
    /**
     * True while the app counts as foreground, so setFrontGround(true) fires once per return to
     * the foreground rather than on every activity start.
     */
    private boolean mFront;
    /**
     * Assigned in onCreate; getInstance hands this out as the app-wide context for code that has
     * no Context of its own.
     */
    private static CommonAppContext app;
    private static Handler sMainThreadHandler;
    private static final String TAG = "CommonAppContext";
    /**
     * Set on resume and cleared on pause, so it is null between one activity pausing and the next
     * resuming, and while the app is in the background.
     */
    private Activity currentForegroundActivity;

    /**
     * Returns the object stored by onCreate; if called before onCreate has run, it constructs and
     * stores a new instance with the plain constructor instead.
     */
    public static CommonAppContext getInstance() {
        if (app == null) {
            app = new CommonAppContext();
        }
        return app;
    }
    /**
     * Read from the "haveAgree" preferences in onCreate and only logged there; the startup gating
     * below uses Cache.INSTANCE.is_agree() instead.
     */
    private boolean haveAgree;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the anonymous counter that keeps mCount and mFront and reports foreground
        // changes to CommonAppConfig.
        registerActivityLifecycleCallbacks();
        // this object's own callbacks keep the foreground activity (the random consultant dialog's host)
        registerActivityLifecycleCallbacks(this);
        // Stored before any service is set up, so getInstance calls made during the setup below
        // return this object.
        app = this;
        // Gives the blankj utilities (ActivityUtils.getTopActivity, LogUtils) the application;
        // they are used from the callbacks set up afterwards.
        Utils.init(this);
        new RudenessScreenHelper(this, 750).activate();
        haveAgree = getSharedPreferences("haveAgree",MODE_PRIVATE).getBoolean("haveAgree",false);
        Y.e(haveAgree+"haveAgree");
        // Crash reporting and IM start here only after the agreement flag is set; when it is false
        // neither runs in onCreate, and initRongyun stays public so it can be invoked later.
        if (Cache.INSTANCE.is_agree()) {
            CrashReport.initCrashReport(app, "YOUR_BUGLY_APP_ID", true);
            initRongyun();
        }
        // Runs regardless of the agreement flag, so OkGo requests are configured from the first
        // launch.
        initOkGo();


    }


    /**
     * Sets up push with a listener that only logs events, then installs a notification interceptor
     * that builds its own notification from incoming text messages using the sender data carried
     * in the message extra.
     */
    private void initPush() {

        RongPushPlugin.init(this);
        RongPushClient.init(this, ConfigCode.RONGYUN_APP_KEY);
        RongPushClient.setPushEventListener(new PushEventListener() {

            @Override
            public boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                return false;
            }

            @Override
            public void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                LogUtils.e("afterNotificationMessageArrived" + pushNotificationMessage.getNotificationId());
            }

            @Override
            public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                LogUtils.e("点击了");
                return false;
            }

            @Override
            public void onThirdPartyPushState(PushType pushType, String s, long l) {
                LogUtils.e("onThirdPartyPushState" + s);

            }

            @Override
            public void onTokenReceived(PushType pushType, String s) {
                LogUtils.e("onTokenReceived" + s);

            }

            @Override
            public void onTokenReportResult(PushType pushType, int i, PushType pushType1, String s) {
                LogUtils.e(s);

            }
        });

        RongConfigCenter.notificationConfig().setInterceptor(new NotificationConfig.Interceptor() {
            @Override
            public boolean isNotificationIntercepted(Message message) {
                //设置消息通知拦截器
                TextMessage body = (TextMessage) message.getContent();

                // The encoded bytes are read as UTF-8 and parsed below as JSON to get "content";
                // an empty array skips building a notification but still reaches the return.
                byte[] encode = body.encode();
                if (encode.length > 0) {
                    String data = null;
                    try {
                        data = new String(encode, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        Log.e(TAG, "UnsupportedEncodingException ", e);
                    }
                    try {
                        // Both the decoded body and the extra must be non-empty. For example,
                        // extra {"userId":"7","name":""} gives a UserInfo with an empty name, so
                        // the title falls back to "收到一条聊天消息".
                        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(body.getExtra())) {
                            JSONObject jsonObject = new JSONObject(data);
                            JSONObject jsonObject1 = new JSONObject(body.getExtra());
                            String content = jsonObject.optString("content"); //消息内容
                            String id = jsonObject1.optString("userId");//消息发送者id
                            String portraitUri = jsonObject1.optString("portraitUri");//消息发送者头像
                            String name = jsonObject1.optString("name");//消息发送者昵称
                            Activity activity = ActivityUtils.getTopActivity();
                            UserInfo userInfo = new UserInfo(id, name, Uri.parse(portraitUri));
                            // IS_SERVICE and the user info are set on the same NotificationUtil
                            // instance before show is called, and show receives the top activity's
                            // class.
                            NotificationUtil.getInstance(CommonAppContext.getInstance()).IS_SERVICE = false;
                            NotificationUtil.getInstance(CommonAppContext.getInstance()).setUserInfo(userInfo);
                            NotificationUtil.getInstance(CommonAppContext.getInstance()).show(CommonAppContext.getInstance(), TextUtils.isEmpty(userInfo.getName()) ? "收到一条聊天消息" : userInfo.getName(), content, activity.getClass());


                        }
                    } catch (JSONException e) {
                        // Malformed JSON in the body or the extra is rethrown unchecked, so it
                        // escapes the interceptor instead of being logged.
                        throw new RuntimeException(e);
                    }
                }


                // Returns true for every message, whether or not a notification was built above.
                return true;
            }

            @Override
            public boolean isHighPriorityMessage(Message message) {

                return false;
            }

            @Override
            public NotificationChannel onRegisterChannel(NotificationChannel notificationChannel) {
                return notificationChannel;
            }

            @Override
            public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {


                Intent intent1 = new Intent(getApplicationContext(), MyConversationActivity.class);
                intent.putExtra("title","111");
                intent.putExtra("targetId", "88");
                // Request code 1 with FLAG_UPDATE_CURRENT makes every call return the same
                // PendingIntent slot, updated with the latest intent's extras.
                pendingIntent = PendingIntent.getActivity(
                        getApplicationContext(), 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);


                return pendingIntent;

            }
        });

    }

    private void xiaoMiPush() {
    }

    /**
     * True only when the running-process list has an entry with this process's pid whose name
     * equals the application's main process name, which distinguishes the main process from
     * secondary ones.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Enables Huawei push before RongIM.init, then registers the routing, the user-info provider,
     * message types and providers, the image engine, listeners, push and the notification
     * interceptor.
     */
    public void initRongyun() {
        RongPushClient.setPushConfig(new PushConfig.Builder().enableHWPush(true).build());
        RongIM.init(this, ConfigCode.RONGYUN_APP_KEY);

        // Conversation screens are routed to MyConversationActivity only on API 24 and above; on
        // lower versions this registration is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
        }

        // Returns null at once and fills the cache later: when the HTTP reply arrives,
        // refreshUserInfoCache stores the nickname and avatar for that userId.
        RongUserInfoManager.getInstance().setUserInfoProvider(new RongUserInfoManager.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(final String userId) {
                LogUtils.e("RonyYunUserId:" + userId);
                MyHttpUtil.getCharHead(userId, new HttpCallback() {
                    @Override
                    public void onSuccess(String res, String msg) {
                        ChatInfoBean chatInfoBean = JSON.parseObject(res, ChatInfoBean.class);
                        UserInfo userInfo;
                        // A reply without data caches nothing; an empty avatar falls back to the
                        // local ic_head drawable URI. Failed requests are ignored.
                        if (chatInfoBean.data != null) {
                            if (TextUtils.isEmpty(chatInfoBean.data.avatar)) {
                                userInfo = new UserInfo(userId, chatInfoBean.data.nickname, Y.getDrawableUri(R.mipmap.ic_head));
                            } else {
                                userInfo = new UserInfo(userId, chatInfoBean.data.nickname, Uri.parse(chatInfoBean.data.avatar));
                            }
                            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onFinish(String res) {

                    }
                });


                return null;
            }
        }, true);

        // Both custom content classes are registered with the IM client, and the providers added
        // below display them in conversations.
        List<Class<? extends MessageContent>> classes = new ArrayList<>();
        classes.add(MyTextContent.class);
        classes.add(GiftsTimeContent.class);
        RongIMClient.registerMessageType(classes);

        RongConfigCenter.conversationConfig().addMessageProvider(new MyTextMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new FreeTimeMessageProvider());
        io.rong.imkit.conversation.extension.RongExtensionManager.getInstance().setExtensionConfig(new com.raldetix.xingpanapp.im.MyExtensionConfig());
        // Portraits in the conversation list and inside a conversation both load with Glide and
        // are circle-cropped.
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
            @Override
            public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
                Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
            }

            @Override
            public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
                Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);

            }
        });


        // Registered listener takes no action on received messages.
        RongCoreClient.addOnReceiveMessageListener(new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {
            }
        });


        // Same push setup as initPush, except that the click handler logs the whole push message.
        RongPushClient.init(this, ConfigCode.RONGYUN_APP_KEY);
        RongPushClient.setPushEventListener(new PushEventListener() {

            @Override
            public boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                return false;
            }

            @Override
            public void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                LogUtils.e("afterNotificationMessageArrived" + pushNotificationMessage.getNotificationId());
            }

            @Override
            public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
                LogUtils.e("点击了" + pushNotificationMessage.toString());

                if (CommonAppConfig.getInstance().getShenfen().equals("2")) {

                }
                return false;
            }

            @Override
            public void onThirdPartyPushState(PushType pushType, String s, long l) {
                LogUtils.e("onThirdPartyPushState" + s);

            }

            @Override
            public void onTokenReceived(PushType pushType, String s) {
                LogUtils.e("onTokenReceived" + s);

            }

            @Override
            public void onTokenReportResult(PushType pushType, int i, PushType pushType1, String s) {
                LogUtils.e(s);

            }
        });


        // The interceptor installed by this method is MyNotificationInterceptor, not the anonymous
        // one built in initPush.
        RongConfigCenter.notificationConfig().setInterceptor(new MyNotificationInterceptor());


    }

    /**
     * Builds one OkHttpClient with two logging interceptors and 60-second timeouts and hands it to
     * OkGo with empty common headers and params.
     */
    private void initOkGo() {
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //.............调试管理器.............//
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("OkGo");
        // BODY prints full request and response bodies under the "OkGo" tag.
        interceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(interceptor);
        // A second logger is added too, so each call is logged by both interceptors.
        builder.addInterceptor(new LoggingInterceptor(false, true, "TAG", Priority.D));
        //超时时间设置为60秒
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);   //全局的连接超时时间

        OkGo.getInstance().init(this)                          //初始化
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，不使用缓存
                .setCacheTime(-1)      //全局统一缓存时间
                .setRetryCount(3)                               //全局统一超时重连次数
                .addCommonHeaders(headers)                      //全局公共头
                .addCommonParams(params);


    }


    //在主线程 Handler 上延迟执行任务，Handler 在首次调用时创建
    public static void postDelayed(Runnable r, long delayMillis) {
        // Handler() binds to the Looper of the thread that makes the first call, so that call must
        // come from the main thread for later tasks to run there.
        if (sMainThreadHandler == null) {
            sMainThreadHandler = new Handler();
        }
        if (sMainThreadHandler != null) {
            sMainThreadHandler.postDelayed(r, delayMillis);
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {
        // Records the resumed activity; onActivityPaused clears it.
        currentForegroundActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        currentForegroundActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * May return null, for example during a switch between activities or while the app is in the
     * background.
     */
    public Activity getCurrentForegroundActivity() {
        return currentForegroundActivity;
    }

    /**
     * Counts starts and stops to detect app-level foreground and background. Example: A starts (1,
     * foreground), B starts (2), A stops (1), B stops (0, background).
     */
    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {


            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                //计数开始时加一
                mCount++;
                //由后台回到前台
                if (!mFront) {
                    // Because of mFront, a second activity starting while the app is already
                    // foreground does not call setFrontGround(true) again.
                    mFront = true;
                    Y.e("AppContext------->处于前台");
                    CommonAppConfig.getInstance().setFrontGround(true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                //结束计数为减一
                mCount--;
                //如果计数为0则说明返回桌面
                if (mCount == 0) {
                    // Resetting mFront lets the next onActivityStarted report the return to the
                    // foreground.
                    mFront = false;
                    Y.e("AppContext------->处于后台");
                    CommonAppConfig.getInstance().setFrontGround(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }
}
