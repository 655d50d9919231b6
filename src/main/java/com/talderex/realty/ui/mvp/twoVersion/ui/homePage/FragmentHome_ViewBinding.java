/*
 * Binds the home screen's layout to a FragmentHome instance with ButterKnife: the constructor
 * looks up every required child of the inflated root by resource id and stores it in the
 * fragment's fields. It also attaches a debounced click listener to twelve of those views, and
 * each listener forwards to the fragment's single onViewClicked(View) handler. Those twelve views
 * are also kept in this object's own fields so that unbind() can later detach their listeners. The
 * fragment must build this binding after its view is inflated and call unbind() once when that
 * view is torn down; a second unbind() throws.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.homePage;

import android.view.View;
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
import com.talderex.realty.R;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views and click callbacks; it is non-null between
   * construction and unbind(), and unbind() uses null here to detect a repeated call.
   */
  private FragmentHome homeFragment;

  /**
   * Each of these View fields keeps one click target so unbind() can call setOnClickListener(null)
   * on exactly the views that received a listener; plain lookups are not stored here because they
   * carry no listener.
   */
  private View tvAddressView;

  private View imageMoreMenuView;

  private View imageProjectView;

  private View imageHomeAdView;

  private View tvShowMoreView;

  private View imageOneView;

  private View imageArticleView;

  private View imageWeekshowView;

  private View rlayoutSearchView;

  private View imagePicView;

  private View tvShowMoreHouseView;

  private View frameRootView;

  /**
   * Runs every lookup in order against the given root, so the layout must contain all listed ids
   * with compatible types; the first missing id or wrong class throws an IllegalStateException,
   * and the fragment is left with only the fields assigned before that point.
   */
  public FragmentHome_ViewBinding(final FragmentHome homeFragment, View view) {
    this.homeFragment = homeFragment;

    // findRequiredViewAsType finds the child by id and casts it in one step; the quoted string
    // only names the field in the error message when the id is absent or the type does not match.
    homeFragment.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", RelativeLayout.class);
    homeFragment.ptrFrame = Utils.findRequiredViewAsType(view, R.id.ptr_product_list, "field 'ptrFrame'", PtrTestFrameLayout.class);
    homeFragment.recycleview = Utils.findRequiredViewAsType(view, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    homeFragment.appbar = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Click targets use a two-step pattern: a typed find is not enough, because the raw View is
    // needed both for the listener and for the field kept for unbind().
    View view1 = Utils.findRequiredView(view, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored in the fragment; a
    // mismatch in the layout fails here rather than later at the first use of the field.
    homeFragment.tvAddress = Utils.castView(view1, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Stored so unbind() can clear this view's listener; without it the listener, which captures
    // the fragment, would stay on the view.
    tvAddressView = view1;
    // DebouncingOnClickListener turns rapid repeated taps into a single doClick call, so
    // onViewClicked is not run twice for a double tap; all twelve listeners below share this
    // behaviour.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target routes to the same handler, so onViewClicked has to tell the views
        // apart, for example by v.getId(); adding a new target means handling its id there.
        homeFragment.onViewClicked(v);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.image_more_menu, "field 'imageMoreMenu' and method 'onViewClicked'");
    homeFragment.imageMoreMenu = Utils.castView(view2, R.id.image_more_menu, "field 'imageMoreMenu'", ImageView.class);
    imageMoreMenuView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
    // The toolbar is the androidx AppCompat Toolbar, so the layout must use that class and not the
    // platform Toolbar, or the cast fails.
    homeFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Both the main banner and the ad banner below are bound as three parts each, pager, dot
    // indicator and SliderBanner container, and each part must exist in the layout.
    homeFragment.sliderBannerPager = Utils.findRequiredViewAsType(view, R.id.slider_banner_pager, "field 'sliderBannerPager'", NoScrollViewPager.class);
    homeFragment.sliderBannerIndicator = Utils.findRequiredViewAsType(view, R.id.slider_banner_indicator, "field 'sliderBannerIndicator'", DotView.class);
    homeFragment.sliderBanner = Utils.findRequiredViewAsType(view, R.id.slider_banner, "field 'sliderBanner'", SliderBanner.class);
    homeFragment.recycleviewMenus = Utils.findRequiredViewAsType(view, R.id.recycleview_menus, "field 'recycleviewMenus'", RecyclerView.class);
    homeFragment.rlayoutTop = Utils.findRequiredViewAsType(view, R.id.rlayout_top, "field 'rlayoutTop'", RelativeLayout.class);
    homeFragment.tvMoreProject = Utils.findRequiredViewAsType(view, R.id.tv_more_project, "field 'tvMoreProject'", TextView.class);
    homeFragment.tvMoreHouse = Utils.findRequiredViewAsType(view, R.id.tv_more_house, "field 'tvMoreHouse'", TextView.class);
    homeFragment.recycleviewHotHouse = Utils.findRequiredViewAsType(view, R.id.recycleview_hot_house, "field 'recycleviewHotHouse'", RecyclerView.class);
    homeFragment.rlayoutHouse = Utils.findRequiredViewAsType(view, R.id.rlayout_house, "field 'rlayoutHouse'", RelativeLayout.class);
    View view3 = Utils.findRequiredView(view, R.id.image_project, "field 'imageProject' and method 'onViewClicked'");
    homeFragment.imageProject = Utils.castView(view3, R.id.image_project, "field 'imageProject'", GlideImageView.class);
    imageProjectView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
    homeFragment.recycleviewProject = Utils.findRequiredViewAsType(view, R.id.recycleview_project, "field 'recycleviewProject'", RecyclerView.class);
    homeFragment.llayoutProject = Utils.findRequiredViewAsType(view, R.id.llayout_project, "field 'llayoutProject'", LinearLayout.class);
    View view4 = Utils.findRequiredView(view, R.id.image_home_ad, "field 'imageHomeAd' and method 'onViewClicked'");
    homeFragment.imageHomeAd = Utils.castView(view4, R.id.image_home_ad, "field 'imageHomeAd'", ImageView.class);
    imageHomeAdView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
    homeFragment.sliderBannerPagerAd = Utils.findRequiredViewAsType(view, R.id.slider_banner_pager_ad, "field 'sliderBannerPagerAd'", NoScrollViewPager.class);
    homeFragment.sliderBannerIndicatorAd = Utils.findRequiredViewAsType(view, R.id.slider_banner_indicator_ad, "field 'sliderBannerIndicatorAd'", DotView.class);
    homeFragment.sliderBannerAd = Utils.findRequiredViewAsType(view, R.id.slider_banner_ad, "field 'sliderBannerAd'", SliderBanner.class);
    homeFragment.rlayoutAd = Utils.findRequiredViewAsType(view, R.id.rlayout_ad, "field 'rlayoutAd'", RelativeLayout.class);
    homeFragment.imageGone = Utils.findRequiredViewAsType(view, R.id.image_gone, "field 'imageGone'", ImageView.class);
    homeFragment.rlayoutDefaultGb = Utils.findRequiredViewAsType(view, R.id.rlayout_default_gb, "field 'rlayoutDefaultGb'", RelativeLayout.class);
    homeFragment.imageAd = Utils.findRequiredViewAsType(view, R.id.image_ad, "field 'imageAd'", ImageView.class);
    // viewLeft has no cast and is stored as a plain View, so any view class is accepted for this
    // id.
    homeFragment.viewLeft = Utils.findRequiredView(view, R.id.view_left, "field 'viewLeft'");
    View view5 = Utils.findRequiredView(view, R.id.tv_showMore, "field 'tvShowMore' and method 'onViewClicked'");
    homeFragment.tvShowMore = Utils.castView(view5, R.id.tv_showMore, "field 'tvShowMore'", TextView.class);
    tvShowMoreView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
    homeFragment.consTop = Utils.findRequiredViewAsType(view, R.id.cons_top, "field 'consTop'", ConstraintLayout.class);
    // The id and field keep the spelling iamge_one and iamgeOne, while the field kept here for
    // unbind() is named imageOneView; renaming one side of the id or the fragment field breaks the
    // lookup or the build.
    View view6 = Utils.findRequiredView(view, R.id.iamge_one, "field 'iamgeOne' and method 'onViewClicked'");
    homeFragment.iamgeOne = Utils.castView(view6, R.id.iamge_one, "field 'iamgeOne'", ImageView.class);
    imageOneView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
    homeFragment.tvProjectName = Utils.findRequiredViewAsType(view, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    homeFragment.tvIntroduceInfo = Utils.findRequiredViewAsType(view, R.id.tv_introduce_info, "field 'tvIntroduceInfo'", TextView.class);
    homeFragment.cardProject = Utils.findRequiredViewAsType(view, R.id.card_project, "field 'cardProject'", CardView.class);
    View view7 = Utils.findRequiredView(view, R.id.image_article, "field 'imageArticle' and method 'onViewClicked'");
    homeFragment.imageArticle = Utils.castView(view7, R.id.image_article, "field 'imageArticle'", GlideImageView.class);
    imageArticleView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
    homeFragment.tvArticleTitle = Utils.findRequiredViewAsType(view, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    homeFragment.tvArticleIntroduce = Utils.findRequiredViewAsType(view, R.id.tv_article_introduce, "field 'tvArticleIntroduce'", TextView.class);
    View view8 = Utils.findRequiredView(view, R.id.image_weekshow, "field 'imageWeekshow' and method 'onViewClicked'");
    homeFragment.imageWeekshow = Utils.castView(view8, R.id.image_weekshow, "field 'imageWeekshow'", GlideImageView.class);
    imageWeekshowView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
    homeFragment.tvWeekshowTitle = Utils.findRequiredViewAsType(view, R.id.tv_weekshow_title, "field 'tvWeekshowTitle'", TextView.class);
    homeFragment.tvWeekshowIntroduce = Utils.findRequiredViewAsType(view, R.id.tv_weekshow_introduce, "field 'tvWeekshowIntroduce'", TextView.class);
    homeFragment.consHouseDeepnessInfo = Utils.findRequiredViewAsType(view, R.id.cons_house_deepness_info, "field 'consHouseDeepnessInfo'", ConstraintLayout.class);
    homeFragment.imageSeach = Utils.findRequiredViewAsType(view, R.id.image_seach, "field 'imageSeach'", ImageView.class);
    // The whole search row is the click target, so taps anywhere in the RelativeLayout reach
    // onViewClicked, while imageSeach inside it is bound without a listener.
    View view9 = Utils.findRequiredView(view, R.id.rlayout_search, "field 'rlayoutSearch' and method 'onViewClicked'");
    homeFragment.rlayoutSearch = Utils.castView(view9, R.id.rlayout_search, "field 'rlayoutSearch'", RelativeLayout.class);
    rlayoutSearchView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
    // viewNews, like viewLeft and viewHouseLeft, is looked up without a type check, so only its
    // presence is enforced.
    homeFragment.viewNews = Utils.findRequiredView(view, R.id.view_news, "field 'viewNews'");
    View view10 = Utils.findRequiredView(view, R.id.image_pic, "field 'imagePic' and method 'onViewClicked'");
    homeFragment.imagePic = Utils.castView(view10, R.id.image_pic, "field 'imagePic'", GlideImageView.class);
    imagePicView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
    homeFragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    homeFragment.tvTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    homeFragment.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    homeFragment.tvReadNums = Utils.findRequiredViewAsType(view, R.id.tv_read_nums, "field 'tvReadNums'", TextView.class);
    homeFragment.rlayoutRoot = Utils.findRequiredViewAsType(view, R.id.rlayout_root, "field 'rlayoutRoot'", RelativeLayout.class);
    homeFragment.recycleRecommendHouse = Utils.findRequiredViewAsType(view, R.id.recycle_recommend_house, "field 'recycleRecommendHouse'", RecyclerView.class);
    homeFragment.cardRecommendHouse = Utils.findRequiredViewAsType(view, R.id.card_recommend_house, "field 'cardRecommendHouse'", CardView.class);
    homeFragment.viewHouseLeft = Utils.findRequiredView(view, R.id.view_house_left, "field 'viewHouseLeft'");
    View view11 = Utils.findRequiredView(view, R.id.tv_showMore_house, "field 'tvShowMoreHouse' and method 'onViewClicked'");
    homeFragment.tvShowMoreHouse = Utils.castView(view11, R.id.tv_showMore_house, "field 'tvShowMoreHouse'", TextView.class);
    tvShowMoreHouseView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
    homeFragment.consRecommedn = Utils.findRequiredViewAsType(view, R.id.cons_recommedn, "field 'consRecommedn'", ConstraintLayout.class);
    homeFragment.recycleHouseRecommend = Utils.findRequiredViewAsType(view, R.id.recycle_house_recommend, "field 'recycleHouseRecommend'", RecyclerView.class);
    // frameRoot is also a click target; because it is a container, taps on its children that do
    // not handle clicks themselves reach it and then onViewClicked.
    View view12 = Utils.findRequiredView(view, R.id.frame_root, "field 'frameRoot' and method 'onViewClicked'");
    homeFragment.frameRoot = Utils.castView(view12, R.id.frame_root, "field 'frameRoot'", FrameLayout.class);
    frameRootView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        homeFragment.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the fragment's view references and listeners so the inflated layout can be freed when
   * the fragment's view is destroyed while the fragment object lives on.
   */
  @Override
  public void unbind() {
    // The field is copied to a local first because it is set to null next, and the copy is still
    // needed to clear the fragment's fields.
    FragmentHome homeFragment = this.homeFragment;
    // A null field means unbind() already ran, so a second call fails loudly instead of quietly
    // doing nothing.
    if (homeFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the remaining work so any later unbind() call hits the check above, even if a
    // step below throws.
    this.homeFragment = null;

    // Every field assigned in the constructor is set back to null here; a field added to the
    // constructor but not here would keep its view reachable after unbind().
    homeFragment.image = null;
    homeFragment.ptrFrame = null;
    homeFragment.recycleview = null;
    homeFragment.appbar = null;
    homeFragment.tvAddress = null;
    homeFragment.imageMoreMenu = null;
    homeFragment.toolbar = null;
    homeFragment.sliderBannerPager = null;
    homeFragment.sliderBannerIndicator = null;
    homeFragment.sliderBanner = null;
    homeFragment.recycleviewMenus = null;
    homeFragment.rlayoutTop = null;
    homeFragment.tvMoreProject = null;
    homeFragment.tvMoreHouse = null;
    homeFragment.recycleviewHotHouse = null;
    homeFragment.rlayoutHouse = null;
    homeFragment.imageProject = null;
    homeFragment.recycleviewProject = null;
    homeFragment.llayoutProject = null;
    homeFragment.imageHomeAd = null;
    homeFragment.sliderBannerPagerAd = null;
    homeFragment.sliderBannerIndicatorAd = null;
    homeFragment.sliderBannerAd = null;
    homeFragment.rlayoutAd = null;
    homeFragment.imageGone = null;
    homeFragment.rlayoutDefaultGb = null;
    homeFragment.imageAd = null;
    homeFragment.viewLeft = null;
    homeFragment.tvShowMore = null;
    homeFragment.consTop = null;
    homeFragment.iamgeOne = null;
    homeFragment.tvProjectName = null;
    homeFragment.tvIntroduceInfo = null;
    homeFragment.cardProject = null;
    homeFragment.imageArticle = null;
    homeFragment.tvArticleTitle = null;
    homeFragment.tvArticleIntroduce = null;
    homeFragment.imageWeekshow = null;
    homeFragment.tvWeekshowTitle = null;
    homeFragment.tvWeekshowIntroduce = null;
    homeFragment.consHouseDeepnessInfo = null;
    homeFragment.imageSeach = null;
    homeFragment.rlayoutSearch = null;
    homeFragment.viewNews = null;
    homeFragment.imagePic = null;
    homeFragment.tvTitle = null;
    homeFragment.tvTag = null;
    homeFragment.tvTime = null;
    homeFragment.tvReadNums = null;
    homeFragment.rlayoutRoot = null;
    homeFragment.recycleRecommendHouse = null;
    homeFragment.cardRecommendHouse = null;
    homeFragment.viewHouseLeft = null;
    homeFragment.tvShowMoreHouse = null;
    homeFragment.consRecommedn = null;
    homeFragment.recycleHouseRecommend = null;
    homeFragment.frameRoot = null;

    // Removing each listener matters because each anonymous listener holds the fragment; the view
    // might otherwise keep the fragment reachable and still call onViewClicked after the bindings
    // are gone.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    imageMoreMenuView.setOnClickListener(null);
    imageMoreMenuView = null;
    imageProjectView.setOnClickListener(null);
    imageProjectView = null;
    imageHomeAdView.setOnClickListener(null);
    imageHomeAdView = null;
    tvShowMoreView.setOnClickListener(null);
    tvShowMoreView = null;
    imageOneView.setOnClickListener(null);
    imageOneView = null;
    imageArticleView.setOnClickListener(null);
    imageArticleView = null;
    imageWeekshowView.setOnClickListener(null);
    imageWeekshowView = null;
    rlayoutSearchView.setOnClickListener(null);
    rlayoutSearchView = null;
    imagePicView.setOnClickListener(null);
    imagePicView = null;
    tvShowMoreHouseView.setOnClickListener(null);
    tvShowMoreHouseView = null;
    // The last of the twelve targets; each click target set up in the constructor needs its own
    // matching pair of lines in this method.
    frameRootView.setOnClickListener(null);
    frameRootView = null;
  }
}
