/*
 * Binds the views of a house-details screen to fields of a NewHouseDetailsActivity, wires their
 * clicks, and undoes both on request. The constructor looks each view up in the given source view
 * by resource id, casts it to the field's type and stores it on the target. Twenty of those views
 * also get a debounced click listener that forwards to the target's single onViewClicked method.
 * The binder keeps its own references to the target and to each clickable view, so unbind can
 * clear the target's fields and then detach every listener. Binding happens once per instance;
 * unbind may be called once, and a second call throws.
 */
package com.talderex.realty.ui.mvp.ui.newHouseDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.glideimageview.GlideImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Holds the bound activity until unbind, plus a second reference to each view that has a click
 * listener. The target's fields alone would not do, because unbind nulls them before it detaches
 * the listeners.
 */
public class NewHouseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind reads it as the guard against a second call,
   * so it must only be cleared there.
   */
  private NewHouseDetailsActivity target;

  /**
   * Same View object as target.imageCollection, kept here so unbind can still reach it after the
   * target's field is cleared. Each View field below follows the same rule for its own id, one per
   * clickable view.
   */
  private View imageCollectionView;

  private View imageShareView;

  private View tvBaseInfoDetailsView;

  private View llayoutHouseShapeView;

  private View llayoutNearbyView;

  private View rlayoutAddressView;

  private View imageTrafficView;

  private View imageLiveView;

  private View imageTreatmentView;

  private View imageSchoolView;

  private View rlayoutEmptyEvaluateView;

  private View rlayoutEvaluateContentView;

  private View imageBackView;

  private View rlayoutHouseShapeView;

  private View llayoutCommentView;

  private View llayoutCommentListView;

  private View rlayoutMoreSellInfoView;

  private View rlayoutHouseNewsView;

  private View rlayoutModelHouseView;

  /**
   * Holds the publish-comment view, which has no matching field on the target. This is the
   * binder's only reference to it; without it, unbind could not remove that view's listener.
   */
  private View clickableView;

  /**
   * Every lookup here is required. If source lacks an id, or the view found there fails the cast,
   * Utils throws and binding stops partway, leaving the earlier fields on the target already set.
   * The quoted text after each id only names the field and method for that error message. Source
   * must be a view whose subtree holds every id used below.
   */
  public NewHouseDetailsActivity_ViewBinding(final NewHouseDetailsActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so at any point it refers to
    // the most recent such lookup and must not be read later for an earlier one.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Clickable views are fetched untyped first and cast separately. That way the same View
    // instance goes to the target field, to the holder field and to setOnClickListener.
    view = Utils.findRequiredView(source, R.id.imageCollection, "field 'imageCollection' and method 'onViewClicked'");
    target.imageCollection = Utils.castView(view, R.id.imageCollection, "field 'imageCollection'", ImageView.class);
    imageCollectionView = view;
    // DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats;
    // the override just passes the clicked view on. The anonymous class captures target, so the
    // view keeps the activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view lands in this one method, so onViewClicked must tell them apart by
        // p0, for example by p0.getId(). Making another id clickable means handling it there as
        // well as binding it here.
        target.onViewClicked(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which looks up and casts in one call. No
    // binder-side reference is kept, because nothing must be detached from these views later.
    target.rlayoutCollection = Utils.findRequiredViewAsType(source, R.id.rlayoutCollection, "field 'rlayoutCollection'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imageShare, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.imageShare, "field 'imageShare'", ImageView.class);
    imageShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayoutShare = Utils.findRequiredViewAsType(source, R.id.rlayoutShare, "field 'rlayoutShare'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tvHouseTitle, "field 'tvHouseTitle'", TextView.class);
    target.recycleViewHouseLabel = Utils.findRequiredViewAsType(source, R.id.recycleViewHouseLabel, "field 'recycleViewHouseLabel'", RecyclerView.class);
    target.tvAreaInfo = Utils.findRequiredViewAsType(source, R.id.tvAreaInfo, "field 'tvAreaInfo'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tvHousePrice, "field 'tvHousePrice'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tvHouseType, "field 'tvHouseType'", TextView.class);
    target.llayoutHouseType = Utils.findRequiredViewAsType(source, R.id.llayoutHouseType, "field 'llayoutHouseType'", LinearLayout.class);
    target.recycleviewSubway = Utils.findRequiredViewAsType(source, R.id.recycleviewSubway, "field 'recycleviewSubway'", RecyclerView.class);
    target.tvSubway = Utils.findRequiredViewAsType(source, R.id.tvSubway, "field 'tvSubway'", TextView.class);
    target.llayoutSubway = Utils.findRequiredViewAsType(source, R.id.llayoutSubway, "field 'llayoutSubway'", LinearLayout.class);
    target.recycleviewStudy = Utils.findRequiredViewAsType(source, R.id.recycleviewStudy, "field 'recycleviewStudy'", RecyclerView.class);
    target.llayoutStudyArea = Utils.findRequiredViewAsType(source, R.id.llayoutStudyArea, "field 'llayoutStudyArea'", LinearLayout.class);
    target.tvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tvHouseFitment, "field 'tvHouseFitment'", TextView.class);
    target.llayoutHouseFitment = Utils.findRequiredViewAsType(source, R.id.llayoutHouseFitment, "field 'llayoutHouseFitment'", LinearLayout.class);
    // A TextView can take clicks like any other view; it is bound with the same fetch, cast, hold
    // and listen sequence as the image buttons.
    view = Utils.findRequiredView(source, R.id.tvBaseInfoDetails, "field 'tvBaseInfoDetails' and method 'onViewClicked'");
    target.tvBaseInfoDetails = Utils.castView(view, R.id.tvBaseInfoDetails, "field 'tvBaseInfoDetails'", TextView.class);
    tvBaseInfoDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressTag = Utils.findRequiredViewAsType(source, R.id.tvAddressTag, "field 'tvAddressTag'", TextView.class);
    target.imageMapInfo = Utils.findRequiredViewAsType(source, R.id.imageMapInfo, "field 'imageMapInfo'", ImageView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.recycleViewEvaluateType = Utils.findRequiredViewAsType(source, R.id.recycleViewEvaluateType, "field 'recycleViewEvaluateType'", RecyclerView.class);
    // The cast target is the app's GlideImageView class, so the layout must declare that class, or
    // a subclass, at this id, or binding fails.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.imageUser, "field 'imageUser'", GlideImageView.class);
    target.tvEvaluateUser = Utils.findRequiredViewAsType(source, R.id.tvEvaluateUser, "field 'tvEvaluateUser'", TextView.class);
    target.llayoutEvaluate = Utils.findRequiredViewAsType(source, R.id.llayoutEvaluate, "field 'llayoutEvaluate'", LinearLayout.class);
    target.llayoutBannerInfo = Utils.findRequiredViewAsType(source, R.id.llayoutBannerInfo, "field 'llayoutBannerInfo'", LinearLayout.class);
    target.recycleViewHouseSell = Utils.findRequiredViewAsType(source, R.id.recycleViewHouseSell, "field 'recycleViewHouseSell'", RecyclerView.class);
    target.llayoutHouseSell = Utils.findRequiredViewAsType(source, R.id.llayoutHouseSell, "field 'llayoutHouseSell'", LinearLayout.class);
    target.recycleViewHouseNews = Utils.findRequiredViewAsType(source, R.id.recycleViewHouseNews, "field 'recycleViewHouseNews'", RecyclerView.class);
    target.llayoutHouseNews = Utils.findRequiredViewAsType(source, R.id.llayoutHouseNews, "field 'llayoutHouseNews'", LinearLayout.class);
    target.recycleViewHouseShape = Utils.findRequiredViewAsType(source, R.id.recycleViewHouseShape, "field 'recycleViewHouseShape'", RecyclerView.class);
    // The house-shape section has two click targets, this container and rlayoutHouseShape further
    // down. Both feed the same handler and differ only in the id onViewClicked sees.
    view = Utils.findRequiredView(source, R.id.llayoutHouseShape, "field 'llayoutHouseShape' and method 'onViewClicked'");
    target.llayoutHouseShape = Utils.castView(view, R.id.llayoutHouseShape, "field 'llayoutHouseShape'", LinearLayout.class);
    llayoutHouseShapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleViewModelHouse = Utils.findRequiredViewAsType(source, R.id.recycleViewModelHouse, "field 'recycleViewModelHouse'", RecyclerView.class);
    target.llayoutModelHouse = Utils.findRequiredViewAsType(source, R.id.llayoutModelHouse, "field 'llayoutModelHouse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llayoutNearby, "field 'llayoutNearby' and method 'onViewClicked'");
    target.llayoutNearby = Utils.castView(view, R.id.llayoutNearby, "field 'llayoutNearby'", LinearLayout.class);
    llayoutNearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommendHouse = Utils.findRequiredViewAsType(source, R.id.tvRecommendHouse, "field 'tvRecommendHouse'", TextView.class);
    target.recycleViewRecommendHouse = Utils.findRequiredViewAsType(source, R.id.recycleViewRecommendHouse, "field 'recycleViewRecommendHouse'", RecyclerView.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tvHouseAddress, "field 'tvHouseAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlayoutAddress, "field 'rlayoutAddress' and method 'onViewClicked'");
    target.rlayoutAddress = Utils.castView(view, R.id.rlayoutAddress, "field 'rlayoutAddress'", RelativeLayout.class);
    rlayoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with findRequiredView and no cast, so any View at this id is accepted. The same holds
    // for viewSellLine, viewHouseShapeLine, viewModelHouse and viewHouseNews.
    target.viewAddressTag = Utils.findRequiredView(source, R.id.viewAddressTag, "field 'viewAddressTag'");
    // The WebView is only stored here; nothing in this binder loads content into it.
    target.webviewEvaluateContent = Utils.findRequiredViewAsType(source, R.id.webviewEvaluateContent, "field 'webviewEvaluateContent'", WebView.class);
    target.viewSellLine = Utils.findRequiredView(source, R.id.viewSellLine, "field 'viewSellLine'");
    target.viewHouseShapeLine = Utils.findRequiredView(source, R.id.viewHouseShapeLine, "field 'viewHouseShapeLine'");
    target.viewModelHouse = Utils.findRequiredView(source, R.id.viewModelHouse, "field 'viewModelHouse'");
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    // The four images from imageTraffic to imageSchool are bound identically. Their behaviour
    // differs only in how onViewClicked branches on their ids.
    view = Utils.findRequiredView(source, R.id.imageTraffic, "field 'imageTraffic' and method 'onViewClicked'");
    target.imageTraffic = Utils.castView(view, R.id.imageTraffic, "field 'imageTraffic'", ImageView.class);
    imageTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageLive, "field 'imageLive' and method 'onViewClicked'");
    target.imageLive = Utils.castView(view, R.id.imageLive, "field 'imageLive'", ImageView.class);
    imageLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTreatment, "field 'imageTreatment' and method 'onViewClicked'");
    target.imageTreatment = Utils.castView(view, R.id.imageTreatment, "field 'imageTreatment'", ImageView.class);
    imageTreatmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSchool, "field 'imageSchool' and method 'onViewClicked'");
    target.imageSchool = Utils.castView(view, R.id.imageSchool, "field 'imageSchool'", ImageView.class);
    imageSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayoutEvaluateScore = Utils.findRequiredViewAsType(source, R.id.rlayoutEvaluateScore, "field 'rlayoutEvaluateScore'", RelativeLayout.class);
    target.tvNoEvaluate = Utils.findRequiredViewAsType(source, R.id.tvNoEvaluate, "field 'tvNoEvaluate'", TextView.class);
    target.imageEmptyEvaluate = Utils.findRequiredViewAsType(source, R.id.imageEmptyEvaluate, "field 'imageEmptyEvaluate'", ImageView.class);
    // Both the empty-evaluation container and the evaluation-content container take clicks and
    // share the same handler.
    view = Utils.findRequiredView(source, R.id.rlayoutEmptyEvaluate, "field 'rlayoutEmptyEvaluate' and method 'onViewClicked'");
    target.rlayoutEmptyEvaluate = Utils.castView(view, R.id.rlayoutEmptyEvaluate, "field 'rlayoutEmptyEvaluate'", RelativeLayout.class);
    rlayoutEmptyEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayoutEvaluateContent, "field 'rlayoutEvaluateContent' and method 'onViewClicked'");
    target.rlayoutEvaluateContent = Utils.castView(view, R.id.rlayoutEvaluateContent, "field 'rlayoutEvaluateContent'", RelativeLayout.class);
    rlayoutEvaluateContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image goes through the same debounced route as every other click, so a fast double
    // tap yields at most the clicks the debouncer lets through.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second house-shape click target, a RelativeLayout, distinct from llayoutHouseShape above. A
    // change to house-shape click handling in onViewClicked must cover both ids.
    view = Utils.findRequiredView(source, R.id.rlayoutHouseShape, "field 'rlayoutHouseShape' and method 'onViewClicked'");
    target.rlayoutHouseShape = Utils.castView(view, R.id.rlayoutHouseShape, "field 'rlayoutHouseShape'", RelativeLayout.class);
    rlayoutHouseShapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutComment, "field 'llayoutComment' and method 'onViewClicked'");
    target.llayoutComment = Utils.castView(view, R.id.llayoutComment, "field 'llayoutComment'", LinearLayout.class);
    llayoutCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageInfo = Utils.findRequiredViewAsType(source, R.id.imageInfo, "field 'imageInfo'", ImageView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutCommentList, "field 'llayoutCommentList' and method 'onViewClicked'");
    // The cast here is to RelativeLayout, so the layout must declare a RelativeLayout or subclass
    // at this id, and the target field must be typed to accept it. Changing either side alone
    // makes binding fail at the cast.
    target.llayoutCommentList = Utils.castView(view, R.id.llayoutCommentList, "field 'llayoutCommentList'", RelativeLayout.class);
    llayoutCommentListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayoutMoreSellInfo, "field 'rlayoutMoreSellInfo' and method 'onViewClicked'");
    target.rlayoutMoreSellInfo = Utils.castView(view, R.id.rlayoutMoreSellInfo, "field 'rlayoutMoreSellInfo'", RelativeLayout.class);
    rlayoutMoreSellInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewHouseNews = Utils.findRequiredView(source, R.id.viewHouseNews, "field 'viewHouseNews'");
    view = Utils.findRequiredView(source, R.id.rlayoutHouseNews, "field 'rlayoutHouseNews' and method 'onViewClicked'");
    target.rlayoutHouseNews = Utils.castView(view, R.id.rlayoutHouseNews, "field 'rlayoutHouseNews'", RelativeLayout.class);
    rlayoutHouseNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlayoutModelHouse, "field 'rlayoutModelHouse' and method 'onViewClicked'");
    target.rlayoutModelHouse = Utils.castView(view, R.id.rlayoutModelHouse, "field 'rlayoutModelHouse'", RelativeLayout.class);
    rlayoutModelHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because the target has no field for this id. The view
    // is found but never cast, so any View type works here.
    view = Utils.findRequiredView(source, R.id.rlayout_publish_comment, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up: first the target reference, then the target's view
   * fields, then the click listeners. After it returns, every field the constructor set on the
   * target reads null, so later code in the activity that touches them would meet null.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared at once while the rest of the method still
    // works on the activity.
    NewHouseDetailsActivity target = this.target;
    // A second unbind finds this.target already null and throws IllegalStateException instead of
    // silently doing nothing. Callers must therefore make exactly one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each target field set in the constructor is cleared here, so the activity drops its view
    // references. A field added to the constructor needs a matching line here, or it stays set
    // after unbind.
    target.banner = null;
    target.textView = null;
    target.imageCollection = null;
    target.rlayoutCollection = null;
    target.imageShare = null;
    target.rlayoutShare = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.tvHouseTitle = null;
    target.recycleViewHouseLabel = null;
    target.tvAreaInfo = null;
    target.tvHousePrice = null;
    target.tvIntroduce = null;
    target.tvHouseType = null;
    target.llayoutHouseType = null;
    target.recycleviewSubway = null;
    target.tvSubway = null;
    target.llayoutSubway = null;
    target.recycleviewStudy = null;
    target.llayoutStudyArea = null;
    target.tvHouseFitment = null;
    target.llayoutHouseFitment = null;
    target.tvBaseInfoDetails = null;
    target.tvAddressTag = null;
    target.imageMapInfo = null;
    target.ratingbar = null;
    target.tvCode = null;
    target.recycleViewEvaluateType = null;
    target.imageUser = null;
    target.tvEvaluateUser = null;
    target.llayoutEvaluate = null;
    target.llayoutBannerInfo = null;
    target.recycleViewHouseSell = null;
    target.llayoutHouseSell = null;
    target.recycleViewHouseNews = null;
    target.llayoutHouseNews = null;
    target.recycleViewHouseShape = null;
    target.llayoutHouseShape = null;
    target.recycleViewModelHouse = null;
    target.llayoutModelHouse = null;
    target.llayoutNearby = null;
    target.tvRecommendHouse = null;
    target.recycleViewRecommendHouse = null;
    target.tvHouseAddress = null;
    target.rlayoutAddress = null;
    target.viewAddressTag = null;
    target.webviewEvaluateContent = null;
    target.viewSellLine = null;
    target.viewHouseShapeLine = null;
    target.viewModelHouse = null;
    target.nested = null;
    target.imageTraffic = null;
    target.imageLive = null;
    target.imageTreatment = null;
    target.imageSchool = null;
    target.rlayoutEvaluateScore = null;
    target.tvNoEvaluate = null;
    target.imageEmptyEvaluate = null;
    target.rlayoutEmptyEvaluate = null;
    target.rlayoutEvaluateContent = null;
    target.imageBack = null;
    target.rlayoutHouseShape = null;
    target.llayoutComment = null;
    target.imageInfo = null;
    target.tvComments = null;
    target.llayoutCommentList = null;
    target.rlayoutMoreSellInfo = null;
    target.viewHouseNews = null;
    target.rlayoutHouseNews = null;
    target.rlayoutModelHouse = null;

    // Listeners are detached through the binder's own holders, since the target fields above are
    // already null at this point. Removing each listener also drops its captured target reference
    // from the view, and nulling the holder releases the view from the binder.
    imageCollectionView.setOnClickListener(null);
    imageCollectionView = null;
    imageShareView.setOnClickListener(null);
    imageShareView = null;
    tvBaseInfoDetailsView.setOnClickListener(null);
    tvBaseInfoDetailsView = null;
    llayoutHouseShapeView.setOnClickListener(null);
    llayoutHouseShapeView = null;
    llayoutNearbyView.setOnClickListener(null);
    llayoutNearbyView = null;
    rlayoutAddressView.setOnClickListener(null);
    rlayoutAddressView = null;
    imageTrafficView.setOnClickListener(null);
    imageTrafficView = null;
    imageLiveView.setOnClickListener(null);
    imageLiveView = null;
    imageTreatmentView.setOnClickListener(null);
    imageTreatmentView = null;
    imageSchoolView.setOnClickListener(null);
    imageSchoolView = null;
    rlayoutEmptyEvaluateView.setOnClickListener(null);
    rlayoutEmptyEvaluateView = null;
    rlayoutEvaluateContentView.setOnClickListener(null);
    rlayoutEvaluateContentView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    rlayoutHouseShapeView.setOnClickListener(null);
    rlayoutHouseShapeView = null;
    llayoutCommentView.setOnClickListener(null);
    llayoutCommentView = null;
    llayoutCommentListView.setOnClickListener(null);
    llayoutCommentListView = null;
    rlayoutMoreSellInfoView.setOnClickListener(null);
    rlayoutMoreSellInfoView = null;
    rlayoutHouseNewsView.setOnClickListener(null);
    rlayoutHouseNewsView = null;
    rlayoutModelHouseView.setOnClickListener(null);
    rlayoutModelHouseView = null;
    // The publish-comment view is cleared the same way. It was reachable only through
    // clickableView, since the target never held it.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
