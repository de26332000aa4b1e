/*
 * Plays one reply's voice clip, with a per-second countdown of its length. A tap toggles playback.
 * The first play asks for storage permission, downloads the clip and caches the file, and later
 * plays reuse that file. Playback goes through the shared VoiceMediaPlayerUtil instance, and each
 * start installs this view's end listener. A Handler sends message 0 about once a second to drive
 * the countdown, and stopPlayVoiceFile cancels it, resets the label and reports onStop to the
 * owner.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.adapter;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaDetailBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ItemWendaItemPlayBinding;
import com.raldetix.xingpanapp.utils.DownloadUtil;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;
import com.raldetix.xingpanapp.utils.picSelect.PermissionCallback;
import com.raldetix.xingpanapp.utils.picSelect.PermissionUtil;

import java.io.File;

public class WendaPlayView extends AbsViewHolder<ItemWendaItemPlayBinding> {
    /**
     * Clip length in seconds from the bean; voice_seconds_ji is the remaining count shown while
     * playing, reset to this value on each start and stop.
     */
    private int voice_seconds;
    private int voice_seconds_ji;
    /**
     * Decides what a tap does. It becomes true only when playback actually starts and false again
     * in stopPlayVoiceFile.
     */
    private boolean isPlaying;
    /**
     * Null until a download succeeds. Once set, later plays skip the download.
     */
    private File voiceFiel;
    private DownloadUtil mDownloadUtil;

    private String voice_url;

    private WendaPlayView.onListenerPlay mOnListenerPlay;

    public void setOnListenerPlay(WendaPlayView.onListenerPlay onListenerPlay) {
        mOnListenerPlay = onListenerPlay;
    }

    public WendaPlayView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        binding.llYuyin.setOnClickListener(v -> {
            if (isPlaying) {
                stopPlayVoiceFile();
            } else {
                // The owner is told before playback or any download begins.
                if (mOnListenerPlay != null) {
                    mOnListenerPlay.onPlay();
                }
                playVoiceFile(voiceFiel);
            }
        });
    }

    public void setVoice(WendaDetailBean.DataBean.ReplyArrBean bean) {
        voice_seconds = bean.reply_voice_seconds;
        voice_url = bean.reply_voice_url;
        binding.tvYuyinTime.setText(voice_seconds + "S");
    }

    /**
     * A null file takes the download path, which starts playback by itself on success.
     */
    public void playVoiceFile(File file) {
        if (file == null) {
            getVoiceFile();
        } else {
            // The player is shared, so this listener replaces any earlier one. Only the view that
            // started last hears onPlayEnd, which runs the full stop.
            VoiceMediaPlayerUtil.getInstance().setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                @Override
                public void onPlayEnd() {
                    stopPlayVoiceFile();
                }

                @Override
                public void onDuration(long duration) {

                }
            });
            isPlaying = true;
            VoiceMediaPlayerUtil.getInstance().startPlay(file.getAbsolutePath());
            voice_seconds_ji = voice_seconds;
            binding.tvYuyinTime.setText(voice_seconds + "S");
            if (mHandler != null) {
                // The time given is an absolute uptime of 1000 ms, which has already passed, so
                // the first tick runs at once. For a 5 second clip it shows "5S" and leaves 4, and
                // later ticks follow a second apart.
                mHandler.sendEmptyMessageAtTime(0, 1000);
            }
        }
    }

    /**
     * Created without an explicit looper, so it ticks on the thread that built the view. Returning
     * false also passes the message to the Handler's own handleMessage.
     */
    private Handler mHandler = new Handler(msg -> {

        if (msg.what == 0) {
            changVoicePlay();
        }
        return false;
    });

    private void getVoiceFile() {
        // mContext must be an ABaseActivity for the permission request.
        PermissionUtil.request(((ABaseActivity) mContext), new PermissionCallback() {
            @Override
            public void onAllGranted() {
                if (mDownloadUtil == null) {
                    mDownloadUtil = new DownloadUtil();
                }
                // Each download gets a newly generated .mp3 name under MUSIC_PATH.
                final String fileName = StringUtil.contact(StringUtil.generateFileName() + ".mp3");
                mDownloadUtil.download(fileName, CommonAppConfig.MUSIC_PATH, fileName, voice_url, new DownloadUtil.Callback() {
                    @Override
                    public void onSuccess(File file) {
                        // A null file ends the callback with voiceFiel still null, so the next tap
                        // requests the download again.
                        if (file == null) {
                            return;
                        }
                        voiceFiel = file;
                        VoiceMediaPlayerUtil.getInstance().setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                            @Override
                            public void onPlayEnd() {
                                stopPlayVoiceFile();
                            }

                            @Override
                            public void onDuration(long duration) {

                            }
                        });
                        isPlaying = true;
                        VoiceMediaPlayerUtil.getInstance().startPlay(voiceFiel.getAbsolutePath());
                        voice_seconds_ji = voice_seconds;
                        binding.tvYuyinTime.setText(voice_seconds + "S");
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageAtTime(0, 1000);
                        }
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing plays and voiceFiel stays null, so a later tap downloads again.
                        Y.t("语音加载失败");
                    }
                });
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void stopPlayVoiceFile() {
        // The pending tick is removed before the label is reset, so a queued tick cannot overwrite
        // it.
        if (mHandler != null)
            mHandler.removeMessages(0);
        isPlaying = false;
        voice_seconds_ji = voice_seconds;
        binding.tvYuyinTime.setText(voice_seconds + "S");
        // Stops the shared player, whichever view started it.
        VoiceMediaPlayerUtil.getInstance().stopPlay();
        if (mOnListenerPlay != null) {
            // The owner hears onStop both when the clip ends and when the user stops it, and also
            // from onDestroy.
            mOnListenerPlay.onStop();
        }
    }

    /** Cancels pending ticks only; the shared player and the listener are left alone. */
    public void stopCountdown() {
        // Unlike stopPlayVoiceFile, this leaves the label and isPlaying unchanged.
        mHandler.removeMessages(0);
    }

    /**
     * Each tick first schedules the next one a second later, then shows the remaining seconds and
     * decrements them. The chain stops only when message 0 is removed.
     */
    private void changVoicePlay() {
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(0, 1000);
            binding.tvYuyinTime.setText(voice_seconds_ji + "S");
            voice_seconds_ji--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the view runs the full stop, which includes stopping the shared player and
        // calling onStop.
        stopPlayVoiceFile();
    }

    public interface onListenerPlay {
        void onPlay();

        void onStop();
    }
}
