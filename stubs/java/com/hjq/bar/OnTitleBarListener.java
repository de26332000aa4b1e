// Stand-in for TitleBar (com.hjq.bar.OnTitleBarListener): clicks on the bar's left view, title and right view.
// All three are default methods doing nothing, so callers override only what they need and may call
// OnTitleBarListener.super.onLeftClick(titleBar).
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
