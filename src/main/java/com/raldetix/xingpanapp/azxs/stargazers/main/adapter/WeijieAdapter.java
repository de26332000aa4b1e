/*
 * Binds each WeijieBean.DataBean.Weijie into a ZxsItemLianmaiCgBinding row showing the avatar,
 * nickname, time and a follow button label. No click handling is set here.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.WeijieBean;
import com.raldetix.xingpanapp.databinding.ZxsItemLianmaiCgBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class WeijieAdapter extends BaseQuickAdapter<WeijieBean.DataBean.Weijie, BaseDataBindingHolder<ZxsItemLianmaiCgBinding>> {


    public WeijieAdapter(int layoutId) {
        super(layoutId);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ZxsItemLianmaiCgBinding> holder, WeijieBean.DataBean.Weijie mBean) {
        ZxsItemLianmaiCgBinding binding = holder.getDataBinding();
        if (binding != null) {
            ImgLoader.displayHead(getContext(), mBean.avatar, binding.ivAv);
            // is_attention_him 0 shows "关注" and any other value shows "取消关注". The label reflects
            // the field as it stands when the row is bound.
            binding.btnFollow.setText((mBean.is_attention_him == 0) ? "关注" : "取消关注");
            binding.tvName.setText(mBean.nickname);
            binding.tvTime.setText(mBean.create_time);

        }

    }
}
