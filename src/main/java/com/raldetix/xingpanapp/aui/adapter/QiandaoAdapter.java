/*
 * Shows one sign-in log row per day: the date, then either a no-record block or a block with a
 * mood image. is_gray 1 forces the overlay and the no-record block whatever arr holds. Otherwise,
 * an arr with a non-empty reason shows llHave with an image chosen by img_id. Values 0 through 9
 * map to qiandao0 through qiandao9, the same indices QiandaoImgAdapter offers as choices.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.bean.QiandaoBean;
import com.raldetix.xingpanapp.databinding.ItemQiandaoLogBinding;

public class QiandaoAdapter extends BaseQuickAdapter<QiandaoBean.DataBean, BaseDataBindingHolder<ItemQiandaoLogBinding>> {

    public QiandaoAdapter(int layoutResId ) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemQiandaoLogBinding> holder, QiandaoBean.DataBean item) {
        ItemQiandaoLogBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvTime.setText(item.day);
            int is_gray = item.is_gray;
            QiandaoBean.DataBean.ArrBean arr = item.arr;
            // A gray day shows viewZhe over the row and never shows the mood block.
            if(is_gray == 1) {
                binding.llHave.setVisibility(View.GONE);
                binding.llNo.setVisibility(View.VISIBLE);
                binding.viewZhe.setVisibility(View.VISIBLE);
            } else {
                binding.viewZhe.setVisibility(View.GONE);
                // A missing arr and an empty reason both count as no entry for the day.
                if(arr == null || TextUtils.isEmpty(arr.reason)){
                    binding.llNo.setVisibility(View.VISIBLE);
                    binding.llHave.setVisibility(View.GONE);
                } else {
                    binding.llNo.setVisibility(View.GONE);
                    binding.llHave.setVisibility(View.VISIBLE);
                    // For example, img_id 3 picks qiandao3.
                    int img_id = item.arr.img_id;
                    switch (img_id){
                        case 0:
                            binding.ivImg.setImageResource(R.mipmap.qiandao0);//开心
                            break;
                        case 1:
                            binding.ivImg.setImageResource(R.mipmap.qiandao1);//甜蜜
                            break;
                        case 2:
                            binding.ivImg.setImageResource(R.mipmap.qiandao2);//冲鸭
                            break;
                        case 3:
                            binding.ivImg.setImageResource(R.mipmap.qiandao3);//悠闲
                            break;
                        case 4:
                            binding.ivImg.setImageResource(R.mipmap.qiandao4);//平淡
                            break;
                        case 5:
                            binding.ivImg.setImageResource(R.mipmap.qiandao5);//疲惫
                            break;
                        case 6:
                            binding.ivImg.setImageResource(R.mipmap.qiandao6);//焦虑
                            break;
                        case 7:
                            binding.ivImg.setImageResource(R.mipmap.qiandao7);//压抑
                            break;
                        case 8:
                            binding.ivImg.setImageResource(R.mipmap.qiandao8);//难过
                            break;
                        case 9:
                            binding.ivImg.setImageResource(R.mipmap.qiandao9);//生气
                            break;
                    }
                }
            }
            binding.tvTime.setText(item.day);
        }
    }
}
