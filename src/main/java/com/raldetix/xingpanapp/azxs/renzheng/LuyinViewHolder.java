/*
 * Runs a voice-recording panel in one of two modes: it records a new take through the shared
 * AudioRecorderEx, or it plays back a file passed in through setSelectPath. A Handler callback
 * ticks every 500 ms and advances either the recording counter (half-second steps, capped at 300
 * seconds) or the playback counter, updating the time label each time. next() merges and uploads
 * the take. If the user and order ids are missing, it posts a LuyinEvent right away; otherwise it
 * runs a server check first. A 60-second-or-longer check can return a btId, which starts a
 * countdown dialog that re-polls the server until it replies 200. The click handlers share
 * mRecording, mListening, mRecordProgress and mRecordFile, and reset() returns all of them to the
 * empty state.
 */
package com.raldetix.xingpanapp.azxs.renzheng;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.base.ABaseActivity;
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
import com.raldetix.xingpanapp.utils.luyin.AudioRecorderEx;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;
import com.raldetix.xingpanapp.utils.picSelect.PermissionCallback;
import com.raldetix.xingpanapp.utils.picSelect.PermissionUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * playVoice registers this object as the VoiceMediaPlayerUtil listener, so the player's end and
 * duration callbacks arrive at onPlayEnd and onDuration.
 */
public class LuyinViewHolder extends AbsViewHolder<LayoutLuyinBinding> implements VoiceMediaPlayerUtil.ActionListener {
    private static final int WHAT_LISTEN = 0; //听力变化
    private static final int WHAT_RECORD_PROGRESS = 1; //录音时间变化
    /**
     * Counted in half-second ticks: 600 ticks is 300 seconds, and showRecordProgress stops
     * rescheduling when it gets there.
     */
    private static final int MAX_PROGRESS = 300 * 2;
    private AudioRecorderEx mAudioRecorderEx;

    private boolean mListening;
    private boolean mRecording;
    /**
     * Counts playback ticks since playVoice. The label shows it as-is, without halving it.
     */
    private long mListenProgress;
    /**
     * Counts half-second ticks while recording. In picked-file mode onDuration overwrites it with
     * the player's duration. It is also the ceiling for the playback counter.
     */
    private long mRecordProgress;
    /**
     * Holds the current take's output file, the merged file after clickListen or next, or the
     * picked file. Null means there is nothing to play or send.
     */
    private File mRecordFile;
    private Handler mHandler;
    private VoiceMediaPlayerUtil mPlayerUtil;
    /**
     * Empty means record mode. A non-empty path turns ivLuzhi into a play/stop button and makes
     * next() skip the length checks.
     */
    private String selectPath = "";

    public LuyinViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * Copy of mRecordProgress taken at each tick and at each pause, in half-second units. next()
     * requires at least 8 (4 seconds) and reports time/2 as seconds.
     */
    private long time;

    /**
     * URL returned by the upload; every later LuyinEvent from the same next() call reuses it.
     */
    private String view_url = "";
    /**
     * Request parameters shared by the check calls and the update polling. startTime's onFinish
     * passes this same map back into requestUpdateTime.
     */
    private Map<String, String> map = new HashMap<>();

    public String getUserId() {
        return userId;
    }

    private String userId;

    /**
     * next() checks these ids. If either is empty, the event is posted straight after the upload
     * with no server check.
     */
    public void setUserAndOrderId(String userId, String orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    private String orderId;


    @Override

    public void init() {
        // 初始化本地录音和上传录音的公共方法

        binding.ivLuzhi.setOnClickListener(view -> {
            clickRecord();
        });
        binding.ivPlay.setOnClickListener(view -> {
            clickListen();
        });
        binding.ivDelete.setOnClickListener(view -> {
            clickDelete();
        });
        binding.btnNext.setOnClickListener(view -> {
            next();
        });
        // These stay disabled until pauseRecord finds a take or setSelectPath supplies a file.
        binding.ivPlay.setEnabled(false);
        binding.ivDelete.setEnabled(false);
        binding.btnNext.setEnabled(false);
        // Both counters run on this handler. Each message updates the label, and the step posts
        // the next message 500 ms later until its limit is reached.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case WHAT_LISTEN:
                        showListenProgress();
                        break;
                    case WHAT_RECORD_PROGRESS:
                        showRecordProgress();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Set from checkVoice60's onCaozuo data. While it is non-empty, requestUpdateTime keeps
     * polling; a 200 reply clears it.
     */
    private String btId = "";

    /**
     * A picked file skips the length checks. A recorded take needs at least 8 ticks, so 7 ticks
     * (3.5 s) is refused as too short.
     */
    private void next() {
        if (mRecordFile == null) {
            return;
        }
        if (selectPath.isEmpty()) {
            if (mRecordProgress == 0) {
                Y.t("请先录音");
                return;
            }

            if (time < 4 * 2) {
                Y.t("录音时间太短");
                return;
            }

            if (mRecording) {
                pauseRecord();
            }
            // Joins the recorder's segments into one file, which replaces the per-segment
            // mRecordFile for the upload.
            mRecordFile = mAudioRecorderEx.mergeAudioFile();
            if (mRecordFile == null) {
                Y.t("录音失败");
                return;
            }


        }
        // The upload's onFinish dismisses this dialog, and the check callbacks below dismiss it
        // again in their own onFinish.
        showProgressDialog();
        MyHttpUtil.upLoadVocie(mRecordFile, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                JSONObject object = JSON.parseObject(data);
                view_url = object.getString("view_url");
                LogUtils.e("上传音频url:", view_url);
                // With no server check, the event carries time/2 seconds, or -1 for a picked file.
                if (TextUtils.isEmpty(getUserId()) || TextUtils.isEmpty(getOrderId())) {
                    Y.e(time + "搞不动搞不动3------" + mRecordProgress);
                    LuyinEvent luyinEvent = new LuyinEvent(selectPath.isEmpty() ? time / 2 : -1, view_url, mRecordFile);
                    EventMainModel.getInstance().getVoice.setValue(luyinEvent);
                } else {
                    map.put("audio_url", view_url);
                    map.put("stargazer_id", CommonAppConfig.getInstance().getStargazer_id());
                    map.put("user_id", getUserId());
                    map.put("order_number", getOrderId());
                    // The label reads like "75s"; stripping "s" gives the seconds that choose the
                    // check. A picked file's label is the clock "00:00:00" except while it plays, so
                    // then the length the player reported (0 until it has played) is used.
                    String time = binding.tvTime.getText().toString().trim();
                    if (!TextUtils.isEmpty(time)) {
                        // For example, "45s" gives 45 and goes to checkVoice, while "75s" gives 75
                        // and goes to checkVoice60.
                        long t = time.endsWith("s") ? Long.valueOf(time.replace("s", "")) : mRecordProgress;
                        if (t >= 60L) {
                            Y.e(t + "搞不动搞不动1");
                            MyHttpUtil.checkVoice60(map, new HttpCallback() {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    JSONObject object = JSONObject.parseObject(data);
                                    // The event is posted only on code 200; any other code shows
                                    // msg as a hint instead.
                                    if (object.getInteger("code") == 200) {
                                        // This branch reports the duration from mRecordProgress/2
                                        // rather than time/2; picked files still send -1.
                                        LuyinEvent luyinEvent = new LuyinEvent(selectPath.isEmpty() ? mRecordProgress / 2 : -1, view_url, mRecordFile);
                                        EventMainModel.getInstance().getVoice.setValue(luyinEvent);

                                    } else {
                                        Y.t(msg);
                                    }

                                }

                                @Override
                                public void onError(String msg) {
                                    Y.t(msg);
                                }

                                @Override
                                public void onFinish(String msg) {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void onCaozuo(String data, String msg) {
                                    // The server asks for follow-up here: requestId and btId are
                                    // stored, and the update polling starts.
                                    super.onCaozuo(data, msg);
                                    JSONObject jsonObject = JSONObject.parseObject(data);
                                    JSONObject object = jsonObject.getJSONObject("data");
                                    requestId = object.getString("requestId");
                                    btId = object.getString("btId");
                                    requestUpdateTime(map);
                                }

                            });
                        } else {
                            Y.e(t + "搞不动搞不动2");
                            MyHttpUtil.checkVoice(map, new HttpCallback() {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    JSONObject object = JSONObject.parseObject(data);
                                    if (object.getInteger("code") == 200) {
                                        LuyinEvent luyinEvent = new LuyinEvent(selectPath.isEmpty() ? mRecordProgress / 2 : -1, view_url, mRecordFile);
                                        EventMainModel.getInstance().getVoice.setValue(luyinEvent);
                                    } else {
                                        Y.t(msg);
                                    }

                                }

                                @Override
                                public void onError(String msg) {
                                    Y.t(msg);
                                }

                                @Override
                                public void onFinish(String msg) {
                                    dismissProgressDialog();
                                }
                            });
                        }
                    }
                }

            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();

            }
        });


    }

    /**
     * Each call reopens the countdown dialog, whose onShow starts a 5-step timer. The timer's
     * onFinish calls this method again, so polling repeats until a 200 reply clears btId and stops
     * the timer. An empty btId returns at once and ends the loop.
     */
    private void requestUpdateTime(Map<String, String> map) {
        if (TextUtils.isEmpty(btId)) {
            return;
        }
        showDialogTime();
        // The key is written into the shared map, so it stays there for any later request built
        // from that map.
        map.put("btId", btId);
        MyHttpUtil.checkVoiceUpdate60(map, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                JSONObject object = JSONObject.parseObject(data);
                if (object.getInteger("code") == 200) {
                    btId = "";
                    TimerManager.getInstance().stopTimer();
                    dismissDialog();
                    LuyinEvent luyinEvent = new LuyinEvent(selectPath.isEmpty() ? mRecordProgress / 2 : -1, view_url, mRecordFile);
                    EventMainModel.getInstance().getVoice.setValue(luyinEvent);
                }
            }

            @Override
            public void onError(String msg) {
                Y.t(msg);
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Nulling the field after cancel makes a second call do nothing and keeps showDialogTime from
     * stacking two dialogs.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    private TishiDialog dialog = null;

    /**
     * The timer starts in onShow, so the countdown begins only once the dialog is on screen. The
     * initial "5" matches the timer length.
     */
    private void showDialogTime() {
        dismissDialog();
        dialog = DialogUtils.showTsQuan(
                mContext, StringUtil.contact("正在上传音频中...(", "5", ")"));
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                startTime();
            }
        });
        dialog.show();
    }

    private String requestId = "";

    private void startTime() {
        TimerManager.getInstance().startTimer(5, new TimerManager.TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The dialog shows the value exactly as TimerManager passes it, with no unit
                // conversion.
                dialog.setContent(StringUtil.contact("上传录音中...(", String.valueOf(millisUntilFinished), ")"));
            }

            @Override
            public void onFinish() {
                // Calls requestUpdateTime again with the field map, which continues the polling
                // loop.
                requestUpdateTime(map);
            }
        });
    }

    @Override
    public void addToParent() {
        super.addToParent();

        // The recorder is held only while the view is attached; segments of an earlier take are
        // dropped.
        mAudioRecorderEx = AudioRecorderEx.getInstance();
        mAudioRecorderEx.clearData();
    }

    @Override
    public void removeFromParent() {
        super.removeFromParent();
        // The recorder is released and dropped here; addToParent fetches it again.
        if (mAudioRecorderEx != null) {
            mAudioRecorderEx.release();
        }
        mAudioRecorderEx = null;
    }

    /**
     * 显示录音时间进度
     */
    private void showRecordProgress() {
        // One tick is 500 ms, and the label halves the count: tick 7 shows "3s", and tick 600
        // stops at "300s".
        mRecordProgress++;
        if (mRecordProgress > MAX_PROGRESS) {
            mRecordProgress = MAX_PROGRESS;
        }
        // Keeping time in step with the counter lets next() see the current length even while
        // recording.
        time = mRecordProgress;
        binding.tvTime.setText(StringUtil.contact(String.valueOf(mRecordProgress / 2), "s"));
        if (mRecordProgress < MAX_PROGRESS) {
            if (mHandler != null) {
                mHandler.sendEmptyMessageAtTime(WHAT_RECORD_PROGRESS, getNextTime(500));
            }
        }
    }

    /**
     * 点击录音按钮
     */
    private void clickRecord() {

        // Recording or playback starts only after both permissions are granted.
        PermissionUtil.request((ABaseActivity) mContext, new PermissionCallback() {
            @Override
            public void onAllGranted() {
                luyin();
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The record button toggles. In record mode it pauses a running take, or discards any earlier
     * take and starts a fresh one. In picked-file mode mRecording means the file is playing, so
     * the button stops or starts playback.
     */
    private void luyin() {

        if (mRecording) {
            if (!selectPath.isEmpty()) {
                stopPlayVoice();
            } else {
                pauseRecord();
            }
            return;
        }

        if (!selectPath.isEmpty()) {
            playVoice();
        } else {
            if (mRecordFile != null) {
                // A new take replaces the earlier one, so state and recorder segments are cleared
                // before it starts.
                reset();
                if (mAudioRecorderEx != null) {
                    mAudioRecorderEx.clearData();
                }
            }
            time = 0;
            startRecord();
        }


    }


    /**
     * 开始录音
     */
    private void startRecord() {
        // Stops any playback first so that playback and recording never overlap.
        if (mListening) {
            stopPlayVoice();
        }
        mRecording = true;

        if (mHandler != null) {
            // The first tick is queued 500 ms out, so the label first reads "0s" after half a
            // second.
            mHandler.sendEmptyMessageAtTime(WHAT_RECORD_PROGRESS, getNextTime(500));
        }
        binding.ivLuzhi.setImageResource(R.mipmap.luyin_end);
        binding.ivPlay.setImageResource(R.mipmap.luyin_play_nor);
        binding.ivPlay.setEnabled(false);
        binding.ivDelete.setImageResource(R.mipmap.luyin_delet_nor);
        binding.ivDelete.setEnabled(false);
        if (selectPath.isEmpty()) {
            binding.btnNext.setBackgroundResource(R.drawable.bg_mainzxs_radius_40_tou30);
        }
        binding.btnNext.setEnabled(false);
        if (selectPath.isEmpty()) {
//在录音之前就要把录音配置信息传入，这里简单采用mp3格式
            File file = new File(CommonAppConfig.MUSIC_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Each take gets a fresh file under MUSIC_PATH, created if it does not exist, named by
            // generateFileName.
            mRecordFile = new File(file, StringUtil.contact(StringUtil.generateFileName(), ".mp3"));
            // The output path is set before prepare and start.
            mAudioRecorderEx.setOutputFile(mRecordFile.getAbsolutePath());
            mAudioRecorderEx.prepare();
            mAudioRecorderEx.start();
        }
    }

    /**
     * 录音完成
     */
    private void pauseRecord() {
        // Freezes the counter into time, cancels the pending tick, enables the controls when a
        // file exists, then stops the recorder and resets it so startRecord can prepare it again.
        mRecording = false;
        time = mRecordProgress;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_RECORD_PROGRESS);
        }
        binding.ivLuzhi.setImageResource(R.mipmap.luyin_start);
        if (mRecordFile != null) {
            binding.ivPlay.setImageResource(R.mipmap.luyin_play_sel);
            binding.ivDelete.setImageResource(R.mipmap.luyin_delet_sel);
            binding.btnNext.setBackgroundResource(R.drawable.bg_mainzxs_radius_40);
            binding.ivPlay.setEnabled(true);
            binding.ivDelete.setEnabled(true);
            binding.btnNext.setEnabled(true);
        }

        //停止录音
        if (mAudioRecorderEx != null) {
            mAudioRecorderEx.stop();
            mAudioRecorderEx.reset();
        }
    }

    /**
     * 获取下一次发送消息的时间
     */
    private long getNextTime(int timeMs) {
        // Delays under 1000 ms return now plus the delay; longer ones snap to a whole second. With
        // uptime 12345: 500 gives 12845, and 1000 gives 12345+1000-345 = 13000.
        long sTimer = SystemClock.uptimeMillis();
        if (timeMs < 1000) {
            return sTimer + timeMs;
        }
        return sTimer + timeMs - (sTimer % 1000);
    }

    /**
     * 点击删除按钮
     */
    private void clickDelete() {
        if (mListening) {
            stopPlayVoice();
        }
        if (mHandler != null) {
            // The null token removes every pending message, so both the recording and the playback
            // ticks stop.
            mHandler.removeCallbacksAndMessages(null);
        }
        // reset() clears mRecordFile, so keep the reference for deletion
        File recordFile = mRecordFile;
        reset();
        if (mAudioRecorderEx != null) {
            mAudioRecorderEx.reset();
            mAudioRecorderEx.clearData();
        }
        // The file is deleted through the reference saved before reset().
        if (recordFile != null && recordFile.exists()) {
            recordFile.delete();
        }

    }

    /**
     * 完全重置
     */
    private void reset() {
        // reset() leaves the handler, the recorder and selectPath alone; callers handle those
        // themselves.
        mRecordFile = null;
        mListening = false;
        mRecording = false;
        mRecordProgress = 0;
        mListenProgress = 0;
        time = 0;

        binding.ivLuzhi.setImageResource(R.mipmap.luyin_start);
        binding.ivPlay.setImageResource(R.mipmap.luyin_play_nor);
        binding.ivPlay.setEnabled(false);
        binding.ivDelete.setImageResource(R.mipmap.luyin_delet_nor);
        binding.ivDelete.setEnabled(false);
        binding.btnNext.setBackgroundResource(R.drawable.bg_mainzxs_radius_40_tou30);
        binding.btnNext.setEnabled(false);
        // The label returns to clock form. Because it does not end in "s", next() then falls back
        // to mRecordProgress.
        binding.tvTime.setText("00:00:00");
    }

    /**
     * 点击试听按钮
     */
    private void clickListen() {

        if (mListening) {
            stopPlayVoice();
            return;
        }

        // Nothing has been recorded or reported by the player yet, so only a hint is shown.
        if (mRecordProgress == 0) {
            Y.e("歌功颂德" + mRecordProgress);
            Y.t("请先录音");
            return;
        }

        if (mRecording) {
            pauseRecord();
        }
        // The segments are merged on every listen. A null or missing result means there is no
        // audio to play.
        mRecordFile = mAudioRecorderEx.mergeAudioFile();
        if (mRecordFile == null || !mRecordFile.exists()) {
            Y.t("请先录音");
            return;
        }
        playVoice();

    }

    /**
     * 显示试听进度
     */
    private void showListenProgress() {
        // Advances one step per 500 ms tick, capped at mRecordProgress. The label shows the raw
        // count without halving.
        mListenProgress++;
        if (mListenProgress > mRecordProgress) {
            mListenProgress = mRecordProgress;
        }
        binding.tvTime.setText(StringUtil.contact(String.valueOf(mListenProgress), "s"));
        if (mListenProgress < mRecordProgress) {
            if (mHandler != null) {
                mHandler.sendEmptyMessageAtTime(WHAT_LISTEN, getNextTime(500));
            }
        }
    }

    /**
     * 播放录制的音频
     */
    private void playVoice() {
        // In picked-file mode mRecording doubles as "playing", so luyin's toggle stops playback on
        // the next tap.
        mListening = true;
        mListenProgress = 0;
        binding.tvTime.setText("00:00:00");
        if (!selectPath.isEmpty()) {
            mRecording = true;
            binding.ivLuzhi.setImageResource(R.mipmap.luyin_end);
        } else {
            binding.ivPlay.setImageResource(R.mipmap.luyin_play_sel);
        }
        if (mHandler != null) {
            // The tick is scheduled before the null check below, so the label counts even when
            // there is no file to play.
            mHandler.sendEmptyMessageAtTime(WHAT_LISTEN, getNextTime(500));
        }
        if (mRecordFile == null) {
            return;
        }
        //播放录音
        if (mPlayerUtil == null) {
            // The player is fetched lazily, and the listener is set only once, on first use.
            mPlayerUtil = VoiceMediaPlayerUtil.getInstance();
            mPlayerUtil.setActionListener(this);
        }
        mPlayerUtil.startPlay(mRecordFile.getAbsolutePath());
    }

    /**
     * 停止播放录音
     */
    public void stopPlayVoice() {
        onListenEnd();
        if (mPlayerUtil != null) {
            mPlayerUtil.stopPlay();
        }
    }

    /**
     * 试听结束
     */
    public void onListenEnd() {
        // Shared by a manual stop and by the player finishing: clears the flag and the counter and
        // cancels the pending playback tick.
        mListening = false;
        mListenProgress = 0;
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_LISTEN);
        }
        if (selectPath.isEmpty()) {
            binding.ivPlay.setImageResource(R.mipmap.luyin_play_sel);
        } else {
            // In picked-file mode this clears mRecording so the next tap on ivLuzhi plays the file
            // again.
            mRecording = false;
            binding.tvTime.setText("00:00:00");
            binding.ivLuzhi.setImageResource(R.mipmap.luyin_play_sel);
        }

    }

    public void setBtnName(String name) {
        binding.btnNext.setText(name);
    }

    /**
     * A null path is ignored. Otherwise it switches to picked-file mode, hides play and delete
     * because ivLuzhi serves as the play button, and enables next at once without any length
     * check.
     */
    public void setSelectPath(String selectPath) {
        if (selectPath != null) {
            this.selectPath = selectPath;
            mRecordFile = new File(selectPath);
            binding.ivPlay.setVisibility(View.INVISIBLE);
            binding.ivDelete.setVisibility(View.INVISIBLE);
            binding.ivLuzhi.setImageResource(R.mipmap.luyin_play_sel);
            binding.tvTishi.setVisibility(View.INVISIBLE);
            binding.btnNext.setEnabled(true);
            binding.btnNext.setBackgroundResource(R.drawable.bg_mainzxs_radius_40);
        }
    }


    @Override
    public void onDestroy() {
        // Stops the shared TimerManager timer that drives the btId polling loop before the view is
        // torn down.
        TimerManager.getInstance().stopTimer();
        super.onDestroy();
    }

    /**
     * 播放完成
     */
    @Override
    public void onPlayEnd() {
        onListenEnd();
    }

    /**
     * 获取音频时长
     */
    @Override
    public void onDuration(long duration) {
        // The player's duration overwrites the tick counter in whatever unit the player reports.
        // In picked-file mode it caps the playback counter and is the value next() uses when the
        // label is not in "Ns" form.
        mRecordProgress = duration;
    }


}
