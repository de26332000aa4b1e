/*
 * Binds only the title of each AgreementBean.DataBean into its row's tvTitle, using the layout
 * given to the constructor.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.AgreementBean;
import com.raldetix.xingpanapp.databinding.ItemTheAgreementBinding;

/*人机服务协议*/
public class TheAgreementAdapter extends BaseQuickAdapter<AgreementBean.DataBean, BaseDataBindingHolder<ItemTheAgreementBinding>> {
    /**
     * layoutResId must be the layout behind ItemTheAgreementBinding, because convert reads that
     * binding from every holder.
     */
    public TheAgreementAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTheAgreementBinding> helper, AgreementBean.DataBean item) {

        ItemTheAgreementBinding binding = helper.getDataBinding();
        binding.tvTitle.setText(item.title);
    }
}
