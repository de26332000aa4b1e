/*
 * Binds one avatar slot. A slot with an image shows it, loading the local file when present and
 * the URL otherwise, while an empty slot shows either the text prompt or the add icon.
 */
package com.raldetix.xingpanapp.azxs.renzheng;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.azxs.renzheng.bean.HeadImgBean;
import com.raldetix.xingpanapp.databinding.ItemZiliaoHeadBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class AddHeadAdapter extends BaseQuickAdapter<HeadImgBean, BaseDataBindingHolder<ItemZiliaoHeadBinding>> {

    public AddHeadAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemZiliaoHeadBinding> holder, HeadImgBean item) {

        ItemZiliaoHeadBinding dataBinding = holder.getDataBinding();

        // Each branch sets all three views, since a recycled view may still carry the visibility
        // of the other state.
        if (item.haveFile) {
            dataBinding.ivMain.setVisibility(View.VISIBLE);
            dataBinding.tvText.setVisibility(View.GONE);
            dataBinding.ivAdd.setVisibility(View.GONE);

            if (item.file == null) {
                ImgLoader.display(getContext(), item.fileUrl, dataBinding.ivMain);
            } else {
                ImgLoader.display(getContext(), item.file, dataBinding.ivMain);
            }
        } else {
            // Only an empty slot at list position 0 gets the text prompt; empty slots further down
            // get the add icon.
            if (getItemPosition(item) == 0) {
                dataBinding.tvText.setVisibility(View.VISIBLE);
                dataBinding.ivAdd.setVisibility(View.GONE);
                dataBinding.ivMain.setVisibility(View.GONE);
            } else {
                dataBinding.ivAdd.setVisibility(View.VISIBLE);
                dataBinding.tvText.setVisibility(View.GONE);
                dataBinding.ivMain.setVisibility(View.GONE);
            }
        }
    }
}
