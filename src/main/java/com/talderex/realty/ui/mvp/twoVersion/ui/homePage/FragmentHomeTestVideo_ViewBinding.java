/*
 * Connects a home-page fragment to the widgets of its inflated layout: the constructor looks up
 * each view by resource ID, checks its type, and stores it in a field of the fragment. Fourteen of
 * those views also get a ButterKnife debouncing click listener that forwards every click to the
 * fragment's single onViewClicked method, so that method must tell the source apart from the View
 * it receives. The binding keeps its own reference to each clickable view. unbind uses those
 * references, together with the stored target, to null every fragment field and detach every
 * listener, and may run only once per binding.
 */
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

public class FragmentHomeTestVideo_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private FragmentHomeTestVideo target;

  /**
   * Keeps the R.id.tv_address view so unbind can detach its listener. Like the thirteen fields
   * below it, this is set only in the constructor and cleared only in unbind.
   */
  private View addressView;

  /**
   * Keeps the R.id.image_more_menu view for listener removal in unbind.
   */
  private View moreMenuView;

  /**
   * Keeps the R.id.image_project view for listener removal in unbind.
   */
  private View projectView;

  /**
   * Keeps the R.id.image_home_ad view for listener removal in unbind.
   */
  private View homeAdView;

  /**
   * Keeps the R.id.tv_show_more view for listener removal in unbind.
   */
  private View showMoreView;

  /**
   * Keeps the R.id.image_one view for listener removal in unbind.
   */
  private View oneView;

  private View articleView;

  private View weekshowView;

  private View searchView;

  private View picView;

  private View showMoreHouseView;

  /**
   * Keeps the R.id.frame_root view, a FrameLayout that is itself clickable.
   */
  private View frameRootView;

  private View openDetailsView;

  /**
   * Keeps the R.id.image_voice_state view, the last clickable view bound.
   */
  private View voiceStateView;

  /**
   * Resolves views in source order. If any ID is missing from source or has the wrong type,
   * ButterKnife's Utils throws an exception whose message includes the description string, so the
   * constructor never returns and the fields assigned before that point stay set on the fragment.
   */
  public FragmentHomeTestVideo_ViewBinding(final FragmentHomeTestVideo target, View source) {
    this.target = target;

    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RelativeLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptrFrame, "field 'ptrFrame'", PtrTestFrameLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Reused as scratch for every clickable view, so each block must copy it into its own field
    // before the next lookup overwrites it.
    View view;
    // Clickable views are looked up as a plain View first, because that untyped reference is both
    // stored for unbind and given the listener; castView then type-checks it for the fragment
    // field.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Saved before the listener is attached, so unbind can later reach exactly the view that holds
    // this listener.
    addressView = view;
    // The anonymous listener captures the final target parameter, so until unbind clears it, this
    // view keeps the fragment reachable. ButterKnife's debouncing base class drops a click that
    // arrives while a previous one is still being handled and otherwise calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view delegates to this same method with itself as the argument.
        target.onViewClicked(v);
      }
    });
    // Same pattern as tv_address: look up, cast to ImageView, keep the view, attach the forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.image_more_menu, "field 'imageMoreMenu' and method 'onViewClicked'");
    target.imageMoreMenu = Utils.castView(view, R.id.image_more_menu, "field 'imageMoreMenu'", ImageView.class);
    moreMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next run of views has no click handling and is assigned directly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sliderBannerPager = Utils.findRequiredViewAsType(source, R.id.slider_banner_pager, "field 'sliderBannerPager'", NoScrollViewPager.class);
    target.sliderBannerIndicator = Utils.findRequiredViewAsType(source, R.id.slider_banner_indicator, "field 'sliderBannerIndicator'", DotView.class);
    target.sliderBanner = Utils.findRequiredViewAsType(source, R.id.slider_banner, "field 'sliderBanner'", SliderBanner.class);
    target.recycleviewMenus = Utils.findRequiredViewAsType(source, R.id.recycleview_menus, "field 'recycleviewMenus'", RecyclerView.class);
    target.rlayoutTop = Utils.findRequiredViewAsType(source, R.id.rlayout_top, "field 'rlayoutTop'", RelativeLayout.class);
    target.tvMoreProject = Utils.findRequiredViewAsType(source, R.id.tv_more_project, "field 'tvMoreProject'", TextView.class);
    target.tvMoreHouse = Utils.findRequiredViewAsType(source, R.id.tv_more_house, "field 'tvMoreHouse'", TextView.class);
    target.recycleviewHotHouse = Utils.findRequiredViewAsType(source, R.id.recycleview_hot_house, "field 'recycleviewHotHouse'", RecyclerView.class);
    target.rlayoutHouse = Utils.findRequiredViewAsType(source, R.id.rlayout_house, "field 'rlayoutHouse'", RelativeLayout.class);
    // image_project is cast to GlideImageView, so the layout must declare that type or castView
    // fails.
    view = Utils.findRequiredView(source, R.id.image_project, "field 'imageProject' and method 'onViewClicked'");
    target.imageProject = Utils.castView(view, R.id.image_project, "field 'imageProject'", GlideImageView.class);
    projectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleviewProject = Utils.findRequiredViewAsType(source, R.id.recycleview_project, "field 'recycleviewProject'", RecyclerView.class);
    target.llayoutProject = Utils.findRequiredViewAsType(source, R.id.llayout_project, "field 'llayoutProject'", LinearLayout.class);
    // The home ad image is clickable, while image_ad further down is only bound.
    view = Utils.findRequiredView(source, R.id.image_home_ad, "field 'imageHomeAd' and method 'onViewClicked'");
    target.imageHomeAd = Utils.castView(view, R.id.image_home_ad, "field 'imageHomeAd'", ImageView.class);
    homeAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ad banner uses its own pager, indicator and banner, separate from the top slider bound
    // above.
    target.sliderBannerPagerAd = Utils.findRequiredViewAsType(source, R.id.slider_banner_pager_ad, "field 'sliderBannerPagerAd'", NoScrollViewPager.class);
    target.sliderBannerIndicatorAd = Utils.findRequiredViewAsType(source, R.id.slider_banner_indicator_ad, "field 'sliderBannerIndicatorAd'", DotView.class);
    target.sliderBannerAd = Utils.findRequiredViewAsType(source, R.id.slider_banner_ad, "field 'sliderBannerAd'", SliderBanner.class);
    target.rlayoutAd = Utils.findRequiredViewAsType(source, R.id.rlayout_ad, "field 'rlayoutAd'", RelativeLayout.class);
    target.imageGone = Utils.findRequiredViewAsType(source, R.id.image_gone, "field 'imageGone'", ImageView.class);
    target.rlayoutDefaultGb = Utils.findRequiredViewAsType(source, R.id.rlayout_default_gb, "field 'rlayoutDefaultGb'", RelativeLayout.class);
    target.imageAd = Utils.findRequiredViewAsType(source, R.id.image_ad, "field 'imageAd'", ImageView.class);
    // findRequiredView does no type check, so viewLeft receives the View exactly as found.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    // tv_show_more is clickable, while tv_more_project and tv_more_house above are only bound.
    view = Utils.findRequiredView(source, R.id.tv_show_more, "field 'tvShowMore' and method 'onViewClicked'");
    target.tvShowMore = Utils.castView(view, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
    showMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.consTop = Utils.findRequiredViewAsType(source, R.id.cons_top, "field 'consTop'", ConstraintLayout.class);
    // The field name iamgeOne is used as it stands and must match the fragment's declared field,
    // both here and in unbind.
    view = Utils.findRequiredView(source, R.id.image_one, "field 'iamgeOne' and method 'onViewClicked'");
    target.iamgeOne = Utils.castView(view, R.id.image_one, "field 'iamgeOne'", ImageView.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvIntroduceInfo = Utils.findRequiredViewAsType(source, R.id.tv_introduce_info, "field 'tvIntroduceInfo'", TextView.class);
    target.cardProject = Utils.findRequiredViewAsType(source, R.id.cardProject, "field 'cardProject'", CardView.class);
    // Article and weekshow images are each cast to GlideImageView and made clickable; their title
    // and introduce TextViews are not.
    view = Utils.findRequiredView(source, R.id.image_article, "field 'imageArticle' and method 'onViewClicked'");
    target.imageArticle = Utils.castView(view, R.id.image_article, "field 'imageArticle'", GlideImageView.class);
    articleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_article_introduce, "field 'tvArticleIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_weekshow, "field 'imageWeekshow' and method 'onViewClicked'");
    target.imageWeekshow = Utils.castView(view, R.id.image_weekshow, "field 'imageWeekshow'", GlideImageView.class);
    weekshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeekshowTitle = Utils.findRequiredViewAsType(source, R.id.tv_weekshow_title, "field 'tvWeekshowTitle'", TextView.class);
    target.tvWeekshowIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_weekshow_introduce, "field 'tvWeekshowIntroduce'", TextView.class);
    target.consHouseDeepnessInfo = Utils.findRequiredViewAsType(source, R.id.cons_house_deepness_info, "field 'consHouseDeepnessInfo'", ConstraintLayout.class);
    // image_seach gets no listener here; only rlayout_search below is made clickable.
    target.imageSeach = Utils.findRequiredViewAsType(source, R.id.image_seach, "field 'imageSeach'", ImageView.class);
    // The RelativeLayout itself is the click target, so onViewClicked receives the layout rather
    // than the image inside it.
    view = Utils.findRequiredView(source, R.id.rlayout_search, "field 'rlayoutSearch' and method 'onViewClicked'");
    target.rlayoutSearch = Utils.castView(view, R.id.rlayout_search, "field 'rlayoutSearch'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as an untyped View, like viewLeft.
    target.viewNews = Utils.findRequiredView(source, R.id.view_news, "field 'viewNews'");
    // image_pic is also a GlideImageView; the title, tag, time and read-count TextViews after it
    // are only bound.
    view = Utils.findRequiredView(source, R.id.image_pic, "field 'imagePic' and method 'onViewClicked'");
    target.imagePic = Utils.castView(view, R.id.image_pic, "field 'imagePic'", GlideImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadNums = Utils.findRequiredViewAsType(source, R.id.tv_read_nums, "field 'tvReadNums'", TextView.class);
    target.rlayoutRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_root, "field 'rlayoutRoot'", RelativeLayout.class);
    // recycleRecommendHouse comes from R.id.recycle_recommend_house, a different ID from
    // recycleHouseRecommend below, so the two fields hold different RecyclerViews.
    target.recycleRecommendHouse = Utils.findRequiredViewAsType(source, R.id.recycle_recommend_house, "field 'recycleRecommendHouse'", RecyclerView.class);
    target.cardRecommendHouse = Utils.findRequiredViewAsType(source, R.id.cardRecommendHouse, "field 'cardRecommendHouse'", CardView.class);
    target.viewHouseLeft = Utils.findRequiredView(source, R.id.view_house_left, "field 'viewHouseLeft'");
    // The second show-more control, tied to the recommended-house section and kept in
    // showMoreHouseView.
    view = Utils.findRequiredView(source, R.id.tv_show_more_house, "field 'tvShowMoreHouse' and method 'onViewClicked'");
    target.tvShowMoreHouse = Utils.castView(view, R.id.tv_show_more_house, "field 'tvShowMoreHouse'", TextView.class);
    showMoreHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.consRecommedn = Utils.findRequiredViewAsType(source, R.id.cons_recommedn, "field 'consRecommedn'", ConstraintLayout.class);
    // Looks up R.id.recycleview_recommend_house; swapping this ID with the one above would put
    // each list into the other field.
    target.recycleHouseRecommend = Utils.findRequiredViewAsType(source, R.id.recycleview_recommend_house, "field 'recycleHouseRecommend'", RecyclerView.class);
    // The frame_root container gets its own listener, so a click on it reaches onViewClicked with
    // the FrameLayout as its argument.
    view = Utils.findRequiredView(source, R.id.frame_root, "field 'frameRoot' and method 'onViewClicked'");
    target.frameRoot = Utils.castView(view, R.id.frame_root, "field 'frameRoot'", FrameLayout.class);
    frameRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.frameArticle = Utils.findRequiredViewAsType(source, R.id.frame_article, "field 'frameArticle'", FrameLayout.class);
    // The web view and video player are only assigned here; no listener or other setup is done on
    // them in this binding.
    target.webviewVideo = Utils.findRequiredViewAsType(source, R.id.webview_video, "field 'webviewVideo'", WebView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", StandardGSYVideoPlayer.class);
    target.constraintVideo = Utils.findRequiredViewAsType(source, R.id.constraint_video, "field 'constraintVideo'", ConstraintLayout.class);
    // tv_open_details and image_voice_state are the last two clickable views and follow the same
    // store-then-listen pattern.
    view = Utils.findRequiredView(source, R.id.tv_open_details, "field 'tvOpenDetails' and method 'onViewClicked'");
    target.tvOpenDetails = Utils.castView(view, R.id.tv_open_details, "field 'tvOpenDetails'", TextView.class);
    openDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_voice_state, "field 'imageVoiceState' and method 'onViewClicked'");
    target.imageVoiceState = Utils.castView(view, R.id.image_voice_state, "field 'imageVoiceState'", ImageView.class);
    voiceStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor: marks the binding cleared, nulls every fragment field, then removes
   * listeners from the stored views.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled on the next lines but is still used
    // below to clear fields.
    FragmentHomeTestVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call that repeats unbind fails at the check above
    // instead of running the cleanup twice.
    this.target = null;

    // Nulling every field stops the fragment from holding views after its layout is gone; a field
    // missed here would keep its view reachable.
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

    // These fields cannot be null here: the constructor sets all fourteen before it returns, and a
    // constructor that throws never yields a binding to unbind. Setting the listener to null
    // breaks the link from view to listener to fragment.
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
    // frame_root's listener is removed like the others, even though its FrameLayout is a
    // container.
    frameRootView.setOnClickListener(null);
    frameRootView = null;
    openDetailsView.setOnClickListener(null);
    openDetailsView = null;
    // The last pair; each clickable view is detached and then forgotten in the same order the
    // constructor bound them.
    voiceStateView.setOnClickListener(null);
    voiceStateView = null;
  }
}
