/*
 * Shows ClassifyItem tabs and highlights the selected one. convert reads each item's isSelect to
 * pick text colour and background. selectByPosition rewrites every item's flag and then redraws.
 */
package com.raldetix.xingpanapp.aui.kapai.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldetix.xingpanapp.R;
import com.raldetix.xingpanapp.aui.kapai.bean.ClassifyItem;

import java.util.List;

public class HomeClassifyTabAdapter extends BaseQuickAdapter<ClassifyItem, BaseViewHolder> {

    private Context context;

    public HomeClassifyTabAdapter(Context context, List<ClassifyItem> list) {
        super(R.layout.item_collage_tab_view, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassifyItem item) {
        // A selected tab gets the select colour and the filled shape_tower_corner20 background. An
        // unselected tab gets the stroke colour and the outlined background.
        helper.setTextColor(R.id.item_one_title_tv, ContextCompat.getColor(getContext(), item.isSelect ?
                R.color.tower_stroke_text_select_color : R.color.tower_stroke_text_color));
        helper.setBackgroundResource(R.id.item_one_title_tv, item.isSelect ?
                R.drawable.shape_tower_corner20 : R.drawable.tower_stroke_corners20);
        helper.setText(R.id.item_one_title_tv, item.title);
    }

    /**
     * Only the item at index ends up selected. An index outside the list, such as -1, clears every
     * selection. notifyDataSetChanged rebinds all rows, so convert repaints every style.
     */
    public void selectByPosition(int index) {
        for (int i = 0; i < getData().size(); i++) {
            ClassifyItem bean = getData().get(i);
            bean.isSelect = index == i;
        }
        notifyDataSetChanged();
    }
}
