/*
 * Binds each invitation record with its avatar, username and creation time, plus a sun count shown
 * both as stars and as a fraction of five.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.aui.bean.InvitationListBean;
import com.raldetix.xingpanapp.databinding.ItemInvitationListBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class InvitationListAdapter extends BaseQuickAdapter<InvitationListBean.DataBean, BaseDataBindingHolder<ItemInvitationListBinding>> {
    public InvitationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemInvitationListBinding> holder, InvitationListBean.DataBean bean) {
        ItemInvitationListBinding binding = holder.getDataBinding();
        if (binding != null) {
            ImgLoader.displayHead((getContext()),bean.avatar,binding.ivHead);
            binding.tvName.setText(bean.username);
            binding.tvTime.setText(bean.create_time);
            // Y.getInt yields the count that feeds both views. Example: 3 fills three stars and
            // shows "3/5".
            int sun_count = Y.getInt(bean.sun_count);
            String sun = sun_count + "/5";
            binding.ratSunNum.setRating(sun_count);
            binding.tvSunNum.setText(sun);
        }
    }
}
