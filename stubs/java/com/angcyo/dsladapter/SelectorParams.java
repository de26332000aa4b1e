// Stand-in for DslAdapter (com.angcyo.dsladapter.SelectorParams) written from the app's callers:
// one selection request for ItemSelectorHelper.selector: the item, whether to select (default) or
// deselect it, and whether the OnItemSelectorListener is told (default yes).
package com.angcyo.dsladapter;

import androidx.annotation.Nullable;

public class SelectorParams {

    @Nullable
    private final DslAdapterItem item;
    private final boolean selector;
    private final boolean notifySelectListener;

    public SelectorParams(@Nullable DslAdapterItem item) {
        this(item, true, true);
    }

    public SelectorParams(@Nullable DslAdapterItem item, boolean selector) {
        this(item, selector, true);
    }

    public SelectorParams(@Nullable DslAdapterItem item, boolean selector, boolean notifySelectListener) {
        this.item = item;
        this.selector = selector;
        this.notifySelectListener = notifySelectListener;
    }

    @Nullable
    public DslAdapterItem getItem() {
        return item;
    }

    /** true: select the item; false: deselect it. */
    public boolean getSelector() {
        return selector;
    }

    public boolean getNotifySelectListener() {
        return notifySelectListener;
    }
}
