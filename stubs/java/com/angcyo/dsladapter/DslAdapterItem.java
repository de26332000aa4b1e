// Stand-in for DslAdapter (com.angcyo.dsladapter.DslAdapterItem) written from the app's callers: one
// row of a DslAdapter: its layout, tag, data, selection flag, bind function (itemBindOverride),
// row click (itemClick) and the spacing read by DslItemDecoration.
package com.angcyo.dsladapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class DslAdapterItem {

    @LayoutRes
    private int itemLayoutId = -1;
    private String itemTag;
    private Object itemData;
    private boolean itemIsSelected = false;
    private Function4<DslViewHolder, Integer, DslAdapterItem, List<?>, Unit> itemBindOverride;
    private Function1<View, Unit> itemClick;

    /** Space below the row, in px. */
    private int itemBottomInsert = 0;
    /** Space above the row, in px. */
    private int itemTopInsert = 0;
    /** Left indent of the painted spacing area, in px. */
    private int itemLeftOffset = 0;
    /** Right indent of the painted spacing area, in px. */
    private int itemRightOffset = 0;
    /** Colour painted in the spacing area. */
    private int itemDecorationColor = Color.TRANSPARENT;
    /** true: paint only the spacing area; false: paint behind the whole row too. */
    private boolean onlyDrawOffsetArea = false;

    private DslAdapter itemDslAdapter;

    // ---- properties ---------------------------------------------------------------------------

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public void setItemLayoutId(@LayoutRes int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    @Nullable
    public String getItemTag() {
        return itemTag;
    }

    public void setItemTag(@Nullable String itemTag) {
        this.itemTag = itemTag;
    }

    @Nullable
    public Object getItemData() {
        return itemData;
    }

    public void setItemData(@Nullable Object itemData) {
        this.itemData = itemData;
    }

    public boolean getItemIsSelected() {
        return itemIsSelected;
    }

    public void setItemIsSelected(boolean itemIsSelected) {
        this.itemIsSelected = itemIsSelected;
    }

    public Function4<DslViewHolder, Integer, DslAdapterItem, List<?>, Unit> getItemBindOverride() {
        return itemBindOverride;
    }

    public void setItemBindOverride(Function4<DslViewHolder, Integer, DslAdapterItem, List<?>, Unit> itemBindOverride) {
        this.itemBindOverride = itemBindOverride;
    }

    public Function1<View, Unit> getItemClick() {
        return itemClick;
    }

    public void setItemClick(Function1<View, Unit> itemClick) {
        this.itemClick = itemClick;
    }

    public int getItemBottomInsert() {
        return itemBottomInsert;
    }

    public void setItemBottomInsert(int itemBottomInsert) {
        this.itemBottomInsert = itemBottomInsert;
    }

    public int getItemTopInsert() {
        return itemTopInsert;
    }

    public void setItemTopInsert(int itemTopInsert) {
        this.itemTopInsert = itemTopInsert;
    }

    public int getItemLeftOffset() {
        return itemLeftOffset;
    }

    public void setItemLeftOffset(int itemLeftOffset) {
        this.itemLeftOffset = itemLeftOffset;
    }

    public int getItemRightOffset() {
        return itemRightOffset;
    }

    public void setItemRightOffset(int itemRightOffset) {
        this.itemRightOffset = itemRightOffset;
    }

    public int getItemDecorationColor() {
        return itemDecorationColor;
    }

    public void setItemDecorationColor(int itemDecorationColor) {
        this.itemDecorationColor = itemDecorationColor;
    }

    public boolean getOnlyDrawOffsetArea() {
        return onlyDrawOffsetArea;
    }

    public void setOnlyDrawOffsetArea(boolean onlyDrawOffsetArea) {
        this.onlyDrawOffsetArea = onlyDrawOffsetArea;
    }

    /** The adapter this item was last added to (null when in none). */
    @Nullable
    public DslAdapter getItemDslAdapter() {
        return itemDslAdapter;
    }

    public void setItemDslAdapter(@Nullable DslAdapter itemDslAdapter) {
        this.itemDslAdapter = itemDslAdapter;
    }

    // ---- actions ------------------------------------------------------------------------------

    /** Selects or deselects this item through its adapter's selector (others follow the model). */
    public void updateItemSelector(boolean select) {
        updateItemSelector(select, true);
    }

    /**
     * Selects or deselects this item through its adapter's selector; [notifySelectListener] says
     * whether the adapter's OnItemSelectorListener hears of it. Changed rows are rebound.
     */
    public void updateItemSelector(boolean select, boolean notifySelectListener) {
        if (itemDslAdapter != null) {
            itemDslAdapter.getItemSelectorHelper().selector(new SelectorParams(this, select, notifySelectListener));
        } else {
            itemIsSelected = select;
        }
    }

    /** Rebinds this item's row. */
    public void updateAdapterItem() {
        if (itemDslAdapter != null) itemDslAdapter.notifyItemChanged(this);
    }

    /** Binds the row: row click, then itemBindOverride. */
    public void bind(@NonNull DslViewHolder holder, int position, @NonNull List<?> payloads) {
        if (itemClick != null) {
            holder.itemView.setOnClickListener(v -> {
                Function1<View, Unit> click = itemClick;
                if (click != null) click.invoke(v);
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
        if (itemBindOverride != null) itemBindOverride.invoke(holder, position, this, payloads);
    }
}
