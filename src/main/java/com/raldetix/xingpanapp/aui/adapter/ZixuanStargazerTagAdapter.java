/*
 * Binds each tag string into a single text view, skipping rows whose binding cannot be obtained.
 * ZixuanStargazerAdapter creates one of these per card and feeds it at most four tags.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.databinding.ItemZixunStargazerTagBinding;

public class ZixuanStargazerTagAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemZixunStargazerTagBinding>> {

    public ZixuanStargazerTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemZixunStargazerTagBinding> holder, String item) {
        ItemZixunStargazerTagBinding dataBinding = holder.getDataBinding();
        if (null == dataBinding) return;

        dataBinding.tvTuijianTag.setText(item);

    }
}
