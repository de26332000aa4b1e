// Stand-in for RongCloud IMKit (io.rong.imkit), a host service with no reachable server.
// Covers: playing one voice message at a time (MediaPlayer), asking whether one plays, stopping.
package io.rong.imkit.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playing;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startPlay(Context context, Uri uri) {
        stopPlay();
        try {
            MediaPlayer p = new MediaPlayer();
            p.setDataSource(context, uri);
            p.setOnCompletionListener(mp -> stopPlay());
            p.prepare();
            p.start();
            player = p;
            playing = uri;
        } catch (Exception e) {
            stopPlay();
        }
    }

    public synchronized boolean isPlaying() {
        return player != null;
    }

    public synchronized Uri getPlayingUri() {
        return playing;
    }

    public synchronized void stopPlay() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
        player = null;
        playing = null;
    }
}
