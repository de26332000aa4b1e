/*
 * Callback for width and height changes of an object of type T.
 */
package com.raldetix.xingpanapp.utils;

public interface SDSizeListener<T> {

    void onWidthChanged(int currentWidth, int oldWidth, int otherWidth, T t);

    void onHeightChanged(int currentHeight, int oldHeight, int otherHeight, T t);

}
