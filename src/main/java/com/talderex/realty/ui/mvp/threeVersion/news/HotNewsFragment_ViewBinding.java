/*
 * Binds the seven views HotNewsFragment uses from the fragment's inflated layout and clears them
 * on unbind. These are the news list, the banner pager, its indicator and its container, the tab
 * grid, the app bar and the pull-to-refresh frame. The fields are set by direct assignment, which
 * works because they have no access modifier in the fragment.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import com.talderex.realty.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.banner.DotView;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.widget.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HotNewsFragment_ViewBinding implements Unbinder {
    private HotNewsFragment target;

    /**
     * Lookups run in this order and stop at the first missing id or wrong type, which fails with
     * the quoted field name in its message. Any field after the failing one stays null.
     */
    public HotNewsFragment_ViewBinding(HotNewsFragment target, View source) {
        this.target = target;
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.sliderBannerPager = Utils.findRequiredViewAsType(source, R.id.slider_banner_pager, "field 'sliderBannerPager'", NoScrollViewPager.class);
        target.sliderBannerIndicator = Utils.findRequiredViewAsType(source, R.id.slider_banner_indicator, "field 'sliderBannerIndicator'", DotView.class);
        target.sliderBanner = Utils.findRequiredViewAsType(source, R.id.slider_banner, "field 'sliderBanner'", SliderBanner.class);
        target.recycleTab = Utils.findRequiredViewAsType(source, R.id.recycle_tab, "field 'recycleTab'", RecyclerView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptrFrame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        HotNewsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the binding's own reference before the fields turns any later unbind into the
        // IllegalStateException above; after this the fragment keeps no reference to these views.
        this.target = null;
        target.recycleview = null;
        target.sliderBannerPager = null;
        target.sliderBannerIndicator = null;
        target.sliderBanner = null;
        target.recycleTab = null;
        target.appbar = null;
        target.ptrFrame = null;
    }
}
