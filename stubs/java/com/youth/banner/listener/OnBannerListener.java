// Stand-in for Banner 1.4 (com.youth.banner.listener): click on a page, position from 0.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
