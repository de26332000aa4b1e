/*
 * Stand-in for the wheelview library of Android-PickerView (com.contrarywind): told the index a
 * wheel settles on after the user scrolled or tapped it (not after setCurrentItem).
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
