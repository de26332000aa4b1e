// Stand-in for DslAdapter (com.angcyo.dsladapter.OnItemSelectorListener) written from the app's
// callers. Declared in Java so that Kotlin overrides may take List or MutableList parameters.
package com.angcyo.dsladapter;

import java.util.List;

public interface OnItemSelectorListener {

    /**
     * After a selection request: all selected items and their positions (list order), whether the
     * requested item is now selected, and the request itself.
     */
    default void onSelectorItemChange(List<DslAdapterItem> selectorItems, List<Integer> selectorIndexList,
                                      boolean isSelectorItem, SelectorParams selectorParams) {
    }

    /** After the selection model changed. */
    default void onSelectorModelChange(int from, int to) {
    }
}
