/*
 * Holds one app-wide set of UnPeekLiveData channels that let screens, SDK callbacks and IM
 * components pass events to each other without direct references. A sender sets a value on a
 * field, and any part of the app observing that same field through getInstance reacts. The only
 * shared state is the lazily created singleton and the latest value held in each channel; the
 * fields differ only in the payload type they carry.
 */
package com.raldetix.xingpanapp.event;

import com.raldetix.xingpanapp.aui.wode.danan.bean.AddresBean;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganItemBean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng1Bean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng2Bean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng3Bean;
import com.raldetix.xingpanapp.event.bean.LuyinEvent;
import com.raldetix.xingpanapp.im.MyMsgBean;
import com.raldetix.xingpanapp.push.PushBean;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.rong.calllib.RongCallSession;

import java.util.List;

/**
 * 全局事件的Model
 */
public class EventMainModel {

    /**
     * Single shared instance; stays null until the first getInstance call and is then reused by
     * every later call.
     */
    private static EventMainModel instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * observer and sender talks through the same channels.
     */
    public static EventMainModel getInstance() {
        if (instance == null) {
            instance = new EventMainModel();
        }
        return instance;
    }

    /**
     * 发送验证码
     */
    public UnPeekLiveData<Boolean> sendSign = new UnPeekLiveData<>();

    /**
     * 推送
     */
    public UnPeekLiveData<PushBean> pushData = new UnPeekLiveData<>();
    /**
     * 推动信息
     */
    public UnPeekLiveData<PushBean> pushMsgData = new UnPeekLiveData<>();
    /**
     * Carries a plain integer with no meaning fixed here; senders and observers must agree on its
     * values.
     */
    public UnPeekLiveData<Integer> page = new UnPeekLiveData<>();
    /**
     * 獲取未讀消息個數
     */
    public UnPeekLiveData<Integer> getMsgCount = new UnPeekLiveData<>();
    /**
     * 獲取未讀消息個數
     */
    public UnPeekLiveData<String> getMsgCount2 = new UnPeekLiveData<>();
    /**
     * 獲取未讀消息個數(群)
     */
    public UnPeekLiveData<String> getMsgCount3 = new UnPeekLiveData<>();
    /**
     * Integer counterpart of the unread-count channels above, kept separate from getMsgCount so
     * the two can be observed independently.
     */
    public UnPeekLiveData<Integer> getMsgCount4 = new UnPeekLiveData<>();
    /**
     * 當前首頁更新的文案
     */
    public UnPeekLiveData<String> danganUpdata = new UnPeekLiveData<>();
    public UnPeekLiveData<String> userUpData = new UnPeekLiveData<>();
    /**
     * 設置當前首頁的星盤
     */
    public UnPeekLiveData<String> setXingpan = new UnPeekLiveData<>();
    /**
     * 關閉當前首頁的星盤
     */
    public UnPeekLiveData<String> closeXingpang = new UnPeekLiveData<>();
    public UnPeekLiveData<String> closeWenti = new UnPeekLiveData<>();
    public UnPeekLiveData<String> refreshWenti = new UnPeekLiveData<>();

    public UnPeekLiveData<String> setPingjia = new UnPeekLiveData<>();
    public UnPeekLiveData<String> msg = new UnPeekLiveData<>();
    /**
     * Carries a single DanganItemBean, while hepanUpData below carries a whole list of them.
     */
    public UnPeekLiveData<DanganItemBean> xingpangUpData = new UnPeekLiveData<>();
    public UnPeekLiveData<List<DanganItemBean>> hepanUpData = new UnPeekLiveData<>();
    /**
     * 微信登录回调
     */
    public UnPeekLiveData<SendAuth.Resp> wxLogin = new UnPeekLiveData<>();
    /**
     * Carries only a String, unlike wxLogin, which carries the full SendAuth.Resp from the WeChat
     * SDK.
     */
    public UnPeekLiveData<String> wxPay = new UnPeekLiveData<>();
    /**
     * 關閉登录页
     */
    public UnPeekLiveData<String> closeLogin = new UnPeekLiveData<>();
    /**
     * 身分證認證回調
     */
    public UnPeekLiveData<Renzheng1Bean> renzheng1 = new UnPeekLiveData<>();
    /**
     * Same pattern as renzheng1 and renzheng3, each carrying its own Renzheng bean type.
     */
    public UnPeekLiveData<Renzheng2Bean> renzheng2 = new UnPeekLiveData<>();
    /**
     * 面部識別
     */
    public UnPeekLiveData<Renzheng3Bean> renzheng3 = new UnPeekLiveData<>();
    /**
     * 聲音錄製的回調
     */
    public UnPeekLiveData<LuyinEvent> getVoice = new UnPeekLiveData<>();
    public UnPeekLiveData<AddresBean> address = new UnPeekLiveData<>();
    /**
     * 發送語音消息
     */
    public UnPeekLiveData<String> sendVoiceMsg = new UnPeekLiveData<>();
    /**
     * 一键登录切换成功
     */
    public UnPeekLiveData<String> oneKeyLoginChange = new UnPeekLiveData<>();

    /**
     * 签到
     */
    public UnPeekLiveData<String> qiandao = new UnPeekLiveData<>();
    public UnPeekLiveData<String> dataNong = new UnPeekLiveData<>();
    /**
     * IM发送消息
     */
    public UnPeekLiveData<MyMsgBean> sendMsgIm = new UnPeekLiveData<>();
    /**
     * Carries the same MyMsgBean type as sendMsgIm; GiftsTimeContent.obtain turns such a bean into
     * a sendable message.
     */
    public UnPeekLiveData<MyMsgBean> sendMsgFree = new UnPeekLiveData<>();
    /**
     * 添加收款银行
     */
    public UnPeekLiveData<String> bankAdd = new UnPeekLiveData<>();
    /**
     * 达人申请
     */
    public UnPeekLiveData<String> darenshen = new UnPeekLiveData<>();
    /**
     * 消息免打扰
     */
    public UnPeekLiveData<String> msgNotify = new UnPeekLiveData<>();
    /**
     * 特别关注免打扰
     */
    public UnPeekLiveData<String> significantPeopleNotify = new UnPeekLiveData<>();

    public UnPeekLiveData<String> shareNotify = new UnPeekLiveData<>();

    /**
     * im讨论组，滑动到底部
     */
    public UnPeekLiveData<Boolean> scrollBtm = new UnPeekLiveData<>();

    /**
     * im  提问刷新
     */
    public UnPeekLiveData<String> tiwen = new UnPeekLiveData<>();
    /**
     * im  領券刷新
     */
    public UnPeekLiveData<String> lingjuan = new UnPeekLiveData<>();
    /**
     * im 刷新
     */
    public UnPeekLiveData<String> refresh = new UnPeekLiveData<>();
    /**
     * im 咨询
     */
    public UnPeekLiveData<Integer> zixun  = new UnPeekLiveData<>();
    /**
     * ttt and ttt2 carry plain strings; ttt3 carries a RongCallSession from the Rong call library.
     */
    public UnPeekLiveData<String> ttt = new UnPeekLiveData<>();
    public UnPeekLiveData<String> ttt2 = new UnPeekLiveData<>();
    public UnPeekLiveData<RongCallSession> ttt3 = new UnPeekLiveData<>();


}
