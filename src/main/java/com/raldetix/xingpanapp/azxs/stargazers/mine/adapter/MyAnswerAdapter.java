/*
 * Binds the list of answers given, showing times, the question, the type title, earnings and
 * rewards, with a source label and icon chosen by type. Tapping a row opens the detail screen for
 * that answer.
 */
package com.raldetix.xingpanapp.azxs.stargazers.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.stargazers.mine.activity.MyAnswerDetailsNewActivity;
import com.raldetix.xingpanapp.azxs.stargazers.mine.bean.ReplyBean;
import com.raldetix.xingpanapp.databinding.ItemMyAnswerBinding;

public class MyAnswerAdapter extends BaseQuickAdapter<ReplyBean.DataBeanX.DataBean, BaseDataBindingHolder<ItemMyAnswerBinding>> {
    public MyAnswerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyAnswerBinding> holder, ReplyBean.DataBeanX.DataBean item) {
        ItemMyAnswerBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTime.setText(item.create_time);
        dataBinding.tvMonthTime.setText(item.month_time);
        dataBinding.tvQuestion.setText(item.question);
        dataBinding.tvTypeTitle.setText(item.type_title);
        // type 0, 1 and 2 map to the quick-question, dice and card labels. Every other value,
        // negatives included, falls through to the chart label and icon.
        if (item.type == 0) {
            dataBinding.tvType.setText("来自快问");
            dataBinding.ivIcon.setImageResource(R.mipmap.icon_kuaiwen);
        } else if (item.type == 1) {
            dataBinding.tvType.setText("来自骰子");
            dataBinding.ivIcon.setImageResource(R.mipmap.icon_touzi);
        } else if (item.type == 2) {
            dataBinding.tvType.setText("来自卡牌");
            dataBinding.ivIcon.setImageResource(R.mipmap.icon_kapai);
        } else{
            dataBinding.ivIcon.setImageResource(R.mipmap.icon_xingpan);
            dataBinding.tvType.setText("来自星盘");
        }
        // The bean values are appended to the text exactly as they are, so a null field shows up
        // as "null".
        dataBinding.tvMoney.setText("赚:¥"+item.get_money);
        dataBinding.tvInfo.setText("获得星级:"+item.get_star+"  信用:+"+item.get_xinyong+"  经验:+"+item.get_jingyan);
        // The detail screen gets both type and question_reply_id, which lets it open the right
        // kind of answer.
        dataBinding.ll.setOnClickListener(v-> MyAnswerDetailsNewActivity.actionStart(getContext(),item.type,item.question_reply_id));
    }
}
