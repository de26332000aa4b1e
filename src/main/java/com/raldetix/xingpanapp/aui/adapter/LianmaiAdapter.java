/*
 * Binds voice-call records for a stargazer with the avatar, nickname, creation time, total call
 * minutes and message content.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.databinding.ItemZhanxingshiLianmaiBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class LianmaiAdapter extends BaseQuickAdapter<StargazerMaiBean.DataBean.StargazerMai, BaseDataBindingHolder<ItemZhanxingshiLianmaiBinding>> {
    public LianmaiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemZhanxingshiLianmaiBinding> holder, StargazerMaiBean.DataBean.StargazerMai bean) {
        ItemZhanxingshiLianmaiBinding binding = holder.getDataBinding();
        if(binding!=null){
            ImgLoader.displayHead(getContext(),bean.avatar,binding.ivHead);
            binding.tvName.setText(bean.nickname);
            // The creation time gets the prefix "创建于" (created at) followed by two spaces.
            String time = "创建于  " + bean.create_time;
            binding.tvTime.setText(time);
            // Example: a mai_count of 30 gives "累计连麦超30分钟", meaning more than 30 minutes in total.
            String lianmai = "累计连麦超" + bean.mai_count + "分钟";
            binding.tvLianmaiNum.setText(lianmai);
            binding.tvMsg.setText(bean.content);
        }
    }
}
