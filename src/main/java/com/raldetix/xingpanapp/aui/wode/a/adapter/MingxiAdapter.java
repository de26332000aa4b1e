/*
 * Binds wallet-detail records to rows: a name built from title and truename, the creation time, an
 * icon chosen by record type, and the amount with a sign chosen by set_type.
 */
package com.raldetix.xingpanapp.aui.wode.a.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.a.bean.MingxiBean;
import com.raldetix.xingpanapp.databinding.ItemWalletMingxiBinding;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.TextUtil;

public class MingxiAdapter extends BaseQuickAdapter<MingxiBean.DataBean.Mingxi, BaseDataBindingHolder<ItemWalletMingxiBinding>> {
    public MingxiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWalletMingxiBinding> holder, MingxiBean.DataBean.Mingxi mingxi) {
        ItemWalletMingxiBinding binding = holder.getDataBinding();
        // When truename is empty, only title is shown; otherwise truename follows title in
        // parentheses. For example, title "A" and truename "B" give "A(B)".
        binding.tvName.setText(TextUtils.isEmpty(mingxi.truename) ? mingxi.title : StringUtil.contact(mingxi.title, "(", TextUtil.replaceEmptyNULL(mingxi.truename), ")"));
        binding.tvTime.setText(mingxi.create_time);
        // Types 1 to 6 each pick an icon; any other type reuses the type-5 icon.
        if (mingxi.type == 1) {
            binding.ivIcon.setImageResource(R.mipmap.xz_type_chognzhi);
        } else if (mingxi.type == 2) {
            binding.ivIcon.setImageResource(R.mipmap.xz_type_dashang);
        } else if (mingxi.type == 3) {
            binding.ivIcon.setImageResource(R.mipmap.xz_type_lianmai);
        } else if (mingxi.type == 4) {
            binding.ivIcon.setImageResource(R.mipmap.xz_type_zixun);
        } else if (mingxi.type == 5) {
            binding.ivIcon.setImageResource(R.mipmap.xz_type_five);
        } else if (mingxi.type == 6) {
            binding.ivIcon.setImageResource(R.mipmap.xz_type_six);
        } else {
            binding.ivIcon.setImageResource(R.mipmap.xz_type_five);
        }
        // Only set_type 1 prefixes "+"; every other value prefixes "-". The zuan text follows the
        // sign as given.
        if (mingxi.set_type == 1) {
            binding.tvNum.setText("+" + mingxi.zuan);
        } else {
            binding.tvNum.setText("-" + mingxi.zuan);
        }


    }
}
