// Stand-in for the banner library's click listener (com.stay4it.banner).
package com.stay4it.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
