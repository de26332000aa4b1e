/*
 * Binds fan rows for another user's profile with only the avatar and nickname shown.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.databinding.ItemMineFollowBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class FansOtherAdapter extends BaseQuickAdapter<FollowBean.DataBean.Stargazer, BaseDataBindingHolder<ItemMineFollowBinding>> {
    public FansOtherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineFollowBinding> holder, FollowBean.DataBean.Stargazer bean) {
        ItemMineFollowBinding binding = holder.getDataBinding();
        if(binding!=null){
            ImgLoader.displayHead(getContext(), bean.avatar,binding.ivHead);
            binding.tvName.setText(bean.nickname);
           // GONE hides the follow button and frees its space, so these rows never offer a follow
           // action.
           binding.btnFollow.setVisibility(View.GONE);
        }
    }
}
