/*
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): OptionsPickerView, a list picker of
 * up to three wheels found by the ids options1..options3 in the picker layout. setPicker(1..3 lists)
 * links the columns (column 2 lists options2Items.get(i1), column 3 options3Items.get(i1).get(i2));
 * setNPicker shows independent columns (a null list hides its wheel). setSelectOptions picks the
 * shown indexes; returnData() hands the current indexes to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.raldetix.xingpanapp.R;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wv1, wv2, wv3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> nItems2, nItems3;
    private boolean linkage;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        View layout = initViews(R.layout.pickerview_options);
        wv1 = wheel(layout, R.id.options1, options.cyclic1, options.label1);
        wv2 = wheel(layout, R.id.options2, options.cyclic2, options.label2);
        wv3 = wheel(layout, R.id.options3, options.cyclic3, options.label3);
        View box = layout.findViewById(R.id.optionspicker);
        if (box != null) box.setBackgroundColor(options.bgColorWheel);
        wv1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) {
                    fillColumn2(index, wv2.getCurrentItem());
                    fillColumn3(index, wv2.getCurrentItem(), wv3.getCurrentItem());
                }
            }
        });
        wv2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) fillColumn3(wv1.getCurrentItem(), index, wv3.getCurrentItem());
            }
        });
    }

    /** The wheel with that id in the layout, or a detached one when the layout has none. */
    private WheelView wheel(View layout, int id, boolean cyclic, String label) {
        WheelView w = layout.findViewById(id);
        // A layout without this id gets a detached wheel that still holds its adapter and index,
        // so returnData keeps working; the library's picker has no such fallback and fails on the
        // missing wheel.
        if (w == null) w = new WheelView(context);
        styleWheel(w);
        w.setCyclic(cyclic);
        if (label != null) w.setLabel(label);
        return w;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Linked columns: each sub-list belongs to the item chosen in the column before. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linkage = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wv1.setAdapter(new ArrayWheelAdapter<>(items1));
        wv2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        applySelection();
    }

    /** Independent columns; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linkage = false;
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        wv1.setAdapter(new ArrayWheelAdapter<>(items1));
        wv2.setAdapter(new ArrayWheelAdapter<>(nItems2));
        wv3.setAdapter(new ArrayWheelAdapter<>(nItems3));
        wv2.setVisibility(nItems2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(nItems3 == null ? View.GONE : View.VISIBLE);
        applySelection();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        applySelection();
    }

    private void applySelection() {
        if (items1 == null) return;
        wv1.setCurrentItem(mPickerOptions.option1);
        if (linkage) {
            fillColumn2(wv1.getCurrentItem(), mPickerOptions.option2);
            fillColumn3(wv1.getCurrentItem(), wv2.getCurrentItem(), mPickerOptions.option3);
        } else {
            wv2.setCurrentItem(mPickerOptions.option2);
            wv3.setCurrentItem(mPickerOptions.option3);
        }
    }

    private void fillColumn2(int i1, int select) {
        List<T> list = items2 != null && i1 >= 0 && i1 < items2.size() ? items2.get(i1) : null;
        wv2.setAdapter(new ArrayWheelAdapter<>(list));
        wv2.setCurrentItem(select);
    }

    private void fillColumn3(int i1, int i2, int select) {
        List<T> list = null;
        if (items3 != null && i1 >= 0 && i1 < items3.size()) {
            List<List<T>> sub = items3.get(i1);
            if (sub != null && i2 >= 0 && i2 < sub.size()) list = sub.get(i2);
        }
        wv3.setAdapter(new ArrayWheelAdapter<>(list));
        wv3.setCurrentItem(select);
    }

    /** The indexes the three wheels show (0 for a hidden or empty column). */
    public int[] getCurrentItems() {
        return new int[]{wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem()};
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] items = getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], clickView);
        }
    }
}
