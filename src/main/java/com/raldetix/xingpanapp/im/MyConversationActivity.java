/*
 * Runs one private chat screen that hosts ChatFragment and connects the RongCloud IM kit to the
 * app's HTTP calls and event buses. initView registers a portrait-click listener, then init reads
 * the intent, derives stargazer_id, installs the fragment and calls getHead. getHead loads the
 * partner's avatar and nickname; its onFinish calls initShenfen. initShenfen branches on the role
 * string shenfen: "1" loads the message quota and follow state through initUser, and any other
 * value loads remark and importance through initStargazer. After a 500 ms delay it takes over the
 * fragment's send and voice buttons. The top-right button fetches the pin state and opens a menu
 * whose positions map to pin, report, block, follow, remark and important-person actions.
 */
package com.raldetix.xingpanapp.im;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.blankj.utilcode.util.LogUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.aui.dashang.DashangActivity;
import com.raldetix.xingpanapp.aui.dashang.DashangBean;
import com.raldetix.xingpanapp.aui.fragment.ChatFragment;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.ChatInfoBean;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.SIndexBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.StargazerInfoActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.UserInfoActivity;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.AImMainBinding;
import com.raldetix.xingpanapp.dialog.InputDialog;
import com.raldetix.xingpanapp.dialog.ReportDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.im.shiyan.MyAudioRecordManager;
import com.raldetix.xingpanapp.utils.ToastUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.http.WtHttpUtil;
import com.noober.menu.FloatMenu;
import com.noober.menu.MenuItem;

import io.rong.callkit.RongCallKit;
import io.rong.callkit.event.EventViewModel;
import io.rong.callkit.event.EventViewSingle;
import io.rong.callkit.util.CallKitUtils;
import io.rong.callkit.util.SPUtils;
import io.rong.calllib.RongCallClient;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imkit.feature.mention.IExtensionEventWatcher;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RongUtils;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IMLibExtensionModuleManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import per.goweii.layer.core.Layer;
import per.goweii.layer.dialog.DialogLayer;

/**
 * Implements ChatFragment.OnClickItemType so that item taps in the fragment arrive in onClickType.
 */
public class MyConversationActivity extends BaseVBActivity<AImMainBinding> implements ChatFragment.OnClickItemType {
    private static final String TAG = "MyConversationActivity";
    private ChatFragment mFragment;

    /**
     * Partner's IM id with a role prefix, such as "stargazer_12" or "user_7"; stargazer_id and
     * userId are both derived from it by stripping a prefix.
     */
    private String mTargetId = ""; // Stargazer_id userId
    private UserInfo userInfo;
    private String stargazer_id = "";
    private String nickname;
    private String avatar;
    /**
     * Remaining private-message quota as reported by the server. It is decremented after a
     * successful send and on every sendVoiceMsg event, and clamped at 0; for role "1", sendMsg
     * refuses text when it is 0.
     */
    private int chart_number;
    /**
     * Role read in init. The click listener, the coupon observer and most methods call equals on
     * it, so they rely on init having run first.
     */
    private String shenfen;
    private String userId;
    /**
     * is_attention, is_black and s_is_important are 0/1 flags loaded from the server and flipped
     * locally after a successful toggle; tanchuang builds its menu labels from them.
     */
    private int is_attention;
    private int is_black;
    private int s_is_important;
    /**
     * Refreshed from the local conversation in zhiding just before each menu opens, so the pin
     * label and rongYunTop see the current state.
     */
    private boolean isTop = false;//默认不置顶
    /**
     * Kept after getHead succeeds because beizhuSet reads infoBean.data.avatar again when it
     * rebuilds the user info.
     */
    private ChatInfoBean infoBean;
    /**
     * Both listeners are held in fields so that onDestroy can remove the observer and check
     * whether the static click listener is still this screen's own.
     */
    private Observer<String> mReceiveCouponObserver;
    private ConversationClickListener mClickListener;

    /**
     * Opens the chat through the kit router with a PRIVATE identifier for id. init expects the
     * resulting intent to carry a "title" extra and a "targetId" string.
     */
    public static void actionStart(Context context, String id, Bundle bundle) {
        RouteUtils.routeToConversationActivity(context, new ConversationIdentifier(Conversation.ConversationType.PRIVATE, id), false, bundle);
    }

    /**
     * Looked up in the fragment's input panel only after the 500 ms delay in initShenfen. It is
     * null until then, and sendMsg is reachable only through the send button that is hooked at the
     * same moment.
     */
    private EditText mEditText;

    @Override
    protected void initView() {
        // The listener is set on IMCenter statically and captures this activity's fields; the chat
        // on top sets it again in onResume, and onDestroy clears it only while it is this one's.
        IMCenter.setConversationClickListener(mClickListener = new ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                // isSelf is true when the tapped portrait's user id equals the conversation's
                // targetId, which means the partner, not the current user.
                String uid = userInfo.getUserId();
                boolean isSelf = uid.equals(targetId);
                // For role "2", tapping the partner opens UserInfoActivity and tapping one's own
                // portrait opens the own stargazer page. For other roles, the partner opens
                // ZixunDetailActivity and one's own portrait opens UserInfoActivity with the
                // current uid.
                if (shenfen.equals("2")){
                    if(isSelf){
                        UserInfoActivity.actionStart(mContext, uid, stargazer_id);
                    }else {
                        StargazerInfoActivity.actionStart(mContext,CommonAppConfig.getInstance().getStargazer_id() );
                    }
                }else {
                    if(isSelf){
                        ZixunDetailActivity.actionStart(mContext, stargazer_id);
                    }else {
                        UserInfoActivity.actionStart(mContext, CommonAppConfig.getInstance().getUid(), stargazer_id);
                    }
                }
                return true;//返回值决定是否有其它操作
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
                return false;//返回值决定是否有其它操作
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {
                return false;
            }
        });
        // init must run before initEvent, because the observers registered there read shenfen and
        // stargazer_id, which init sets.
        init();
        initEvent();
    }

    private void initEvent(){
        // Messages built elsewhere as MyMsgBean are posted on this bus and sent into this
        // conversation.
        EventMainModel.getInstance().sendMsgIm.observe(this, this::sendMsgIm);
        EventMainModel.getInstance().sendVoiceMsg.observe(this, s -> {
            // Each voice send uses one message of the quota. Starting from 1 it goes to 0;
            // starting from 0 it would go to -1 and is clamped back to 0.
            chart_number -= 1;
            if (chart_number <= 0) {
                chart_number = 0;
            }
            String content = "您可以发" + chart_number + "条私信，关注后可再发5条";
            binding.tvMsg.setText(content);
        });
        // Clears the "shenfen" entry in the call kit's preferences every time this screen starts.
        SPUtils.remove(this, "shenfen");
        EventViewSingle.getInstance().sendCoupon.observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> element) {
                // Fills in the ids before claiming: user_id is always the current uid, and
                // stargazer_id is the stripped stargazer_id for role "1" or userId otherwise.
                // userId is set only once initStargazer has run, so it is null before that. The
                // map passed in is changed in place.
                for (Map.Entry<String, String> entry : element.entrySet()) {
                    Y.e("key= " + entry.getKey() + " and value= " + entry.getValue());
                }
                if (shenfen.equals("1")){
                    element.put("user_id",CommonAppConfig.getInstance().getUid());
                    element.put("stargazer_id",stargazer_id);
                }else {
                    element.put("user_id",CommonAppConfig.getInstance().getUid());
                    element.put("stargazer_id",userId);
                }
                showProgressDialog();
                LxsHttpUtil.freeIsCoupon(element, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        JSONObject couponObj = JSONObject.parseObject(data);
                        // On a 200 code the same map, now carrying both ids, is reposted as JSON
                        // on receiveCoupon, and the forever observer below reacts to it. Other
                        // codes are only logged.
                        if (couponObj.getInteger("code")==200) {
                            EventViewSingle.getInstance().receiveCoupon.setValue(JSONObject.toJSONString(element));
                        } else {
                            Y.e(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Y.t(error);
                    }

                    @Override
                    public void onFinish(String result) {
                        dismissProgressDialog();
                    }
                });
            }

        });
        // Registered with observeForever, so it is not removed when the activity stops; onDestroy
        // removes it.
        EventViewSingle.getInstance().receiveCoupon.observeForever(mReceiveCouponObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Map<String, String> map = JSON.parseObject(s, LinkedHashMap.class, Feature.OrderedField);
                // Writes a 5-minute cap, the remaining-time flag and the free-call flag into the
                // call kit's preferences before any call starts. It places an audio call to
                // "stargazer_" + stargazer_id only when the "recharge_back" flag is false; the
                // preferences are written in both cases.
                boolean reward = com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("recharge_back");
                SPUtils.put(MyConversationActivity.this, "max_minute", 5L);
                SPUtils.put(MyConversationActivity.this, "isTimeRemaining", true);
                SPUtils.put(MyConversationActivity.this, "songmai_voice", true);
                if (!reward) {
                    RongCallKit.startSingleCall(MyConversationActivity.this, "stargazer_" + stargazer_id, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);

                }

            }
        });
        // A stargazer's 邀请连麦 (FreeAlwaysAvailablePlugin): the server makes the free minutes for
        // the chat partner, and the AppRTC:gift message carrying their id goes into the
        // conversation; the user's tap on it claims them (FreeTimeMessageProvider, sendCoupon).
        EventViewSingle.getInstance().invitationSend.observe(this, invitation -> {
            // rongId has the form "user_7", so user_id becomes "7", and stargazer_id is the
            // current account's own stargazer id.
            String rongId = (String) invitation.get("rongId");
            Map<String, String> map = new LinkedHashMap<>();
            map.put("user_id", rongId.replace("user_", ""));
            map.put("stargazer_id", CommonAppConfig.getInstance().getStargazer_id());
            LxsHttpUtil.freeCouponGetTime(map, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The nested "data" object supplies end_time and voice_songmai_id. These go
                    // into the bean with FirstID set to the user and SecID set to this stargazer.
                    JSONObject songmai = JSONObject.parseObject(data).getJSONObject("data");
                    MyMsgBean bean = new MyMsgBean();
                    bean.content = "送你5分钟免费连麦，点击领取";
                    bean.FirstID = map.get("user_id");
                    bean.SecID = map.get("stargazer_id");
                    bean.countdownTime = songmai.getString("end_time");
                    bean.voiceSendId = songmai.getString("voice_songmai_id");
                    // The message is addressed to rongId from the invitation, not to mTargetId. It
                    // is sent with no push text and no callback, so a failed send goes unreported.
                    Message message = Message.obtain(rongId, Conversation.ConversationType.PRIVATE, GiftsTimeContent.obtain(bean));
                    IMCenter.getInstance().sendMessage(message, null, null, (IRongCallback.ISendMessageCallback) null);
                }

                @Override
                public void onError(String error) {
                    Y.t(error);
                }

                @Override
                public void onFinish(String result) {
                }
            });
        });
    }

    private void init() {
        // getExtras() is dereferenced directly, so the intent must carry extras.
        String name = getIntent().getExtras().getString("title");
        mTargetId = getIntent().getStringExtra("targetId");
        if (!TextUtils.isEmpty(mTargetId)) {
            // Only a "stargazer_" prefix is removed. For a target like "user_7", stargazer_id
            // keeps the whole string.
            stargazer_id = mTargetId.replace("stargazer_","");
        }
        binding.tvTitle.setText(name);
        // The VIP badge is drawn to the right of the title at 50x50 px, and only when the current
        // account is VIP.
        if (CommonAppConfig.getInstance().isVip()) {
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_vip_index);
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, 50, 50);
            binding.tvTitle.setCompoundDrawables(null, null, drawable, null);
        }
        binding.rlBack.setOnClickListener(v -> finish());
        binding.rlRight.setOnClickListener(v -> {
            // zhiding first reads the pin state asynchronously and then opens the menu at the last
            // touch point.
            zhiding();
        });

        shenfen = CommonAppConfig.getInstance().getShenfen();
        mFragment = new ChatFragment();
        mFragment.setOnClickItemType(MyConversationActivity.this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commit() schedules the transaction rather than running it at once, so the fragment's
        // RongExtension does not exist yet when init returns. initShenfen looks it up later.
        transaction.replace(R.id.container, mFragment);
        transaction.commit();
        getHead();
    }

    private void getHead() {
        // With an empty target no request is made, so initShenfen never runs and the input panel
        // is never taken over.
        if (!mTargetId.isEmpty()) {
            MyHttpUtil.getCharHead(mTargetId, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    infoBean = JSON.parseObject(data, ChatInfoBean.class);
                    if (infoBean != null && infoBean.data != null) {
                        avatar = infoBean.data.avatar;
                        nickname = infoBean.data.nickname;
                    }
                    // The online status is requested only after the header data has been parsed
                    // successfully.
                    requestOnline();
                }

                @Override
                public void onError(String error) {

                }

                @Override
                public void onFinish(String result) {
                    // initShenfen runs from onFinish, after onSuccess has stored avatar and
                    // nickname when the request succeeded; otherwise they may still be null.
                    initShenfen();
                }
            });
        }
    }

    private void requestOnline() {
        // Online status is shown only to role "1", and only when a stargazer id is known.
        if (!TextUtils.isEmpty(stargazer_id) && shenfen.equals("1")) {
            MyHttpUtil.getSIndex(stargazer_id, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    SIndexBean bean = JSON.parseObject(data, SIndexBean.class);
                    SIndexBean.DataBean dataBean = bean.data;
                    if (dataBean != null) {
                        binding.onlineStatus.setVisibility(View.VISIBLE);
                        // line_status 0 shows "在线" in color_3ACC00. Any other value shows "离线" in
                        // color_6.
                        binding.onlineStatus.setTextColor(dataBean.line_status == 0 ?
                                getResources().getColor(R.color.color_3ACC00) :
                                getResources().getColor(R.color.color_6));
                        binding.onlineStatus.setText(dataBean.line_status == 0 ? "在线" : "离线");
                    }

                }

                @Override
                public void onError(String error) {

                }

                @Override
                public void onFinish(String result) {

                }
            });
        }
    }

    private void initShenfen() {
        if (shenfen.equals("1")) {
            initUser();
            EventViewModel.INSTANCE.getVoiceLiveData().observe(this, name -> {
                // Keeps the text after the first underscore, so "stargazer_12" gives "12". With no
                // underscore, indexOf returns -1 and the whole string is kept.
                String recive_id = name.substring(name.indexOf("_") + 1);
                VoiceKt.check_voice(MyConversationActivity.this, recive_id);
            });
            // Refreshes the kit's user cache so messages show the partner with the server avatar,
            // or with the ic_head placeholder when there is none.
            if (TextUtils.isEmpty(avatar)) {
                userInfo = new UserInfo(mTargetId, nickname, Y.getDrawableUri(R.mipmap.ic_head));
            } else {
                userInfo = new UserInfo(mTargetId, nickname, Uri.parse(avatar));
            }
            RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);

            if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
                RongCallClient.getInstance().getCallSession().getObserverUserList().contains(stargazer_id);
            }
        } else {
            initStargazer();
        }
        // Waits 500 ms for the fragment to build its input panel. If the extension, panel or root
        // view is still missing, nothing is hooked and the kit's own buttons stay in place.
        binding.container.postDelayed(() -> {
            RongExtension extension = mFragment.getRongExtension();
            if (extension != null) {
                InputPanel inputPanel = extension.getInputPanel();
                if (inputPanel != null) {
                    View layout = inputPanel.getRootView();
                    if (layout != null) {
                        mEditText = layout.findViewById(R.id.edit_btn);
                        mVoiceInputBtn = layout.findViewById(R.id.press_to_speech_btn);
                        // Replaces the kit's send action so that typed text goes through sendMsg,
                        // which applies the quota, the server check and destruct timing.
                        layout.findViewById(R.id.input_panel_send_btn).setOnClickListener(v -> sendMsg());
                        mVoiceInputBtn.setOnTouchListener(mOnVoiceBtnTouchListener);
                    }
                }
            }
        }, 500);
    }


    private void initUser() {
        // Runs only when a stargazer id is known. The follow bar is shown first, and getMsgNum
        // hides it once the partner turns out to be followed already.
        if (!stargazer_id.isEmpty()) {
            binding.llGuanzhu.setVisibility(View.VISIBLE);
            binding.btnGuanzhu.setOnClickListener(v -> {
                MyHttpUtil.guanzhu(stargazer_id, new HttpCallback() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // On success the bar is hidden and userUpData is posted so that other
                        // screens reload. is_attention itself is not changed here.
                        Y.t("关注成功");
                        binding.llGuanzhu.setVisibility(View.GONE);
                        EventMainModel.getInstance().userUpData.setValue("upDataUserS");
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onFinish(String result) {

                    }
                });
            });
            MyHttpUtil.getFist(stargazer_id, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    MsgNumBean msgNumBean = JSON.parseObject(data, MsgNumBean.class);
                    // When is_sinc is 1, a local notice message is inserted into the chat through
                    // charuMsg.
                    if (msgNumBean.data.is_sinc == 1) {
                        charuMsg();
                    }
                }

                @Override
                public void onError(String error) {
                    ToastUtil.show(error);
                }

                @Override
                public void onFinish(String result) {

                }
            });
            MyHttpUtil.getMsgNum(stargazer_id, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    MsgNumBean msgNumBean = JSON.parseObject(data, MsgNumBean.class);
                    // Quota and flags come from the server. A negative quota is shown as 0, for
                    // example -2 becomes 0.
                    chart_number = msgNumBean.data.chart_number;
                    is_attention = msgNumBean.data.is_attention;
                    is_black = msgNumBean.data.is_black;

                    if (is_attention == 0) {
                        binding.llGuanzhu.setVisibility(View.VISIBLE);
                    } else {
                        binding.llGuanzhu.setVisibility(View.GONE);
                    }

                    if (chart_number <= 0) {
                        chart_number = 0;
                    }
                    String content = "您可以发" + chart_number + "条私信，关注后可再发5条";
                    binding.tvMsg.setText(content);

                }

                @Override
                public void onError(String error) {

                }

                @Override
                public void onFinish(String result) {

                }
            });
        }
    }

    /**
     * Inserts a text into the local store only, as an incoming message with the partner as sender
     * and the current time. Nothing is sent to the partner.
     */
    private void charuMsg() {
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
        String targetId = mTargetId;
        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(16);
        TextMessage messageContent = new TextMessage("私聊已全部加密，保护您的隐私与安全，如咨询师存在不文明、虚构事实、诱导消费等违规行为，请及时通过平台客服反馈与投诉");
        long sentTime = System.currentTimeMillis();
        IMCenter.getInstance().insertIncomingMessage(type, targetId, targetId, receivedStatus, messageContent, sentTime, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                Y.e("我成功了么啊啊啊  " + message.toString());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Y.e("我失败了啊啊啊   " + errorCode.msg + "   " + errorCode.code);
            }
        });
    }

    /**
     * Wraps the bean in MyTextContent and sends it to mTargetId with no push text. The callbacks
     * only log.
     */
    private void sendMsgIm(MyMsgBean bean) {
        MyTextContent textContent = MyTextContent.obtain(bean);
        Message maessage = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, textContent);
        IMCenter.getInstance().sendMessage(maessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Y.e("我的框架付付付付  " + message.toString());
            }

            @Override
            public void onSuccess(Message message) {
                Y.e("我成功了额啊啊啊  " + message.toString());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Y.e("我失败了啊啊啊啊  " + message.toString());
            }
        });
    }

    private void sendMsg() {
        if (shenfen.equals("1")) {
            // For role "1" an empty quota blocks sending: the input is cleared, the keyboard is
            // closed and a dialog is shown.
            if (chart_number == 0) {
                mEditText.setText("");
                CallKitUtils.closeKeyBoard(this, null);
                Y.showDialog(this, "私聊条数已用完");
            } else {
                // Text that is only whitespace is cleared and not sent.
                if (mEditText.getText() != null && !TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    String msg = mEditText.getText().toString();
                    mEditText.setText("");
                    TextMessage textMessage = TextMessage.obtain(msg);
                    if (DestructManager.isActive()) {
                        int len = msg.length();
                        // Self-destruct delay in seconds: 10 for up to 20 characters, then half a
                        // second per extra character. For example, 30 characters give 10 + 5 = 15,
                        // and 25 characters give round(12.5) = 13.
                        long mDestructionTime = len <= 20 ? 10 : Math.round(10 + (len - 20) * 0.5);
                        textMessage.setDestruct(true);
                        textMessage.setDestructTime(mDestructionTime);
                    }
                    // The current user's info is stored as JSON in the message extra, so receivers
                    // get the sender's profile with the text.
                    textMessage.setExtra(JSONObject.toJSONString(RongUserInfoManager.getInstance().getCurrentUserInfo()));
                    Message message = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, textMessage);
                    // Extension watchers are told about the send before the server check, even if
                    // that check later fails.
                    if (RongExtensionManager.getInstance().getExtensionEventWatcher().size() > 0) {
                        for (IExtensionEventWatcher extensionEventWatcher : RongExtensionManager.getInstance().getExtensionEventWatcher()) {
                            extensionEventWatcher.onSendToggleClick(message);
                        }
                    }
                    showProgressDialog();
                    // The server must accept the message first. Only in onSuccess is the quota
                    // lowered and the IM message actually sent; on error the text, already cleared
                    // from the input, is dropped.
                    MyHttpUtil.senMsgFirst(stargazer_id, new HttpCallback() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            chart_number -= 1;
                            if (chart_number <= 0) {
                                chart_number = 0;
                            }
                            String content = "您可以发" + chart_number + "条私信，关注后可再发5条";
                            binding.tvMsg.setText(content);
                            String pushText = null;
                            // With destruct mode on, the push shows the kit's burn-after-reading
                            // summary instead of the text; otherwise the push text is null.
                            if (DestructManager.isActive()) {
                                pushText = getApplication().getResources().getString(R.string.rc_conversation_summary_content_burn);
                            }
                            IMCenter.getInstance().sendMessage(message, pushText, (String) null, (IRongCallback.ISendMessageCallback) null);
                        }

                        @Override
                        public void onError(String error) {
                            Y.t(error);
                        }

                        @Override
                        public void onFinish(String result) {
                            dismissProgressDialog();
                        }
                    });
                } else {
                    mEditText.setText("");
                }
            }
        } else {
            // Other roles have no quota, no destruct timing and no server check, and the push text
            // is the message itself.
            if (mEditText.getText() != null && !TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                String msg = mEditText.getText().toString();
                mEditText.setText("");
                TextMessage textMessage = TextMessage.obtain(msg);
                textMessage.setExtra(JSONObject.toJSONString(RongUserInfoManager.getInstance().getCurrentUserInfo()));
                Message message = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, textMessage);
                LogUtils.e("接收的用户id：", mTargetId);
                IMCenter.getInstance().sendMessage(message, msg, (String) null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        LogUtils.e("Message在线状态");
                    }

                    @Override
                    public void onSuccess(Message message) {
                        LogUtils.e("Message发送成功");
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        LogUtils.e("Message发送失败:", errorCode);
                    }
                });
            }

        }
    }

    private void initStargazer() {
        // Removes the "user_" prefix, so "user_7" becomes "7". This id is used by the remark,
        // report, block, follow and important-person calls.
        userId = mTargetId.replace("user_", "");
        binding.llGuanzhu.setVisibility(View.GONE);
        MyHttpUtil.getMsgNumZxs(userId,new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                MsgNumBean msgNumBean = JSON.parseObject(data, MsgNumBean.class);
                chart_number = msgNumBean.data.chart_number;
                is_attention = msgNumBean.data.s_is_attention;
                is_black = msgNumBean.data.s_is_black;
                s_is_important = msgNumBean.data.s_is_important;

                String name =nickname;
                // The displayed name gets the remark in parentheses when one exists, for example
                // "nick" with remark "r" becomes "nick(r)".
                if (!TextUtils.isEmpty(msgNumBean.data.stargazer_remark)) {
                    name =nickname + "(" + msgNumBean.data.stargazer_remark + ")";
                }
                if (TextUtils.isEmpty(avatar)) {
                    userInfo = new UserInfo(mTargetId,name,  Y.getDrawableUri(R.mipmap.ic_head));
                } else {
                    userInfo = new UserInfo(mTargetId, name, Uri.parse(avatar));
                }
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinish(String result) {

            }
        });
    }

    private View mVoiceInputBtn;
    private float mLastTouchY;
    private boolean mUpDirection;
    /**
     * Drives the custom recorder from press, drag and release on the voice button.
     */
    private final View.OnTouchListener mOnVoiceBtnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // A 70 dp swipe threshold converted to pixels; at density 3 it is 210 px.
            float slop = 70 * view.getContext().getResources().getDisplayMetrics().density;

            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            // Without record permission, a press asks for it through the fragment with request
            // code 100 and consumes the event. Other actions fall through to the branch below.
            if (!PermissionCheckUtil.checkPermissions(view.getContext(), permissions) && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                PermissionCheckUtil.requestPermissions(mFragment, permissions, 100);
                return true;
            } else {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (AudioPlayManager.getInstance().isPlaying()) {
                        AudioPlayManager.getInstance().stopPlay();
                    }

                    // Recording starts only when the phone is not in a call and both
                    // hardware-resource requests return false. Otherwise a toast is shown and the
                    // press is consumed without recording.
                    if (!RongUtils.phoneIsInUse(view.getContext()) && !IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.VIDEO) && !IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)) {
                        MyAudioRecordManager.getInstance().startRecord(view.getRootView(), Conversation.ConversationType.PRIVATE, mTargetId);
                        // The Y position of the press is the anchor for the cancel and continue
                        // thresholds below.
                        mLastTouchY = motionEvent.getY();
                        mUpDirection = false;
                        ((TextView) view).setText(R.string.rc_voice_release_to_send);
                        view.setBackground(view.getContext().getResources().getDrawable(R.drawable.rc_ext_voice_touched_button));
                    } else {
                        Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.rc_voip_occupying), Toast.LENGTH_SHORT).show();
                        return true;
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // Dragging up by more than slop marks the recording for cancel once. With slop
                    // 210, a press at y 900 moved to 650 gives 250 > 210.
                    if (mLastTouchY - motionEvent.getY() > slop && !mUpDirection) {
                        MyAudioRecordManager.getInstance().willCancelRecord();
                        mUpDirection = true;
                        ((TextView) view).setText(R.string.rc_voice_press_to_input);
                        view.setBackground(view.getContext().getResources().getDrawable(R.drawable.rc_ext_voice_idle_button));
                    } else if (motionEvent.getY() - mLastTouchY > -slop && mUpDirection) {
                        MyAudioRecordManager.getInstance().continueRecord();
                        mUpDirection = false;
                        view.setBackground(view.getContext().getResources().getDrawable(R.drawable.rc_ext_voice_touched_button));
                        ((TextView) view).setText(R.string.rc_voice_release_to_send);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Release and cancel both call stopRecord and reset the button to its idle
                    // text and background.
                    MyAudioRecordManager.getInstance().stopRecord();
                    ((TextView) view).setText(R.string.rc_voice_press_to_input);
                    view.setBackground(view.getContext().getResources().getDrawable(R.drawable.rc_ext_voice_idle_button));
                }

                // A voice typing status is sent to the partner for every event that reaches this
                // branch, including each move.
                RongIMClient.getInstance().sendTypingStatus(Conversation.ConversationType.PRIVATE, mTargetId, "RC:VcMsg");
                return true;
            }
        }
    };



    /**
     * Raw screen coordinates of the last press anywhere in the activity. tanchuang opens its menu
     * there, which is where the top-right button was tapped.
     */
    private final Point point = new Point();
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) motionEvent.getRawX();
            point.y = (int) motionEvent.getRawY();
        }
        // Always passes the event on, so recording only ever reads the point and never changes
        // normal touch handling.
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The menu order is fixed: 0 pin, 1 report, 2 block, and for role "2" only, 3 follow, 4
     * remark, 5 important person. The switch below matches on these positions, so the list and the
     * switch must change together.
     */
    private void tanchuang() {
        List<MenuItem> list = new ArrayList<>();
        MenuItem menuItem1 = new MenuItem();
        menuItem1.setItem(isTop?"取消置顶":"置顶");
        list.add(0, menuItem1);

        MenuItem menuItem2 = new MenuItem();
        menuItem2.setItem("举报");
        list.add(menuItem2);


        MenuItem menuItem3 = new MenuItem();
        if (is_black == 0) {
            menuItem3.setItem("拉黑");

        } else {
            menuItem3.setItem("取消拉黑");
        }
        list.add(menuItem3);
        if (shenfen.equals("2")) {
            MenuItem menuItem4 = new MenuItem();
            if (is_attention == 0) {
                menuItem4.setItem("关注");
            } else {
                menuItem4.setItem("取消关注");
            }
            list.add(menuItem4);

            MenuItem menuItem5 = new MenuItem();
            menuItem5.setItem("备注");
            list.add(menuItem5);

            MenuItem menuItem6 = new MenuItem();
            // Shows "-" when the partner is already marked important and "+" otherwise.
            menuItem6.setItem((s_is_important == 1 ? "-":"+") + "重要的人");
            list.add(menuItem6);

        }
        FloatMenu menu = new FloatMenu(this);
        menu.items(list);
        menu.setOnItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    rongYunTop();
                    break;
                case 1:
                    jubao();
                    break;
                case 2:
                    lahei();
                    break;
                case 3:
                    guanzhu();
                    break;
                case 4:
                    beizhu();
                    break;
                case 5:
                    addRenZhongyao();
            }
            menu.dismiss();
        });

        menu.show(point);
    }

    private void zhiding(){
        if (!mTargetId.isEmpty()){
            // If no local conversation exists yet, the callback gets null and no menu opens.
            RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, mTargetId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    if (conversation!=null){
                        isTop = conversation.isTop();
                        tanchuang();
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {

                }
            });
        }
    }

    public void rongYunTop(){
        // Sets the pin to the opposite of isTop. The toast reads the old value, and isTop itself
        // is reloaded by zhiding before the next menu opens.
        IMCenter.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, mTargetId, !isTop, false, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                Y.t(isTop ? "已取消置顶" : "会话已置顶");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void beizhu() {
        new InputDialog(mContext, new InputDialog.TishiDialogListener() {
            @Override
            public void onClickConfirm(View dialog, InputDialog inputDialog) {
                // Whatever the dialog returns, including an empty string, is sent as the new
                // remark.
                String s = inputDialog.getContent();
                beizhuSet(s);
            }

            @Override
            public void onClickCancel(View dialog, InputDialog inputDialog) {

            }

            @Override
            public void onDismiss(InputDialog inputDialog) {

            }
        }).show();
    }

    private void addRenZhongyao() {
        showProgressDialog();
        // Passes true to add when the partner is not yet important and false to remove. The flag
        // flips only on success, and significantPeopleNotify is posted so that lists reload.
        MyHttpUtil.addRenZhongyao(s_is_important == 0, userId, CommonAppConfig.getInstance().getStargazer_id(), new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                s_is_important = s_is_important == 0 ? 1 : 0;
                Y.t("已" +(s_is_important == 1 ? "添加" : "移除"));
                EventMainModel.getInstance().significantPeopleNotify.setValue("");
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }
        });
    }

    private void beizhuSet(String remark) {
        showProgressDialog();
        MyHttpUtil.beizhu(userId, remark, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                String name =nickname;
                // An empty remark restores the plain nickname in the title and user cache;
                // otherwise the name reads nickname(remark).
                if (!TextUtils.isEmpty(remark)) {
                    name =nickname + "(" + remark + ")";
                }
                if (TextUtils.isEmpty(avatar)) {
                    userInfo = new UserInfo(mTargetId,name,  Y.getDrawableUri(R.mipmap.ic_head));
                } else {
                    // avatar was copied from infoBean.data, so when avatar is non-empty infoBean
                    // and its data are both set.
                    userInfo = new UserInfo(mTargetId, name, Uri.parse(infoBean.data.avatar));
                }
                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                binding.tvTitle.setText(name);
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }
        });
    }

    private void jubao() {
        // Role "2" reports the user by userId; other roles report the stargazer by stargazer_id.
        // Each uses its own endpoint.
        if (shenfen.equals("2")) {
            new ReportDialog(mContext, "请输入举报内容", new ReportDialog.TishiDialogListener() {
                @Override
                public void onClickConfirm(View dialog, String content, ReportDialog reportDialog) {
                    WtHttpUtil.jubao(userId, content, new HttpCallback() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            Y.t("成功");
                        }

                        @Override
                        public void onError(String error) {
                            Y.t(error);
                        }

                        @Override
                        public void onFinish(String result) {

                        }
                    });
                }

                @Override
                public void onClickCancel(View dialog, ReportDialog reportDialog) {

                }

                @Override
                public void onDismiss(ReportDialog reportDialog) {

                }
            }).show();

        } else {
            new ReportDialog(mContext, "请输入举报内容", new ReportDialog.TishiDialogListener() {
                @Override
                public void onClickConfirm(View dialog, String content, ReportDialog reportDialog) {
                    WtHttpUtil.jubaoUser(stargazer_id, content, new HttpCallback() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            Y.t("成功");
                        }

                        @Override
                        public void onError(String error) {
                            Y.t(error);
                        }

                        @Override
                        public void onFinish(String result) {

                        }
                    });
                }

                @Override
                public void onClickCancel(View dialog, ReportDialog reportDialog) {

                }

                @Override
                public void onDismiss(ReportDialog reportDialog) {

                }
            }).show();
        }
    }

    private void lahei() {
        if (shenfen.equals("2")) {
            WtHttpUtil.myBlackUser(userId, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    // The same call serves both block and unblock. The local flag only chooses the
                    // toast and the next menu label.
                    if (is_black == 0) {
                        is_black = 1;
                        Y.t("拉黑成功");
                    } else {
                        is_black = 0;
                        Y.t("取消拉黑");
                    }
                }

                @Override
                public void onError(String error) {
                    Y.t(error);
                }

                @Override
                public void onFinish(String result) {

                }
            });

        } else {
            WtHttpUtil.myBlackUserU(stargazer_id, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    if (is_black == 0) {
                        is_black = 1;
                        Y.t("拉黑成功");
                    } else {
                        is_black = 0;
                        Y.t("取消拉黑");
                    }
                    // Only role "1" posts userUpData after a block change.
                    EventMainModel.getInstance().userUpData.setValue("upDataUserS");
                }

                @Override
                public void onError(String error) {
                    Y.t(error);
                }

                @Override
                public void onFinish(String result) {

                }
            });
        }
    }

    private void guanzhu() {
        // Reached only from the role "2" menu, so userId has been set by initStargazer.
        WtHttpUtil.myAttentionUser(userId, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                if (is_attention == 0) {
                    is_attention = 1;
                    Y.t("关注成功");
                } else {
                    is_attention = 0;
                    Y.t("取消关注");
                }
            }

            @Override
            public void onError(String error) {
                Y.t(error);
            }

            @Override
            public void onFinish(String result) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The click listener lives statically on IMCenter, so it is set again on resume in case
        // another chat screen replaced it meanwhile.
        IMCenter.setConversationClickListener(mClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static listener only if it is still this screen's own, so a newer chat screen
        // keeps its listener.
        if (IMCenter.getConversationClickListener() == mClickListener) {
            IMCenter.setConversationClickListener(null);
        }
        EventViewSingle.getInstance().receiveCoupon.removeObserver(mReceiveCouponObserver);
        userInfo = null;
    }

    @Override
    public void onClickType(int type) {
        // Type 1 opens the profile, type 2 runs the voice check when a stargazer id is known, and
        // type 3 opens the reward screen and waits for its result under 3333.
        switch (type) {
            case 1:
                VoiceKt.isProFileIntent(this, stargazer_id, "");
                break;
            case 2:
                if (!stargazer_id.isEmpty()) {
                    VoiceKt.check_voice(MyConversationActivity.this, stargazer_id);
                }
                break;
            case 3:
                Intent start = new Intent(MyConversationActivity.this, DashangActivity.class);
                start.putExtra("stargazer_id", stargazer_id);
                start.putExtra("reward", true);
                startActivityForResult(start, 3333);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reward screen returns a "data" bundle holding a serialized GiftBean. Only when both
        // are present does the reward dialog open; it closes on iv_close, on an outside tap or on
        // back.
        if (requestCode == 3333 && data != null) {
            Bundle bundle = data.getBundleExtra("data");
            if (bundle != null) {
                DashangBean.DataBean.GiftBean giftBean = (DashangBean.DataBean.GiftBean) bundle.getSerializable("data");
                if (giftBean != null) {
                    Layer layer = new DialogLayer(this).setContentView(R.layout.dialog_reward)
                            .setBackgroundDimDefault()
                            .setCancelableOnTouchOutside(true)
                            .setCancelableOnKeyBack(true)
                            .addOnClickToDismissListener(R.id.iv_close);
                    layer.addOnShowListener(new Layer.OnShowListener() {
                        @Override
                        public void onPreShow(Layer layer) {

                        }

                        @Override
                        public void onPostShow(Layer layer) {

                        }
                    });
                    layer.addOnDismissListener(new Layer.OnDismissListener() {
                        @Override
                        public void onPreDismiss(Layer layer) {

                        }

                        @Override
                        public void onPostDismiss(Layer layer) {

                        }
                    });
                    layer.show();
                }
            }
        }
    }
}
