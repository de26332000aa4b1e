/*
 * Binds monthly settlement records: the period, status, amounts, payee details, and optional
 * remark and deduction lines that are hidden when they have nothing to show.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.JiesuanBean;
import com.raldetix.xingpanapp.databinding.ItemMySettlementBinding;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.TextUtil;

public class MySettlementAdapter extends BaseQuickAdapter<JiesuanBean.DataBean.JiesuanDataBean, BaseDataBindingHolder<ItemMySettlementBinding>> {
    public MySettlementAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMySettlementBinding> holder, JiesuanBean.DataBean.JiesuanDataBean item) {
        ItemMySettlementBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvTime.setText(item.year + "年" + item.month + "月");
            // status 1 shows "待发放", 2 shows "已转账", and any other value leaves the text empty.
            dataBinding.tvStatus.setText(item.status ==1 ? "待发放":item.status ==2 ?"已转账":"");
            dataBinding.tvShishou.setText("实收：" + item.shishou + "元");
            dataBinding.tvShouyi.setText("收益：" + item.shouyi + "元");
            dataBinding.tvFuwufei.setText("服务费：" + item.sever_price + "元");
            dataBinding.tvInfo.setText(StringUtil.contact("收款信息：",item.bank_nickname,item.bank_account));
            dataBinding.tvRemake.setText(StringUtil.contact("备注：", item.remake));
            // Each line's text is set before its setGone call, and setGone sets GONE or VISIBLE in
            // both directions, so recycled rows show or hide correctly.
            holder.setGone(R.id.tv_remake,TextUtil.isNull(item.remake));
            dataBinding.tvCutMoney.setText(StringUtil.contact("扣费金额：", item.cut_money));
            // The deduction line hides only when cut_money is exactly the string "0.00", so "0" or
            // "0.0" would still show. cut_money must be non-null, because equals is called on it.
            holder.setGone(R.id.tv_cut_money,item.cut_money.equals("0.00"));
            dataBinding.tvCutReason.setText(StringUtil.contact("扣费原因：", item.cut_reason));
            holder.setGone(R.id.tv_cut_reason,TextUtil.isNull(item.cut_reason));
        }
    }
}
