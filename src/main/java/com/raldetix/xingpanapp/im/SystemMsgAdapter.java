package com.raldetix.xingpanapp.im;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.databinding.ItemMsgSysBinding;

/**
 * Binds one system message row; the layout id passed in must be one whose generated binding is
 * ItemMsgSysBinding.
 */
public class SystemMsgAdapter extends BaseQuickAdapter<SystemBean.DataBean.MsgBean, BaseDataBindingHolder<ItemMsgSysBinding>> {

    public SystemMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMsgSysBinding> holder, SystemBean.DataBean.MsgBean item) {
        ItemMsgSysBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvTitle.setText(item.title);
            binding.tvContent.setText(item.content);
            binding.tvTime.setText(item.create_time);

            // is_read 1 is read; the server sends 2 for unread (MsgSysFragment marks it 1 on tap).
            if (item.is_read == 1) {
                binding.viewYidu.setBackgroundResource(R.drawable.bg_msg_yidu);
            } else {
                binding.viewYidu.setBackgroundResource(R.drawable.bg_msg_weidu);
            }
        }
    }
}
