/*
 * Loads the current stargazer's profile (avatar, nickname, sex and two on/off switches), lets the
 * user edit it, and submits the edited values. initView wires the click handlers and then starts
 * the load. The load callback copies the server values into the fields and the views. The toggle,
 * sex and avatar handlers then change those same fields. sure() sends them, together with whatever
 * is in the name box. A new avatar is uploaded as soon as it is picked, and only the URL the
 * server returns is kept for submission.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.adapter.StargazerDetailBean;
import com.raldetix.xingpanapp.base.BaseVBActivity;
import com.raldetix.xingpanapp.base.CommonAppConfig;
import com.raldetix.xingpanapp.databinding.ActSInfoSetBinding;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picSelect.ImageResultCallback;
import com.raldetix.xingpanapp.utils.picSelect.MediaUtil;

import java.io.File;

public class StargazerInfoSetActivity extends BaseVBActivity<ActSInfoSetBinding> {

    /**
     * Read from CommonAppConfig in initData and sent as the id when the profile is requested.
     */
    private String stargazer_id;

    /**
     * 0 means off and shows set_swich_0. The loaded value is copied as is, and any nonzero value
     * shows set_swich_2.
     */
    private int isFollow;

    private int isFans;

    /**
     * Remote avatar URL sent by sure(). It holds the loaded avatar until a successful upload
     * replaces it with that upload's view_url, never a local file path.
     */
    private String mHead;

    /**
     * Only seeds the name box on load. sure() overwrites it from the box, so edits typed by the
     * user are what get sent.
     */
    private String mName;

    /**
     * 2 highlights the second sex button. Every other value, including an unexpected one from the
     * server, highlights the first button but is still sent unchanged.
     */
    private int mSex;

    private StargazerDetailBean.DataBean mStargazer;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, StargazerInfoSetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        binding.include.tvTitle.setText("个人资料设置");
        binding.include.rlBack.setOnClickListener(view -> {
           finish();
        });

        binding.ivSelectFans.setOnClickListener(view -> {
            selectFans();
        });

        binding.ivSelectFollow.setOnClickListener(view -> {
            selectFollow();
        });

        binding.btnHead.setOnClickListener(view -> {
            selectHead();
        });

        binding.btnSexNan.setOnClickListener(view -> {
            selectSex(1);
        });
        binding.btnSexNv.setOnClickListener(view -> {
            selectSex(2);
        });
        binding.btnSure.setOnClickListener(view -> {
            sure();
        });


        // initData must run first because getData reads stargazer_id. If loading fails, the
        // screen closes, so sure() never sends the defaults set here.
        initData();
        getData();
    }

    private void initData() {
        stargazer_id = CommonAppConfig.getInstance().getStargazer_id();
        mSex = 1;
        isFollow = 0;
        isFans = 0;
    }

    //获取用户信息
    private void getData() {
        showProgressDialog();
        // The progress dialog shown above is dismissed in onFinish. On success, the callback fills
        // every field that sure() later sends.
        MyHttpUtil.getStargazerDetail(stargazer_id, "1", new HttpCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                StargazerDetailBean bean = JSON.parseObject(s, StargazerDetailBean.class);
                mStargazer = bean.data;
                mHead = mStargazer.avatar;
                ImgLoader.displayHead(mContext, mStargazer.avatar, binding.ivHead);

                mName = mStargazer.nickname;
                binding.edName.setText(mStargazer.nickname);
                // Going through selectSex keeps mSex and both sex icons in step, exactly as a
                // button tap would.
                selectSex(mStargazer.sex);

                // Switch values are treated as off only when 0. For example, a stored 2 shows as
                // on and stays 2 unless the user taps the switch.
                isFans = mStargazer.s_fans_set;
                if (isFans==0) {
                    binding.ivSelectFans.setImageResource(R.mipmap.set_swich_0);
                }else {
                    binding.ivSelectFans.setImageResource(R.mipmap.set_swich_2);
                }

                isFollow = mStargazer.s_attention_set;
                if (isFollow==0) {
                    binding.ivSelectFollow.setImageResource(R.mipmap.set_swich_0);
                }else {
                    binding.ivSelectFollow.setImageResource(R.mipmap.set_swich_2);
                }
            }

            @Override
            public void onFinish(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String s) {
                // A failed load shows the message and closes the screen, so the defaults from
                // initData are never submitted.
                Y.t(s);
                finish();
            }
        });
    }

    /**
     * Sets the field and swaps the two icons. For example, the server sends 0: mSex becomes 0, the
     * first icon is selected, and 0 is sent unless a button is tapped.
     */
    private void selectSex(int sex){
        this.mSex = sex;
        if (mSex==2) {
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_nor);
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_sel);
        }else {
            binding.ivSexNan.setImageResource(R.mipmap.danan_select_sel);
            binding.ivSexNv.setImageResource(R.mipmap.danan_select_nor);
        }
    }

    private void selectHead(){
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera}, (dialog, tag) -> {
            // Only the camera entry opens the camera. Any other tag from the dialog opens the
            // album.
            if (tag == R.string.camera) {
                MediaUtil.getImageByCamera(this, true, mImageResultCallback);
            } else {
                MediaUtil.getImageByAlumb(this, true, mImageResultCallback);
            }
        });
    }

    /**
     * Receives the picked or captured image. beforeCamera and onFailure do nothing, so a cancelled
     * pick leaves everything unchanged.
     */
    private final ImageResultCallback mImageResultCallback = new ImageResultCallback() {
        @Override
        public void beforeCamera() {

        }

        @Override
        public void onSuccess(File file) {
            // A null file is ignored without a message.
            if (file != null) {
                showProgressDialog();
                MyHttpUtil.upLoad(file, new HttpCallback() {
                    @Override
                    public void onSuccess(String s, String s1) {
                        // The preview is drawn from the local file, while mHead stores the server
                        // URL. If the upload fails, both the old URL and the old picture stay.
                        mHead = JSON.parseObject(s).getString("view_url");
                        ImgLoader.display(mContext,file,binding.ivHead);
                    }

                    @Override
                    public void onError(String error) {
                        Y.t(error);
                    }

                    @Override
                    public void onFinish(String s) {
                        dismissProgressDialog();
                    }
                });
            }
        }

        @Override
        public void onFailure() {
        }
    };

    private void selectFollow(){
        // Only an exact 1 turns off. Any other value, such as 0 or 2, becomes 1.
        if (isFollow == 1) {
            isFollow = 0;
            binding.ivSelectFollow.setImageResource(R.mipmap.set_swich_0);
        }else {
            isFollow = 1;
            binding.ivSelectFollow.setImageResource(R.mipmap.set_swich_2);
        }
    }

    private void selectFans(){
        // Same toggle rule as selectFollow: 1 becomes 0, and anything else becomes 1.
        if (isFans == 1) {
            isFans = 0;
            binding.ivSelectFans.setImageResource(R.mipmap.set_swich_0);
        }else {
            isFans = 1;
            binding.ivSelectFans.setImageResource(R.mipmap.set_swich_2);
        }
    }

    private void sure(){
        mName = binding.edName.getText().toString();

        // TextUtils.isEmpty only checks for an empty string, so a name of spaces passes and is
        // sent.
        if (TextUtils.isEmpty(mName)) {
            Y.t("请输入用户昵称");
            return;
        }

        showProgressDialog();
        // On success, the server message is shown and the screen closes. On error, the screen
        // stays open with all edits kept, so the user can tap again.
        MyHttpUtil.updateDetailS(isFollow, isFans, mSex, mHead, mName,new HttpCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                Y.t(s1);
                finish();
            }

            @Override
            public void onError(String s) {
                Y.t(s);
            }

            @Override
            public void onFinish(String s) {
                dismissProgressDialog();
            }
        });
    }
}
