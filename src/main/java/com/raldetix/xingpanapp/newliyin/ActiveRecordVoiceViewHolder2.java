/*
 * Keeps four pieces of state: mRecording, mListening, mTenths (elapsed time counted by the mTick
 * runnable every 100 ms) and mRecordFile (the merged clip). Each resume of recording writes a new
 * segment file through AudioRecorderEx, and each pause stops the recorder and merges every segment
 * so far into mRecordFile. Listen and confirm both pause first, so they always work on a freshly
 * merged clip. After every change, showState redraws the buttons, tip and clock from the four
 * fields. The duration comes from the tick count, not from the audio file.
 */
package com.raldetix.xingpanapp.newliyin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.dati.DatiActivity;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ViewActiveRecordVoiceBinding;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.luyin.AudioRecorderEx;

import java.io.File;
import java.util.Locale;

/**
 * Voice-answer recorder laid over the answer screen (view_active_record_voice). The record button
 * starts and pauses recording (pauses add segments that are joined); the line and the clock show
 * the recorded time, up to MAX_SECONDS. Listen plays the clip through the screen's player
 * (DatiActivity.playVoiceFile, which calls onListenEnd when it ends), delete discards it, confirm
 * hands the clip and its length in seconds to DatiActivity.useVoice and closes, cancel closes.
 */
public class ActiveRecordVoiceViewHolder2 extends AbsViewHolder<ViewActiveRecordVoiceBinding> {
    /**
     * 300 s is 3000 tenths, which is both the progress bar's maximum and the point where the tick
     * stops recording. Confirm rejects clips under MIN_SECONDS.
     */
    private static final int MAX_SECONDS = 300;
    private static final int MIN_SECONDS = 3;

    /**
     * Bound to the main looper, so the tick and the view updates it makes run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AudioRecorderEx mRecorder;
    private boolean mRecording;
    private boolean mListening;
    /** Recorded time in tenths of a second. */
    private int mTenths;
    private File mRecordFile;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRecording) {
                return;
            }
            mTenths++;
            showTime();
            // The check comes after the increment and redraw, so the bar reaches full and the
            // clock shows 05:00 before recording pauses.
            if (mTenths >= MAX_SECONDS * 10) {
                pauseRecord();
                Y.t("已达到最长录音时间");
                return;
            }
            mHandler.postDelayed(this, 100);
        }
    };

    public ActiveRecordVoiceViewHolder2(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        // With no binding, no listeners are set and the recorder stays inert.
        if (binding == null) {
            return;
        }
        binding.lineProgress.setMax(MAX_SECONDS * 10);
        binding.btnRecord.setOnClickListener(v -> clickRecord());
        binding.recordImg.setOnClickListener(v -> clickRecord());
        binding.btnListen.setOnClickListener(v -> clickListen());
        binding.btnDelete.setOnClickListener(v -> clickDelete());
        binding.btnConfirm.setOnClickListener(v -> clickConfirm());
        binding.btnCancel.setOnClickListener(v -> clickCancel());
        // the content view takes touches so that taps do not reach the screen underneath
        mContentView.setClickable(true);
        showState();
    }

    public boolean isShowing() {
        // The recorder counts as showing exactly while its content view is attached to a parent.
        return mContentView != null && mContentView.getParent() != null;
    }

    @Override
    public void addToParent() {
        // The guard prevents adding the view twice when it is already attached.
        if (isShowing()) {
            return;
        }
        super.addToParent();
        mRecorder = AudioRecorderEx.getInstance();
    }

    @Override
    public void removeFromParent() {
        // Closing pauses rather than deleting, so mTenths and the merged clip survive, and
        // reopening continues the same clip.
        if (mRecording) {
            pauseRecord();
        }
        stopListen();
        if (mContentView != null) {
            super.removeFromParent();
        }
    }

    private void clickRecord() {
        if (mListening) {
            stopListen();
        }
        if (mRecording) {
            pauseRecord();
            return;
        }
        // At 3000 tenths no new segment is started.
        if (mTenths >= MAX_SECONDS * 10) {
            Y.t("已达到最长录音时间");
            return;
        }
        // A false result leaves every field unchanged.
        if (!FloatWindowHelper.checkVoice(true)) {
            return;
        }
        if (mRecorder == null) {
            mRecorder = AudioRecorderEx.getInstance();
        }
        // Only the first segment of a new clip clears segments the recorder still holds. Later
        // segments are added to the list that pauseRecord merges.
        if (mTenths == 0) {
            mRecorder.clearData();
        }
        File dir = new File(CommonAppConfig.MUSIC_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File segment = new File(dir, StringUtil.contact(StringUtil.generateFileName(), ".mp3"));
        mRecorder.setOutputFile(segment.getAbsolutePath());
        mRecorder.prepare();
        mRecorder.start();
        mRecording = true;
        // Any merged clip is stale once a new segment starts; the next pause rebuilds it.
        mRecordFile = null;
        mHandler.postDelayed(mTick, 100);
        showState();
    }

    private void pauseRecord() {
        mRecording = false;
        // The tick is removed before the recorder stops, so the time cannot advance after a pause.
        mHandler.removeCallbacks(mTick);
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.reset();
            // The merged file of all segments recorded so far becomes the clip for listen and
            // confirm.
            mRecordFile = mRecorder.mergeAudioFile();
        }
        showState();
    }

    private void clickListen() {
        if (mListening) {
            stopListen();
            return;
        }
        if (mRecording) {
            pauseRecord();
        }
        if (mRecordFile == null || !mRecordFile.exists()) {
            Y.t("请先录音");
            return;
        }
        // Listening starts only when the host is a DatiActivity; on any other host the state stays
        // not listening.
        if (mContext instanceof DatiActivity) {
            mListening = true;
            ((DatiActivity) mContext).playVoiceFile(mRecordFile);
        }
        showState();
    }

    private void stopListen() {
        // The player is stopped only while listening, but onListenEnd always runs to reset the
        // flag and redraw.
        if (mListening && mContext instanceof DatiActivity) {
            ((DatiActivity) mContext).stopPlayVoiceFile();
        }
        onListenEnd();
    }

    /** Playback of the clip has ended (or was stopped). */
    public void onListenEnd() {
        mListening = false;
        showState();
    }

    private void clickDelete() {
        stopListen();
        if (mRecording) {
            pauseRecord();
        }
        if (mRecorder != null) {
            // Resetting and clearing the recorder, together with mTenths = 0, makes the next
            // record start a new clip instead of appending.
            mRecorder.reset();
            mRecorder.clearData();
        }
        if (mRecordFile != null && mRecordFile.exists()) {
            mRecordFile.delete();
        }
        mRecordFile = null;
        mTenths = 0;
        showState();
    }

    private void clickConfirm() {
        if (mRecording) {
            pauseRecord();
        }
        stopListen();
        if (mRecordFile == null || !mRecordFile.exists() || mTenths == 0) {
            Y.t("请先录音");
            return;
        }
        // Rounds tenths to whole seconds, with a minimum of 1. For example, 24 tenths gives 2.4,
        // which rounds to 2 and is rejected as too short. 25 tenths gives 2.5, which rounds to 3
        // and is accepted.
        int seconds = Math.max(1, Math.round(mTenths / 10f));
        if (seconds < MIN_SECONDS) {
            Y.t("录音时间太短");
            return;
        }
        // On a host other than DatiActivity the clip is not passed on, but the state below is
        // still cleared.
        if (mContext instanceof DatiActivity) {
            ((DatiActivity) mContext).useVoice(mRecordFile, seconds);
        }
        // The file is left on disk for the activity to use; only the reference is kept, for the
        // log line.
        File used = mRecordFile;
        mRecordFile = null;
        mTenths = 0;
        if (mRecorder != null) {
            mRecorder.clearData();
        }
        showState();
        // Everything is cleared first, so removeFromParent finds nothing to pause or stop.
        removeFromParent();
        Y.e("录音已使用: " + used.getAbsolutePath());
    }

    private void clickCancel() {
        removeFromParent();
    }

    private void showTime() {
        // For example, 1234 tenths gives 123 s, shown as "02:03".
        int seconds = mTenths / 10;
        binding.time.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        binding.lineProgress.setProgress(mTenths);
    }

    private void showState() {
        if (binding == null) {
            return;
        }
        showTime();
        // A clip exists only while paused with recorded time, so listen, delete and confirm stay
        // disabled during recording.
        boolean hasClip = mTenths > 0 && !mRecording;
        binding.recordImg.setImageResource(mRecording ? R.mipmap.luyin_end : R.mipmap.luyin_start);
        binding.btnListen.setImageResource(hasClip ? R.mipmap.luyin_play_sel : R.mipmap.luyin_play_nor);
        binding.btnDelete.setImageResource(hasClip ? R.mipmap.luyin_delet_sel : R.mipmap.luyin_delet_nor);
        binding.btnListen.setEnabled(hasClip);
        binding.btnDelete.setEnabled(hasClip);
        binding.btnConfirm.setEnabled(hasClip);
        binding.btnConfirm.setAlpha(hasClip ? 1f : 0.4f);
        if (mRecording) {
            binding.recordTip.setText("录音中，点击暂停");
        } else if (mListening) {
            binding.recordTip.setText("试听中");
        } else if (mTenths > 0) {
            binding.recordTip.setText("点击继续录音");
        } else {
            binding.recordTip.setText("点击开始录音");
        }
        binding.time.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Pending ticks are dropped before the pause; pauseRecord still merges the segments.
        mHandler.removeCallbacksAndMessages(null);
        if (mRecording) {
            pauseRecord();
        }
        if (mRecorder != null) {
            // The reference is cleared, so a later addToParent fetches the recorder again.
            mRecorder.release();
            mRecorder = null;
        }
        unSubscribeActivityLifeCycle();
        super.onDestroy();
    }
}
