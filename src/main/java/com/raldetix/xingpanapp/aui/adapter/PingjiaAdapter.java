/*
 * Renders each review row: avatar, nickname, star rating, an inner three-column grid of tag chips,
 * and either the review text or a placeholder when the text is empty. Every bind builds a fresh
 * ZixuanStargazerTagAdapter and GridLayoutManager for the row's inner list.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemZhanxingshiPingjiaBinding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

import java.util.ArrayList;

public class PingjiaAdapter extends BaseQuickAdapter<StargazerPingBean.DataBean.StargazerPing, BaseDataBindingHolder<ItemZhanxingshiPingjiaBinding>> {

    public PingjiaAdapter(int layoutResId ) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemZhanxingshiPingjiaBinding> holder, StargazerPingBean.DataBean.StargazerPing item) {
        ItemZhanxingshiPingjiaBinding binding = holder.getDataBinding();
        if (binding != null) {
            ImgLoader.displayHead(getContext(), item.avatar, binding.ivHead);
            binding.tvName.setText(item.nickname);
            binding.ratingBar.setRating(item.star_num);
            // A new inner adapter per bind means a recycled row starts with no tags. When tags is
            // empty, the adapter is simply left without data.
            ZixuanStargazerTagAdapter adapter = new ZixuanStargazerTagAdapter(R.layout.item_zixun_stargazer_tag);
            binding.rvTag.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.rvTag.setAdapter(adapter);
            if (!TextUtils.isEmpty(item.tags)) {
                // "a,b,c" becomes three entries, laid out three per line by the span count of 3.
                String[] split = item.tags.split(",");
                ArrayList<String> data = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    data.add(split[i]);
                }
                adapter.setNewInstance(data);
            }
            // An empty content string shows the tvWeipingjia placeholder instead of tvMsg.
            if (TextUtils.isEmpty(item.content)) {
                binding.tvMsg.setVisibility(View.GONE);
                binding.tvWeipingjia.setVisibility(View.VISIBLE);
            } else {
                binding.tvMsg.setText(item.content);
                binding.ratingBar.setRating(item.star_num);
                binding.tvMsg.setVisibility(View.VISIBLE);
                binding.tvWeipingjia.setVisibility(View.GONE);
                // Consuming every touch and re-applying star_num keeps the bar read-only. This
                // listener is set only in this branch.
                binding.ratingBar.setOnTouchListener((v, event) -> {
                    binding.ratingBar.setRating(item.star_num);
                    return true;
                });
            }
        }
    }
}
