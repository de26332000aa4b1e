/*
 * Drives one voice-reply row: a tap on the voice bubble toggles playback of the reply's audio,
 * downloading it on the first tap and reusing the saved file after that. Playback goes through the
 * VoiceMediaPlayerUtil instance, and BaseHandler's instance keeps the countdown. setVoice seeds
 * BaseHandler's serviceTime with the clip length, each tap registers this row's id and time label
 * with it, and play and stop start or stop its timer. setVoice must run before any tap, because
 * the click handler calls equals on voiceId. Playback is allowed only when the item's
 * is_can_listen is 1.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.badoo.mobile.util.WeakHandler;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ReplyDatailsBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.base.BaseHandler;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ItemMyAnswerDetailsPlayBinding;
import com.raldetix.xingpanapp.utils.DownloadUtil;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;
import com.raldetix.xingpanapp.utils.picSelect.PermissionCallback;
import com.raldetix.xingpanapp.utils.picSelect.PermissionUtil;

import java.io.File;

/*星仆回复评价*/
public class RecordPlayView extends AbsViewHolder<ItemMyAnswerDetailsPlayBinding> {
    private int is_can_listen; //1可以播放，其他不能播放
    /**
     * Set to true when playback starts and false in stopPlayVoiceFile; it only reflects this row,
     * so the click handler also checks the player and BaseHandler's current id.
     */
    private boolean isPlaying;
    private DownloadUtil mDownloadUtil;
    private onListenerPlay mOnListenerPlay;
    private WeakHandler mHandler;
    /**
     * Downloaded audio for this row; it stays null until a download succeeds, and after that a tap
     * plays it directly.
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

    public RecordPlayView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // The handler comes from BaseHandler, and play and stop touch BaseHandler's timer only
        // when it is non-null.
        if (mHandler == null) {
            mHandler = BaseHandler.getInstance().getHandler();
        }
    }

    @Override
    public void init() {

        binding.llYuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_can_listen == 1) {
                    // Resets the label BaseHandler was counting down, then points BaseHandler at
                    // this row's id and label, so only the tapped row shows the countdown.
                    BaseHandler.getInstance().resetTv();
                    BaseHandler.getInstance().setTextView(voiceId, binding.tvYuyinTime);
                    //没有在播放，就播放
                    if (!isPlaying || !voiceId.equals(BaseHandler.getInstance().getFirstId()) || !VoiceMediaPlayerUtil.getInstance().mPlayer.isPlaying()) {

                        // This branch is reached when this row isn't marked as playing, when
                        // another row's id is BaseHandler's current one, or when the player has
                        // stopped; for example, tapping row B while row A plays starts B's clip.
                        if (mOnListenerPlay != null) mOnListenerPlay.onPlay();
                        playVoiceFile(voiceFiel);
                    } else {
                        // A second tap on the row that is still playing acts as a stop.
                        stopPlayVoiceFile();
                    }
                }
            }
        });
    }

    public void setVoice(ReplyDatailsBean.DataBean.ReplyArrBean item) {

        voiceId = item.evaluate_id;
        voice_seconds = item.reply_voice_seconds;
        voice_url = item.reply_voice_url;
        // The label shows the full length, so 15 seconds gives "15S".
        binding.tvYuyinTime.setText(StringUtil.contact(String.valueOf(voice_seconds), "S"));
        is_can_listen = item.is_can_listen;
        // Only 1 unlocks playback; any other value shows the lock icon, and the click handler
        // ignores taps.
        if (is_can_listen == 1) {
            binding.ivSuotou.setVisibility(View.GONE);
        } else {
            binding.ivSuotou.setVisibility(View.VISIBLE);
        }
        // The key is evaluate_id, the same id the click handler registers, so BaseHandler can
        // match this length to the row.
        BaseHandler.getInstance().serviceTime.put(item.evaluate_id, item.reply_voice_seconds);//将全部的时间设置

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
            // On this path the end of playback is forwarded to onListenerPlay.onPlayEnd without
            // calling stopPlayVoiceFile, so isPlaying stays true, and the player check in the
            // click handler still lets a later tap replay.
            VoiceMediaPlayerUtil.getInstance().setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                @Override
                public void onPlayEnd() {
                    Y.e("播放完毕，判断是否评价过");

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
                // Starts BaseHandler's countdown from the full length, for example 15 for a
                // 15-second reply.
                BaseHandler.getInstance().sendMessageStart(voice_seconds);
            }
        }
    }


    private void getVoiceFile() {
        // mContext must be an ABaseActivity because of this cast; the download starts only after
        // both storage permissions are granted.
        PermissionUtil.request((ABaseActivity) mContext, new PermissionCallback() {
            @Override
            public void onAllGranted() {
                // Created once, then reused for later downloads from this row.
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
                        // tries the download again.
                        if (file == null) return;
                        voiceFiel = file;
                        // On this first-play path the end of playback calls stopPlayVoiceFile,
                        // which clears isPlaying and restores the label.
                        VoiceMediaPlayerUtil.getInstance().setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                            @Override
                            public void onPlayEnd() {
                                Y.e("起名法双联开关");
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
                        // A failed download leaves voiceFiel null, so a later tap downloads again.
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
        // Stops BaseHandler's timer first, then clears the flag and puts the full length back on
        // the label before stopping the player.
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

    /**
     * onPlay runs before each playback a tap starts; onPlayEnd runs only when an already saved
     * file finishes.
     */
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
        // Stops the audio and the countdown so they don't keep running after this holder is
        // destroyed.
        stopPlayVoiceFile();
    }
}
