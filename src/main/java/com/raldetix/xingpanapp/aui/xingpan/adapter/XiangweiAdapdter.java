/*
 * Binds one row per group of items, where each item row has an on/off switch and a button that
 * opens a picker. The switch flips is_choose, and the picker writes the chosen entry of the item's
 * params into choose_val. Both paths change the item inside the group's list and then redraw it,
 * and the child adapter shows the new state.
 */
package com.raldetix.xingpanapp.aui.xingpan.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.xingpan.bean.XingpanSetBean;
import com.raldetix.xingpanapp.databinding.ItemXingpanXiangweiBinding;
import com.raldetix.xingpanapp.utils.Y;
import com.raldetix.xingpanapp.utils.picker.PickerViewTool;

public class XiangweiAdapdter extends BaseQuickAdapter<XingpanSetBean.DataBean.XiangweiBean, BaseDataBindingHolder<ItemXingpanXiangweiBinding>> {

    public XiangweiAdapdter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemXingpanXiangweiBinding> holder, XingpanSetBean.DataBean.XiangweiBean bean) {
        ItemXingpanXiangweiBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.tvName.setText(bean.name);
            XiangweiChildAdapdter adapdter = new XiangweiChildAdapdter(R.layout.item_xingpan_xiangwei_child);
            // Both ids are registered so that the single listener below gets taps on either view
            // and tells them apart by view id.
            adapdter.addChildClickViewIds(R.id.iv_select);
            adapdter.addChildClickViewIds(R.id.btn_select);
            dataBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            dataBinding.rvContent.setAdapter(adapdter);
            adapdter.setNewInstance(bean.list);

            adapdter.setOnItemChildClickListener((adapter, view, position) -> {
                int id = view.getId();
                // Toggle: 1 becomes 0, and any other value becomes 1.
                if (id == R.id.iv_select) {
                    XingpanSetBean.DataBean.XiangweiBean.ListBean listBean = bean.list.get(position);
                    if (listBean.is_choose == 1) {
                        listBean.is_choose = 0;
                    } else {
                        listBean.is_choose = 1;
                    }
                    adapdter.notifyItemChanged(position);
                } else if (id == R.id.btn_select) {
                    XingpanSetBean.DataBean.XiangweiBean.ListBean listBean = bean.list.get(position);
                    // The item's params list supplies the picker's options, and the callback's
                    // options1 is an index into that same list. For example, with params ["a","b"]
                    // and options1 = 1, choose_val becomes "b".
                    PickerViewTool.getInstance().showPickerViewType(getContext(), listBean.params, "", (options1, text, item) -> {
                        Y.e("访问of的时空裂缝  " + options1);
                        String content = listBean.params.get(options1);
                        Y.e("我市防控的爽肤水断开连接  " + content);
                        listBean.choose_val = content;
                        adapdter.notifyItemChanged(position);
                    });
                }
            });
        }
    }

    public OnXingweiListener listener;

    public void setListener(OnXingweiListener listener) {
        this.listener = listener;
    }

    public interface OnXingweiListener {
        public void onItemClick(int type, int position);
    }
}
