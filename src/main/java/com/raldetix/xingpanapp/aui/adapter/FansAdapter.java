/*
 * Binds each fan row with its avatar and nickname, plus a follow button whose text comes from
 * is_attention_him.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemMineFollowBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class FansAdapter extends BaseQuickAdapter<FollowBean.DataBean.Stargazer, BaseDataBindingHolder<ItemMineFollowBinding>> {
    public FansAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineFollowBinding> holder, FollowBean.DataBean.Stargazer bean) {
        ItemMineFollowBinding binding = holder.getDataBinding();
        if(binding!=null){
            ImgLoader.displayHead(getContext(),bean.avatar,binding.ivHead);
            binding.tvName.setText(bean.nickname);
            // A value of 1 shows "已关注" (followed), and any other value shows "关注" (follow). Both
            // branches set the same background and color, so only the text differs.
            if(bean.is_attention_him==1){
                binding.btnFollow.setBackgroundResource(R.drawable.bg_user_follow_set);
                binding.btnFollow.setTextColor(Y.getColor(R.color.color_3));
                binding.btnFollow.setText("已关注");
            }else {
                binding.btnFollow.setBackgroundResource(R.drawable.bg_user_follow_set);
                binding.btnFollow.setTextColor(Y.getColor(R.color.color_3));
                binding.btnFollow.setText("关注");
            }
        }
    }
}
