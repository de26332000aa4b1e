/*
 * Renders each review row with the reviewer's name anonymised through TextUtil, a VIP badge, the
 * time, the rating, a four-column tag grid, and the review text or a placeholder. When
 * zhui_content is present, it also shows that reply under a name that setZxsName supplies for
 * every row. A fresh inner tag adapter is built on each bind.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemZhanxingshiPingjia2Binding;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

import java.util.ArrayList;

public class PingjiaAdapter2 extends BaseQuickAdapter<StargazerPingBean.DataBean.StargazerPing, BaseDataBindingHolder<ItemZhanxingshiPingjia2Binding>> {

    public PingjiaAdapter2(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Shared by all rows. setZxsName does not refresh the list, so set it before binding or notify
     * afterwards.
     */
    String name;
    @Override
    protected void convert(BaseDataBindingHolder<ItemZhanxingshiPingjia2Binding> holder, StargazerPingBean.DataBean.StargazerPing item) {
        ItemZhanxingshiPingjia2Binding binding = holder.getDataBinding();
        if (binding != null) {
            ImgLoader.displayHead(getContext(), item.avatar, binding.ivHead2);
            binding.tvName.setText(TextUtil.setAnonymityName(item.nickname));
            // is_vip 1 puts the VIP icon to the right of the name; any other value uses a
            // transparent drawable. setCompoundDrawables uses the drawable's own bounds, so both
            // get 50x50 px and the name keeps the same layout either way.
            Drawable dra2 = ContextCompat.getDrawable(getContext(), item.is_vip == 1 ? R.mipmap.ic_vip_index : android.R.color.transparent);
            dra2.setBounds(0, 0, 50, 50);
            binding.tvName.setCompoundDrawables(null, null, dra2, null);
            // INVISIBLE, not GONE, so the head badge keeps its space on non-VIP rows.
            binding.ivHeadVip.setVisibility(item.is_vip == 1 ? View.VISIBLE : View.INVISIBLE);
            binding.tvTime.setText(item.create_time);
            binding.ratingBar.setRating(item.star_num);
            // The reply line is hidden when zhui_content is empty; its text is set regardless.
            holder.setGone(R.id.tv_content_zxs, TextUtils.isEmpty(item.zhui_content));
            holder.setText(R.id.tv_content_zxs, item.zhui_content);
            holder.setText(R.id.tv_name_zxs, name);
            ZixuanStargazerTagAdapter adapter = new ZixuanStargazerTagAdapter(R.layout.item_zixun_stargazer_tag);
            binding.rvTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.rvTag.setAdapter(adapter);
            if (!TextUtils.isEmpty(item.tags)) {
                // "a,b,c,d,e" fills one line of four chips and puts the fifth on a second line.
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
                // Consuming every touch and re-applying star_num keeps the bar read-only.
                binding.ratingBar.setOnTouchListener((v, event) -> {
                    binding.ratingBar.setRating(item.star_num);
                    return true;
                });
            }
        }
    }

    public void setZxsName(String name) {
        this.name = name;
    }
}
