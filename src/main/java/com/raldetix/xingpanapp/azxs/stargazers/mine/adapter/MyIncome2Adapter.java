/*
 * Binds one income entry inside a date group. It shows an icon and label chosen by question_type,
 * the question title, the amount, the settlement state and rtn_time.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ShouyiBean;
import com.raldetix.xingpanapp.databinding.ItemMyIncome2Binding;

public class MyIncome2Adapter extends BaseQuickAdapter<ShouyiBean.DataBean.ShouyiListBean.ListBean, BaseDataBindingHolder<ItemMyIncome2Binding>> {
    public MyIncome2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyIncome2Binding> holder, ShouyiBean.DataBean.ShouyiListBean.ListBean item) {
        ItemMyIncome2Binding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {

            if(item.question_type == 0){
                dataBinding.ivIcon.setImageResource(R.mipmap.ic_shouyi0);
                dataBinding.tvType.setText("快问");
            }else if(item.question_type == 1){
                dataBinding.ivIcon.setImageResource(R.mipmap.ic_shouyi1);
                dataBinding.tvType.setText("骰子");
            }else if(item.question_type == 2){
                dataBinding.ivIcon.setImageResource(R.mipmap.ic_shouyi2);
                dataBinding.tvType.setText("卡牌");
            }else if(item.question_type<13){
                dataBinding.tvType.setText("单人盘");
                dataBinding.ivIcon.setImageResource(R.mipmap.ic_shouyi3);
            }else{
                dataBinding.tvType.setText("比较盘");
                dataBinding.ivIcon.setImageResource(R.mipmap.ic_shouyi3);
            }
            dataBinding.tvQuestion.setText(item.question_title);
            dataBinding.tvMoney.setText(item.get_money);
            // jie_type 1 shows the after-tax settled text; 0 or any other value shows the
            // before-tax unsettled text.
            if(item.jie_type == 1){
                dataBinding.tvJiesuan.setText("(税后)已结算");
            }else{
                dataBinding.tvJiesuan.setText("(税前)未结算");
            }
            dataBinding.tvTime.setText(item.rtn_time);
        }
    }
}
