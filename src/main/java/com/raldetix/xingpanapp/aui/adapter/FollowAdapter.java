/*
 * Binds each row of a followed-users list with its avatar and nickname, plus a button whose text
 * comes from the row's isUnFollow flag.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemMineFollowBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class FollowAdapter extends BaseQuickAdapter<FollowBean.DataBean.Stargazer, BaseDataBindingHolder<ItemMineFollowBinding>> {
    public FollowAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineFollowBinding> holder, FollowBean.DataBean.Stargazer bean) {
        ItemMineFollowBinding binding = holder.getDataBinding();
        if(binding!=null){
            ImgLoader.displayHead(getContext(),bean.avatar,binding.ivHead);
            binding.tvName.setText(bean.nickname);
            // When isUnFollow is true the button shows "关注" (follow), otherwise "已关注" (followed).
            // A boolean field starts false, so a row shows as followed unless the flag is set.
            if(bean.isUnFollow){
                binding.btnFollow.setBackgroundResource(R.drawable.bg_user_follow_set);
                binding.btnFollow.setTextColor(Y.getColor(R.color.color_3));
                binding.btnFollow.setText("关注");
            }else {
                binding.btnFollow.setBackgroundResource(R.drawable.bg_user_follow_set);
                binding.btnFollow.setTextColor(Y.getColor(R.color.color_3));
                binding.btnFollow.setText("已关注");
            }
        }
    }
}
