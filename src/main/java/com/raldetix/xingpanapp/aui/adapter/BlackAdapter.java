/*
 * Binds each row of a blocked-user list with its avatar and nickname. The row button keeps the
 * follow layout, but every row shows the same background and text color and the text "取消拉黑"
 * (unblock).
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemMineFollowBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class BlackAdapter extends BaseQuickAdapter<FollowBean.DataBean.Stargazer, BaseDataBindingHolder<ItemMineFollowBinding>> {
    public BlackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineFollowBinding> holder, FollowBean.DataBean.Stargazer bean) {
        ItemMineFollowBinding binding = holder.getDataBinding();
        // With a null binding the row is left unbound.
        if(binding!=null){
            ImgLoader.displayHead(getContext(),bean.avatar,binding.ivHead);
            binding.tvName.setText(bean.nickname);
            binding.btnFollow.setBackgroundResource(R.drawable.bg_user_follow_set);
            binding.btnFollow.setTextColor(Y.getColor(R.color.color_3));
            binding.btnFollow.setText("取消拉黑");
        }
    }
}
