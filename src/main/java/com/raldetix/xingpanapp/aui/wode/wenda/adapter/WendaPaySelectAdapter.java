/*
 * Binds the payment option rows. One row, chosen by position, shows the selected icon, and each
 * row shows its price, original price, title, new-user tag and a coupon label that depends on
 * whether a coupon is applied and on its type.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaPaySelectBean;
import com.raldetix.xingpanapp.databinding.ItemWendaPaySelectBinding;
import com.raldetix.xingpanapp.utils.StringUtil;

public class WendaPaySelectAdapter extends BaseQuickAdapter<WendaPaySelectBean, BaseDataBindingHolder<ItemWendaPaySelectBinding>> {
    /**
     * Position of the selected row. It starts at 0, so the first row shows as selected until
     * setCount is called.
     */
    private int count;

    /**
     * Redraws every row rather than just the old and new ones, so the previously selected row
     * loses its icon.
     */
    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    public WendaPaySelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWendaPaySelectBinding> holder, WendaPaySelectBean item) {
        ItemWendaPaySelectBinding binding = holder.getDataBinding();

        if (binding == null) return;

        if (count == getItemPosition(item)) {
            binding.ivSelect.setImageResource(R.mipmap.wenda_select_sel);
        } else {
            binding.ivSelect.setImageResource(R.mipmap.wenda_select_nor);
        }

        binding.tvNew.setVisibility(item.user_is_new == 1 ? View.VISIBLE : View.GONE);
        binding.tvMoney.setText(item.money);
        binding.tvMoneyYuan.setText(item.old_money);
        binding.tvMsg.setText(item.title);
        // Titles that contain 资深 are bold, and all other titles are normal.
        binding.tvMsg.setTypeface(null, item.title.contains("资深") ? Typeface.BOLD : Typeface.NORMAL);

        // The trailing 30 by 30 pixel icon shows only when a coupon is applied and its type is not
        // 1. Otherwise a transparent drawable fills the slot.
        Drawable drawable = ContextCompat.getDrawable(getContext(), item.isChecked() && item.getCoupon_type() != 1 ? R.mipmap.yangguangzhi : android.R.color.transparent);
        drawable.setBounds(0, 0, 30, 30);

        binding.tvQuan.setCompoundDrawables(null, null, drawable, null);
        // With a cp_num of 0 the coupon label is made invisible, but its text below is still set.
        holder.setVisible(R.id.tv_quan, item.cp_num != 0);

        if (item.isChecked()) {
            //免费券
            if (item.getCoupon_type() == 1) {
                binding.tvQuan.setText("免费券");
            } else if (item.getCoupon_type() == 2) {
                // A type 2 discount is parsed and printed as a double, so "8" shows as 8.0 between
                // the prefix and the suffix. A coupon_price that is not a number throws
                // NumberFormatException.
                String price = String.valueOf(Double.parseDouble(item.getCoupon_price()));
                binding.tvQuan.setText(StringUtil.contact("折扣-", price, "折"));
            } else if (item.getCoupon_type() == 3) {
                binding.tvQuan.setText(StringUtil.contact("已减-", item.coupon_price));
            } else {
                // An applied coupon of an unknown type falls back to the coupon count, so a cp_num
                // of 2 gives "2张优惠券".
                binding.tvQuan.setText(StringUtil.contact(String.valueOf(item.cp_num), "张优惠券"));
            }
        } else {
            binding.tvQuan.setText(StringUtil.contact(String.valueOf(item.cp_num), "张优惠券"));
        }
    }

}
