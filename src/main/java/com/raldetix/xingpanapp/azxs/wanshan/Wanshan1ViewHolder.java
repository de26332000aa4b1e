/*
 * Drives the first profile-completion form, which collects up to six profile photos, a sex choice,
 * a nickname, a recorded or picked voice introduction and a written introduction. Photos are
 * uploaded one at a time, and each returned view URL fills the first empty slot of imgBeans, while
 * files grows in step so that indexes in the two lists match. The voice clip comes from setVoice
 * after recording, or is downloaded from voice_url when no local file exists, and is then played
 * with a per-second countdown driven by mHandler. next() validates every field in order, then
 * publishes a Renzheng1Bean through EventMainModel. init() must run before setBean, because
 * setBean writes into the slots that initImgAdapter creates.
 */
package com.raldetix.xingpanapp.azxs.wanshan;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.renzheng.AddHeadAdapter;
import com.raldetix.xingpanapp.azxs.renzheng.LuyinActivity;
import com.raldetix.xingpanapp.azxs.renzheng.bean.HeadImgBean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng1Bean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.LayoutRenzheng1Binding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.dialog.imgshow.ImagePreviewDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.event.bean.LuyinEvent;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.DownloadUtil;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.luyin.VoiceMediaPlayerUtil;
import com.raldetix.xingpanapp.utils.picSelect.ImageResultCallback;
import com.raldetix.xingpanapp.utils.picSelect.MediaUtil;
import com.raldetix.xingpanapp.utils.picSelect.PermissionCallback;
import com.raldetix.xingpanapp.utils.picSelect.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

public class Wanshan1ViewHolder extends AbsViewHolder<LayoutRenzheng1Binding> {
    /**
     * Set to false after each successful upload; nothing in this class reads it.
     */
    private boolean save;
    /**
     * Comma-joined photo URLs; next() rebuilds it from the filled slots before publishing.
     */
    private String picarr ;
    /**
     * "1" or "2", matching the highlighted sex icon; stays null until a choice is made or loaded.
     */
    private String sex ;
    private String intro ;

    private String nickname ;
    private String voice_url ;
    private int voice_seconds ;
    /**
     * Local copy of the voice clip, set by setVoice or after a download; when it is null, playback
     * downloads voice_url first.
     */
    private File voiceFiel ;
    /**
     * True between the start of playback and stopPlayVoiceFile; the voice button uses it to choose
     * between play and stop.
     */
    private boolean isPlaying ;
    private VoiceMediaPlayerUtil mPlayerUtil;
    private DownloadUtil mDownloadUtil;
    /**
     * Seconds still shown during playback, counted down once per tick from voice_seconds.
     */
    private int voice_seconds_ji ;

    public Wanshan1ViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }
    /**
     * Fills the form from saved data; split(",") must yield at most six URLs, because set(i, ...)
     * needs an existing slot from initImgAdapter.
     */
    public void setBean(Renzheng1Bean bean){
        picarr = bean.picarr ;
        String[] split = picarr.split(",");
        for (int i = 0; i < split.length; i++) {
            HeadImgBean b = new HeadImgBean() ;
            b.haveFile = true ;
            b.fileUrl = split[i] ;
            picarr +=  b.fileUrl +"," ;
            imgBeans.set(i,b) ;
            // Adds one entry to files for each loaded slot, so files.size() still counts filled
            // slots and delete indexes stay aligned.
            files.add(new File(""));
        }
        if(headAdapter!=null){
            headAdapter.notifyDataSetChanged();
        }
        setSex(bean.sex);
        nickname = bean.nickname;
        binding.edAddressName.setText(nickname);
        intro = bean.intro ;
        binding.edJieshao.setText(intro);
        voice_url = bean.voice_url ;
        voice_seconds = bean.voice_seconds ;
        // Shows the stored length, for example 12 as "12S", and reveals the play button since a
        // clip already exists.
        binding.tvYuyinTime.setText( voice_seconds + "S");
        binding.btnYuyin.setVisibility(View.VISIBLE);
    }

    /**
     * Values other than "1" and "2" leave both icons and the sex field unchanged.
     */
    private void setSex(String s) {
        switch (s){
            case "1":
                binding.ivSexNan.setImageResource(R.mipmap.danan_select_sel);
                binding.ivSexNv.setImageResource(R.mipmap.danan_select_nor);
                sex = "1" ;
                break;
            case "2":
                binding.ivSexNv.setImageResource(R.mipmap.danan_select_sel);
                binding.ivSexNan.setImageResource(R.mipmap.danan_select_nor);
                sex = "2" ;
                break;
        }
    }



    @Override
    public void init() {
        // Picking an audio file needs both storage permissions; a hint dialog is shown first and
        // the picker opens only on confirm.
        binding.btnFile.setOnClickListener(v -> PermissionUtil.request((ABaseActivity)mContext, new PermissionCallback() {
            @Override
            public void onAllGranted() {
                TishiDialog tishiDialog = DialogUtils.showTsQuan(mContext, "请选择10M以下的MP3格式文件");
                tishiDialog.setmListener(new TishiDialog.TishiDialogListener() {
                    @Override
                    public void onClickConfirm(View view, TishiDialog dialog) {
                        // Opens the file picker for exactly one file, without checkboxes; the
                        // hosting activity receives the result under request code 10401.
                        FilePickerManager.from((ABaseActivity)mContext)
                                .maxSelectable(1)
                                .showCheckBox(false)
                                .forResult(10401);
                    }

                    @Override
                    public void onClickCancel(View view, TishiDialog dialog) {

                    }

                    @Override
                    public void onDismiss(TishiDialog dialog) {

                    }
                }) ;
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Recording needs microphone and storage permission before the recording screen opens.
        binding.btnLuzhi.setOnClickListener(v -> PermissionUtil.request((ABaseActivity)mContext, new PermissionCallback() {
            @Override
            public void onAllGranted() {
                LuyinActivity.actionStart(mContext);
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE));

        binding.btnYuyin.setOnClickListener(v->{
            playYunyin();
        });
        binding.btnNext.setOnClickListener(v->{
            next();
        });

        // These two handlers mirror setSex, so a tap highlights one icon, dims the other and
        // stores "1" or "2".
        binding.btnSexNan.setOnClickListener(v->{
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_nor);
            sex = "1" ;
        });
        binding.btnSexNv.setOnClickListener(v->{
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_nor);
            sex = "2" ;
        });


        initImgAdapter();




        // Setting a second click listener on btnYuyin replaces the one set above, so a tap toggles
        // local playback.
        binding.btnYuyin.setOnClickListener(v->{
            if(isPlaying){
                stopPlayVoiceFile();
            }else{
                playVoiceFile(voiceFiel);
            }
        });
    }

    /**
     * One entry per filled photo slot, kept index-aligned with the front of imgBeans.
     */
    private List<File> files;
    /**
     * Creates six empty slots shown in a three-column grid; tapping a filled slot offers delete or
     * preview, and tapping an empty one offers album or camera.
     */
    private void initImgAdapter() {
        files = new ArrayList<>();
        imgBeans = new ArrayList<>();
        imgBeans.add(new HeadImgBean());
        imgBeans.add(new HeadImgBean());
        imgBeans.add(new HeadImgBean());
        imgBeans.add(new HeadImgBean());
        imgBeans.add(new HeadImgBean());
        imgBeans.add(new HeadImgBean());
        headAdapter = new AddHeadAdapter(R.layout.item_ziliao_head) ;
        binding.rvContent.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rvContent.setAdapter(headAdapter);
        headAdapter.setNewInstance(imgBeans);

        headAdapter.setOnItemClickListener((adapter, view, position) -> {
            HeadImgBean bean = imgBeans.get(position);
            if (bean.haveFile) {
                deleteImg(position);
            } else {
                addImg();
            }
        });
    }

    private void playYunyin() {
        if(!TextUtils.isEmpty(voice_url)){
        }
    }

    /**
     * Checks run in a fixed order (photos, nickname, voice, introduction) and stop at the first
     * failure with a toast.
     */
    private void next() {

        if(files.size()==0){
            Y.t("请上传个人主页图片");
            return;
        }
        // Rebuilds the URL list from the filled slots, for example URLs a and b give "a,b," and
        // then "a,b" once the last comma is cut; the files.size() check above means at least one
        // slot is filled here.
        picarr = "" ;
        for (int i = 0; i < imgBeans.size(); i++) {
            HeadImgBean bean = imgBeans.get(i);
            if(bean.haveFile){
                picarr +=  bean.fileUrl +",";
            }
        }
        picarr = picarr.substring(0,picarr.length()-1);
        nickname = binding.edAddressName.getText().toString().trim() ;
        if(TextUtils.isEmpty(nickname)){
            Y.t("请输入社区昵称");
            return;
        }
        // A voice clip counts only when it has both a URL and a nonzero length.
        if(TextUtils.isEmpty(voice_url)||(voice_seconds==0)){
            Y.t("请录制语音介绍");
            return;
        }
        intro = binding.edJieshao.getText().toString();
        // The introduction is not trimmed, so spaces and line breaks count toward the 50
        // characters.
        if(intro.length()<50){
            Y.t("请输入至少50字的个人介绍");
            return;
        }
        Renzheng1Bean bean = new Renzheng1Bean() ;
        bean.intro = intro ;
        bean.picarr = picarr ;
        bean.sex = sex ;
        bean.nickname = nickname ;
        bean.voice_url = voice_url ;
        bean.voice_seconds = voice_seconds ;
        Y.e(picarr);
        // Hands the finished form to the shared event model, where other screens observe
        // renzheng1.
        EventMainModel.getInstance().renzheng1.setValue(bean);

    }

    private AddHeadAdapter headAdapter;
    private List<HeadImgBean> imgBeans;
    /**
     * currentPosition indexes both lists; because filled slots are kept at the front, removing the
     * same index from each keeps them aligned.
     */
    private void deleteImg(final int currentPosition) {
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.delete, R.string.preview}, new DialogUtils.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.delete) {
                    imgBeans.remove(currentPosition);
                    files.remove(currentPosition);
                    // Appending a fresh empty slot keeps the grid at six slots after a delete.
                    imgBeans.add(new HeadImgBean());
                    headAdapter.notifyDataSetChanged();
                } else {
                    showImg(currentPosition);
                }
            }
        });
    }


    /**
     * Preview pages through files but shows each slot's URL from imgBeans, because slots loaded in
     * setBean hold only an empty File placeholder.
     */
    private void showImg(int currentPosition) {
        ImagePreviewDialog dialog = new ImagePreviewDialog();
        // The image count is files.size(), which equals the number of filled slots, so paging
        // never reaches an empty slot.
        dialog.setImageInfo(files.size(), currentPosition, false, new ImagePreviewDialog.ActionListener() {
            @Override
            public void loadImage(ImageView imageView, int position) {
                ImgLoader.display(mContext, imgBeans.get(position).fileUrl, imageView);
            }

            @Override
            public String getImageUrl(int position) {
                return imgBeans.get(position).fileUrl;
            }

            @Override
            public void onDeleteClick(int position) {

            }
        });
        dialog.show(((ABaseActivity) mContext).getSupportFragmentManager(), "ImagePreviewDialog");
    }


    /**
     * Both sources deliver the chosen image to mImageResultCallback, which starts the upload.
     */
    private void addImg() {
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera}, new DialogUtils.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.camera) {
                    MediaUtil.getImageByCamera((ABaseActivity) mContext, true, mImageResultCallback);
                } else {
                    MediaUtil.getImageByAlumb((ABaseActivity) mContext, true, mImageResultCallback);
                }
            }
        });
    }
    /**
     * Shared by camera and album; a null file is ignored, so nothing is uploaded.
     */
    private ImageResultCallback mImageResultCallback = new ImageResultCallback() {
        @Override
        public void beforeCamera() {
        }

        @Override
        public void onSuccess(File file) {
            if (file != null) {

                upLord(file);
            }
        }

        @Override
        public void onFailure() {

        }


    };
    /**
     * Uploads one image behind a progress dialog, which onFinish closes on success and on error
     * alike.
     */
    private void upLord(File file) {
        showProgressDialog();
        MyHttpUtil.upLoad(file, new HttpCallback() {
            @Override
            public void onSuccess(String data, String msg) {
                JSONObject jsonObject = JSON.parseObject(data);
                String view_url = jsonObject.getString("view_url");
                // Stores the returned view_url in the first empty slot only; if all six slots are
                // full, the upload result is not kept.
                for (int i = 0; i < imgBeans.size(); i++) {
                    HeadImgBean bean = imgBeans.get(i);
                    if (!bean.haveFile) {
                        files.add(file);
                        bean.file = file;
                        bean.fileUrl = view_url;
                        bean.haveFile = true;
                        imgBeans.set(i, bean);
                        save = false;
                        headAdapter.notifyDataSetChanged();
                        break;
                    }else{
                        Y.e("我没有执行");
                    }
                }
            }
            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                // Shows the server message when there is one, otherwise a generic upload-failed
                // toast.
                Y.t(TextUtils.isEmpty(msg) ? "上传失败，请稍后再试！" : msg);
            }


        });
    }


    /**
     * Takes the recording result, keeping the local file so later playback needs no download; the
     * length is cast to whole seconds.
     */
    public void setVoice(LuyinEvent event) {
        voice_seconds = (int)event.voiceTime ;
        voice_url = event.voiceUrl ;
        voiceFiel = event.file ;
        binding.btnYuyin.setVisibility(View.VISIBLE);
        binding.tvYuyinTime.setText( voice_seconds + "S" );
    }


    /**
     * With no local file, playback is handed to getVoiceFile, which downloads voice_url and then
     * starts playing itself.
     */
    public void playVoiceFile(File mFile) {
        if(mFile==null){
            getVoiceFile() ;
            return;
        }
        // The player listener is attached once, when the shared player is first fetched; at the
        // end of playback it calls stopPlayVoiceFile to reset the label and the ticks.
        if(mPlayerUtil==null){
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
        isPlaying = true;
        mPlayerUtil.startPlay(mFile.getAbsolutePath());
        // Restarts the countdown from the full length, then queues message 0 to start the
        // per-second ticks.
        voice_seconds_ji = voice_seconds ;
        binding.tvYuyinTime.setText(voice_seconds + "S");
        if (mHandler != null) {
            mHandler.sendEmptyMessageAtTime(0,1000);
        }
    }

    /**
     * Downloads voice_url into CommonAppConfig.MUSIC_PATH under a generated .mp3 name, then plays
     * it the same way playVoiceFile does.
     */
    private void getVoiceFile() {
        PermissionUtil.request((ABaseActivity) mContext, new PermissionCallback() {
            @Override
            public void onAllGranted() {
                if (mDownloadUtil == null) {
                    mDownloadUtil = new DownloadUtil();
                }
                String musicPath = StringUtil.contact(StringUtil.generateFileName()+".mp3");
                mDownloadUtil.download(musicPath, CommonAppConfig.MUSIC_PATH, musicPath, voice_url, new DownloadUtil.Callback() {
                    @Override
                    public void onSuccess(File file) {
                        if (file == null) {
                            return;
                        }
                        // Keeps the downloaded file, so later taps play it directly instead of
                        // downloading it again.
                        voiceFiel = file;
                        if(mPlayerUtil==null){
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
                        isPlaying = true;
                        mPlayerUtil.startPlay(voiceFiel.getAbsolutePath());
                        voice_seconds_ji = voice_seconds ;
                        binding.tvYuyinTime.setText(voice_seconds + "S");
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageAtTime(0,1000);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Pending ticks are removed first, so the countdown stops even when no player was ever
     * created.
     */
    public void stopPlayVoiceFile() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
        if (mPlayerUtil != null) {
            isPlaying = false;
            mPlayerUtil.stopPlay();
            // Resets the label to the full length, for example back to "12S" after the countdown
            // stopped at "7S".
            voice_seconds_ji = voice_seconds ;
            binding.tvYuyinTime.setText(voice_seconds + "S");
        }
    }
    /**
     * Created when the field is initialised, so messages run on the looper of the thread that
     * built this holder; returning false leaves the message unmarked as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                changVoicePlay();
            }
            return false;
        }
    });
    /**
     * Each tick queues the next one a second later before updating, so the label reads 12S, 11S,
     * 10S and onward until stopPlayVoiceFile removes the pending message.
     */
    private void changVoicePlay() {
        if (mHandler != null) {
            Y.e("我执行了吗啊啊啊啊啊啊  "+voice_seconds_ji);
            mHandler.sendEmptyMessageDelayed(0, 1000 );
            binding.tvYuyinTime.setText(voice_seconds_ji + "S");
            voice_seconds_ji -- ;
        }
    }

    /**
     * Stops playback and clears queued ticks, so no message touches the binding after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayVoiceFile();
    }


}
