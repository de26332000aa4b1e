/*
 * Drives the basic-profile step of a verification flow: the user picks a sex, uploads homepage
 * photos into a six-slot grid, supplies a voice introduction, and enters a nickname and an
 * introduction of at least 50 characters. Each successful upload fills the first empty slot, and
 * each deletion shifts the later slots up, so imgBeans and files stay index-aligned. Voice data
 * arrives from outside through setVoice, and the voice button then toggles a shared player. next()
 * validates everything, joins the uploaded photo URLs and publishes a Renzheng1Bean on
 * EventMainModel's renzheng1 holder.
 */
package com.raldetix.xingpanapp.azxs.renzheng;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.renzheng.bean.HeadImgBean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng1Bean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.databinding.LayoutRenzheng1Binding;
import com.raldetix.xingpanapp.dialog.TishiDialog;
import com.raldetix.xingpanapp.dialog.imgshow.ImagePreviewDialog;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.event.bean.LuyinEvent;
import com.raldetix.xingpanapp.utils.DialogUtils;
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

/**
 * describe:基本资料（个人资料和语音介绍）
 */
public class Renzheng1ViewHolder extends AbsViewHolder<LayoutRenzheng1Binding> {

    public Renzheng1ViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        // Recording needs both microphone and storage permission, and LuyinActivity is opened only
        // from the onAllGranted callback.
        binding.btnLuzhi.setOnClickListener(view -> {
            PermissionUtil.request((ABaseActivity) mContext, new PermissionCallback() {
                @Override
                public void onAllGranted() {
                    LuyinActivity.actionStart(mContext);
                }
            }, Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        binding.btnYuyin.setOnClickListener(view -> playYunyin());
        selectFile(); // sets btnFile's listener, so the first tap already opens the picker
        binding.btnNext.setOnClickListener(view -> next());
        // Sex codes: the first button stores "1" and the second stores "2"; each tap swaps the two
        // check icons so the tapped one shows as selected.
        binding.btnSexNan.setOnClickListener(view -> {
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_nor);
            sex = "1";
        });
        binding.btnSexNv.setOnClickListener(view -> {
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_nor);
            sex = "2";
        });
        // Gives sex its default of "1", so next() sends "1" if neither sex button is tapped.
        initData();
        initImgAdapter();

        // Replaces the listener set earlier on btnYuyin, because a view keeps only one click
        // listener; a tap stops playback when isPlaying is set and otherwise plays the file from
        // setVoice.
        binding.btnYuyin.setOnClickListener(v -> {
            if (isPlaying) {
                stopPlayVoiceFile();
            } else {
                playVoiceFile(voiceFiel);
            }
        });
    }

    /**
     * 选择文件
     */
    private void selectFile() {
        // Storage permission comes first, then a notice asking for an MP3 under 10M. Only
        // confirming the notice opens the file picker, which is limited to one file with no
        // checkboxes; its result goes to the hosting activity under request code 10401.
        binding.btnFile.setOnClickListener(view -> {
            PermissionUtil.request((ABaseActivity) mContext, new PermissionCallback() {
                        @Override
                        public void onAllGranted() {
                            DialogUtils.showTsQuan(mContext, "请选择10M以下的MP3格式文件")
                                    .setmListener(new TishiDialog.TishiDialogListener() {
                                        @Override
                                        public void onClickConfirm(View v, TishiDialog dialog) {
                                            FilePickerManager.from((ABaseActivity) mContext)
                                                    .maxSelectable(1)
                                                    .showCheckBox(false)
                                                    .forResult(10401);
                                        }

                                        // Cancelling or dismissing the notice does nothing, so no
                                        // picker opens.
                                        @Override
                                        public void onClickCancel(View v, TishiDialog dialog) {

                                        }

                                        @Override
                                        public void onDismiss(TishiDialog dialog) {

                                        }
                                    });

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

        });
    }

    private void initData() {
        sex = "1";
    }

    private AddHeadAdapter headAdapter;
    /**
     * Always holds six slots: empty HeadImgBean placeholders are filled in place on upload, and a
     * new one is appended after each delete, so the grid size stays fixed.
     */
    private List<HeadImgBean> imgBeans;
    /**
     * Uploaded photo files in slot order. files.get(i) belongs to imgBeans.get(i) because filled
     * slots always sit before empty ones.
     */
    private List<File> files;

    private void initImgAdapter() {
        files = new ArrayList<>();
        imgBeans = new ArrayList<>();
        imgBeans.add(new HeadImgBean());
        imgBeans.add(new HeadImgBean());
        imgBeans.add(new HeadImgBean());
        imgBeans.add(new HeadImgBean());
        imgBeans.add(new HeadImgBean());
        imgBeans.add(new HeadImgBean());


        // Three columns over six slots lays the grid out as two rows of three.
        headAdapter = new AddHeadAdapter(R.layout.item_ziliao_head);
        binding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvContent.setAdapter(headAdapter);
        headAdapter.setNewInstance(imgBeans);
        // A filled slot offers delete or preview, and an empty slot offers album or camera.
        headAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (imgBeans.get(position).haveFile) {
                deleteImg(position);
            } else {
                addImg();
            }
        });
    }

    /**
     * 播放语音介绍
     */
    private void playYunyin() {
        if (TextUtils.isEmpty(voice_url)) return;
    }

    private String picarr;
    private int voice_seconds;
    private String voice_url;
    private String sex;
    private String nickname;
    private String intro;

    /**
     * 下一步
     */
    private void next() {
        // A non-empty files list means at least one slot has haveFile, so the loop below adds at
        // least one URL with a trailing comma for substring to strip.
        if (files.size() == 0) {
            Y.t("请上传个人主页图片");
            return;
        }
        picarr = "";
        for (int i = 0; i < imgBeans.size(); i++) {
            HeadImgBean headImgBean = imgBeans.get(i);
            if (headImgBean.haveFile) {
                picarr += headImgBean.fileUrl + ",";
            }
        }
        // Drops the trailing comma; for example, URLs a and b build "a,b," and become "a,b".
        picarr = picarr.substring(0, picarr.length() - 1);
        // Trimmed, so a nickname made only of spaces counts as empty.
        nickname = binding.edAddressName.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            Y.t("请输入社区昵称");
            return;
        }
        // voice_url is set only by setVoice, so this check fails until setVoice has supplied one.
        if (TextUtils.isEmpty(voice_url)) {
            Y.t("请录制语音介绍");
            return;
        }
        // Not trimmed, so the 50-character minimum counts spaces and line breaks; length() counts
        // UTF-16 units, which is one per common Chinese character.
        intro = binding.edJieshao.getText().toString();
        if (intro.length() < 50) {
            Y.t("请输入至少50字的个人介绍");
            return;
        }
        Renzheng1Bean renzheng1Bean = new Renzheng1Bean();
        renzheng1Bean.intro = intro;
        renzheng1Bean.picarr = picarr;
        renzheng1Bean.sex = sex;
        renzheng1Bean.nickname = nickname;
        renzheng1Bean.voice_url = voice_url;
        renzheng1Bean.voice_seconds = voice_seconds;
        // The bean is handed to the shared EventMainModel; this method does not switch steps by
        // itself.
        EventMainModel.getInstance().renzheng1.setValue(renzheng1Bean);
    }

    /**
     * 删除图片
     */
    private void deleteImg(int position) {
        // Tags are string resource ids, so the callback compares tag with R.string.delete, and any
        // other choice opens the preview.
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.delete, R.string.preview}, new DialogUtils.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.delete) {
                    // Removing the same index from both lists and appending a new empty slot keeps
                    // six slots and the alignment. For example, filled slots [A,B,C] minus slot 1
                    // become [A,C] followed by four empty slots, and files becomes [A,C].
                    imgBeans.remove(position);
                    files.remove(position);
                    imgBeans.add(new HeadImgBean());
                    headAdapter.notifyDataSetChanged();
                } else {
                    showImg(position);
                }
            }
        });
    }

    /**
     * 展示预览
     */
    private void showImg(int position) {
        ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog();
        // position is both the grid slot and the files index, which holds because of the alignment
        // kept by upload and delete. The preview pages over files only and never over empty slots.
        imagePreviewDialog.setImageInfo(files.size(), position, false, new ImagePreviewDialog.ActionListener() {
            @Override
            public void loadImage(ImageView imageView, int index) {
                ImgLoader.display(mContext, files.get(index), imageView);
            }

            @Override
            public String getImageUrl(int index) {
                return files.get(index).getPath();
            }

            @Override
            public void onDeleteClick(int index) {

            }
        });
        imagePreviewDialog.show(((ABaseActivity) mContext).getSupportFragmentManager(), "ImagePreviewDialog");
    }

    /**
     * 添加图片
     */
    private void addImg() {
        // Camera is matched by its resource id, and any other choice takes the album branch.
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

    private ImageResultCallback mImageResultCallback = new ImageResultCallback() {

        @Override
        public void beforeCamera() {

        }

        @Override
        public void onSuccess(File file) {
            // A null file is skipped with no message, and onFailure likewise does nothing.
            if (file != null) {
                upLord(file);
            }
        }

        @Override
        public void onFailure() {

        }
    };

    /**
     * 上传图片
     */
    private void upLord(File file) {
        // The progress dialog is closed only in onFinish, not in onSuccess or onError.
        showProgressDialog();
        MyHttpUtil.upLoad(file, new HttpCallback() {
            @Override
            public void onSuccess(String res, String msg) {
                JSONObject jsonObject = JSON.parseObject(res);
                String url = jsonObject.getString("view_url");
                // Fills the first empty slot with the file and its view_url. addImg is reachable
                // only by tapping an empty slot. The log call runs once for each filled slot
                // passed before the empty one.
                for (int i = 0; i < imgBeans.size(); i++) {
                    HeadImgBean headImgBean = imgBeans.get(i);
                    if (!headImgBean.haveFile) {
                        // Appending lands at index i, because slot i is the first empty one and
                        // every earlier slot is filled.
                        files.add(file);
                        headImgBean.file = file;
                        headImgBean.fileUrl = url;
                        headImgBean.haveFile = true;
                        imgBeans.set(i, headImgBean);
                        headAdapter.notifyDataSetChanged();
                        break;
                    }
                    Y.e("我没有执行");
                }
            }

            @Override
            public void onFinish(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String error) {
                Y.t(TextUtils.isEmpty(error) ? "上传失败，请稍后再试！" : error);
            }
        });
    }

    private File voiceFiel;

    /**
     * 设置语音
     */
    public void setVoice(LuyinEvent event) {
        // The only entry point for voice data: the cast narrows voiceTime to int, and the label
        // shows it in seconds, so 12 becomes "12S".
        voice_seconds = (int) event.voiceTime;
        voice_url = event.voiceUrl;
        voiceFiel = event.file;
        // The play button is revealed only once a voice is available.
        binding.btnYuyin.setVisibility(View.VISIBLE);
        binding.tvYuyinTime.setText(voice_seconds + "S");
    }

    private boolean isPlaying;
    private VoiceMediaPlayerUtil mPlayerUtil;

    /**
     * 播放指定文件
     */
    public void playVoiceFile(File file) {
        // Does nothing without a file, for example before setVoice runs. isPlaying is set before
        // playback starts, so the next tap stops it instead.
        if (file == null) return;
        isPlaying = true;
        // The player is fetched once and its listener is registered once. onPlayEnd clears
        // isPlaying so that a later tap plays again.
        if (mPlayerUtil == null) {
            mPlayerUtil = VoiceMediaPlayerUtil.getInstance();
            mPlayerUtil.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {

                @Override
                public void onPlayEnd() {
                    isPlaying = false;
                }


                @Override
                public void onDuration(long duration) {

                }
            });
        }
        mPlayerUtil.startPlay(file.getAbsolutePath());
    }

    /**
     * 停止播放
     */
    public void stopPlayVoiceFile() {
        // Returns early when nothing has ever been played, leaving isPlaying unchanged.
        if (mPlayerUtil == null) {
            return;
        }
        isPlaying = false;
        mPlayerUtil.stopPlay();
    }

}
