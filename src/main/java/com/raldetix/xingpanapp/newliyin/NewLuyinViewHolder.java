/*
 * Records the state of a single voice recording and lets the user play, delete or submit it.
 * setRecordFile fills in the file and its length and turns the controls on, and the delete button
 * clears them again. Playback toggles through the shared VoiceMediaPlayerUtil while a Handler
 * counts seconds. Submitting uploads the file, then, when a user and order id are set, checks it
 * on the server and publishes a LuyinEvent to EventMainModel.getVoice. For recordings of 60
 * seconds or more the server may return a btId, which starts a countdown-and-retry loop through
 * requestUpdateTime, showDialogTime and startTime until the update succeeds.
 */
package com.raldetix.xingpanapp.newliyin;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.LayoutLuyinBinding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.event.bean.LuyinEvent;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.TimerManager;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NewLuyinViewHolder extends AbsViewHolder<LayoutLuyinBinding> implements VoiceMediaPlayerUtil.ActionListener {

    /**
     * Message code for the one-second listen ticks handled by the Handler created in init.
     */
    private static final int WHAT_LISTEN = 0;
    /**
     * Toggled by clickListen: true means the next play click stops playback instead of starting
     * it.
     */
    private boolean mListening = false;
    /**
     * Counts ticks since playback started; reset to 0 on play, on listen end and on delete.
     */
    private int mListenProgress;
    private Handler mHandler;
    private VoiceMediaPlayerUtil mPlayerUtil;
    private File mRecordFile;
    private ActionListener mActionListener;
    /**
     * Last duration reported by the player through onDuration; here it is only written to a log
     * line.
     */
    private long mRecordProgress;
    /**
     * Length passed to setRecordFile; it blocks uploads under 8, picks the 60-second endpoint at
     * 60 or more and bounds the listen ticks.
     */
    private int voiceSeconds;
    private String userId;
    private String orderId;

    /**
     * Request parameters shared by the check calls and requestUpdateTime; it is reused across
     * submits, so the same keys are overwritten and "btId" is added only on the update path.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Set from the onCaozuo response; while non-empty, requestUpdateTime keeps requesting, and a
     * 200 reply clears it to "", which ends the loop.
     */
    private String btId = "";
    /**
     * URL returned by the upload and carried into every LuyinEvent this class publishes.
     */
    private String view_url = "";
    private String requestId = "";
    private TishiDialog dialog = null;

    public String getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Both ids must be non-empty before Next is clicked for the server check to run; otherwise the
     * upload result is published without a check.
     */
    public void setUserAndOrderId(String userId, String orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }

    /**
     * Shows the length as h:mm:ss, e.g. 3725 gives 1:02:05, and enables play, delete and next with
     * their active images; the delete handler reverses all of this.
     */
    public void setRecordFile(File recordFile, int seconds) {
        mRecordFile = recordFile;
        voiceSeconds = seconds;
        //设置为可点击
        binding.tvTime.setText(String.format("%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, (seconds % 60)));
        binding.ivPlay.setImageResource(R.mipmap.luyin_play_sel);
        binding.ivDelete.setImageResource(R.mipmap.luyin_delet_sel);
        binding.btnNext.setBackgroundResource(R.drawable.bg_mainzxs_radius_40);

        binding.ivPlay.setEnabled(true);
        binding.btnNext.setEnabled(true);
        binding.ivDelete.setEnabled(true);
    }

    public NewLuyinViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        // The record button only forwards to the listener set through setActionListener; nothing
        // happens if none is set.
        binding.ivLuzhi.setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onCameraClick();
            }
        });
        binding.ivPlay.setOnClickListener(v -> {

            // When checkVoice(false) is true and no file is set, the click is ignored; otherwise
            // clickListen toggles playback.
            boolean canVoice = FloatWindowHelper.checkVoice(false);
            if (canVoice) {
                if (mRecordFile == null) {
                    return;
                }
            }
            clickListen();
        });
        binding.ivDelete.setOnClickListener(v -> {

            boolean canVoice = FloatWindowHelper.checkVoice(false);
            if (canVoice) {
                if (mRecordFile == null) {
                    return;
                }
            }
            // Stops playback and pending ticks before dropping the file, then resets the counters
            // and restores the disabled look that setRecordFile replaced.
            stopPlayVoice();
            mRecordFile = null;
            mListenProgress = 0;
            voiceSeconds = 0;
            mListening=false;
            mListenProgress=0;
            binding.tvTime.setText("00:00:00");
            binding.ivPlay.setImageResource(R.mipmap.luyin_play_nor);
            binding.ivDelete.setImageResource(R.mipmap.luyin_delet_nor);
            binding.btnNext.setBackgroundResource(R.drawable.bg_mainzxs_radius_40_tou30);

            binding.ivPlay.setEnabled(false);
            binding.btnNext.setEnabled(false);
            binding.ivDelete.setEnabled(false);
        });
        binding.btnNext.setOnClickListener(v -> {
            boolean canVoice = FloatWindowHelper.checkVoice(false);
            if (canVoice) {
                if (mRecordFile == null) {
                    return;
                }
            }
            // This check stops the upload whenever no file is set, whatever checkVoice returned.
            if (mRecordFile == null) {
                return;
            }
            // Recordings shorter than 8 seconds are refused before any network call.
            if (voiceSeconds < 8) {
                Y.t("录音时间太短");
                return;
            }
            // The progress dialog is closed in onFinish of the upload and of each nested check
            // call.
            showProgressDialog();
            MyHttpUtil.upLoadVocie(mRecordFile, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    view_url = JSON.parseObject(data).getString("view_url");
                    LogUtils.e("上传音频url:", view_url);
                    // With both ids the recording goes through a server check; without them the
                    // event is published directly at 208.
                    if (!TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getOrderId())) {
                        map.put("audio_url", view_url);
                        map.put("stargazer_id", CommonAppConfig.getInstance().getStargazer_id());
                        map.put("user_id", getUserId());
                        map.put("order_number", getOrderId());
                        // Recordings of 60 seconds or more use checkVoice60, which can also answer
                        // through onCaozuo and so start the btId update loop.
                        if(voiceSeconds>=60){
                            Y.e(voiceSeconds + "搞不动搞不动1");
                            //1分钟的语音
                            MyHttpUtil.checkVoice60(map, new HttpCallback() {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    // Only a body code of 200 publishes the event; any other code
                                    // passes msg to Y.t.
                                    if (JSONObject.parseObject(data).getInteger("code") == 200) {
                                        LuyinEvent event = new LuyinEvent(voiceSeconds, view_url, mRecordFile);
                                        EventMainModel.getInstance().getVoice.setValue(event);
                                    } else {
                                        Y.t(msg);
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    Y.t(msg);
                                }

                                @Override
                                public void onFinish(String data) {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void onCaozuo(String data, String msg) {
                                    super.onCaozuo(data, msg);
                                    // Reads the nested "data" object for requestId and btId, then
                                    // starts the update loop with the same shared map.
                                    JSONObject jsonObject = JSONObject.parseObject(data).getJSONObject("data");
                                    requestId = jsonObject.getString("requestId");
                                    btId = jsonObject.getString("btId");
                                    requestUpdateTime(map);
                                }
                            });
                        }else{
                            //普通接口
                            Y.e(voiceSeconds + "搞不动搞不动2");
                            MyHttpUtil.checkVoice(map, new HttpCallback() {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    if (JSONObject.parseObject(data).getInteger("code") == 200) {
                                        LuyinEvent event = new LuyinEvent(voiceSeconds, view_url, mRecordFile);
                                        EventMainModel.getInstance().getVoice.setValue(event);
                                    } else {
                                        Y.t(msg);
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    Y.t(msg);
                                }

                                @Override
                                public void onFinish(String data) {
                                    dismissProgressDialog();
                                }
                            });
                        }
                    } else {
                        Y.e(voiceSeconds + "搞不动搞不动3"+"------"+mRecordProgress);
                        LuyinEvent event = new LuyinEvent(voiceSeconds, view_url, mRecordFile);
                        EventMainModel.getInstance().getVoice.setValue(event);
                    }
                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                }

                @Override
                public void onFinish(String data) {
                    dismissProgressDialog();
                }
            });
        });
        // Built without an explicit Looper, so ticks run on the thread that calls init; the
        // callback returns false for every message.
        mHandler = new Handler(msg -> {
            if (msg.what == WHAT_LISTEN) {
                showListenProgress();
            }
            return false;
        });
    }


    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onPlayEnd() {
        onListenEnd();
    }

    @Override
    public void onDuration(long duration) {
        mRecordProgress = duration;
    }

    public interface ActionListener {
        void onCameraClick();
    }

    public void setBtnName(String name) {
        binding.btnNext.setText(name);
    }

    private void clickListen() {
        if (mListening) {
            stopPlayVoice();
        } else {
            playVoice();
        }
    }

    private void playVoice() {
        // The first tick is scheduled before the file check, so ticks run even when no file is
        // set; the player is fetched once and registered with this holder as its listener.
        mListening = true;
        mListenProgress = 0;
        binding.ivPlay.setImageResource(R.mipmap.luyin_play_nor);
        if (mHandler != null) {
            mHandler.sendEmptyMessageAtTime(WHAT_LISTEN, getNextTime(1000));
        }
        if (mRecordFile == null) {
            return;
        }
        if (mPlayerUtil == null) {
            mPlayerUtil = VoiceMediaPlayerUtil.getInstance();
            mPlayerUtil.setActionListener(this);
        }
        mPlayerUtil.startPlay(mRecordFile.getAbsolutePath());
    }

    private void showListenProgress() {
        // Reschedules itself while the count stays at or below voiceSeconds; e.g. with 3 seconds
        // it ticks at 1, 2, 3 and 4, and at 4 the test 4 < 4 fails, so the chain stops.
        mListenProgress++;
        if (mListenProgress > voiceSeconds+1) {
            mListenProgress = voiceSeconds;
        }
        Y.e(mListenProgress + "");
        if (mListenProgress  < voiceSeconds+1) {
            if (mHandler != null) {
                mHandler.sendEmptyMessageAtTime(WHAT_LISTEN, getNextTime(1000));
            }
        }
    }

    /**
     * Ends the listen state first, then stops the player only if it was ever created.
     */
    public void stopPlayVoice() {
        onListenEnd();
        if (mPlayerUtil != null) {
            mPlayerUtil.stopPlay();
        }
    }

    public void onListenEnd() {
        mListening = false;
        mListenProgress = 0;
        // Removing the pending tick keeps showListenProgress from firing after playback has
        // stopped.
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LISTEN);
        }
        binding.ivPlay.setImageResource(R.mipmap.luyin_play_sel);
    }

    private long getNextTime(int delay) {
        long time = SystemClock.uptimeMillis();
        // Delays of a second or more snap to the whole second on the uptime clock, e.g. uptime
        // 12345 with delay 1000 gives 12345 + 1000 - 345 = 13000; shorter delays are simply added.
        if (delay < 1000) {
            time = time + delay;
        } else {
            int mod = (int) (time % 1000);
            time = time + delay - mod;
        }
        return time;
    }

    private void requestUpdateTime(Map<String, String> map) {
        // Does nothing once btId is empty. Each call shows a countdown dialog whose timer calls
        // this method again on finish, so a reply other than 200 leaves btId set and the request
        // is sent again.
        if (!TextUtils.isEmpty(btId)) {
            showDialogTime();
            map.put("btId", btId);
            MyHttpUtil.checkVoiceUpdate60(map, new HttpCallback() {
                @Override
                public void onSuccess(String data, String msg) {
                    if (JSONObject.parseObject(data).getInteger("code") == 200) {
                        btId = "";
                        dismissDialog();
                        LuyinEvent event = new LuyinEvent(voiceSeconds, view_url, mRecordFile);
                        EventMainModel.getInstance().getVoice.setValue(event);
                    }
                }

                @Override
                public void onError(String msg) {
                    Y.t(msg);
                }

                @Override
                public void onFinish(String data) {
                    dismissProgressDialog();
                }
            });
        }
    }

    private void showDialogTime() {
        // Closes any earlier dialog first so only one countdown dialog is held; the timer starts
        // when the dialog is shown, not when it is created.
        dismissDialog();
        dialog = DialogUtils.showTsQuan(mContext, StringUtil.contact("正在上传音频中...(",
                "5",
                ")"));
        dialog.setOnShowListener(dialogInterface -> startTime());
        dialog.show();
    }

    private void dismissDialog() {
        // Nulling the field makes later onTick calls skip the text update.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    private void startTime() {
        // onTick writes millisUntilFinished as-is into the dialog text; onFinish calls
        // requestUpdateTime again with the shared map.
        TimerManager.getInstance().startTimer(5L, new TimerManager.TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (dialog == null) {
                    return;
                }
                dialog.setContent(StringUtil.contact("上传录音中...(",
                        String.valueOf(millisUntilFinished),
                        ")"));
            }

            @Override
            public void onFinish() {
                requestUpdateTime(map);
            }
        });
    }
}
