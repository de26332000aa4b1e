/*
 * Lists ranking entries from rank 4 onward, showing each entry's nickname, avatar, rank number and
 * a progress bar that gets shorter as the rank number rises.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.PaiHangBangBean;
import com.raldetix.xingpanapp.databinding.ItemTopBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class TopAdapter extends BaseQuickAdapter<PaiHangBangBean, BaseDataBindingHolder<ItemTopBinding>> {
    public TopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTopBinding> helper, PaiHangBangBean item) {
        ItemTopBinding binding = helper.getDataBinding();
        binding.tvName.setText(item.nickname);
        // ImgLoader.displayHead loads the avatar URL into the image view.
        ImgLoader.displayHead(getContext(), item.avatar, binding.iv);
        // 名次从4开始
        int rank = getItemPosition(item) + 4;
        binding.tvNum.setText("" + rank);
        // The bar is 11 minus the rank: rank 4 gives 7, rank 10 gives 1 and rank 11 gives 0.
        binding.progressBar.setProgress(11 - rank);
    }
}
