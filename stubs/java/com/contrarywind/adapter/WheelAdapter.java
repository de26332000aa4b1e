/*
 * Stand-in for the wheelview library of Android-PickerView (com.contrarywind): the data a WheelView
 * lists (count, item at an index, index of an item).
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
