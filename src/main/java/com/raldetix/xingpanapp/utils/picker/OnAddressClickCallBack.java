/*
 * Callback that receives a chosen address as province, city, area and street strings.
 */
package com.raldetix.xingpanapp.utils.picker;

public interface OnAddressClickCallBack {
        void onItemViewClickCallBack(String province, String city, String area, String street);
}
