/*
 * Collects the final page of the profile: two images, each with a start and an end date. setBean
 * pre-fills the URLs and dates and reveals an image view only when its URL is non-empty. time1 to
 * time4 each open a date picker that writes one date field and its text view. chooseImage stores
 * slot 0 or 1, and upLord puts the returned URL into fileUrl1 or fileUrl2 and swaps the add
 * placeholder for the preview. renzheng copies the six fields into a Renzheng3Bean and posts it to
 * EventMainModel's renzheng3 with no validation.
 */
package com.raldetix.xingpanapp.azxs.wanshan;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.renzheng.bean.Renzheng3Bean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.base.AbsViewHolder;
import com.raldetix.xingpanapp.databinding.LayoutRenzheng3Binding;
import com.raldetix.xingpanapp.event.EventMainModel;
import com.raldetix.xingpanapp.utils.DialogUtils;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.raldetix.xingpanapp.utils.http.HttpCallback;
import com.raldetix.xingpanapp.utils.http.MyHttpUtil;
import com.raldetix.xingpanapp.utils.picSelect.ImageResultCallback;
import com.raldetix.xingpanapp.utils.picSelect.MediaUtil;
import com.raldetix.xingpanapp.utils.picker.OnItemViewClickCallBack;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;

import java.io.File;
import java.util.Date;

/**
 * description: 补全资料第 三页
 */
public class Wanshan3ViewHolder extends AbsViewHolder<LayoutRenzheng3Binding> {

    /**
     * Set by chooseImage and read in the upload callback. Only 0 and 1 are acted on.
     */
    private int mImgPosition;//选择照片的第几张
    //图片1链接地址
    private String fileUrl1;
    //开始时间
    private String startTime1;
    //结束时间
    private String endTime1;
    //图片2链接地址
    private String fileUrl2;
    //开始时间
    private String startTime2;
    //结束时间
    private String endTime2;

    /**
     * Only a non-null file that exists on disk is uploaded. The failure and pre-camera hooks do
     * nothing.
     */
    private ImageResultCallback mImageResultCallback = new ImageResultCallback() {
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

    public Wanshan3ViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * An empty or null URL leaves that image view's visibility as it was. Dates are copied
     * unchecked and shown as given, even when null.
     */
    public void setBean(Renzheng3Bean bean) {
        fileUrl1 = bean.fileUrl1;
        if (!TextUtils.isEmpty(fileUrl1)) {
            binding.ivMainXinli.setVisibility(View.VISIBLE);
            ImgLoader.display(mContext, fileUrl1, binding.ivMainXinli);
        }
        fileUrl2 = bean.fileUrl2;
        if (!TextUtils.isEmpty(fileUrl2)) {
            binding.ivMainHunyin.setVisibility(View.VISIBLE);
            ImgLoader.display(mContext, fileUrl2, binding.ivMainHunyin);
        }
        startTime1 = bean.startTime1;
        startTime2 = bean.startTime2;
        endTime1 = bean.endTime1;
        endTime2 = bean.endTime2;

        binding.edStartTime.setText(startTime1);
        binding.edStartTime2.setText(startTime2);
        binding.edEndTime.setText(endTime1);
        binding.edEndTime2.setText(endTime2);
    }

    @Override
    public void init() {
        // Start and end of the first image map to time1 and time2. Start and end of the second map
        // to time3 and time4.
        binding.btnImg1.setOnClickListener(v -> chooseImage(0));
        binding.btnImg2.setOnClickListener(v -> chooseImage(1));
        binding.btnStartTime.setOnClickListener(v -> time1());
        binding.btnEndTime.setOnClickListener(v -> time2());
        binding.btnStartTime2.setOnClickListener(v -> time3());
        binding.btnEndTime2.setOnClickListener(v -> time4());
        binding.btnNext.setOnClickListener(v -> renzheng());
    }

    /**
     * 最后一页，提交。
     */
    private void renzheng() {
        // No field is checked, so any of the six values may still be null or empty when posted.
        Renzheng3Bean bean = new Renzheng3Bean();
        bean.fileUrl1 = fileUrl1;
        bean.startTime1 = startTime1;
        bean.endTime1 = endTime1;
        bean.fileUrl2 = fileUrl2;
        bean.startTime2 = startTime2;
        bean.endTime2 = endTime2;
        EventMainModel.getInstance().renzheng3.setValue(bean);
    }

    /**
     * 图片1开始时间
     */
    private void time1() {
        // The range runs from a fixed earliest date to today's date string. The picker opens on
        // the saved startTime1, or on today when none is set. The chosen Date is formatted the
        // same way as the bounds, so the stored value matches what the picker expects as its start
        // value next time.
        PickerViewTool.getInstance().onShowDatePickerView(mContext, "1970-01-01",
                Y.getData(new Date()), "time1",
                true, true, true, TextUtils.isEmpty(startTime1) ? Y.getData(new Date()) : startTime1, new OnItemViewClickCallBack() {
                    @Override
                    public void onItemViewClickCallBack(int options1, String option2, Object options3) {
                        Date date = (Date) options3;
                        startTime1 = Y.getData(date);
                        binding.edStartTime.setText(startTime1);
                    }
                });
    }

    /**
     * 图片1结束时间
     */
    private void time2() {
        // Same as time1, but for endTime1 and edEndTime. No check keeps it after startTime1.
        PickerViewTool.getInstance().onShowDatePickerView(mContext, "1970-01-01",
                Y.getData(new Date()), "time2",
                true, true, true, TextUtils.isEmpty(endTime1) ? Y.getData(new Date()) : endTime1, new OnItemViewClickCallBack() {
                    @Override
                    public void onItemViewClickCallBack(int options1, String option2, Object options3) {
                        Date date = (Date) options3;
                        endTime1 = Y.getData(date);
                        binding.edEndTime.setText(endTime1);
                    }
                });
    }

    /**
     * 图片2开始时间
     */
    private void time3() {
        // Same pattern for the second image's start date.
        PickerViewTool.getInstance().onShowDatePickerView(mContext, "1970-01-01",
                Y.getData(new Date()), "time3",
                true, true, true, TextUtils.isEmpty(startTime2) ? Y.getData(new Date()) : startTime2, new OnItemViewClickCallBack() {
                    @Override
                    public void onItemViewClickCallBack(int options1, String option2, Object options3) {
                        Date date = (Date) options3;
                        startTime2 = Y.getData(date);
                        binding.edStartTime2.setText(startTime2);
                    }
                });
    }

    /**
     * 图片2结束时间
     */
    private void time4() {
        // Same pattern for the second image's end date. No check keeps it after startTime2.
        PickerViewTool.getInstance().onShowDatePickerView(mContext, "1970-01-01",
                Y.getData(new Date()), "time4",
                true, true, true, TextUtils.isEmpty(endTime2) ? Y.getData(new Date()) : endTime2, new OnItemViewClickCallBack() {
                    @Override
                    public void onItemViewClickCallBack(int options1, String option2, Object options3) {
                        Date date = (Date) options3;
                        endTime2 = Y.getData(date);
                        binding.edEndTime2.setText(endTime2);
                    }
                });
    }

    /**
     * 选择照片，position代表图片1、图片2：0,1
     */
    private void chooseImage(int position) {
        this.mImgPosition = position;
        // Each item id is its string resource id. These are the general image pickers, called with
        // false, not the ID-card variants used on page two.
        DialogUtils.showStringArrayDialog(mContext, new Integer[]{R.string.alumb, R.string.camera}, new DialogUtils.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int id) {
                if (id == R.string.camera) {
                    MediaUtil.getImageByCamera((ABaseActivity) mContext, false, mImageResultCallback);
                } else if (id == R.string.alumb) {
                    MediaUtil.getImageByAlumb((ABaseActivity) mContext, false, mImageResultCallback);
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void upLord(File file) {
        showProgressDialog();
        MyHttpUtil.upLoad(file, new HttpCallback() {
            @Override
            public void onSuccess(String result, String oriResult) {
                JSONObject jsonObject = JSON.parseObject(result);
                // The reply must be a JSON object with view_url. Any position other than 0 or 1
                // stores nothing, but the preview logic is skipped without error.
                String fileUrl = jsonObject.getString("view_url");
                if (mImgPosition == 0) {
                    fileUrl1 = fileUrl;
                    binding.ivAddXinli.setVisibility(View.GONE);
                    binding.ivMainXinli.setVisibility(View.VISIBLE);
                    ImgLoader.display(mContext, file, binding.ivMainXinli);
                } else if (mImgPosition == 1) {
                    fileUrl2 = fileUrl;
                    binding.ivAddHunyin.setVisibility(View.GONE);
                    binding.ivMainHunyin.setVisibility(View.VISIBLE);
                    ImgLoader.display(mContext, file, binding.ivMainHunyin);
                }
            }

            @Override
            public void onFinish(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String error) {
                // A fixed message is shown here whatever error text comes back, unlike page two's
                // upload handler.
                Y.t("上传图片失败，请稍后再试！");
            }
        });
    }
}
