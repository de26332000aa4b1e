/*
 * Binds each TouziItemBean to a row: picurl loads into ivIcon through ImgLoader, name fills
 * tvXingzuo, and the content lines fill tvMsg.
 */
package com.raldetix.xingpanapp.aui.qiu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.databinding.ItemTouziZixunBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class TouziItemAdapter extends BaseQuickAdapter<TouziItemBean, BaseDataBindingHolder<ItemTouziZixunBinding>> {

    public TouziItemAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemTouziZixunBinding> holder, TouziItemBean info) {
        ItemTouziZixunBinding binding = holder.getDataBinding();
        // Without a data binding on the holder, the row is left as it was.
        if (binding == null) {
            return;
        }
        ImgLoader.display(getContext(),info.picurl,binding.ivIcon);
        binding.tvXingzuo.setText(info.name);
        String msg = "";
        // Each line gets a trailing newline, so ["a", "b"] shows as a\nb\n and an empty list shows
        // as an empty string.
        for (int i = 0; i < info.content.size(); i++) {
            msg += info.content.get(i) + "\n";
        }
        binding.tvMsg.setText(msg);
    }
}
