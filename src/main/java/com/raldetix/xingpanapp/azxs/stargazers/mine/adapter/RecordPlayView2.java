/*
 * Drives the voice row for a stargazer item: a tap toggles playback of the stargazer's audio,
 * downloading it on the first tap and reusing the saved file after that, with no listen gate, so
 * every tap acts. The VoiceMediaPlayerUtil instance plays the audio, and BaseHandler's instance
 * keeps the countdown. setVoice seeds serviceTime with the clip length under stargazer_id, each
 * tap registers this row's id and label, and play and stop start or stop the timer. setVoice must
 * run before any tap, because the click handler calls equals on voiceId.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.badoo.mobile.util.WeakHandler;
import com.raldetix.xingpanapp.aui.adapter.ZixunStargazerBean;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ReplyDatailsBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.base.BaseHandler;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ItemMyAnswerDetailsPlay2Binding;
import com.raldetix.xingpanapp.utils.DownloadUtil;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;
import com.raldetix.xingpanapp.utils.picSelect.PermissionCallback;
import com.raldetix.xingpanapp.utils.picSelect.PermissionUtil;

import java.io.File;

public class RecordPlayView2 extends AbsViewHolder<ItemMyAnswerDetailsPlay2Binding> {
    /**
     * Set to true when playback starts and false in stopPlayVoiceFile; it only reflects this row,
     * so the click handler also checks the player and BaseHandler's current id.
     */
    private boolean isPlaying;
    private DownloadUtil mDownloadUtil;
    private onListenerPlay mOnListenerPlay;
    private WeakHandler mHandler;
    /**
     * Downloaded audio; it stays null until a download succeeds, and after that taps play it
     * without downloading.
     */
    private File voiceFiel;
    private String voiceId;
    /**
     * voice_seconds is the clip length from the item; it sets the label, starts the countdown and
     * restores the label after a stop.
     */
    private int voice_seconds, voice_seconds_ji;
    private String voice_url;

    public onListenerPlay getOnListenerPlay() {
        return mOnListenerPlay;
    }

    public void setOnListenerPlay(onListenerPlay onListenerPlay) {
        mOnListenerPlay = onListenerPlay;
    }

    public RecordPlayView2(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        if (mHandler == null) {
            // The handler comes from BaseHandler, and play and stop touch BaseHandler's timer only
            // when it is non-null.
            mHandler = BaseHandler.getInstance().getHandler();
        }
    }

    @Override
    public void init() {

        binding.llYuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets the label BaseHandler was counting down, then points BaseHandler at this
                // row's id and label, so only the tapped row shows the countdown.
                BaseHandler.getInstance().resetTv();
                BaseHandler.getInstance().setTextView(voiceId, binding.tvYuyinTime);
                //没有在播放，就播放
                if (!isPlaying || !voiceId.equals(BaseHandler.getInstance().getFirstId()) || !VoiceMediaPlayerUtil.getInstance().mPlayer.isPlaying()) {

                    // This branch is reached when this row isn't marked as playing, when another
                    // row's id is BaseHandler's current one, or when the player has stopped, so
                    // tapping one row while another plays switches to this clip.
                    if (mOnListenerPlay != null) mOnListenerPlay.onPlay();
                    playVoiceFile(voiceFiel);
                } else {
                    // A second tap on the row that is still playing stops it.
                    stopPlayVoiceFile();
                }

            }
        });
    }

    public void setVoice(ZixunStargazerBean.DataBean.Stargazer itemBean) {

        voiceId = itemBean.stargazer_id;
        voice_seconds = itemBean.voice_seconds;
        voice_url = itemBean.voice_url;
        // For example, 20 seconds gives "20S".
        binding.tvYuyinTime.setText(StringUtil.contact(String.valueOf(voice_seconds), "S"));

        // The key is stargazer_id, the same id the click handler registers, so BaseHandler can
        // match this length to the row.
        BaseHandler.getInstance().serviceTime.put(itemBean.stargazer_id, itemBean.voice_seconds);//将全部的时间设置

    }

    /**
     * 播放本地音频文件
     */
    public void playVoiceFile(File voiceFiel) {
        // A null file means nothing is saved yet, so the download path plays the clip once it
        // arrives.
        if (voiceFiel == null) {
            getVoiceFile();
        } else {
            // On this path the end of playback only calls onListenerPlay.onPlayEnd, so isPlaying
            // stays true, and the player check in the click handler still allows a replay.
            VoiceMediaPlayerUtil.getInstance().setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                @Override
                public void onPlayEnd() {
                    if (mOnListenerPlay != null) mOnListenerPlay.onPlayEnd();
                }

                @Override
                public void onDuration(long duration) {
                }
            });

            isPlaying = true;
            VoiceMediaPlayerUtil.getInstance().startPlay(voiceFiel.getAbsolutePath());

            voice_seconds_ji = voice_seconds;
            if (mHandler != null) {
                // Starts BaseHandler's countdown from the full length in seconds.
                BaseHandler.getInstance().sendMessageStart(voice_seconds);
            }
        }
    }


    private void getVoiceFile() {
        // mContext must be an ABaseActivity because of this cast; the download runs only after
        // both storage permissions are granted.
        PermissionUtil.request((ABaseActivity) mContext, new PermissionCallback() {
            @Override
            public void onAllGranted() {
                if (mDownloadUtil == null) {
                    mDownloadUtil = new DownloadUtil();
                }
                // One generated name ending in ".mp3" serves as both the download tag and the file
                // name under CommonAppConfig.MUSIC_PATH.
                String mp3 = StringUtil.contact(StringUtil.generateFileName() + ".mp3");
                mDownloadUtil.download(mp3, CommonAppConfig.MUSIC_PATH, mp3, voice_url, new DownloadUtil.Callback() {
                    @Override
                    public void onSuccess(File file) {
                        // A null result plays nothing and leaves voiceFiel null, so the next tap
                        // downloads again.
                        if (file == null) return;
                        voiceFiel = file;
                        // Here the end of playback calls stopPlayVoiceFile, which clears isPlaying
                        // and restores the label.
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
                        BaseHandler.getInstance().sendMessageStart(voice_seconds);

                    }

                    @Override
                    public void onError(Throwable e) {
                        Y.t("语音加载失败");
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * 停止播放
     */
    public void  stopPlayVoiceFile() {
        // Stops BaseHandler's timer, then clears the flag and restores the full length before
        // stopping the player.
        if (mHandler != null) {
            BaseHandler.getInstance().stopHandler();
        }
        isPlaying = false;
        voice_seconds_ji = voice_seconds;
        binding.tvYuyinTime.setText(StringUtil.contact(String.valueOf(voice_seconds), "S"));
        VoiceMediaPlayerUtil.getInstance().stopPlay();


    }

    private onRecoverData mRecoverData;

    public void setRecoverData(onRecoverData recoverData) {
        mRecoverData = recoverData;
    }

    public interface onListenerPlay {
        void onPlay();

        void onPlayEnd();
    }


    public interface onRecoverData {
        void updateItem(int position, ReplyDatailsBean.DataBean.ReplyArrBean bean);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the audio and the countdown when the holder is destroyed.
        stopPlayVoiceFile();
    }
}
