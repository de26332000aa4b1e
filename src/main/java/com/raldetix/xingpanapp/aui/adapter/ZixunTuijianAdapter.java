/*
 * Binds recommended stargazer cards, each with avatar, name, a solved-question count, a 4-column
 * tag grid that opens the detail screen on tap, and a long tag line. getItemCount, getItem and
 * getItemViewType work together: a non-empty list reports Integer.MAX_VALUE rows, and each
 * position is mapped back onto the data with modulo, so the cards repeat endlessly.
 */
package com.raldetix.xingpanapp.aui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.ZixunDetailActivity;
import com.raldetix.xingpanapp.databinding.ItemZixunTuijian2Binding;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;

public class ZixunTuijianAdapter extends BaseQuickAdapter<ZixunTujianBean.DataBean.StargazerArrBean, BaseDataBindingHolder<ItemZixunTuijian2Binding>> {
    public ZixunTuijianAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemZixunTuijian2Binding> holder, ZixunTujianBean.DataBean.StargazerArrBean item) {
        ItemZixunTuijian2Binding dataBinding = holder.getDataBinding();
        if (null == dataBinding) return;
        ImgLoader.displayHead(getContext(), item.avatar, dataBinding.ivHead);
        dataBinding.tvName.setText(item.nickname);
        // For example, wenti_count 8 gives 解决问题：8个.
        String wenti_count = "解决问题：" + item.wenti_count + "个";
        dataBinding.tvWentiNum.setText(wenti_count);
        ZixunTuijianTagAdapter zixunTuijianTagAdapter = new ZixunTuijianTagAdapter(R.layout.item_zixun_tuijian_tag);
        dataBinding.rvTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
        dataBinding.rvTag.setAdapter(zixunTuijianTagAdapter);
        zixunTuijianTagAdapter.setNewInstance(item.tag_title_arr);
        zixunTuijianTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZixunDetailActivity.actionStart(getContext(), item.stargazer_id);
        });

        dataBinding.tvTagChang.setText(item.tag_title_long);
    }

    // Positions wrap around the data so the list scrolls endlessly
    @Override
    public ZixunTujianBean.DataBean.StargazerArrBean getItem(int position) {

        // For example, with three items, position 7 maps to index 1 and position 3 wraps back to
        // index 0.
        int newPosition = position % getData().size();

        return getData().get(newPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // The floor of 1 keeps the modulo from dividing by zero when there are no headers and no
        // data. For example, one header and three items give a cycle of 4, so position 9 is typed
        // as position 1.
        int count = getHeaderLayoutCount() + getData().size();
        if (count <= 0) {
            count = 1;
        }
        return super.getItemViewType(position % count);
    }


    /**
     * Reports an effectively unbounded count, once data is present, so scrolling never reaches an end.
     */
    @Override
    public int getItemCount() {
        if (getData().isEmpty()) {
            return super.getItemCount();
        }
        return Integer.MAX_VALUE;
    }
}
