/*
 * Binds each order item of CesuanBean to one list row: a payment-status label, the money, creation
 * time and order title as given, and a category label chosen from order_type.
 */
package com.raldetix.xingpanapp.aui.wode.a.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.aui.wode.a.bean.CesuanBean;
import com.raldetix.xingpanapp.databinding.ItemCesuanBinding;

public class CesuanAdapter extends BaseQuickAdapter<CesuanBean.DataBean.CesuanItemBean, BaseDataBindingHolder<ItemCesuanBinding>> {
    public CesuanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCesuanBinding> baseDataBindingHolder, CesuanBean.DataBean.CesuanItemBean cesuanItemBean) {
        ItemCesuanBinding binding = baseDataBindingHolder.getDataBinding();
        // getDataBinding can return null; in that case the row is left as it is rather than partly
        // filled.
        if (binding != null) {
            // Only status 1 shows the paid label; every other value, including 0 or an unknown
            // code, shows the unpaid label.
            if (cesuanItemBean.status == 1) {
                binding.tvStates.setText("已支付");
            } else {
                binding.tvStates.setText("未支付");
            }
            binding.tvMoney.setText(cesuanItemBean.money);
            binding.tvTime.setText(cesuanItemBean.create_time);
            binding.tvNames.setText(cesuanItemBean.order_title);
            // order_type values 1 to 12 each map to a fixed label, checked in order; any other
            // value falls through to the last label. For example, 7 gives the 太阳弧 label, while 0
            // or 13 both give 快问.
            if (cesuanItemBean.order_type == 1) {
                binding.tvTitle.setText("筛子");
            } else if (cesuanItemBean.order_type == 2) {
                binding.tvTitle.setText("卡牌");
            } else if (cesuanItemBean.order_type == 3) {
                binding.tvTitle.setText("本命盘");
            } else if (cesuanItemBean.order_type == 4) {
                binding.tvTitle.setText("次限盘");
            } else if (cesuanItemBean.order_type == 5) {
                binding.tvTitle.setText("法达盘");
            } else if (cesuanItemBean.order_type == 6) {
                binding.tvTitle.setText("太阳返照");
            } else if (cesuanItemBean.order_type == 7) {
                binding.tvTitle.setText("太阳弧");
            } else if (cesuanItemBean.order_type == 8) {
                binding.tvTitle.setText("行运盘");
            } else if (cesuanItemBean.order_type == 9) {
                binding.tvTitle.setText("月返盘");
            } else if (cesuanItemBean.order_type == 10) {
                binding.tvTitle.setText("三限盘");
            } else if (cesuanItemBean.order_type == 11) {
                binding.tvTitle.setText("天相盘");
            } else if (cesuanItemBean.order_type == 12) {
                binding.tvTitle.setText("组合盘");
            } else {
                binding.tvTitle.setText("快问");
            }
        }
    }
}
