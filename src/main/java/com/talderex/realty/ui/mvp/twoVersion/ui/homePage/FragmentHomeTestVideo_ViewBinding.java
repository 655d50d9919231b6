package com.talderex.realty.ui.mvp.twoVersion.ui.homePage;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.banner.DotView;
import com.talderex.realty.banner.SliderBanner;
import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.ui.test.PtrTestFrameLayout;
import com.talderex.realty.widget.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.talderex.realty.R;

/**
 * Binds the fragment's view fields from source and wires fourteen views to target.onViewClicked.
 * unbind reverses both and may run only once per binding.
 */
public class FragmentHomeTestVideo_ViewBinding implements Unbinder {
  private FragmentHomeTestVideo target;

  /**
   * Each clickable view is also held in its own field, apart from the matching target field.
   * unbind nulls the target fields first and still needs these to detach listeners. A new
   * clickable view needs a field here, a listener in the constructor and a detach step in unbind.
   */
  private View addressView;

  private View moreMenuView;

  private View projectView;

  private View homeAdView;

  private View showMoreView;

  private View oneView;

  private View articleView;

  private View weekshowView;

  private View searchView;

  private View picView;

  private View showMoreHouseView;

  private View frameRootView;

  private View openDetailsView;

  private View voiceStateView;

  /**
   * Every lookup is required. ButterKnife throws IllegalStateException naming the field if source
   * lacks the id or the view has the wrong type, so a layout missing any of these views fails
   * here. In that case no target field is left half-bound for the caller to use.
   */
  public FragmentHomeTestVideo_ViewBinding(final FragmentHomeTestVideo target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RelativeLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, 2131231507, "field 'ptrFrame'", PtrTestFrameLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, 2131231559, "field 'recycleview'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, 2131230816, "field 'appbar'", AppBarLayout.class);
    // view is reused for each clickable lookup. The description names both the field and the
    // method, so a lookup or cast failure also points at the click handler.
    View view;
    view = Utils.findRequiredView(source, 2131231849, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, 2131231849, "field 'tvAddress'", TextView.class);
    addressView = view;
    // Every clickable view routes to the one target.onViewClicked(v), which must tell the views
    // apart by v. The anonymous listener captures the final target, so the view keeps the fragment
    // reachable until unbind removes the listener. DebouncingOnClickListener folds rapid repeated
    // taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231182, "field 'imageMoreMenu' and method 'onViewClicked'");
    target.imageMoreMenu = Utils.castView(view, 2131231182, "field 'imageMoreMenu'", ImageView.class);
    moreMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sliderBannerPager = Utils.findRequiredViewAsType(source, 2131231725, "field 'sliderBannerPager'", NoScrollViewPager.class);
    target.sliderBannerIndicator = Utils.findRequiredViewAsType(source, 2131231723, "field 'sliderBannerIndicator'", DotView.class);
    target.sliderBanner = Utils.findRequiredViewAsType(source, 2131231721, "field 'sliderBanner'", SliderBanner.class);
    target.recycleviewMenus = Utils.findRequiredViewAsType(source, 2131231576, "field 'recycleviewMenus'", RecyclerView.class);
    target.rlayoutTop = Utils.findRequiredViewAsType(source, 2131231664, "field 'rlayoutTop'", RelativeLayout.class);
    target.tvMoreProject = Utils.findRequiredViewAsType(source, 2131232012, "field 'tvMoreProject'", TextView.class);
    target.tvMoreHouse = Utils.findRequiredViewAsType(source, 2131232010, "field 'tvMoreHouse'", TextView.class);
    target.recycleviewHotHouse = Utils.findRequiredViewAsType(source, 2131231567, "field 'recycleviewHotHouse'", RecyclerView.class);
    target.rlayoutHouse = Utils.findRequiredViewAsType(source, 2131231630, "field 'rlayoutHouse'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131231193, "field 'imageProject' and method 'onViewClicked'");
    target.imageProject = Utils.castView(view, 2131231193, "field 'imageProject'", GlideImageView.class);
    projectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleviewProject = Utils.findRequiredViewAsType(source, 2131231580, "field 'recycleviewProject'", RecyclerView.class);
    target.llayoutProject = Utils.findRequiredViewAsType(source, 2131231343, "field 'llayoutProject'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131231172, "field 'imageHomeAd' and method 'onViewClicked'");
    target.imageHomeAd = Utils.castView(view, 2131231172, "field 'imageHomeAd'", ImageView.class);
    homeAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sliderBannerPagerAd = Utils.findRequiredViewAsType(source, 2131231726, "field 'sliderBannerPagerAd'", NoScrollViewPager.class);
    target.sliderBannerIndicatorAd = Utils.findRequiredViewAsType(source, 2131231724, "field 'sliderBannerIndicatorAd'", DotView.class);
    target.sliderBannerAd = Utils.findRequiredViewAsType(source, 2131231722, "field 'sliderBannerAd'", SliderBanner.class);
    target.rlayoutAd = Utils.findRequiredViewAsType(source, 2131231600, "field 'rlayoutAd'", RelativeLayout.class);
    target.imageGone = Utils.findRequiredViewAsType(source, 2131231169, "field 'imageGone'", ImageView.class);
    target.rlayoutDefaultGb = Utils.findRequiredViewAsType(source, 2131231615, "field 'rlayoutDefaultGb'", RelativeLayout.class);
    target.imageAd = Utils.findRequiredViewAsType(source, 2131231140, "field 'imageAd'", ImageView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted. viewNews
    // and viewHouseLeft are bound the same way.
    target.viewLeft = Utils.findRequiredView(source, 2131232190, "field 'viewLeft'");
    view = Utils.findRequiredView(source, 2131232108, "field 'tvShowMore' and method 'onViewClicked'");
    target.tvShowMore = Utils.castView(view, 2131232108, "field 'tvShowMore'", TextView.class);
    showMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.consTop = Utils.findRequiredViewAsType(source, 2131230959, "field 'consTop'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, 2131231129, "field 'iamgeOne' and method 'onViewClicked'");
    target.iamgeOne = Utils.castView(view, 2131231129, "field 'iamgeOne'", ImageView.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, 2131232057, "field 'tvProjectName'", TextView.class);
    target.tvIntroduceInfo = Utils.findRequiredViewAsType(source, 2131231984, "field 'tvIntroduceInfo'", TextView.class);
    target.cardProject = Utils.findRequiredViewAsType(source, 2131230883, "field 'cardProject'", CardView.class);
    view = Utils.findRequiredView(source, 2131231145, "field 'imageArticle' and method 'onViewClicked'");
    target.imageArticle = Utils.castView(view, 2131231145, "field 'imageArticle'", GlideImageView.class);
    articleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, 2131231869, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleIntroduce = Utils.findRequiredViewAsType(source, 2131231868, "field 'tvArticleIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, 2131231233, "field 'imageWeekshow' and method 'onViewClicked'");
    target.imageWeekshow = Utils.castView(view, 2131231233, "field 'imageWeekshow'", GlideImageView.class);
    weekshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeekshowTitle = Utils.findRequiredViewAsType(source, 2131232149, "field 'tvWeekshowTitle'", TextView.class);
    target.tvWeekshowIntroduce = Utils.findRequiredViewAsType(source, 2131232148, "field 'tvWeekshowIntroduce'", TextView.class);
    target.consHouseDeepnessInfo = Utils.findRequiredViewAsType(source, 2131230940, "field 'consHouseDeepnessInfo'", ConstraintLayout.class);
    target.imageSeach = Utils.findRequiredViewAsType(source, 2131231201, "field 'imageSeach'", ImageView.class);
    view = Utils.findRequiredView(source, 2131231655, "field 'rlayoutSearch' and method 'onViewClicked'");
    target.rlayoutSearch = Utils.castView(view, 2131231655, "field 'rlayoutSearch'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewNews = Utils.findRequiredView(source, 2131232209, "field 'viewNews'");
    view = Utils.findRequiredView(source, 2131231188, "field 'imagePic' and method 'onViewClicked'");
    target.imagePic = Utils.castView(view, 2131231188, "field 'imagePic'", GlideImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131232128, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, 2131232118, "field 'tvTag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131232123, "field 'tvTime'", TextView.class);
    target.tvReadNums = Utils.findRequiredViewAsType(source, 2131232072, "field 'tvReadNums'", TextView.class);
    target.rlayoutRoot = Utils.findRequiredViewAsType(source, 2131231654, "field 'rlayoutRoot'", RelativeLayout.class);
    target.recycleRecommendHouse = Utils.findRequiredViewAsType(source, 2131231544, "field 'recycleRecommendHouse'", RecyclerView.class);
    target.cardRecommendHouse = Utils.findRequiredViewAsType(source, 2131230884, "field 'cardRecommendHouse'", CardView.class);
    target.viewHouseLeft = Utils.findRequiredView(source, 2131232185, "field 'viewHouseLeft'");
    view = Utils.findRequiredView(source, 2131232109, "field 'tvShowMoreHouse' and method 'onViewClicked'");
    target.tvShowMoreHouse = Utils.castView(view, 2131232109, "field 'tvShowMoreHouse'", TextView.class);
    showMoreHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.consRecommedn = Utils.findRequiredViewAsType(source, 2131230950, "field 'consRecommedn'", ConstraintLayout.class);
    target.recycleHouseRecommend = Utils.findRequiredViewAsType(source, 2131231533, "field 'recycleHouseRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131231106, "field 'frameRoot' and method 'onViewClicked'");
    target.frameRoot = Utils.castView(view, 2131231106, "field 'frameRoot'", FrameLayout.class);
    frameRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.frameArticle = Utils.findRequiredViewAsType(source, 2131231105, "field 'frameArticle'", FrameLayout.class);
    target.webviewVideo = Utils.findRequiredViewAsType(source, 2131232233, "field 'webviewVideo'", WebView.class);
    target.player = Utils.findRequiredViewAsType(source, 2131231491, "field 'player'", StandardGSYVideoPlayer.class);
    target.constraintVideo = Utils.findRequiredViewAsType(source, 2131230972, "field 'constraintVideo'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, 2131232031, "field 'tvOpenDetails' and method 'onViewClicked'");
    target.tvOpenDetails = Utils.castView(view, 2131232031, "field 'tvOpenDetails'", TextView.class);
    openDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231229, "field 'imageVoiceState' and method 'onViewClicked'");
    target.imageVoiceState = Utils.castView(view, 2131231229, "field 'imageVoiceState'", ImageView.class);
    voiceStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target reference before anything else, so a repeat call hits the null check and
   * throws rather than clearing twice.
   */
  @Override
  public void unbind() {
    FragmentHomeTestVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's bound fields are null. Code that touches them once unbind
    // has run gets a NullPointerException instead of a stale view.
    target.image = null;
    target.ptrFrame = null;
    target.recycleview = null;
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
    target.viewLeft = null;
    target.tvShowMore = null;
    target.consTop = null;
    target.iamgeOne = null;
    target.tvProjectName = null;
    target.tvIntroduceInfo = null;
    target.cardProject = null;
    target.imageArticle = null;
    target.tvArticleTitle = null;
    target.tvArticleIntroduce = null;
    target.imageWeekshow = null;
    target.tvWeekshowTitle = null;
    target.tvWeekshowIntroduce = null;
    target.consHouseDeepnessInfo = null;
    target.imageSeach = null;
    target.rlayoutSearch = null;
    target.viewNews = null;
    target.imagePic = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvTime = null;
    target.tvReadNums = null;
    target.rlayoutRoot = null;
    target.recycleRecommendHouse = null;
    target.cardRecommendHouse = null;
    target.viewHouseLeft = null;
    target.tvShowMoreHouse = null;
    target.consRecommedn = null;
    target.recycleHouseRecommend = null;
    target.frameRoot = null;
    target.frameArticle = null;
    target.webviewVideo = null;
    target.player = null;
    target.constraintVideo = null;
    target.tvOpenDetails = null;
    target.imageVoiceState = null;

    // Listeners are detached only after the target fields are cleared, so these fields must still
    // be set here. Each must be non-null, which holds once the constructor has finished. Clearing
    // the listener breaks the path from view to listener to fragment.
    addressView.setOnClickListener(null);
    addressView = null;
    moreMenuView.setOnClickListener(null);
    moreMenuView = null;
    projectView.setOnClickListener(null);
    projectView = null;
    homeAdView.setOnClickListener(null);
    homeAdView = null;
    showMoreView.setOnClickListener(null);
    showMoreView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    articleView.setOnClickListener(null);
    articleView = null;
    weekshowView.setOnClickListener(null);
    weekshowView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    picView.setOnClickListener(null);
    picView = null;
    showMoreHouseView.setOnClickListener(null);
    showMoreHouseView = null;
    frameRootView.setOnClickListener(null);
    frameRootView = null;
    openDetailsView.setOnClickListener(null);
    openDetailsView = null;
    voiceStateView.setOnClickListener(null);
    voiceStateView = null;
  }
}
