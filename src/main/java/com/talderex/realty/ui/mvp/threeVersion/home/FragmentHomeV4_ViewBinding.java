/*
 * Looks up every view the home fragment needs in the inflated layout and stores each one in a
 * field of the fragment. It fails as soon as it is built if any id is missing or points to a view
 * of the wrong type. Nine of these views also get a debouncing click listener that passes the
 * tapped view to the fragment's single onViewClicked handler. The constructor runs once on the UI
 * thread after inflation. unbind reverses it: it clears the fragment's fields first, then detaches
 * the nine listeners through view references this binding keeps for itself, and a second call
 * throws.
 */
package com.talderex.realty.ui.mvp.threeVersion.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.banner.DotView;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.widget.NoScrollViewPager;
import com.talderex.realty.widget.VerticalTextview;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentHomeV4_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills. unbind sets it back to null, and that null is
     * how a repeated unbind is detected.
     */
    private FragmentHomeV4 target;

    /**
     * References to the nine clickable views, kept apart from the fragment's own fields. unbind
     * can still reach them to remove listeners after those fields have been nulled.
     */
    private View tvAddressView;
    private View imageMoreMenuView;
    private View imageProjectView;
    private View imageHomeAdView;
    private View rlayoutSearchView;
    private View imageSubjectView;
    private View imageLiveView;
    private View imageSmallBoxBgView;
    private View tvOtherHouseView;

    @UiThread
    public FragmentHomeV4_ViewBinding(final FragmentHomeV4 target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one call, so these plain fields need no
        // separate cast step.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RelativeLayout.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // A shared scratch variable for every clickable view below. Each block looks the view up
        // untyped, casts it into the fragment field, caches it in this binding, then attaches the
        // listener.
        View view;
        // For clickable views the description names both the field and onViewClicked, so a missing
        // id reports that the click binding failed as well.
        view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        // ButterKnife's DebouncingOnClickListener ignores any click on this or another debouncing
        // listener that arrives before the re-enable it posts to the main thread has run. A quick
        // double tap therefore triggers only one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call this same method with the view that was tapped. One
                // handler serves every control and can only tell them apart by the view it
                // receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_more_menu, "field 'imageMoreMenu' and method 'onViewClicked'");
        target.imageMoreMenu = Utils.castView(view, R.id.image_more_menu, "field 'imageMoreMenu'", ImageView.class);
        imageMoreMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The main banner is bound as three parts: its pager, its dot indicator and the
        // SliderBanner container. The ad banner further down repeats the same three under ids
        // ending in _ad.
        target.sliderBannerPager = Utils.findRequiredViewAsType(source, R.id.slider_banner_pager, "field 'sliderBannerPager'", NoScrollViewPager.class);
        target.sliderBannerIndicator = Utils.findRequiredViewAsType(source, R.id.slider_banner_indicator, "field 'sliderBannerIndicator'", DotView.class);
        target.sliderBanner = Utils.findRequiredViewAsType(source, R.id.slider_banner, "field 'sliderBanner'", SliderBanner.class);
        target.recycleviewMenus = Utils.findRequiredViewAsType(source, R.id.recycleview_menus, "field 'recycleviewMenus'", RecyclerView.class);
        target.rlayoutTop = Utils.findRequiredViewAsType(source, R.id.rlayout_top, "field 'rlayoutTop'", RelativeLayout.class);
        target.tvMoreProject = Utils.findRequiredViewAsType(source, R.id.tvMoreProject, "field 'tvMoreProject'", TextView.class);
        target.tvMoreHouse = Utils.findRequiredViewAsType(source, R.id.tvMoreHouse, "field 'tvMoreHouse'", TextView.class);
        target.recycleviewHotHouse = Utils.findRequiredViewAsType(source, R.id.recycleview_hot_house, "field 'recycleviewHotHouse'", RecyclerView.class);
        target.rlayoutHouse = Utils.findRequiredViewAsType(source, R.id.rlayout_house, "field 'rlayoutHouse'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.image_project, "field 'imageProject' and method 'onViewClicked'");
        target.imageProject = Utils.castView(view, R.id.image_project, "field 'imageProject'", GlideImageView.class);
        imageProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleviewProject = Utils.findRequiredViewAsType(source, R.id.recycleview_project, "field 'recycleviewProject'", RecyclerView.class);
        target.llayoutProject = Utils.findRequiredViewAsType(source, R.id.llayout_project, "field 'llayoutProject'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.image_home_ad, "field 'imageHomeAd' and method 'onViewClicked'");
        target.imageHomeAd = Utils.castView(view, R.id.image_home_ad, "field 'imageHomeAd'", ImageView.class);
        imageHomeAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sliderBannerPagerAd = Utils.findRequiredViewAsType(source, R.id.slider_banner_pager_ad, "field 'sliderBannerPagerAd'", NoScrollViewPager.class);
        target.sliderBannerIndicatorAd = Utils.findRequiredViewAsType(source, R.id.slider_banner_indicator_ad, "field 'sliderBannerIndicatorAd'", DotView.class);
        target.sliderBannerAd = Utils.findRequiredViewAsType(source, R.id.slider_banner_ad, "field 'sliderBannerAd'", SliderBanner.class);
        target.rlayoutAd = Utils.findRequiredViewAsType(source, R.id.rlayout_ad, "field 'rlayoutAd'", RelativeLayout.class);
        target.imageGone = Utils.findRequiredViewAsType(source, R.id.image_gone, "field 'imageGone'", ImageView.class);
        target.rlayoutDefaultGb = Utils.findRequiredViewAsType(source, R.id.rlayout_default_gb, "field 'rlayoutDefaultGb'", RelativeLayout.class);
        target.imageAd = Utils.findRequiredViewAsType(source, R.id.image_ad, "field 'imageAd'", ImageView.class);
        target.imageSeach = Utils.findRequiredViewAsType(source, R.id.image_seach, "field 'imageSeach'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_search, "field 'rlayoutSearch' and method 'onViewClicked'");
        target.rlayoutSearch = Utils.castView(view, R.id.rlayout_search, "field 'rlayoutSearch'", RelativeLayout.class);
        rlayoutSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleRecommendHouse = Utils.findRequiredViewAsType(source, R.id.recycle_recommend_house, "field 'recycleRecommendHouse'", RecyclerView.class);
        target.cardRecommendHouse = Utils.findRequiredViewAsType(source, R.id.card_recommend_house, "field 'cardRecommendHouse'", CardView.class);
        // These fields keep the fragment's underscore names. The description strings match them,
        // so an error message names the real field.
        target.recycle_tab = Utils.findRequiredViewAsType(source, R.id.recycle_tab, "field 'recycle_tab'", RecyclerView.class);
        target.tv_flash_title = Utils.findRequiredViewAsType(source, R.id.tv_flash_title, "field 'tv_flash_title'", VerticalTextview.class);
        target.tv_flash_time = Utils.findRequiredViewAsType(source, R.id.tv_flash_time, "field 'tv_flash_time'", VerticalTextview.class);
        view = Utils.findRequiredView(source, R.id.image_subject, "field 'image_subject' and method 'onViewClicked'");
        target.image_subject = Utils.castView(view, R.id.image_subject, "field 'image_subject'", ImageView.class);
        imageSubjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View with no type check, so any widget class under this id is accepted.
        // viewLive and view_no_banner are bound the same way.
        target.viewMenu = Utils.findRequiredView(source, R.id.view_menu, "field 'viewMenu'");
        target.imageFlash = Utils.findRequiredViewAsType(source, R.id.image_flash, "field 'imageFlash'", ImageView.class);
        target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_live, "field 'imageLive' and method 'onViewClicked'");
        target.imageLive = Utils.castView(view, R.id.image_live, "field 'imageLive'", GlideImageView.class);
        imageLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.consLive = Utils.findRequiredViewAsType(source, R.id.cons_live, "field 'consLive'", ConstraintLayout.class);
        target.tvSmall = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tvSmall'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_small_box_bg, "field 'imageSmallBoxBg' and method 'onViewClicked'");
        target.imageSmallBoxBg = Utils.castView(view, R.id.image_small_box_bg, "field 'imageSmallBoxBg'", GlideImageView.class);
        imageSmallBoxBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
        target.imagePlay = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'imagePlay'", ImageView.class);
        target.viewLive = Utils.findRequiredView(source, R.id.view_live, "field 'viewLive'");
        view = Utils.findRequiredView(source, R.id.tv_other_house, "field 'tvOtherHouse' and method 'onViewClicked'");
        target.tvOtherHouse = Utils.castView(view, R.id.tv_other_house, "field 'tvOtherHouse'", TextView.class);
        tvOtherHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.llayout_top_image = Utils.findRequiredViewAsType(source, R.id.llayout_top_image, "field 'llayout_top_image'", RelativeLayout.class);
        target.view_no_banner = Utils.findRequiredView(source, R.id.view_no_banner, "field 'view_no_banner'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentHomeV4 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the guard above rejects any later call even
        // while this one is still running.
        this.target = null;

        // Every field set in the constructor is nulled here, 49 in all. A binding added to the
        // constructor needs a matching line here, or the fragment keeps a reference to the old
        // view.
        target.image = null;
        target.ptrFrame = null;
        target.appbar = null;
        target.tvAddress = null;
        target.imageMoreMenu = null;
        target.toolbar = null;
        target.sliderBannerPager = null;
        target.sliderBannerIndicator = null;
        target.sliderBanner = null;
        target.recycleviewMenus = null;
        target.rlayoutTop = null;
        target.tvMoreProject = null;
        target.tvMoreHouse = null;
        target.recycleviewHotHouse = null;
        target.rlayoutHouse = null;
        target.imageProject = null;
        target.recycleviewProject = null;
        target.llayoutProject = null;
        target.imageHomeAd = null;
        target.sliderBannerPagerAd = null;
        target.sliderBannerIndicatorAd = null;
        target.sliderBannerAd = null;
        target.rlayoutAd = null;
        target.imageGone = null;
        target.rlayoutDefaultGb = null;
        target.imageAd = null;
        target.imageSeach = null;
        target.rlayoutSearch = null;
        target.recycleRecommendHouse = null;
        target.cardRecommendHouse = null;
        target.recycle_tab = null;
        target.tv_flash_title = null;
        target.tv_flash_time = null;
        target.image_subject = null;
        target.viewMenu = null;
        target.imageFlash = null;
        target.tvLive = null;
        target.imageLive = null;
        target.consLive = null;
        target.tvSmall = null;
        target.imageSmallBoxBg = null;
        target.tvVideoTime = null;
        target.imagePlay = null;
        target.viewLive = null;
        target.tvOtherHouse = null;
        target.viewpager = null;
        target.tabLayout = null;
        target.llayout_top_image = null;
        target.view_no_banner = null;

        // Listeners are removed through the cached views, because the fragment's fields are
        // already null at this point. Removing them drops the anonymous listeners, each of which
        // holds the fragment.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        imageMoreMenuView.setOnClickListener(null);
        imageMoreMenuView = null;
        imageProjectView.setOnClickListener(null);
        imageProjectView = null;
        imageHomeAdView.setOnClickListener(null);
        imageHomeAdView = null;
        rlayoutSearchView.setOnClickListener(null);
        rlayoutSearchView = null;
        imageSubjectView.setOnClickListener(null);
        imageSubjectView = null;
        imageLiveView.setOnClickListener(null);
        imageLiveView = null;
        imageSmallBoxBgView.setOnClickListener(null);
        imageSmallBoxBgView = null;
        tvOtherHouseView.setOnClickListener(null);
        tvOtherHouseView = null;
    }
}
