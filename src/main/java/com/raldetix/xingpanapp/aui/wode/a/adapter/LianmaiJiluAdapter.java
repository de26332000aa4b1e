/*
 * Binds one connection record per row: avatar, nickname, order number, and an optional evaluation
 * block with text, star rating, tag chips and an expert reply, followed by duration, creation time
 * and amount spent. Whether voice_evaluate is null decides which views are shown.
 */
package com.raldetix.xingpanapp.aui.wode.a.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.view.AutoNextLineLinearLayout;
import com.raldetix.xingpanapp.aui.wode.a.bean.LianmaiBean;
import com.raldetix.xingpanapp.databinding.ItemMineLianmaiBinding;
import com.raldetix.xingpanapp.ext.TimeExtKt;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.TextUtil;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.glide.ImgLoader;
import com.kaelli.niceratingbar.NiceRatingBar;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class LianmaiJiluAdapter extends BaseQuickAdapter<LianmaiBean, BaseDataBindingHolder<ItemMineLianmaiBinding>> {
    public LianmaiJiluAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMineLianmaiBinding> baseDataBindingHolder, LianmaiBean data) {
        ItemMineLianmaiBinding binding = baseDataBindingHolder.getDataBinding();

        ImgLoader.display(getContext(), data.avatar, binding.ivHead);
        binding.tvTitle.setText(data.nickname);
        binding.tvOrder.setText("订单号:" + TextUtil.replaceEmpty(data.order_number));

        // setGone hides a view when its flag is true. Without an evaluation, tv_comments and both
        // bottom buttons are shown and layout_comments is hidden; with an evaluation, the reverse.
        baseDataBindingHolder.setGone(R.id.tv_comments, data.voice_evaluate != null);
        baseDataBindingHolder.setGone(R.id.layout_comments, data.voice_evaluate == null);

        baseDataBindingHolder.setGone(R.id.tv_btm_left, data.voice_evaluate != null);
        baseDataBindingHolder.setGone(R.id.tv_btm_right, data.voice_evaluate != null);
        baseDataBindingHolder.setText(R.id.tv_content, data.voice_evaluate == null ? "" : data.voice_evaluate.content);
        // With no evaluation the rating is 0. The cast truncates, so a star_num of 4.5 is shown as
        // 4.
        double pj = data.voice_evaluate == null ? 0 : data.voice_evaluate.star_num;
        NiceRatingBar niceRatingBar = baseDataBindingHolder.getView(R.id.ratingBar);
        niceRatingBar.setRating((int)pj);

        // The tag row is hidden when there is no evaluation or its tags string is empty.
        baseDataBindingHolder.setGone(R.id.auto_layout, data.voice_evaluate == null || data.voice_evaluate.tags.isEmpty());
        if (data.voice_evaluate != null && !data.voice_evaluate.tags.isEmpty()) {
            AutoNextLineLinearLayout rootLayout = baseDataBindingHolder.getView(R.id.auto_layout);
            // Views are recycled between rows, so the old chips are removed first; otherwise a
            // rebound row would stack the previous record's tags before its own.
            rootLayout.removeAllViews();
            // Tags are split on commas, one chip each. For example, "a,b" gives two chips, and
            // trailing empty entries are dropped by split.
            List<String> list = Arrays.stream(data.voice_evaluate.tags.split(",")).collect(Collectors.toList());
            for (int i = 0; i < list.size(); i++) {
                String test = list.get(i);
                TextView tv = new TextView(getContext());
                tv.setText(test);
                tv.setBackgroundResource(R.drawable.bg_line_main_radius_25);
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tv.setPadding(Y.dp2px(10), Y.dp2px(6), Y.dp2px(10), Y.dp2px(6));
                tv.setTextColor(Y.getColor(R.color.color_main));
                tv.setTextSize(12f);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                rootLayout.addView(tv);
            }
        }

        // The reply line is shown only when an evaluation exists and TextUtil.isNull reports
        // zhui_content as present; otherwise it is GONE, so recycled rows do not keep an old
        // reply.
        if (data.voice_evaluate != null && !TextUtil.isNull(data.voice_evaluate.zhui_content)) {
            binding.tvHuiping.setVisibility(View.VISIBLE);
            binding.tvHuiping.setText("达人回复：" + data.voice_evaluate.zhui_content);
        } else {
            binding.tvHuiping.setVisibility(View.GONE);
        }
        // total_time is rounded to a whole number of minutes and multiplied by 60,000 to get
        // milliseconds for formatDateTime. For example, 2.6 becomes 3, which is 180000 ms.
        binding.tvShichang.setText(TimeExtKt.formatDateTime(Math.round(data.total_time) * 60 * 1000));
        binding.tvTime.setText(data.create_time);
        // The amount spent is shown with a leading minus sign.
        binding.tvXingzuan.setText(StringUtil.contact("-", data.pay_zuan));
    }
}
