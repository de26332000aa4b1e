package com.raldetix.xingpanapp.utils.luyin;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.raldetix.xingpanapp.base.CommonAppContext;

/**
 * Plays one voice file at a time through a MediaPlayer. getInstance() gives the shared player the
 * lists and detail screens use; new VoiceMediaPlayerUtil(context) gives a private one (the answer
 * screen). Starting a new file stops the one playing. The listener hears the duration (in whole
 * seconds, rounded up) once the file is prepared, and onPlayEnd when it finishes or fails.
 */
public class VoiceMediaPlayerUtil {
    private static volatile VoiceMediaPlayerUtil sInstance;

    /** The player; null only after destroy() until the next startPlay(). */
    public MediaPlayer mPlayer;
    private final Context mContext;
    private ActionListener mActionListener;

    public VoiceMediaPlayerUtil(Context context) {
        mContext = context != null ? context.getApplicationContext() : null;
        mPlayer = newPlayer();
    }

    private static MediaPlayer newPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        return player;
    }

    public static VoiceMediaPlayerUtil getInstance() {
        if (sInstance == null) {
            synchronized (VoiceMediaPlayerUtil.class) {
                if (sInstance == null) {
                    sInstance = new VoiceMediaPlayerUtil(CommonAppContext.getInstance());
                }
            }
        }
        return sInstance;
    }

    /** Replaces the listener; the shared player keeps only the last one set. */
    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Plays the file at path (a local path or a URL) from the start, asynchronously. An empty path
     * only stops what is playing.
     */
    public void startPlay(String path) {
        stopPlay();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (mPlayer == null) {
            mPlayer = newPlayer();
        }
        final MediaPlayer player = mPlayer;
        try {
            player.reset();
            player.setDataSource(path);
            player.setOnPreparedListener(mp -> {
                if (mp != mPlayer) {
                    return;
                }
                mp.start();
                if (mActionListener != null) {
                    int ms = mp.getDuration();
                    mActionListener.onDuration(ms > 0 ? (ms + 999) / 1000 : 0);
                }
            });
            player.setOnCompletionListener(mp -> onEnd());
            player.setOnErrorListener((mp, what, extra) -> {
                onEnd();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            onEnd();
        }
    }

    private void onEnd() {
        if (mActionListener != null) {
            mActionListener.onPlayEnd();
        }
    }

    /** Stops playback; the listener is not told (the caller knows it stopped). */
    public void stopPlay() {
        if (mPlayer != null) {
            try {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                mPlayer.reset();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isPlaying() {
        try {
            return mPlayer != null && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Releases the player and drops the listener. The shared instance is made afresh next time. */
    public void destroy() {
        stopPlay();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mActionListener = null;
        if (sInstance == this) {
            sInstance = null;
        }
    }

    public interface ActionListener {
        void onPlayEnd();

        /** Length of the prepared file in seconds. */
        default void onDuration(long duration) {
        }
    }
}
