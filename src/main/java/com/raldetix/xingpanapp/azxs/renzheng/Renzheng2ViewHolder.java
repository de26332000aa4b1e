/*
 * Drives the contact and identity step of the verification flow: it checks text fields, an
 * education level picked from a server-fetched list, and three uploaded ID photos, then publishes
 * a Renzheng2Bean on EventMainModel's renzheng2 holder. Each photo tap records its slot in
 * mImgPosition and opens an album-or-camera chooser. The chosen file is then uploaded, and on
 * success the upload callback uses that slot to decide where the returned view_url and the preview
 * go. The education list is fetched on the first tap and cached for later ones.
 */
package com.raldetix.xingpanapp.azxs.renzheng;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng2Bean;
import com.raldetix.xingpanapp.azxs.renzheng.bean.XueliBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.databinding.LayoutRenzheng2Binding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picSelect.ImageResultCallback;
import com.raldetix.xingpanapp.utils.picSelect.MediaUtil;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe:联系方式
 */
public class Renzheng2ViewHolder extends AbsViewHolder<LayoutRenzheng2Binding> {

    /**
     * Starts empty rather than null; next() treats both the same, so the hand-held photo stays
     * required until an upload sets it.
     */
    private String handIdCard = "";
    private File mImgFrontFile;
    private File mImgBackFile;
    private File mImgHandFile;
    /**
     * Slot of the photo being chosen: 0 is the front, 1 is the back, and any other value is the
     * hand-held photo. It is read only when an upload finishes, so it reflects the most recent
     * chooseImage call.
     */
    private int mImgPosition;

    public Renzheng2ViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }


    @Override
    public void init() {
        binding.btnXueli.setOnClickListener(view -> selectXueli());
        binding.ivShenfenzhengZheng.setOnClickListener(view -> chooseImage(0));
        binding.ivShenfenzhengFan.setOnClickListener(view -> chooseImage(1));
        // The hand-held photo passes 3, and the upload callback handles it through its catch-all
        // else branch.
        binding.ivSsss.setOnClickListener(view -> chooseImage(3));
        binding.btnNext.setOnClickListener(view -> next());
    }

    private String truename;
    private String mobile;
    private String education;
    private String idCard;
    private String email;
    private String address;
    private String wechat_number;
    private String school;
    private String zhuanye;
    private String discription;
    private String idcard_true;
    private String idcard_false;

    /**
     * The checks run in screen order and stop at the first failure, so only the first missing or
     * invalid field is reported on each tap.
     */
    private void next() {
        truename = binding.edName.getText().toString().trim();
        if (TextUtils.isEmpty(truename)) {
            Y.t("请输入真实姓名");
            return;
        }
        mobile = binding.edPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Y.t("请输入联系方式");
            return;
        }
        // Only the length is tested, after trimming: any 11 characters pass, while a 10-digit
        // number or an 11-digit number with a +86 prefix fails.
        if (mobile.length() != 11){
            Y.t("请输入有效手机号");
            return;
        }
        // Not trimmed, so spaces count toward the 18-character length; the characters themselves
        // are not checked.
        idCard = binding.edIdCard.getText().toString();
        if (TextUtils.isEmpty(idCard)) {
            Y.t("请输入身份证号码");
            return;
        }
        if (idCard.length() != 18) {
            Y.t("请输入正确身份证号码");
            return;
        }
        // This field and the later text fields are not trimmed, so a value made only of spaces
        // passes the empty check.
        email = binding.edYouxiang.getText().toString();
        if (TextUtils.isEmpty(email)) {
            Y.t("请输入邮箱");
            return;
        }
        address = binding.edAddressName.getText().toString();
        if (TextUtils.isEmpty(address)) {
            Y.t("请输入地址");
            return;
        }
        wechat_number = binding.edWeixin.getText().toString();
        if (TextUtils.isEmpty(wechat_number)) {
            Y.t("请输入微信号");
            return;
        }
        // education is set only by the picker callback and is never read back from the text field.
        if (TextUtils.isEmpty(education)) {
            Y.t("请选择最高学历");
            return;
        }
        school = binding.edXuexiaoName.getText().toString();
        if (TextUtils.isEmpty(school)) {
            Y.t("请输入您的学校名称");
            return;
        }
        zhuanye = binding.edXuexiaoZhuanye.getText().toString();
        if (TextUtils.isEmpty(zhuanye)) {
            Y.t("请输入您的专业名称");
            return;
        }
        discription = binding.edJieshao.getText().toString();
        if (TextUtils.isEmpty(discription)) {
            Y.t("请输入您的工作履历");
            return;
        }
        // The three photo URLs are set only by a successful upload, so a failed upload leaves its
        // photo still required here.
        if (TextUtils.isEmpty(idcard_true)) {
            Y.t("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(idcard_false)) {
            Y.t("请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(handIdCard)) {
            Y.t("请上传手持身份证照");
            return;
        }
        Renzheng2Bean renzheng2Bean = new Renzheng2Bean();
        renzheng2Bean.truename = truename;
        renzheng2Bean.mobile = mobile;
        renzheng2Bean.education = education;
        renzheng2Bean.idCard = idCard;
        renzheng2Bean.email = email;
        renzheng2Bean.address = address;
        renzheng2Bean.wechat_number = wechat_number;
        renzheng2Bean.school = school;
        renzheng2Bean.zhuanye = zhuanye;
        renzheng2Bean.discription = discription;
        renzheng2Bean.idcard_true = idcard_true;
        renzheng2Bean.idcard_false = idcard_false;
        renzheng2Bean.idcard_hand = handIdCard;
        EventMainModel.getInstance().renzheng2.setValue(renzheng2Bean);
    }

    /**
     * Inside the callback, the inner tag parameter shadows this one: it holds the chosen string
     * resource id, not the slot.
     */
    private void chooseImage(int tag) {
        mImgPosition = tag;
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera}, new DialogUtils.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.camera) {
                    MediaUtil.getShenfenzhengByCamera((ABaseActivity) mContext, mImageResultCallback);
                } else if (tag == R.string.alumb) {
                    MediaUtil.getShenfenzhengByAlumb((ABaseActivity) mContext, mImageResultCallback);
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
            // A null or nonexistent file produces an error message and no upload starts.
            if (file != null && file.exists()) {
                upLord(file);
            } else {
                Y.t("获取照片异常，请稍后再试！");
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
        showProgressDialog();
        MyHttpUtil.upLoad(file, new HttpCallback() {
            @Override
            public void onSuccess(String res, String msg) {
                // The response's view_url becomes the URL that next() sends, and the local file is
                // shown in its slot right away.
                JSONObject jsonObject = JSON.parseObject(res);
                String viewUrl = jsonObject.getString("view_url");
                if (mImgPosition == 0) {
                    mImgFrontFile = file;
                    idcard_true = viewUrl;
                    ImgLoader.display(mContext, file, binding.ivShenfenzhengZheng);
                } else if (mImgPosition == 1) {
                    mImgBackFile = file;
                    idcard_false = viewUrl;
                    ImgLoader.display(mContext, file, binding.ivShenfenzhengFan);
                } else {
                    mImgHandFile = file;
                    handIdCard = viewUrl;
                    ImgLoader.display(mContext, file, binding.ivSsss);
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

    /**
     * 获取学历数据
     */
    private void selectXueli() {
        // xueli stays null until a fetch succeeds, so after a failed fetch, which onError ignores,
        // the next tap simply tries again.
        if (xueli == null) {
            showProgressDialog();
            MyHttpUtil.getXueli(new HttpCallback() {
                @Override
                public void onSuccess(String res, String msg) {
                    // Parsed once and cached, so later taps skip the network.
                    XueliBean xueliBean = JSON.parseObject(res, XueliBean.class);
                    xueli = xueliBean.data;
                    shwoXueliList();

                }

                @Override
                public void onFinish(String msg) {
                    dismissProgressDialog();
                }

                @Override
                public void onError(String error) {

                }
            });
        } else {
            shwoXueliList();
        }

    }

    private void shwoXueliList() {

        // The picker gets a raw ArrayList copy; its index p maps back into xueli, and that entry's
        // title becomes both education and the field's text.
        ArrayList temP = new ArrayList<>(xueli);
        PickerViewTool.getInstance().showPickerView(mContext, temP, "最高学历", (p, title, cityEntity) -> {
            education = xueli.get(p).title;
            binding.edZuigaoxueli.setText(education);
        });
    }

    private List<XueliBean.DataBean> xueli;
}
