/*
 * Collects the third step of a staged form: two uploaded images, each paired with a start date and
 * an end date picked from date dialogs. An image button records which slot (0 or 1) it fills, then
 * offers album or camera. The file that comes back is uploaded, and the returned view_url is
 * stored in fileUrl1 or fileUrl2 while the local file is shown in that slot's preview. Pressing
 * next copies all six fields into a Renzheng3Bean and posts it through EventMainModel.renzheng3,
 * where the hosting activity picks it up. A slot or date never chosen is sent as null.
 */
package com.raldetix.xingpanapp.azxs.renzheng;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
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

public class Renzheng3ViewHolder extends AbsViewHolder<LayoutRenzheng3Binding> {
    /**
     * Slot 0 values: the upload URL and the two dates shown in edStartTime and edEndTime.
     */
    private String fileUrl1;
    private String startTime1;
    private String endTime1;
    /**
     * Slot 1 values, shown in edStartTime2 and edEndTime2 and filled by time3 and time4.
     */
    private String fileUrl2;
    private String startTime2;
    private String endTime2;
    public Renzheng3ViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void init() {
        // btnImg1 and btnImg2 pass the slot index that upLord later reads back from mImgPosition
        // to decide which fields and views to update.
        binding.btnImg1.setOnClickListener(v -> {
            chooseImage(0);
        });
        binding.btnImg2.setOnClickListener(v -> {
            chooseImage(1);
        });
        binding.btnStartTime.setOnClickListener(v -> {
            time1();
        });
        binding.btnEndTime.setOnClickListener(v -> {
            time2();
        });
        binding.btnStartTime2.setOnClickListener(v -> {
            time3();
        });
        binding.btnEndTime2.setOnClickListener(v -> {
            time4();
        });
        binding.btnNext.setOnClickListener(v -> {
            renzheng();
        });
    }

    /**
     * Copies the current field values into a new bean, with null for anything not yet picked or
     * uploaded, and sets it on the shared renzheng3 value, whose observer in the activity submits
     * all three steps.
     */
    private void renzheng() {
        Renzheng3Bean r3 = new Renzheng3Bean();
        r3.fileUrl1 = fileUrl1;
        r3.startTime1 = startTime1;
        r3.endTime1 = endTime1;
        r3.fileUrl2 = fileUrl2;
        r3.startTime2 = startTime2;
        r3.endTime2 = endTime2;
        EventMainModel.getInstance().renzheng3.setValue(r3);
    }

    /**
     * Opens a date picker bounded from 1970-01-01 to Y.getData(new Date()). It preselects the
     * earlier choice, or that same current value when startTime1 is empty, and tags the request
     * with the flag "time1". On a pick the Date is converted the same way, stored and echoed into
     * edStartTime.
     */
    private void time1() {
        PickerViewTool.getInstance().onShowDatePickerView(mContext,
                "1970-01-01", Y.getData(new Date()), "time1",
                true, true, true, TextUtils.isEmpty(startTime1) ? Y.getData(new Date()) : startTime1, new OnItemViewClickCallBack() {
                    @Override
                    public void onItemViewClickCallBack(int targetType, String targetFlag, Object object) {
                        // The callback's object is cast to Date, so the picker must deliver a Date
                        // for this flag.
                        Date date = (Date) object;
                        startTime1 = Y.getData(date);
                        binding.edStartTime.setText(startTime1);
                    }
                });
    }

    /**
     * Same flow as time1, writing endTime1 and edEndTime under the flag "time2".
     */
    private void time2() {
        PickerViewTool.getInstance().onShowDatePickerView(mContext,
                "1970-01-01", Y.getData(new Date()), "time2",
                true, true, true, TextUtils.isEmpty(endTime1) ? Y.getData(new Date()) : endTime1, new OnItemViewClickCallBack() {
                    @Override
                    public void onItemViewClickCallBack(int targetType, String targetFlag, Object object) {
                        Date date = (Date) object;
                        endTime1 = Y.getData(date);
                        binding.edEndTime.setText(endTime1);
                    }
                });
    }

    /**
     * Same flow for the second slot's start date, writing startTime2 and edStartTime2.
     */
    private void time3() {
        PickerViewTool.getInstance().onShowDatePickerView(mContext,
                "1970-01-01", Y.getData(new Date()), "time3",
                true, true, true, TextUtils.isEmpty(startTime2) ? Y.getData(new Date()) : startTime2, new OnItemViewClickCallBack() {
                    @Override
                    public void onItemViewClickCallBack(int targetType, String targetFlag, Object object) {
                        Date date = (Date) object;
                        startTime2 = Y.getData(date);
                        binding.edStartTime2.setText(startTime2);
                    }
                });
    }

    /**
     * Same flow for the second slot's end date, writing endTime2 and edEndTime2.
     */
    private void time4() {
        PickerViewTool.getInstance().onShowDatePickerView(mContext,
                "1970-01-01", Y.getData(new Date()), "time4",
                true, true, true, TextUtils.isEmpty(endTime2) ? Y.getData(new Date()) : endTime2, new OnItemViewClickCallBack() {
                    @Override
                    public void onItemViewClickCallBack(int targetType, String targetFlag, Object object) {
                        Date date = (Date) object;
                        endTime2 = Y.getData(date);
                        binding.edEndTime2.setText(endTime2);
                    }
                });
    }

    /**
     * Slot from the most recent chooseImage call, 0 or 1. It is read only once an upload succeeds,
     * so if a second choice starts before the first upload returns, the first result lands in the
     * newer slot.
     */
    private int mImgPosition;

    /**
     * The dialog reports the chosen string resource id as its tag, so the choice is matched
     * against R.string.camera and R.string.alumb. Both paths cast mContext to ABaseActivity, so
     * this holder must be built with such an activity as its context.
     */
    private void chooseImage(int position) {
        mImgPosition = position;
        // 选择图片
        DialogUtils.showStringArrayDialog(mContext, new
                        Integer[]{R.string.alumb, R.string.camera},
                new DialogUtils.StringArrayDialogCallback() {
                    @Override
                    public void onItemClick(String itemName, int tag) {
                        if (tag == R.string.camera) {
                            MediaUtil.getImageByCamera((ABaseActivity) mContext,
                                    false, mImageResultCallback);
                        } else if (tag == R.string.alumb) {
                            MediaUtil.getImageByAlumb((ABaseActivity) mContext, false,
                                    mImageResultCallback);
                        }

                    }
                });
    }

    /**
     * One handler serves both album and camera. Only onSuccess acts: an existing file goes on to
     * upLord, and a null or missing file shows a message instead.
     */
    private ImageResultCallback mImageResultCallback = new ImageResultCallback() {
        @Override
        public void beforeCamera() {

        }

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
    };


    /**
     * Shows progress, uploads the file, then parses the success payload as JSON and reads
     * view_url. Slot 0 stores it in fileUrl1 and swaps ivAddXinli for ivMainXinli, and slot 1 does
     * the same with fileUrl2 and the Hunyin views. The preview loads the local file, not the
     * returned URL.
     */
    private void upLord(File file) {
        showProgressDialog();
        MyHttpUtil.upLoad(file, new HttpCallback() {
            @Override
            public void onSuccess(String code, String msg) {
                com.alibaba.fastjson.JSONObject dataJson = JSON.parseObject(code);
                String filePath = dataJson.getString("view_url");
                if (mImgPosition == 0) {
                    fileUrl1 = filePath;
                    binding.ivAddXinli.setVisibility(View.GONE);
                    binding.ivMainXinli.setVisibility(View.VISIBLE);
                    ImgLoader.display(mContext, file, binding.ivMainXinli);
                } else if (mImgPosition == 1) {
                    fileUrl2 = filePath;
                    binding.ivAddHunyin.setVisibility(View.GONE);
                    binding.ivMainHunyin.setVisibility(View.VISIBLE);
                    ImgLoader.display(mContext, file, binding.ivMainHunyin);
                }
            }

            @Override
            public void onError(String error) {
                // Falls back to a fixed message when the error text is null or empty.
                Y.t(TextUtils.isEmpty(error) ? "上传失败，请稍后再试！" : error);
            }

            @Override
            public void onFinish(String code) {
                // The progress dialog opened before the upload is dismissed here rather than in
                // onSuccess or onError.
                dismissProgressDialog();
            }
        });
    }
}
