/*
 * Binds a row that pairs two people, each with a nickname and an avatar. An avatar with a URL is
 * loaded through ImgLoader. An empty avatar string is replaced by a local male or female
 * placeholder, picked from that person's sex field.
 */
package com.raldetix.xingpanapp.aui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.home.activity.ZuhepanBean;
import com.raldetix.xingpanapp.databinding.ItemFateTipBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class FateTripAdapter extends BaseQuickAdapter<ZuhepanBean.DataBean.ListBean.Zuhepan, BaseDataBindingHolder<ItemFateTipBinding>> {
    public FateTripAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemFateTipBinding> holder, ZuhepanBean.DataBean.ListBean.Zuhepan data) {
        ItemFateTipBinding binding = holder.getDataBinding();
        if (null != binding) {
            binding.tv1.setText(data.nickname);
            binding.tv2.setText(data.f_nickname);
            // For an empty avatar, sex1 equal to "0" gives the male drawable and any other string
            // gives the female one.
            if (data.avatar.equals("")) {
                binding.iv1.setImageResource(data.sex1.equals("0") ? R.mipmap.danan_sex_nan : R.mipmap.danan_sex_nv);
            } else {
                ImgLoader.display(getContext(), data.avatar, binding.iv1);
            }
            // The second person follows the same rule, using f_avatar and sex2 in place of avatar
            // and sex1.
            if (data.f_avatar.equals("")) {
                binding.iv2.setImageResource(data.sex2.equals("0") ? R.mipmap.danan_sex_nan : R.mipmap.danan_sex_nv);
            } else {
                ImgLoader.display(getContext(), data.f_avatar, binding.iv2);
            }
        }
    }
}
