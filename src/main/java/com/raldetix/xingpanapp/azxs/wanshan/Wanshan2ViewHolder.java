/*
 * Collects the second page of the profile: contact details, school, education, work history and
 * three ID photos. setBean pre-fills both the fields and the widgets. next() re-reads the text
 * inputs, checks every value in a fixed order, and posts a new Renzheng2Bean to EventMainModel's
 * renzheng2. Photo slots go through a chain: chooseImage stores the slot in mImgPosition and opens
 * an album/camera dialog, the shared callback hands the file to upLord, and the upload reply
 * writes the returned URL into that slot. The education list is fetched once, cached in xueli, and
 * shown in a picker that sets education.
 */
package com.raldetix.xingpanapp.azxs.wanshan;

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
 * description: 补全资料第二页
 */
public class Wanshan2ViewHolder extends AbsViewHolder<LayoutRenzheng2Binding> {

    /**
     * Written by chooseImage and read later inside the asynchronous upload callback, so it decides
     * which slot the uploaded URL lands in. Values used are 0, 1 and 3.
     */
    private int mImgPosition;//选择照片的第几张

    private String truename;//	真实姓名
    private String mobile;//	联系方式
    private String email;//	邮箱
    private String address;//	地址
    private String wechat_number;//	微信号
    private String school;//	学校名称
    private String zhuanye;//	专业名称
    /**
     * The three idcard fields hold the server's view_url string, not a local path. next() only
     * checks that they are non-empty.
     */
    private String idcard_true;//	身份证正面
    private String idcard_false;//	身份证反面
    private String discription;//	工作经历
    private String idcard_hand;//	手持证件
    private String education;//	学历


    /** 图片选择回调 */
    private final ImageResultCallback mImageResultCallback = new ImageResultCallback() {
        @Override
        public void onSuccess(File file) {
            if (file != null && file.exists()) {
                upLord(file);
            } else {
                Y.t("获取照片异常，请稍后再试！");
            }
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void beforeCamera() {
        }
    };

    public Wanshan2ViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * Education and the three image URLs are kept only in fields, and next() never reads them back
     * from the views. Values loaded here therefore satisfy validation even if the user never
     * touches those controls.
     */
    public void setBean(Renzheng2Bean bean) {
        truename = bean.truename;
        binding.edName.setText(truename);
        mobile = bean.mobile;
        binding.edPhone.setText(mobile);
        email = bean.email;
        binding.edYouxiang.setText(email);
        address = bean.address;
        binding.edAddressName.setText(address);
        wechat_number = bean.wechat_number;
        binding.edWeixin.setText(wechat_number);
        school = bean.school;
        binding.edXuexiaoName.setText(school);
        zhuanye = bean.zhuanye;
        binding.edXuexiaoZhuanye.setText(zhuanye);
        education = bean.education;
        binding.edZuigaoxueli.setText(education);
        discription = bean.discription;
        binding.edJieshao.setText(discription);
        idcard_true = bean.idcard_true;
        ImgLoader.display(mContext, idcard_true, ((LayoutRenzheng2Binding)binding).ivShenfenzhengZheng);
        idcard_false = bean.idcard_false;
        ImgLoader.display(mContext, idcard_false, ((LayoutRenzheng2Binding)binding).ivShenfenzhengFan);
        idcard_hand = bean.idcard_hand;
        Y.e("idcard_hand========" + bean.idcard_hand);
        ImgLoader.display(mContext, idcard_hand, ((LayoutRenzheng2Binding)binding).ivSsss);
    }

    @Override
    public void init() {
        // The hand-held photo uses position 3, not 2. upLord sends any value other than 0 or 1 to
        // the hand-held slot.
        binding.btnXueli.setOnClickListener(v -> selectXueli());
        binding.ivShenfenzhengZheng.setOnClickListener(v -> chooseImage(0));
        binding.ivShenfenzhengFan.setOnClickListener(v -> chooseImage(1));
        binding.ivSsss.setOnClickListener(v -> chooseImage(3));
        binding.btnNext.setOnClickListener(v -> next());
    }

    /**
     * Checks stop at the first empty value and return without posting anything. Only name and
     * phone are trimmed, so an email of "  " passes. Education and image URLs come from fields set
     * by the picker, by upLord or by setBean, not from the views.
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
        if (TextUtils.isEmpty(idcard_true)) {
            Y.t("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(idcard_false)) {
            Y.t("请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(idcard_hand)) {
            Y.t("请上传手持身份证照片");
            return;
        }

        // A fresh bean is built on each successful press, and setting renzheng2 is this method's
        // only output.
        Renzheng2Bean bean = new Renzheng2Bean();
        bean.truename = truename;
        bean.mobile = mobile;
        bean.education = education;
        bean.email = email;
        bean.address = address;
        bean.wechat_number = wechat_number;
        bean.school = school;
        bean.zhuanye = zhuanye;
        bean.discription = discription;
        bean.idcard_true = idcard_true;
        bean.idcard_false = idcard_false;
        bean.idcard_hand = idcard_hand;
        EventMainModel.getInstance().renzheng2.setValue(bean);
    }

    /**
     * 选择照片，position代表正面、反面、手持0,1,3
     */
    private void chooseImage(int position) {
        this.mImgPosition = position;
        // Each dialog item's id is its string resource id, and that id picks camera or album.
        // Casting mContext requires this holder to be built with an ABaseActivity context.
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera}, (text, id) -> {
            if (id == R.string.camera) {
                MediaUtil.getShenfenzhengByCamera((ABaseActivity) mContext, mImageResultCallback);
            } else if (id == R.string.alumb) {
                MediaUtil.getShenfenzhengByAlumb((ABaseActivity) mContext, mImageResultCallback);
            }
        });
    }

    /**
     * 上传身份证照片
     */
    private void upLord(File file) {
        // The progress dialog opened here is closed in onFinish.
        showProgressDialog();
        MyHttpUtil.upLoad(file, new HttpCallback() {
            @Override
            public void onSuccess(String result, String oriResult) {
                // The reply must be a JSON object with a view_url key. The slot keeps that server
                // URL while the preview shows the local file. For example, with mImgPosition 1,
                // idcard_false gets the URL and ivShenfenzhengFan shows the picked file.
                JSONObject jsonObject = JSON.parseObject(result);
                String fileUrl = jsonObject.getString("view_url");
                if (mImgPosition == 0) {
                    idcard_true = fileUrl;
                    ImgLoader.display(mContext, file, binding.ivShenfenzhengZheng);
                } else if (mImgPosition == 1) {
                    idcard_false = fileUrl;
                    ImgLoader.display(mContext, file, binding.ivShenfenzhengFan);
                } else {
                    idcard_hand = fileUrl;
                    ImgLoader.display(mContext, file, binding.ivSsss);
                }
            }

            @Override
            public void onFinish(String result) {
                // Closes the dialog opened at the start of upLord.
                dismissProgressDialog();
            }

            @Override
            public void onError(String error) {
                Y.t(TextUtils.isEmpty(error) ? "上传失败，请稍后再试！" : error);
            }
        });
    }

    /**
     * Null until the first successful fetch, so every tap before then sends a new request. After
     * that, the cached list is reused.
     */
    private List<XueliBean.DataBean> xueli;

    /**
     * 获取学历
     */
    private void selectXueli() {
        if (xueli == null) {
            showProgressDialog();
            MyHttpUtil.getXueli(new HttpCallback() {
                @Override
                public void onSuccess(String result, String oriResult) {
                    // The fetched data list becomes the cache and is shown at once.
                    XueliBean bean = JSON.parseObject(result, XueliBean.class);
                    xueli = bean.data;
                    shwoXueliList();
                }

                @Override
                public void onFinish(String result) {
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

    /**
     * 显示学历列表
     */
    private void shwoXueliList() {
        // The copy feeds the picker in the same order as xueli, so options1 indexes xueli
        // directly. Picking the third entry gives options1 = 2 and education = xueli.get(2).title.
        ArrayList list = new ArrayList<>(xueli);
        PickerViewTool.getInstance().showPickerView(mContext, list, "最高学历", (options1, option2, options3) -> {
            education = xueli.get(options1).title;
            binding.edZuigaoxueli.setText(education);
        });
    }
}
