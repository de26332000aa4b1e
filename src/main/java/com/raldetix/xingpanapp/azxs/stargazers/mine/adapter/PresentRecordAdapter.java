/*
 * Binds each gift record to one list row: the picture from picurl is loaded with Glide into the
 * image view, and the sender's nickname, the count with the gift title, the total and the creation
 * time are written to the row's text views.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.GiftBean;
import com.raldetix.xingpanapp.databinding.ItemPresentRecordBinding;

/*角色 我的礼物*/
public class PresentRecordAdapter extends BaseQuickAdapter<GiftBean.DataBeanX.DataBean, BaseDataBindingHolder<ItemPresentRecordBinding>> {

    public PresentRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPresentRecordBinding> helper, GiftBean.DataBeanX.DataBean item) {

        ItemPresentRecordBinding binding = helper.getDataBinding();
        // Glide is tied to the adapter's context, so the image load follows that context's
        // lifecycle.
        Glide.with(getContext()).load(item.picurl).into(binding.iv);
        binding.tvTitle.setText(item.nickname);
        // Count and title are joined with 个 between them, so num 3 and a title T give "3个T".
        binding.tvNumber.setText(item.num + "个" + item.title);
        binding.tvTotal.setText(item.total);
        binding.tvTime.setText(item.create_time);
    }
}
