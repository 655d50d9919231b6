/*
 * Connects a HouseDetailsActivity to the views of an already inflated layout, and later
 * disconnects it. The constructor looks up each required view by its R.id in the source view,
 * casts it to the declared widget type and stores it in a field of the activity. For six of those
 * views it also installs a click listener that forwards to the activity's single onViewClicked
 * method. The binding keeps its own references to the target and to those six clickable views, and
 * unbind uses them to clear every field and detach every listener. Construction must come first
 * and unbind may run only once; a second call throws.
 */
package com.talderex.realty.ui.mvp.ui.housedetails;

import android.view.View;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talderex.realty.R;

/**
 * Implements Butter Knife's Unbinder so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class HouseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared, which is how a repeated unbind is detected.
   */
  private HouseDetailsActivity target;

  /**
   * Each of these six fields keeps the exact view that received a click listener, because unbind
   * has to call setOnClickListener(null) on them after the activity's own fields have already been
   * nulled.
   */
  private View viewImageCollection;

  private View viewImageShare;

  private View viewReadMore;

  private View viewReadFew;

  private View viewComment;

  private View viewCommentList;

  /**
   * Runs every lookup eagerly and in a fixed order. If any id is missing from source, or the found
   * view is of another class, Butter Knife throws at that lookup and the remaining fields stay
   * unassigned. A layout change that drops or retypes one of these ids therefore fails here rather
   * than at first use. The quoted strings name the field and method involved and only feed the
   * exception message.
   */
  public HouseDetailsActivity_ViewBinding(final HouseDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast, and is used for fields that need no
    // listener.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Clickable views are fetched as a plain View first so the same reference can be cast into the
    // typed field, saved for unbind and given a listener. The local view variable is reused by
    // each later clickable block, so it must be saved into its own field before it is reassigned.
    View view = Utils.findRequiredView(source, R.id.image_collection, "field 'imageCollection' and method 'onViewClicked'");
    target.imageCollection = Utils.castView(view, R.id.image_collection, "field 'imageCollection'", ImageView.class);
    viewImageCollection = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click has
    // not yet been released by a task posted to the main thread, so a fast double tap here yields
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners pass the clicked view itself, so the one handler on the activity
        // receives the view that was tapped and can tell the six sources apart by it, for instance
        // by its id.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the block above: typed field, saved reference for unbind, then the shared
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.image_share, "field 'imageShare'", ImageView.class);
    viewImageShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain display fields follow; none of them gets a listener, and unbind only nulls them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleviewLable = Utils.findRequiredViewAsType(source, R.id.recycleview_lable, "field 'recycleviewLable'", RecyclerView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvSubway = Utils.findRequiredViewAsType(source, R.id.tv_subway, "field 'tvSubway'", TextView.class);
    target.tvHouseFitment = Utils.findRequiredViewAsType(source, R.id.tv_house_fitment, "field 'tvHouseFitment'", TextView.class);
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    target.tvBuildArea = Utils.findRequiredViewAsType(source, R.id.tv_build_area, "field 'tvBuildArea'", TextView.class);
    target.tvAfforest = Utils.findRequiredViewAsType(source, R.id.tv_afforest, "field 'tvAfforest'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvRealArea = Utils.findRequiredViewAsType(source, R.id.tv_real_area, "field 'tvRealArea'", TextView.class);
    target.tvAllPeople = Utils.findRequiredViewAsType(source, R.id.tv_all_people, "field 'tvAllPeople'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvProjectAddress = Utils.findRequiredViewAsType(source, R.id.tv_project_address, "field 'tvProjectAddress'", TextView.class);
    target.llayoutMore = Utils.findRequiredViewAsType(source, R.id.llayout_more, "field 'llayoutMore'", LinearLayout.class);
    // The read-more and read-few texts are clickable in the same way, each with its own saved
    // reference, so unbind can detach each one separately.
    view = Utils.findRequiredView(source, R.id.tv_read_more, "field 'tvReadMore' and method 'onViewClicked'");
    target.tvReadMore = Utils.castView(view, R.id.tv_read_more, "field 'tvReadMore'", TextView.class);
    viewReadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageInfo = Utils.findRequiredViewAsType(source, R.id.image_info, "field 'imageInfo'", ImageView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_read_few, "field 'tvReadFew' and method 'onViewClicked'");
    target.tvReadFew = Utils.castView(view, R.id.tv_read_few, "field 'tvReadFew'", TextView.class);
    viewReadFew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStudyArea = Utils.findRequiredViewAsType(source, R.id.tv_study_area, "field 'tvStudyArea'", TextView.class);
    target.recycleviewHousePhoto = Utils.findRequiredViewAsType(source, R.id.recycleview_house_photo, "field 'recycleviewHousePhoto'", RecyclerView.class);
    target.recycleviewHouseArticle = Utils.findRequiredViewAsType(source, R.id.recycleview_house_article, "field 'recycleviewHouseArticle'", RecyclerView.class);
    target.recycleviewComment = Utils.findRequiredViewAsType(source, R.id.recycleview_comment, "field 'recycleviewComment'", RecyclerView.class);
    // findRequiredView without a type is used where the activity field is a plain View, so no cast
    // can fail for it; only a missing id throws.
    target.viewHouse = Utils.findRequiredView(source, R.id.view_house, "field 'viewHouse'");
    target.llayoutHousePic = Utils.findRequiredViewAsType(source, R.id.llayout_house_pic, "field 'llayoutHousePic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llayout_comment, "field 'llayoutComment' and method 'onViewClicked'");
    target.llayoutComment = Utils.castView(view, R.id.llayout_comment, "field 'llayoutComment'", LinearLayout.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlayoutCollection = Utils.findRequiredViewAsType(source, R.id.rlayout_collection, "field 'rlayoutCollection'", RelativeLayout.class);
    target.rlayoutShare = Utils.findRequiredViewAsType(source, R.id.rlayout_share, "field 'rlayoutShare'", RelativeLayout.class);
    target.tvRatinType = Utils.findRequiredViewAsType(source, R.id.tv_ratin_type, "field 'tvRatinType'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvYearLimit = Utils.findRequiredViewAsType(source, R.id.tv_year_limit, "field 'tvYearLimit'", TextView.class);
    target.tvPropertyFree = Utils.findRequiredViewAsType(source, R.id.tv_property_free, "field 'tvPropertyFree'", TextView.class);
    // This clickable view is cast to RelativeLayout, so the layout must declare it as a
    // RelativeLayout or a subclass; any other container class makes castView throw here.
    view = Utils.findRequiredView(source, R.id.llayout_comment_list, "field 'llayoutCommentList' and method 'onViewClicked'");
    target.llayoutCommentList = Utils.castView(view, R.id.llayout_comment_list, "field 'llayoutCommentList'", RelativeLayout.class);
    viewCommentList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleviewSubway = Utils.findRequiredViewAsType(source, R.id.recycleview_subway, "field 'recycleviewSubway'", RecyclerView.class);
    target.recycleviewStudy = Utils.findRequiredViewAsType(source, R.id.recycleview_study, "field 'recycleviewStudy'", RecyclerView.class);
    target.viewAboutArticle = Utils.findRequiredView(source, R.id.view_about_article, "field 'viewAboutArticle'");
    target.tvAboutArticle = Utils.findRequiredViewAsType(source, R.id.tv_about_article, "field 'tvAboutArticle'", TextView.class);
    target.recycleviewAboutArticle = Utils.findRequiredViewAsType(source, R.id.recycleview_about_article, "field 'recycleviewAboutArticle'", RecyclerView.class);
    target.llayoutAboutArticle = Utils.findRequiredViewAsType(source, R.id.llayout_about_article, "field 'llayoutAboutArticle'", LinearLayout.class);
    // The remaining LinearLayout rows are bound without listeners and are fields separate from the
    // TextViews bound above; unbind only nulls them.
    target.llayoutHouseType = Utils.findRequiredViewAsType(source, R.id.llayout_house_type, "field 'llayoutHouseType'", LinearLayout.class);
    target.llayoutYearLimit = Utils.findRequiredViewAsType(source, R.id.llayout_year_limit, "field 'llayoutYearLimit'", LinearLayout.class);
    target.llayoutSubway = Utils.findRequiredViewAsType(source, R.id.llayout_subway, "field 'llayoutSubway'", LinearLayout.class);
    target.llayoutHouseFitment = Utils.findRequiredViewAsType(source, R.id.llayout_house_fitment, "field 'llayoutHouseFitment'", LinearLayout.class);
    target.llayoutHouseArea = Utils.findRequiredViewAsType(source, R.id.llayout_house_area, "field 'llayoutHouseArea'", LinearLayout.class);
    target.llayoutBuildArea = Utils.findRequiredViewAsType(source, R.id.llayout_build_area, "field 'llayoutBuildArea'", LinearLayout.class);
    target.llayoutAfforest = Utils.findRequiredViewAsType(source, R.id.llayout_afforest, "field 'llayoutAfforest'", LinearLayout.class);
    target.llayoutVolume = Utils.findRequiredViewAsType(source, R.id.llayout_volume, "field 'llayoutVolume'", LinearLayout.class);
    target.llayoutRealArea = Utils.findRequiredViewAsType(source, R.id.llayout_real_area, "field 'llayoutRealArea'", LinearLayout.class);
    target.llayoutAllPeople = Utils.findRequiredViewAsType(source, R.id.llayout_all_people, "field 'llayoutAllPeople'", LinearLayout.class);
    target.llayoutPropertyFree = Utils.findRequiredViewAsType(source, R.id.llayout_property_free, "field 'llayoutPropertyFree'", LinearLayout.class);
    target.llayoutCar = Utils.findRequiredViewAsType(source, R.id.llayout_car, "field 'llayoutCar'", LinearLayout.class);
    target.llayoutProjectAddress = Utils.findRequiredViewAsType(source, R.id.llayout_project_address, "field 'llayoutProjectAddress'", LinearLayout.class);
    target.llayoutStudyArea = Utils.findRequiredViewAsType(source, R.id.llayout_study_area, "field 'llayoutStudyArea'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references and the listeners, so the views and the listener
   * objects, which capture target, no longer tie the activity to its view tree.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared. The field must be null for
    // the guard to work on a later call, while the clearing below still needs the activity.
    HouseDetailsActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException. Without this check
    // it would null fields twice and call setOnClickListener on saved views that are already null,
    // which would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including the six clickable ones, so activity
    // code that reads one of these after unbind gets null.
    target.image = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.textView = null;
    target.scrollView = null;
    target.imageCollection = null;
    target.imageShare = null;
    target.tvTitle = null;
    target.recycleviewLable = null;
    target.tvArea = null;
    target.tvStatue = null;
    target.tvHouseType = null;
    target.tvSubway = null;
    target.tvHouseFitment = null;
    target.tvHouseArea = null;
    target.tvBuildArea = null;
    target.tvAfforest = null;
    target.tvVolume = null;
    target.tvRealArea = null;
    target.tvAllPeople = null;
    target.tvCar = null;
    target.tvProjectAddress = null;
    target.llayoutMore = null;
    target.tvReadMore = null;
    target.imageInfo = null;
    target.tvComments = null;
    target.tvReadFew = null;
    target.tvStudyArea = null;
    target.recycleviewHousePhoto = null;
    target.recycleviewHouseArticle = null;
    target.recycleviewComment = null;
    target.viewHouse = null;
    target.llayoutHousePic = null;
    target.llayoutComment = null;
    target.viewLine = null;
    target.rlayoutCollection = null;
    target.rlayoutShare = null;
    target.tvRatinType = null;
    target.ratingbar = null;
    target.tvYearLimit = null;
    target.tvPropertyFree = null;
    target.llayoutCommentList = null;
    target.recycleviewSubway = null;
    target.recycleviewStudy = null;
    target.viewAboutArticle = null;
    target.tvAboutArticle = null;
    target.recycleviewAboutArticle = null;
    target.llayoutAboutArticle = null;
    target.llayoutHouseType = null;
    target.llayoutYearLimit = null;
    target.llayoutSubway = null;
    target.llayoutHouseFitment = null;
    target.llayoutHouseArea = null;
    target.llayoutBuildArea = null;
    target.llayoutAfforest = null;
    target.llayoutVolume = null;
    target.llayoutRealArea = null;
    target.llayoutAllPeople = null;
    target.llayoutPropertyFree = null;
    target.llayoutCar = null;
    target.llayoutProjectAddress = null;
    target.llayoutStudyArea = null;

    // Listeners are removed through the saved views rather than the activity's fields, which are
    // already null at this point. Each saved reference is then dropped, so the binding holds no
    // view.
    viewImageCollection.setOnClickListener(null);
    viewImageCollection = null;
    viewImageShare.setOnClickListener(null);
    viewImageShare = null;
    viewReadMore.setOnClickListener(null);
    viewReadMore = null;
    viewReadFew.setOnClickListener(null);
    viewReadFew = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewCommentList.setOnClickListener(null);
    viewCommentList = null;
  }
}
