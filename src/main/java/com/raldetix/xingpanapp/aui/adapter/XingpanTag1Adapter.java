/*
 * Binds label strings into rows, each showing its label, a selection mark and an icon chosen by
 * row position. The caller picks the marked row with setCount, which redraws every row so the mark
 * leaves the old row and appears on the new one. Both the mark test and the icon choice use the
 * position that getItemPosition finds for the item.
 */
package com.raldetix.xingpanapp.aui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemXingpanDialogBinding;

public class XingpanTag1Adapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemXingpanDialogBinding>> {

    /**
     * Selected position. It starts at 0, so the first row is marked before setCount is ever
     * called.
     */
    private int count;

    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    public XingpanTag1Adapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(final BaseDataBindingHolder<ItemXingpanDialogBinding> holder, final String item) {
        final ItemXingpanDialogBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        dataBinding.tvTag.setText(item);
        // The position is looked up from the item value rather than taken from the holder. With
        // duplicate labels, e.g. data [A, B, A], the third row resolves to index 0, so count 2
        // marks no row.
        if (count == getItemPosition(item)) {
            dataBinding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivSelect.setVisibility(View.INVISIBLE);
        }
        // Only positions 0 to 5 map to an icon; for any other position the default branch leaves
        // the image view untouched.
        switch (getItemPosition(item)) {
            case 0:
                dataBinding.ivIcon.setImageResource(R.mipmap.a01);
                break;
            case 1:
                dataBinding.ivIcon.setImageResource(R.mipmap.a02);
                break;
            case 2:
                dataBinding.ivIcon.setImageResource(R.mipmap.a03);
                break;
            case 3:
                dataBinding.ivIcon.setImageResource(R.mipmap.a04);
                break;
            case 4:
                dataBinding.ivIcon.setImageResource(R.mipmap.a05);
                break;
            case 5:
                dataBinding.ivIcon.setImageResource(R.mipmap.a06);
                break;
            default:
                break;
        }
    }
}
