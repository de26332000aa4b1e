/*
 * Binds one message record from a paged message response into a list row through data binding. It
 * fills the title, content and time text, then picks the read-marker background; nothing is bound
 * when the holder has no binding.
 */
package com.raldetix.xingpanapp.azxs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.azxs.bean.ZxsMsgBean;
import com.raldetix.xingpanapp.databinding.ItemZxsMsgBinding;

public class ZxsMsgAdapter extends BaseQuickAdapter<ZxsMsgBean.DataBean.Msg, BaseDataBindingHolder<ItemZxsMsgBinding>> {

    public ZxsMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemZxsMsgBinding> holder, ZxsMsgBean.DataBean.Msg item) {
        ItemZxsMsgBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvTitle.setText(item.title);
            binding.tvContent.setText(item.content);
            binding.tvTime.setText(item.create_time);

            // An is_read of 1 picks the read drawable; any other value, including 0 when the field
            // is absent, picks the unread one.
            if (item.is_read == 1) {
                binding.viewYidu.setBackgroundResource(R.drawable.bg_msg_yidu);
            } else {
                binding.viewYidu.setBackgroundResource(R.drawable.bg_msg_weidu);
            }
        }
    }
}
