/*
 * Binds reply rows: each row shows the item's content text and a check icon picked from is_check,
 * and setCont stores a number and then forces every visible row to rebind.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.DaZhaoHuBean;
import com.raldetix.xingpanapp.databinding.ItemHuiFuBinding;
import com.raldetix.xingpanapp.utils.Y;

public class HuifuAdapter extends BaseQuickAdapter<DaZhaoHuBean.DataData.StargazerHuiData, BaseDataBindingHolder<ItemHuiFuBinding>> {
    public int cont;
    public HuifuAdapter(int layoutResId) {
        super(layoutResId);
    }
    /**
     * Stores the value and then calls notifyDataSetChanged, so every visible row goes back through
     * convert.
     */
    public void setCont(int cont) {
        this.cont = cont;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHuiFuBinding> holder, DaZhaoHuBean.DataData.StargazerHuiData item) {
        ItemHuiFuBinding dataBinding = holder.getDataBinding();
        getItemPosition(item);
        dataBinding.tvTitle.setText( item.content);
        Y.e("item.is_check"+item.is_check);
        // Only is_check equal to 1 shows the selected icon; 0 or any other value shows the normal
        // one. Both branches set the background, so a recycled row never keeps the icon of the row
        // it showed before.
        if(item.is_check == 1){
            dataBinding.iv.setBackgroundResource(R.mipmap.select_lv);
        }else{
            dataBinding.iv.setBackgroundResource(R.mipmap.wallet_select_nor);
        }

    }
}
