// Stand-in for youth banner 1.4.x (com.youth.banner:banner, served by no repository here):
// com.youth.banner.listener.OnBannerListener.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** A tap on the page at this position of the image list. */
    void OnBannerClick(int position);
}
