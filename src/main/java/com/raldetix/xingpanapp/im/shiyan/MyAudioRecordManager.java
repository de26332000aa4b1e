/*
 * One shared instance keeps all recording state (recorder, output file, start time, cancel flag,
 * hint popup, target) between a press and its release. startRecord writes AAC into a timestamped
 * cache file and shows a centered hint popup; the cancel calls only flip the flag and the hint
 * text. stopRecord closes the popup, finishes the recorder, and either deletes the file or sends
 * it as a VoiceMessage to the stored target. After a send it posts the target id to
 * EventMainModel.sendVoiceMsg.
 */
package com.raldetix.xingpanapp.im.shiyan;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.event.EventMainModel;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.VoiceMessage;

import java.io.File;

/**
 * Records a voice message while the voice button is held, and sends it on release: startRecord on
 * press, willCancelRecord/continueRecord while the finger moves above/back, stopRecord on release.
 * A recording shorter than one second, or released in cancel mode, is dropped.
 */
public class MyAudioRecordManager {
    /**
     * Releases shorter than MIN_MS are dropped with a too-short toast. MAX_MS is both the
     * recorder's maximum duration and the cap on the reported seconds (60).
     */
    private static final long MIN_MS = 1000;
    private static final long MAX_MS = 60_000;
    private static MyAudioRecordManager instance;

    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean cancel;
    private PopupWindow popup;
    private TextView hint;
    private Context context;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public static synchronized MyAudioRecordManager getInstance() {
        if (instance == null) {
            instance = new MyAudioRecordManager();
        }
        return instance;
    }

    public void startRecord(View rootView, Conversation.ConversationType type, String targetId) {
        // Starting again while a recording runs finishes the old one through stopRecord first,
        // which may send it.
        if (recorder != null) {
            stopRecord();
        }
        // Only the application context is kept, so the manager holds no reference to the activity
        // between calls.
        this.context = rootView.getContext().getApplicationContext();
        this.conversationType = type;
        this.targetId = targetId;
        this.cancel = false;
        // The timestamp gives each clip its own name in the cache directory.
        file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        MediaRecorder r = null;
        try {
            r = new MediaRecorder();
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setMaxDuration((int) MAX_MS);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
            recorder = r;
        } catch (Exception e) {
            // When setup fails, the half-built recorder is released and recorder stays null, so a
            // later stopRecord stops at its null check. No start time or hint is set.
            if (r != null) {
                r.release();
            }
            recorder = null;
            Toast.makeText(context, "无法录音", Toast.LENGTH_SHORT).show();
            return;
        }
        // The clock starts only after start() succeeded, so the measured duration covers actual
        // recording.
        startTime = SystemClock.elapsedRealtime();
        showHint(rootView, rootView.getContext().getString(R.string.rc_voice_cancel));
    }

    public void willCancelRecord() {
        cancel = true;
        // Both calls may come before any start or after a stop, so a missing hint is skipped.
        if (hint != null && context != null) {
            hint.setText(context.getString(R.string.rc_voice_release_cancel));
        }
    }

    public void continueRecord() {
        cancel = false;
        if (hint != null && context != null) {
            hint.setText(context.getString(R.string.rc_voice_cancel));
        }
    }

    public void stopRecord() {
        // The popup is closed before the recorder check, so the hint goes away even when recording
        // never started.
        if (popup != null) {
            popup.dismiss();
            popup = null;
            hint = null;
        }
        if (recorder == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stop() throws when nothing was recorded; the file is dropped below.
            duration = 0;
        }
        recorder.release();
        recorder = null;
        // A cancelled clip is deleted silently; otherwise a short or missing clip shows a toast.
        // For example, holding for 800 ms gives 800 < 1000, so the clip is too short and the file
        // is deleted.
        if (cancel || duration < MIN_MS || !file.exists()) {
            if (!cancel) {
                Toast.makeText(context, context.getString(R.string.rc_voice_short), Toast.LENGTH_SHORT).show();
            }
            file.delete();
            return;
        }
        // Rounds to the nearest second and caps at 60: 2400 ms gives 2900/1000 = 2, 2600 ms gives
        // 3, and 65000 ms gives min(60, 65) = 60.
        int seconds = (int) Math.min(MAX_MS / 1000, (duration + 500) / 1000);
        Message message = Message.obtain(targetId, conversationType, VoiceMessage.obtain(Uri.fromFile(file), seconds));
        // "[语音]" is the push text; push data and callback are null.
        IMCenter.getInstance().sendMessage(message, "[语音]", null, null);
        // MyConversationActivity counts each voice message against the message quota.
        EventMainModel.getInstance().sendVoiceMsg.setValue(targetId);
    }

    private void showHint(View rootView, String text) {
        hint = new TextView(rootView.getContext());
        hint.setText(text);
        hint.setTextColor(Color.WHITE);
        // The 0xAA alpha makes the black backdrop partly transparent.
        hint.setBackgroundColor(0xAA000000);
        hint.setPadding(40, 40, 40, 40);
        popup = new PopupWindow(hint, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        try {
            popup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } catch (RuntimeException ignored) {
            // No window to show it in: recording goes on without the hint.
        }
    }
}
