/*
 * Callback that gives a picked item's pickId, its display name and an untyped id object.
 */
package com.raldetix.xingpanapp.utils.picker;

public interface OnItemViewClickCallBack {
        void onItemViewClickCallBack(int pickId, String userShowName, Object userShowId);
}
