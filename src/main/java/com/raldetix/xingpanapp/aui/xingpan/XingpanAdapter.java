/*
 * Binds each XingpanJixiModel.DataBean to a row showing its title and content, plus two buttons
 * driven by adapter-wide state rather than by the item. The parse button is visible only when
 * xingpan_record_id is non-empty and opens XingpanJiexiActivity with that id; the nine-palace
 * button appears only when benming is true and opens JiugongActivity for profile_id.
 */
package com.raldetix.xingpanapp.aui.xingpan;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.aui.JiugongActivity;
import com.raldetix.xingpanapp.databinding.ItemXingpanBinding;

public class XingpanAdapter extends BaseQuickAdapter<XingpanJixiModel.DataBean, BaseDataBindingHolder<ItemXingpanBinding>> {
    private String xingpan_record_id;
    private String profile_id;
    private boolean benming;

    public void setXingpan_record_id(String xingpan_record_id) {
        this.xingpan_record_id = xingpan_record_id;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh rows; click handlers read the field when clicked, so rows already bound
     * pick up the new value.
     */
    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public void setBenming(boolean benming) {
        this.benming = benming;
        notifyDataSetChanged();
    }

    public XingpanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemXingpanBinding> holder, XingpanJixiModel.DataBean item) {
        ItemXingpanBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvTitle.setText(item.title);
            binding.tvMsg.setText(item.content);
            // TextUtils.isEmpty counts both null and "" as empty, so a fresh adapter hides the
            // parse button.
            if (TextUtils.isEmpty(xingpan_record_id)) {
                binding.btnJiexi.setVisibility(View.INVISIBLE);
            } else {
                binding.btnJiexi.setVisibility(View.VISIBLE);
            }
            //显示九宫
            if (benming) {
                binding.btnJiedu.setVisibility(View.VISIBLE);
                binding.btnJiedu.setOnClickListener(v -> {
                    JiugongActivity.actionStart(getContext(), profile_id);
                });
            } else {
                binding.btnJiedu.setVisibility(View.INVISIBLE);
            }

            //解析
            binding.btnJiexi.setOnClickListener(v -> {
                XingpanJiexiActivity.actionStart(getContext(), xingpan_record_id);
            });
        }
    }
}
