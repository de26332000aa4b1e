/*
 * Binds recharge price options to rows. An isFirst flag, set from outside, switches every row
 * between first-recharge display (base plus bonus total, with bonus labels visible) and normal
 * display, and each bean's checked state picks the highlighted border and tick.
 */
package com.raldetix.xingpanapp.aui.wode.a.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.a.bean.WalletBean;
import com.raldetix.xingpanapp.databinding.ItemWalletChongzhiBinding;

public class ChongzhiAdapter extends BaseQuickAdapter<WalletBean.DataBean.XingPriceArrBean, BaseDataBindingHolder<ItemWalletChongzhiBinding>> {
    /**
     * 1 turns on first-recharge mode; 0, the default, and any other value give normal display.
     */
    private int isFirst = 0;

    public ChongzhiAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only stores the flag. Rows already on screen change only when they are rebound, for example
     * after the adapter is notified of a data change.
     */
    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWalletChongzhiBinding> holder, WalletBean.DataBean.XingPriceArrBean vipPriceArrBean) {
        ItemWalletChongzhiBinding binding = holder.getDataBinding();
        if (binding != null) {
            if (isFirst == 1) {
                binding.tvTypeTehyi.setVisibility(View.VISIBLE);
                binding.tvYouhui.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the labels' space, so rows keep the same height
                // in both modes.
                binding.tvTypeTehyi.setVisibility(View.INVISIBLE);
                binding.tvYouhui.setVisibility(View.INVISIBLE);
            }
            if (vipPriceArrBean.isChecked()) {
                binding.rlMain.setBackgroundResource(R.drawable.bg_line_main_radius_12);
                binding.ivSelectChongzhi.setVisibility(View.VISIBLE);
            } else {
                binding.rlMain.setBackgroundResource(R.drawable.bg_line_gray_radius_12);
                binding.ivSelectChongzhi.setVisibility(View.INVISIBLE);
            }

            // Both fields are parsed as decimal integers, so a non-numeric value throws
            // NumberFormatException. For example, zuan "60" and zeng_zuan "6" show 66 in
            // first-recharge mode and 60 otherwise.
            int num = Integer.parseInt(vipPriceArrBean.zuan) + Integer.parseInt(vipPriceArrBean.zeng_zuan);
            binding.tvXingnum.setText(isFirst == 1 ? String.valueOf(num) : vipPriceArrBean.zuan);
            // Always built, even in normal mode, where the label is invisible.
            String youhui = "(首充" + vipPriceArrBean.zuan + "送" + vipPriceArrBean.zeng_zuan + ")";
            binding.tvYouhui.setText(youhui);
            String shoujia = "售价  " + vipPriceArrBean.money;
            binding.tvShoujia.setText(shoujia);
        }
    }
}
