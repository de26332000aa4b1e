/*
 * Fills one row of the all-questions list from a QuestionDataBean through data binding. The
 * question text and creation time go straight into their text views. The numeric type chooses a
 * source label and icon. The answered count against the total sets the status chip's text,
 * background and text colour. The adapter base class calls convert with each row's holder and its
 * item.
 */
package com.raldetix.xingpanapp.aui.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.home.bean.QuestionDataBean;
import com.raldetix.xingpanapp.databinding.ItemAllAskingBinding;

public class AllAskingAdapter extends BaseQuickAdapter<QuestionDataBean, BaseDataBindingHolder<ItemAllAskingBinding>> {
    public AllAskingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAllAskingBinding> holder, QuestionDataBean data) {
        ItemAllAskingBinding binding = holder.getDataBinding();
        // When the holder yields no binding, the row is left exactly as it was and nothing is set.
        if (null != binding) {
            binding.tvQuestion.setText(data.question);
            binding.tvTime.setText(data.create_time);
            // Type 0, 1 and 2 select the quick-ask, dice and card labels with matching icons.
            // Every other value, negatives included, falls through to the star-chart label and
            // icon.
            if (data.type == 0) {
                binding.tvType.setText("来自快问");
                binding.ivType.setImageResource(R.mipmap.icon_kuaiwen);
            } else if (data.type == 1) {
                binding.tvType.setText("来自骰子");
                binding.ivType.setImageResource(R.mipmap.icon_touzi);
            } else if (data.type == 2) {
                binding.tvType.setText("来自卡牌");
                binding.ivType.setImageResource(R.mipmap.icon_kapai);
            } else {
                binding.tvType.setText("来自星盘");
                binding.ivType.setImageResource(R.mipmap.icon_xingpan);
            }
            // With alnum 2 and num 5 the chip reads "已解答2/5" on the blue outline in #639AE8. With
            // alnum 0 it reads "未解答0/5" on gray in #8D8D8D. Any alnum of zero or below counts as
            // unanswered.
            String text = data.alnum + "/" + data.num;
            binding.tvSolve.setText(data.alnum > 0 ? "已解答" + text : "未解答" + text);
            binding.tvSolve.setBackgroundResource(data.alnum > 0 ? R.drawable.bg_bule_25_line : R.drawable.bg_gray_25);
            binding.tvSolve.setTextColor(Color.parseColor(data.alnum > 0 ? "#639AE8" : "#8D8D8D"));
        }
    }
}
