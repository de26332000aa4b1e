// Stand-in for DslAdapter (com.angcyo.dsladapter) written from the app's callers: a
// RecyclerView.Adapter over DslAdapterItem objects. Each item names its own layout (used as view
// type), binds itself through its itemBindOverride and handles clicks on its row via itemClick.
// Items can be added, inserted, removed, replaced and looked up by tag; the adapter's
// ItemSelectorHelper handles single / multiple selection.
package com.angcyo.dsladapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DslAdapter extends RecyclerView.Adapter<DslViewHolder> {

    private final List<DslAdapterItem> dataItems = new ArrayList<>();
    private final ItemSelectorHelper itemSelectorHelper = new ItemSelectorHelper(this);

    public DslAdapter() {
    }

    public DslAdapter(@Nullable List<DslAdapterItem> items) {
        if (items != null) resetItem(items);
    }

    // ---- data ---------------------------------------------------------------------------------

    /** The items in list order (the adapter's own list: change it through the adapter). */
    @NonNull
    public List<DslAdapterItem> getDataItems() {
        return dataItems;
    }

    @NonNull
    public ItemSelectorHelper getItemSelectorHelper() {
        return itemSelectorHelper;
    }

    public void addLastItem(@NonNull DslAdapterItem item) {
        item.setItemDslAdapter(this);
        dataItems.add(item);
        notifyItemInserted(dataItems.size() - 1);
    }

    public void addLastItem(@NonNull List<? extends DslAdapterItem> items) {
        if (items.isEmpty()) return;
        int start = dataItems.size();
        for (DslAdapterItem item : items) {
            item.setItemDslAdapter(this);
            dataItems.add(item);
        }
        notifyItemRangeInserted(start, items.size());
    }

    /** Inserts at [index] (clamped to the list bounds). */
    public void insertItem(int index, @NonNull DslAdapterItem item) {
        int i = Math.max(0, Math.min(index, dataItems.size()));
        item.setItemDslAdapter(this);
        dataItems.add(i, item);
        notifyItemInserted(i);
    }

    public void removeItem(@NonNull DslAdapterItem item) {
        int i = dataItems.indexOf(item);
        if (i < 0) return;
        dataItems.remove(i);
        if (item.getItemDslAdapter() == this) item.setItemDslAdapter(null);
        notifyItemRemoved(i);
    }

    /** Replaces all items with [items]. */
    public void resetItem(@NonNull List<? extends DslAdapterItem> items) {
        List<DslAdapterItem> copy = new ArrayList<>(items);
        for (DslAdapterItem old : dataItems) {
            if (old.getItemDslAdapter() == this) old.setItemDslAdapter(null);
        }
        dataItems.clear();
        for (DslAdapterItem item : copy) {
            item.setItemDslAdapter(this);
            dataItems.add(item);
        }
        notifyDataSetChanged();
    }

    /** Removes the data items. */
    public void clearItems() {
        resetItem(Collections.<DslAdapterItem>emptyList());
    }

    /** Removes every item. */
    public void clearAllItems() {
        clearItems();
    }

    /** The first item with this tag, or null. */
    @Nullable
    public DslAdapterItem get(@Nullable String tag) {
        for (DslAdapterItem item : dataItems) {
            String t = item.getItemTag();
            if (t == null ? tag == null : t.equals(tag)) return item;
        }
        return null;
    }

    @Nullable
    public DslAdapterItem getItem(int position) {
        return position >= 0 && position < dataItems.size() ? dataItems.get(position) : null;
    }

    /** Rebinds the row of this item (if it is in the list). */
    public void notifyItemChanged(@NonNull DslAdapterItem item) {
        int i = dataItems.indexOf(item);
        if (i >= 0) notifyItemChanged(i);
    }

    // ---- RecyclerView.Adapter -----------------------------------------------------------------

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataItems.get(position).getItemLayoutId();
    }

    @NonNull
    @Override
    public DslViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DslViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DslViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull DslViewHolder holder, int position, @NonNull List<Object> payloads) {
        DslAdapterItem item = dataItems.get(position);
        holder.clear();
        item.bind(holder, position, payloads);
    }
}
