/*
 * Call screen built on BaseCallActivity that reports each connect and disconnect of a call to the
 * server and adds Y.e calls to the call-session callbacks. onCreate subscribes two observers on
 * the shared EventViewModel singleton. Each observer turns the event's target id into a parameter
 * map through record() and sends it with LxsHttpUtil: the connect event goes to notificationServer
 * and the disconnect event to notificationStopServer. Both requests share recordCallback. Every
 * callback override calls its BaseCallActivity counterpart first, so the base screen keeps its own
 * handling.
 */
package com.raldetix.xingpanapp.im;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.LxsHttpUtil;

import io.rong.callkit.BaseCallActivity;
import io.rong.callkit.event.EventViewModel;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;
import java.util.Map;

public class MyCallActivityTwo extends BaseCallActivity {

  /**
   * Shared by the start and stop requests. Only onError does anything, handing the message to Y.e,
   * so neither a successful nor a failed report changes the call screen.
   */
  private final HttpCallback recordCallback = new HttpCallback() {
    @Override
    public void onSuccess(String data, String msg) {
    }

    @Override
    public void onFinish(String msg) {
    }

    @Override
    public void onError(String msg) {
      Y.e(msg);
    }
  };

  /**
   * The call's record on the server: started when the call connects, stopped when it ends; the
   * server bills the time between the two.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both observers use this activity as lifecycle owner, so they stop receiving events once it
    // is destroyed. The connect event carries the target id itself, while the disconnect event
    // carries a pair whose targetId field is used.
    EventViewModel.INSTANCE.getConnectLiveData().observe(this, targetId -> LxsHttpUtil.notificationServer(record(targetId), recordCallback));
    // The stop map is built from pair.targetId, so both requests name the same stargazer only when
    // the connect and disconnect events carry the same target id.
    EventViewModel.INSTANCE.getDisconnectLiveData().observe(this, pair -> LxsHttpUtil.notificationStopServer(record(pair.targetId), recordCallback));
  }

  /**
   * The user, the stargazer ("stargazer_42" -> "42") and the time in seconds on the phone's
   * monotonic clock, which the server subtracts (the wall clock may be set while calling).
   */
  private static Map<String, String> record(String targetId) {
    Map<String, String> map = new HashMap<>();
    map.put("user_id", CommonAppConfig.getInstance().getUid());
    // replace drops every occurrence of "stargazer_", not only a leading one, and an id without it
    // passes through unchanged.
    map.put("stargazer_id", targetId.replace("stargazer_", ""));
    // The clock is read anew on each call, so the stop request carries the disconnect time rather
    // than the connect time. Integer division truncates, e.g. 125999 ms becomes "125".
    map.put("time", String.valueOf(SystemClock.elapsedRealtime() / 1000));
    return map;
  }

  /**
   * 发出或者接收呼叫成功
   */
  @Override
  public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
    // Like every override below, the super call comes first so BaseCallActivity's handling runs
    // before the extra Y.e call.
    super.onCallOutgoing(callSession, localVideo);
    Y.e("电话已拨出");
  }

  /**
   * 已建立通话
   */
  @Override
  public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
    super.onCallConnected(callSession, localVideo);
    Y.e("已建立通话");
  }

  /**
   * 通话结束
   */
  @Override
  public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason
      reason) {
    super.onCallDisconnected(callSession, reason);
    Y.e("通话结束");
  }

  /**
   * 被叫端正在振铃
   */
  @Override
  public void onRemoteUserRinging(String userId) {
    super.onRemoteUserRinging(userId);
    Y.e("被叫端正在振铃");

  }

  /**
   * 通话中，有新用户加入
   */
  @Override
  public void onRemoteUserJoined(final String userId, RongCallCommon.CallMediaType
      mediaType, int userType, SurfaceView remoteVideo) {
    super.onRemoteUserJoined(userId, mediaType, userType, remoteVideo);
    Y.e("被叫端加入通话");
  }

  /**
   * 通话中的某一个参与者，邀请好友加入通话，发出邀请请求后，回调 onRemoteUserInvited。
   */
  @Override
  public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
    super.onRemoteUserInvited(userId, mediaType);
    Y.e("通话中的某一个参与者，邀请好友加入通话，发出邀请请求后，回调 onRemoteUserInvited。");
  }

  /**
   * 通话中的远端参与者离开
   */
  @Override
  public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
    super.onRemoteUserLeft(userId, reason);
    Y.e("通话中的远端参与者离开");
  }

  /**
   * 当通话中的某一个参与者切换通话类型，例如由 audio 切换至 video，回调 onMediaTypeChanged。
   */
  @Override
  public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView
      video) {
    super.onMediaTypeChanged(userId, mediaType, video);
    Y.e("当通话中的某一个参与者切换通话类型，例如由 audio 切换至 video，回调 onMediaTypeChanged。");
  }

  /**
   * 通话过程中，发生异常。
   */
  @Override
  public void onError(RongCallCommon.CallErrorCode errorCode) {
    super.onError(errorCode);
    Y.e("通话过程中，发生异常。");
  }

  /**
   * 远端参与者 camera 状态发生变化时，回调 onRemoteCameraDisabled 通知状态变化。
   */
  @Override
  public void onRemoteCameraDisabled(String userId, boolean muted) {
    super.onRemoteCameraDisabled(userId, muted);
    Y.e("远端参与者 camera 状态发生变化时，回调 onRemoteCameraDisabled 通知状态变化");

  }

  /**
   * 远端参与者 麦克风 状态发生变化时，回调 onRemoteMicrophoneDisabled 通知状态变化。
   */
  @Override
  public void onRemoteMicrophoneDisabled(String userId, boolean muted) {
    super.onRemoteMicrophoneDisabled(userId, muted);
    Y.e("远端参与者 麦克风 状态发生变化时，回调 onRemoteMicrophoneDisabled 通知状态变化。");
  }

  /**
   * 网络状态监测 丢包回调(接收)
   **/
  @Override
  public void onNetworkReceiveLost(String userId, int lostPackageRate) {
    // From here on, the network, audio-level and stream callbacks only forward to the base class
    // and add nothing.
    super.onNetworkReceiveLost(userId, lostPackageRate);

  }

  /**
   * 网络状态监测 丢包回调(发送)
   **/
  @Override
  public void onNetworkSendLost(int lostPackageRate, int delay) {
    super.onNetworkSendLost(lostPackageRate, delay);

  }

  /**
   * 第一次收到远端用户传过来的 video 帧。
   ***/
  @Override
  public void onFirstRemoteVideoFrame(String userId, int height, int width) {
    super.onFirstRemoteVideoFrame(userId, height, width);

  }

  /**
   * 自己的音量大小的回调
   **/
  @Override
  public void onAudioLevelSend(String level) {
    super.onAudioLevelSend(level);

  }

  /**
   * 对方(所有接收到的)的音量大小的回调
   **/
  @Override
  public void onAudioLevelReceive(HashMap<String, String> audioLevelMap) {
    super.onAudioLevelReceive(audioLevelMap);

  }

  /**
   * 当前用户，静默加入或监听房间，房间新人加入流的回调
   **/
  @Override
  public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView surfaceView) {
    super.onRemoteUserPublishVideoStream(userId, streamId, tag, surfaceView);

  }

  /**
   * 当前用户，静默加入或监听房间，房间掉线的流的回调
   **/
  @Override
  public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {
    super.onRemoteUserUnpublishVideoStream(userId, streamId, tag);

  }

}
