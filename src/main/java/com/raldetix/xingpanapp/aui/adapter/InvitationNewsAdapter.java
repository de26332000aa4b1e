/*
 * Binds scrolling news items (title and content) and makes the list look endless. Once data
 * exists, the item count is reported as Integer.MAX_VALUE, and both getItem and getItemViewType
 * wrap the position back onto the real data.
 */
package com.raldetix.xingpanapp.aui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.aui.bean.InvitationBean;
import com.raldetix.xingpanapp.databinding.ItemInvitationNewsBinding;

public class InvitationNewsAdapter extends BaseQuickAdapter<InvitationBean.DataBean.GunArrBean, BaseDataBindingHolder<ItemInvitationNewsBinding>> {
    public InvitationNewsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemInvitationNewsBinding> holder, InvitationBean.DataBean.GunArrBean bean) {
        ItemInvitationNewsBinding binding = holder.getDataBinding();
        if(binding!=null){
            binding.tvName.setText(bean.title);
            binding.tvContent.setText(bean.content);
        }
    }
    /**
     * Reports Integer.MAX_VALUE items, once data is present, so the news list scrolls without end.
     */
    @Override
    public int getItemCount() {
        if (getData().isEmpty()) {
            // With no data the real count is used, so no position needs wrapping.
            return super.getItemCount();
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public InvitationBean.DataBean.GunArrBean getItem(int position) {
        // The position wraps by the data size. Example: with 3 items, position 7 maps to index 1.
        int size=position%getData().size();
        return   getData().get(size);
    }

    @Override
    public int getItemViewType(int position) {
       // The modulus adds the header count and is raised to at least 1, so it is never zero.
       int size=getData().size()+getHeaderLayoutCount();
       if(size<=0){
           size=1;
       }
        return super.getItemViewType(position%size);
    }
}
