/*
 * Runs one outgoing call on a screen built in code. onCreate reads the target id and media type
 * from RongCallKit's extras, registers itself as the call listener and starts the call, and each
 * later call event rewrites the state line. Connect and disconnect are also published on
 * EventViewModel's streams. The hardware-busy flag is set at the start and cleared on disconnect,
 * and the screen closes one second after the call ends.
 */
package io.rong.callkit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.rong.callkit.event.ConnectPair;
import io.rong.callkit.event.EventViewModel;
import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.IMLibExtensionModuleManager;

import java.util.HashMap;

/**
 * The call screen: shows the other party and the call state, with a hang-up button. Started by
 * RongCallKit with the target and media type; it places the call and receives its events.
 */
public class BaseCallActivity extends AppCompatActivity implements IRongCallListener {
    /**
     * The single status line; each call event replaces its text rather than adding to it.
     */
    protected TextView mStateView;
    protected String mTargetId;
    protected RongCallSession mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTargetId = getIntent().getStringExtra(RongCallKit.EXTRA_TARGET_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.parseColor("#262626"));
        TextView name = new TextView(this);
        name.setTextColor(Color.WHITE);
        name.setTextSize(20);
        // The raw target id is shown as the name; no user lookup is made here.
        name.setText(mTargetId);
        mStateView = new TextView(this);
        mStateView.setTextColor(Color.LTGRAY);
        mStateView.setPadding(0, 24, 0, 48);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        // With a live session this only asks the call library to hang up, and the screen closes
        // later from onCallDisconnected. With no session no such event will come, so the screen
        // closes at once.
        hangUp.setOnClickListener(v -> {
            if (RongCallClient.getInstance().getCallSession() != null) {
                RongCallClient.getInstance().hangUpCall();
            } else {
                finish();
            }
        });
        root.addView(name);
        root.addView(mStateView);
        root.addView(hangUp);
        setContentView(root);

        // Registered before startCall so that the outgoing and connected events of this call reach
        // this screen.
        RongCallClient.getInstance().setVoIPCallListener(this);
        // The savedInstanceState check keeps a recreated screen, for example after rotation, from
        // placing the same call a second time.
        if (RongCallKit.ACTION_OUTGOING_CALL.equals(getIntent().getStringExtra(RongCallKit.EXTRA_CALL_ACTION)) && savedInstanceState == null) {
            String type = getIntent().getStringExtra(RongCallKit.EXTRA_MEDIA_TYPE);
            // Only the extra text "CALL_MEDIA_TYPE_VIDEO" gives a video call;
            // "CALL_MEDIA_TYPE_AUDIO", a missing extra or any other text gives audio.
            RongCallCommon.CallMediaType mediaType = RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO.name().equals(type)
                    ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO;
            // Marked busy before the call starts, and cleared only in onCallDisconnected.
            IMLibExtensionModuleManager.getInstance().setHardwareResourceBusy(true);
            RongCallClient.getInstance().startCall(mTargetId, mediaType);
        }
    }

    /** Back during a call hangs up, as the button does, and the screen then closes itself. */
    @Override
    public void onBackPressed() {
        if (RongCallClient.getInstance().getCallSession() != null) {
            RongCallClient.getInstance().hangUpCall();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only while this screen is still the listener, so a newer call screen that has
        // registered since keeps receiving its events.
        if (RongCallClient.getInstance().getVoIPCallListener() == this) {
            RongCallClient.getInstance().setVoIPCallListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        mSession = callSession;
        mStateView.setText("正在等待对方接受邀请…");
        EventViewModel.INSTANCE.getVoiceLiveData2().setValue(callSession);
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        mSession = callSession;
        mStateView.setText("通话中");
        EventViewModel.INSTANCE.getConnectLiveData().setValue(callSession.getTargetId());
    }

    /** Shows why the call ended, tells the app (disconnectLiveData) and closes the screen. */
    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        IMLibExtensionModuleManager.getInstance().setHardwareResourceBusy(false);
        // Only NETWORK_ERROR gets its own text; every other reason, including a normal hang-up,
        // reads as a plain end.
        mStateView.setText(reason == RongCallCommon.CallDisconnectedReason.NETWORK_ERROR ? "网络异常，通话已结束" : "通话已结束");
        EventViewModel.INSTANCE.getDisconnectLiveData().setValue(new ConnectPair(callSession.getTargetId(), reason));
        // Posted on the state view so the end text stays visible for one second before the screen
        // closes.
        mStateView.postDelayed(this::finish, 1000);
    }

    @Override
    public void onRemoteUserRinging(String userId) {
        mStateView.setText("对方已响铃");
    }

    /**
     * The screen has no video surfaces, so remote video, media changes and stream events are
     * ignored. A video call therefore shows the same name and state line as an audio one.
     */
    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
        // The screen stays open after an error; it closes only on disconnect, the hang-up button
        // or back.
        mStateView.setText("通话失败：" + errorCode);
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
    }

    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
    }

    @Override
    public void onAudioLevelSend(String audioLevel) {
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> audioLevel) {
    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView surfaceView) {
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {
    }
}
