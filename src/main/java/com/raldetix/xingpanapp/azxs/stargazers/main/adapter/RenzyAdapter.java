/*
 * Binds each RenZyBean.DataBean.Ren entry into a ZxsItemMsgRenBinding row through
 * BaseQuickAdapter's convert callback. The row shows the avatar, nickname, tag and a sex icon. Its
 * llSiliao area calls VoiceKt.requestIsBlack for that user.
 */
package com.raldetix.xingpanapp.azxs.stargazers.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.main.bean.RenZyBean;
import com.raldetix.xingpanapp.base.ABaseActivity;
import com.raldetix.xingpanapp.databinding.ZxsItemMsgRenBinding;
import com.raldetix.xingpanapp.ext.VoiceKt;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class RenzyAdapter extends BaseQuickAdapter<RenZyBean.DataBean.Ren, BaseDataBindingHolder<ZxsItemMsgRenBinding>> {


    public RenzyAdapter(int layoutId) {
        super(layoutId);

    }


    @Override
    protected void convert(BaseDataBindingHolder<ZxsItemMsgRenBinding> holder, RenZyBean.DataBean.Ren renBean) {
        ZxsItemMsgRenBinding binding = holder.getDataBinding();
        ImgLoader.display(getContext(), renBean.avatar, binding.ivHead);
        binding.tvName.setText(renBean.nickname);
        String userTag = renBean.user_tag;
        binding.tvTag.setText(userTag);
        // Only sex value 1 picks zxs_nv, and 0 or any other value falls to zxs_nan. Each bind sets
        // the icon, so a recycled row never keeps the old one.
        if (renBean.sex == 1) {
            binding.ivSex.setImageResource(R.mipmap.zxs_nv);
        } else {
            binding.ivSex.setImageResource(R.mipmap.zxs_nan);
        }
        // The context is cast to ABaseActivity at click time, so the adapter must sit in such an
        // activity or the click throws ClassCastException. The user id goes through
        // StringUtil.contact with the "user_" prefix.
        binding.llSiliao.setOnClickListener(v -> VoiceKt.requestIsBlack(((ABaseActivity) getContext()), renBean.nickname,
                StringUtil.contact("user_", String.valueOf(renBean.user_id)), String.valueOf(renBean.stargazer_id)));


    }
}
