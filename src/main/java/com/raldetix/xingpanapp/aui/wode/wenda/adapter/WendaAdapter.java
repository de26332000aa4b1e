/*
 * Binds each row of the question list: a type and source label, a status label, the
 * answered-over-total count, an unread marker, the question text and its creation time.
 */
package com.raldetix.xingpanapp.aui.wode.wenda.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.wenda.bean.WendaBean;
import com.raldetix.xingpanapp.databinding.ItemWendaBinding;
import com.raldetix.xingpanapp.utils.StringUtil;
import com.raldetix.xingpanapp.utils.Y;

public class WendaAdapter extends BaseQuickAdapter<WendaBean.DataBean.Wenda, BaseDataBindingHolder<ItemWendaBinding>> {

    public WendaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemWendaBinding> holder, WendaBean.DataBean.Wenda item) {
        ItemWendaBinding binding = holder.getDataBinding();
        Y.e(item.create_time + item.getUnread_count());
        binding.ivIcon.setColorFilter(Color.parseColor("#FFEEFF"));

        // jie_type 2 selects the senior-question label and any other value the ordinary one,
        // followed by "来自" and the type_title.
        binding.tvTypeTitle.setText(StringUtil.contact(item.jie_type == 2 ? "资深题" : "普通题", "  ", "来自", item.type_title));
        // Status 0 hides the status view; otherwise 1 reads unfinished, 2 and 3 both read
        // completed, 4 reads refunded, and any other value leaves the label empty.
        holder.setGone(R.id.tv_status, item.status == 0);
        binding.tvStatus.setText(item.status == 1 ? "未完成" : item.status == 2 || item.status == 3 ? "已完成" : item.status == 4 ? "已退款" : "");
        // Shows yijie_count over stargazer_count, so counts 3 and 5 give "3/5".
        binding.tvCount.setText(StringUtil.contact(String.valueOf(item.yijie_count), "/", String.valueOf(item.stargazer_count)));

        // An unread count of zero hides both the yellow marker and the new-reply label, and any
        // other count shows both.
        holder.setGone(R.id.iv_yellow, item.getUnread_count() == 0);
        holder.setGone(R.id.tv_new_hd, item.getUnread_count() == 0);
        binding.tvTitle.setText(item.question);
        binding.tvTime.setText(item.create_time);
    }


}
