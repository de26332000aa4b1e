/*
 * Plays a voice clip from a URL and shows a per-second countdown in a TextView, all through one
 * shared instance. play toggles: it stops a running clip, or else plays the cached file. When no
 * file is cached, it first downloads the clip after storage permissions are granted. Both start
 * paths create the player on first use, with a listener that stops playback when the clip ends,
 * then show the full length and start ticks on mHandler. Each tick schedules the next one and
 * counts voice_seconds_ji down. setTextView must be called first, since the start, tick and stop
 * paths all write to audioTime.
 */
package com.raldetix.xingpanapp.utils.luyin;

import android.Manifest;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.utils.DownloadUtil;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.picSelect.PermissionCallback;
import com.raldetix.xingpanapp.utils.picSelect.PermissionUtil;

import java.io.File;
import java.util.HashMap;

public class PlayUtils {
    private static volatile PlayUtils instance;
    private Context mContext;
    private DownloadUtil mDownloadUtil;
    private VoiceMediaPlayerUtil mPlayerUtil;//媒体播放器
    private boolean isPlaying;
    /**
     * Downloaded clip cached for the next play; it is cleared only by updateFile or setVoiceFiel.
     */
    private File voiceFiel;
    private String voice_url = "";
    private int voice_seconds = 0;
    /**
     * Seconds left in the running countdown; reset to voice_seconds on start and on stop.
     */
    private int voice_seconds_ji;
    private TextView audioTime;

    private PlayUtils(Context context) {
        this.mContext = context;
    }

    /**
     * The context of the latest call is kept and replaces the earlier one.
     */
    public static PlayUtils getInstance(Context context) {
        // Double-checked locking: the volatile field plus the second null check inside the lock
        // keep concurrent first calls from creating two objects.
        if (instance == null) {
            synchronized (PlayUtils.class) {
                if (instance == null) {
                    instance = new PlayUtils(context);
                }
            }
        }
        instance.mContext = context;
        return instance;
    }


    public void play(String voice_url, int voice_seconds) {
        this.voice_url = voice_url;
        this.voice_seconds = voice_seconds;
        // An empty URL or a non-positive length makes the call do nothing, though both values are
        // still stored above.
        if (!TextUtils.isEmpty(voice_url) && voice_seconds > 0) {
            if (isPlaying) {
                stopPlayVoiceFile();
            } else {
                // A null voiceFiel means nothing has been downloaded yet, so playVoiceFile hands
                // off to getVoiceFile.
                playVoiceFile(voiceFiel);
            }
        }
    }

    public void playVoiceFile(File file) {
        if (file == null) {
            getVoiceFile();
        } else {
            if (mPlayerUtil == null) {
                mPlayerUtil = VoiceMediaPlayerUtil.getInstance();
                mPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                    @Override
                    public void onPlayEnd() {
                        stopPlayVoiceFile();
                    }

                    @Override
                    public void onDuration(long duration) {
                    }
                });
            }
            // Set before starting so the next play call stops the clip instead of starting it
            // again.
            isPlaying = true;
            mPlayerUtil.startPlay(file.getAbsolutePath());
            voice_seconds_ji = voice_seconds;
            audioTime.setText(StringUtil.contact(voice_seconds_ji + "", "S"));
            mHandler.sendEmptyMessageAtTime(0, 1000);
        }

    }

    /**
     * 获取音乐文件
     */
    private void getVoiceFile() {
        // mContext must be an ABaseActivity here; the cast fails for any other kind of context.
        PermissionUtil.request(((ABaseActivity) mContext), new PermissionCallback() {
            @Override
            public void onAllGranted() {
                if (mDownloadUtil == null) {
                    mDownloadUtil = new DownloadUtil();
                }
                // The generated name plus .mp3 is passed to the download, which saves under
                // MUSIC_PATH.
                String path = StringUtil.generateFileName() + ".mp3";
                path = StringUtil.contact(path);
                mDownloadUtil.download(path, CommonAppConfig.MUSIC_PATH, path, voice_url, new DownloadUtil.Callback() {
                    @Override
                    public void onSuccess(File file) {

                        // A null file ends the callback without playing or caching anything.
                        if (file == null) {
                            return;
                        }
                        // Cached so a later play call skips the download.
                        voiceFiel = file;
                        if (mPlayerUtil == null) {
                            mPlayerUtil = VoiceMediaPlayerUtil.getInstance();
                            // If the player is created here, the end of playback also stops the
                            // countdown and ends the play state.
                            mPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                                @Override
                                public void onPlayEnd() {
                                    stopPlayVoiceFile();
                                }

                                @Override
                                public void onDuration(long duration) {
                                }
                            });
                        }
                        isPlaying = true;
                        mPlayerUtil.startPlay(voiceFiel.getAbsolutePath());
                        voice_seconds_ji = voice_seconds;
                        audioTime.setText(StringUtil.contact(voice_seconds+"", "S"));
                        mHandler.sendEmptyMessageAtTime(0, 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Y.t("语音加载失败");
                    }

                    @Override
                    public void onProgress(int fraction) {

                    }
                });

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);


    }

    private final Handler mHandler =
            new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == 0) {
                        changVoicePlay();
                    }
                    return false;
                }
            });

    /**
     * Called on each tick; it queues the next tick first so the countdown keeps running, and the
     * finishing branch then removes that queued tick.
     */
    private void changVoicePlay() {
        /**
         * 在语音播放的时候就开启倒数
         * */
        mHandler.sendEmptyMessageDelayed(0, 1000);
        // With voice_seconds 3, ticks show 3S, 2S and 1S while counting down to 0; the fourth tick
        // shows 3S again, and clean removes the tick just queued, which ends the countdown.
        if (voice_seconds_ji > 0) {
            audioTime.setText(StringUtil.contact(voice_seconds_ji + "", "S"));
            voice_seconds_ji--;
        } else {
            audioTime.setText(StringUtil.contact(voice_seconds + "", "S"));
            // clean only drops queued messages; isPlaying and the player are left unchanged, and
            // onPlayEnd handles those.
            clean();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayVoiceFile() {
        // Removed before the null check so the ticks stop even when no player exists yet.
        mHandler.removeMessages(0);
        if (mPlayerUtil != null) {
            isPlaying = false;
            mPlayerUtil.stopPlay();
            // The label returns to the full length, ready for the next play.
            voice_seconds_ji = voice_seconds;
            audioTime.setText(StringUtil.contact(voice_seconds_ji + "", "S"));
        }
    }

    public DownloadUtil getDownloadUtil() {
        return mDownloadUtil;
    }

    public void setDownloadUtil(DownloadUtil downloadUtil) {
        mDownloadUtil = downloadUtil;
    }

    public VoiceMediaPlayerUtil getPlayerUtil() {
        return mPlayerUtil;
    }

    public void setPlayerUtil(VoiceMediaPlayerUtil playerUtil) {
        mPlayerUtil = playerUtil;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public File getVoiceFiel() {
        return voiceFiel;
    }

    public void setVoiceFiel(File voiceFiel) {
        this.voiceFiel = voiceFiel;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public long getVoice_seconds() {
        return voice_seconds;
    }

    public long getVoice_seconds_ji() {
        return voice_seconds_ji;
    }

    /**
     * Replaces the shared object that getInstance returns; passing null makes the next getInstance
     * build a new one.
     */
    public static void setInstance(PlayUtils instance) {
        PlayUtils.instance = instance;
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Must be set before playing or stopping, because those paths write to this view without a
     * null check.
     */
    public void setTextView(TextView audioTime) {
        this.audioTime = audioTime;
    }

    /**
     * Clearing the URL, the length and the cached file means the next play with a new URL
     * downloads again.
     */
    public void updateFile() {
        stopPlayVoiceFile();
        voice_url = "";
        voice_seconds = 0;
        voice_seconds_ji = 0;
        voiceFiel = null;
        // Drops every message and callback on mHandler, not only the tick message.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reads the clip length in milliseconds and returns whole seconds, truncating: 2500 ms gives
     * 2.
     */
    public static long getPlayTime(String path) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        long duration;
        try {
            if (path != null) {
                HashMap<String, String> headers = new HashMap<>();
                // The source is opened with a browser-style User-Agent header.
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                retr.setDataSource(path, headers);
            }
            duration = Long.valueOf(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } finally {
            try {
                // Released in finally so the retriever is freed even when reading fails; errors
                // from release are only printed.
                retr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration / 1000;
    }

    public void clean(){
        mHandler.removeCallbacksAndMessages(null);
    }
}
