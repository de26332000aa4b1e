/*
 * Binds profile rows for a swipe-menu list. convert fills the name, a birthday/city/area line and
 * the title, and wires edit and delete buttons that close the swipe menu and report the row index
 * to a DanganClickListener. A select icon appears only while select mode is on. That mode is held
 * in the adapter and changed with setShowSelect, while each item's own select flag picks the
 * checked or unchecked icon.
 */
package com.raldetix.xingpanapp.aui.wode.danan.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.wode.danan.bean.DanganItemBean;
import com.raldetix.xingpanapp.databinding.ItemDananListBinding;

public class DanganAdapter extends BaseQuickAdapter<DanganItemBean, BaseDataBindingHolder<ItemDananListBinding>> {
    /**
     * Optional; while it is null, edit and delete taps only close the menu.
     */
    private DanganClickListener listener;
    private boolean showSelect;

    public DanganAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDananListBinding> holder, DanganItemBean item) {
        ItemDananListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.tvName.setText(item.nickname);
            // Two spaces separate the parts, e.g. birthday X, city A and area B show as "X  A  B";
            // a null part appears as the text null.
            String s = item.birthday + "  " + item.b_city + "  " + item.b_area;
            binding.tvMsg.setText(s);
            binding.tvFenlei.setText(item.title);

            // Rows whose title is exactly "自己" get no delete button, and every other title shows
            // it again, which matters because row views are recycled.
            if (item.title.equals("自己")) {
                binding.btnDelete.setVisibility(View.GONE);
            } else {
                binding.btnDelete.setVisibility(View.VISIBLE);
            }
            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.swipeMenu.isMenuOpen()) {
                        binding.swipeMenu.smoothToCloseMenu();
                    }
                    if (listener != null) {
                        // The index is looked up from the item at tap time, not captured at bind
                        // time, so it stays correct after rows above it are removed.
                        listener.onDeleteClick(getItemPosition(item));
                    }
                }
            });

            binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.swipeMenu.isMenuOpen()) {
                        binding.swipeMenu.smoothToCloseMenu();
                    }
                    if (listener != null) {
                        listener.onEditClick(getItemPosition(item));
                    }
                }
            });


            if (showSelect) {
                binding.ivSelect.setVisibility(View.VISIBLE);
                if (item.select) {
                    binding.ivSelect.setImageResource(R.mipmap.danan_select_sel);
                } else {
                    binding.ivSelect.setImageResource(R.mipmap.danan_select_nor);
                }
            } else {
                binding.ivSelect.setVisibility(View.GONE);
            }


        }
    }

    public void setListener(DanganClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row so the select icon appears or hides at once.
     */
    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
        notifyDataSetChanged();
    }

    public interface DanganClickListener {
        void onEditClick(int position);

        void onDeleteClick(int position);
    }
}
