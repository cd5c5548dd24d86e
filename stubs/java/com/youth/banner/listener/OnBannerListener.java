// Stand-in for Banner v1.4 (com.youth.banner.listener.OnBannerListener): a page was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
