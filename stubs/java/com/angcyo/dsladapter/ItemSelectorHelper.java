// Stand-in for DslAdapter (com.angcyo.dsladapter.ItemSelectorHelper) written from the app's callers:
// selection over a DslAdapter's items. Model 0 (normal): each item is selected on its own; model 1
// (single): selecting an item deselects the others; model 2 (multi): any number are selected.
// Rows whose state changed are rebound and the listener is told.
package com.angcyo.dsladapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ItemSelectorHelper {

    public static final int MODEL_NORMAL = 0;
    public static final int MODEL_SINGLE = 1;
    public static final int MODEL_MULTI = 2;

    private final DslAdapter dslAdapter;
    private int selectorModel = MODEL_NORMAL;
    @Nullable
    private OnItemSelectorListener onItemSelectorListener;

    public ItemSelectorHelper(@NonNull DslAdapter dslAdapter) {
        this.dslAdapter = dslAdapter;
    }

    public int getSelectorModel() {
        return selectorModel;
    }

    /** Changes the model; going to single keeps only the first selected item. */
    public void setSelectorModel(int model) {
        int old = selectorModel;
        if (old == model) return;
        selectorModel = model;
        if (model == MODEL_SINGLE) {
            boolean seen = false;
            List<DslAdapterItem> items = dslAdapter.getDataItems();
            for (int i = 0; i < items.size(); i++) {
                DslAdapterItem item = items.get(i);
                if (!item.getItemIsSelected()) continue;
                if (seen) {
                    item.setItemIsSelected(false);
                    dslAdapter.notifyItemChanged(i);
                }
                seen = true;
            }
        }
        if (onItemSelectorListener != null) onItemSelectorListener.onSelectorModelChange(old, model);
    }

    @Nullable
    public OnItemSelectorListener getOnItemSelectorListener() {
        return onItemSelectorListener;
    }

    public void setOnItemSelectorListener(@Nullable OnItemSelectorListener listener) {
        this.onItemSelectorListener = listener;
    }

    /** Applies one selection request. */
    public void selector(@NonNull SelectorParams params) {
        DslAdapterItem target = params.getItem();
        if (target == null) return;
        List<DslAdapterItem> items = dslAdapter.getDataItems();
        boolean select = params.getSelector();
        if (select && selectorModel == MODEL_SINGLE) {
            for (int i = 0; i < items.size(); i++) {
                DslAdapterItem item = items.get(i);
                if (item != target && item.getItemIsSelected()) {
                    item.setItemIsSelected(false);
                    dslAdapter.notifyItemChanged(i);
                }
            }
        }
        if (target.getItemIsSelected() != select) {
            target.setItemIsSelected(select);
            int index = items.indexOf(target);
            if (index >= 0) dslAdapter.notifyItemChanged(index);
        }
        if (params.getNotifySelectListener() && onItemSelectorListener != null) {
            onItemSelectorListener.onSelectorItemChange(getSelectorItemList(), getSelectorIndexList(),
                    target.getItemIsSelected(), params);
        }
    }

    /** The selected items, in list order. */
    @NonNull
    public List<DslAdapterItem> getSelectorItemList() {
        List<DslAdapterItem> result = new ArrayList<>();
        for (DslAdapterItem item : dslAdapter.getDataItems()) {
            if (item.getItemIsSelected()) result.add(item);
        }
        return result;
    }

    /** The positions of the selected items. */
    @NonNull
    public List<Integer> getSelectorIndexList() {
        List<Integer> result = new ArrayList<>();
        List<DslAdapterItem> items = dslAdapter.getDataItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemIsSelected()) result.add(i);
        }
        return result;
    }
}
