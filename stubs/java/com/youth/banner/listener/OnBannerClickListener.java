// Stand-in for Banner 1.4 (com.youth.banner.listener): the older click listener, position from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
