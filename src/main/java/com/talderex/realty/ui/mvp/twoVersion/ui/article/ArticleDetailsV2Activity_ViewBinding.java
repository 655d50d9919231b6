/*
 * Looks up the article detail screen's views by id inside the given root, casts each to its
 * expected type and stores it in the activity's fields. It routes clicks on ten views to the
 * activity's onViewClicked(View), which tells them apart by the view it receives. The constructor
 * needs every listed id present in source with a compatible class; otherwise it throws before
 * finishing. unbind reverses the work: it nulls the activity's fields, then detaches each
 * listener, and a second call throws.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.article;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.glideimageview.GlideImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talderex.realty.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ArticleDetailsV2Activity_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until the first unbind; unbind reads it to learn whether the
    * bindings are still live.
    */
   private ArticleDetailsV2Activity target;

   /**
    * Each of these View fields holds a clickable view so unbind can remove its listener. They are
    * kept apart from the activity's fields because unbind nulls those first, and one of these
    * views has no activity field at all.
    */
   private View tvShowMoreView;

   private View rlayoutCommentView;

   private View tvCommentsView;

   private View rlayoutCommentNumsView;

   private View imagePraiseView;

   private View rlayoutShareView;

   private View imageArticleView;

   private View imageWeekshowView;

   private View imageAdView;

   /**
    * The view with id click only gets a listener; no activity field receives it.
    */
   private View clickView;

   /**
    * Lookups run in order, so a missing or mistyped id stops binding midway: earlier fields are
    * already assigned and later ones stay unset.
    */
   public ArticleDetailsV2Activity_ViewBinding(final ArticleDetailsV2Activity target, View source) {
      this.target = target;

      // findRequiredViewAsType throws IllegalStateException if the id is not found, and the quoted
      // description names the field in that message.
      target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvReadNums = Utils.findRequiredViewAsType(source, R.id.tv_readNums, "field 'tvReadNums'", TextView.class);
      target.rlayoutTitleInfo = Utils.findRequiredViewAsType(source, R.id.rlayout_titleInfo, "field 'rlayoutTitleInfo'", RelativeLayout.class);
      target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
      target.llayoutDesc = Utils.findRequiredViewAsType(source, R.id.llayout_desc, "field 'llayoutDesc'", LinearLayout.class);
      target.webviewVideo = Utils.findRequiredViewAsType(source, R.id.webview_video, "field 'webviewVideo'", WebView.class);
      // The view at player must be a StandardGSYVideoPlayer or a subclass of it, or the cast
      // throws.
      target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", StandardGSYVideoPlayer.class);
      // Bound as ConstraintLayout here, while the video activity binds its llayoutVideo as
      // LinearLayout; each must match its own layout.
      target.llayoutVideo = Utils.findRequiredViewAsType(source, R.id.llayout_video, "field 'llayoutVideo'", ConstraintLayout.class);
      target.webviewArticle = Utils.findRequiredViewAsType(source, R.id.webview_article, "field 'webviewArticle'", WebView.class);
      target.recycleViewHouse = Utils.findRequiredViewAsType(source, R.id.recycleView_house, "field 'recycleViewHouse'", RecyclerView.class);
      target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
      // Bound as a plain View, so no cast takes place and none can fail.
      target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
      View view;
      // Looked up first as a plain View so the same object can be cast into the field and also
      // receive the listener.
      view = Utils.findRequiredView(source, R.id.tv_show_more, "field 'tvShowMore' and method 'onViewClicked'");
      target.tvShowMore = Utils.castView(view, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
      tvShowMoreView = view;
      // The debouncing listener ignores a repeat click that arrives before it is re-enabled, so a
      // fast double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // Passes the clicked view on, which is how the one handler tells the ten sources
            // apart.
            target.onViewClicked(v);
         }
      });
      target.consComment = Utils.findRequiredViewAsType(source, R.id.cons_comment, "field 'consComment'", ConstraintLayout.class);
      target.recycleViewComment = Utils.findRequiredViewAsType(source, R.id.recycleView_comment, "field 'recycleViewComment'", RecyclerView.class);
      view = Utils.findRequiredView(source, R.id.rlayout_comment, "field 'rlayoutComment' and method 'onViewClicked'");
      // The cast is to LinearLayout, so the layout view at rlayout_comment must be a LinearLayout
      // whatever the field's name suggests.
      target.rlayoutComment = Utils.castView(view, R.id.rlayout_comment, "field 'rlayoutComment'", LinearLayout.class);
      rlayoutCommentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
      view = Utils.findRequiredView(source, R.id.tv_comments, "field 'tvComments' and method 'onViewClicked'");
      target.tvComments = Utils.castView(view, R.id.tv_comments, "field 'tvComments'", TextView.class);
      tvCommentsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.rlayout_comment_nums, "field 'rlayoutCommentNums' and method 'onViewClicked'");
      target.rlayoutCommentNums = Utils.castView(view, R.id.rlayout_comment_nums, "field 'rlayoutCommentNums'", RelativeLayout.class);
      rlayoutCommentNumsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.image_praise, "field 'imagePraise' and method 'onViewClicked'");
      target.imagePraise = Utils.castView(view, R.id.image_praise, "field 'imagePraise'", ImageView.class);
      imagePraiseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      // rlayoutPraise is only stored; praise clicks reach the handler through imagePraise.
      target.rlayoutPraise = Utils.findRequiredViewAsType(source, R.id.rlayout_praise, "field 'rlayoutPraise'", RelativeLayout.class);
      view = Utils.findRequiredView(source, R.id.rlayout_share, "field 'rlayoutShare' and method 'onViewClicked'");
      target.rlayoutShare = Utils.castView(view, R.id.rlayout_share, "field 'rlayoutShare'", RelativeLayout.class);
      rlayoutShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.rlayoutBottom = Utils.findRequiredViewAsType(source, R.id.rlayout_bottom, "field 'rlayoutBottom'", LinearLayout.class);
      target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
      // viewLeftPlay, like viewLeft and viewLeftRecommend, is kept as an untyped View.
      target.viewLeftPlay = Utils.findRequiredView(source, R.id.view_left_play, "field 'viewLeftPlay'");
      target.consPlay = Utils.findRequiredViewAsType(source, R.id.cons_play, "field 'consPlay'", ConstraintLayout.class);
      target.recycleviewHotNews = Utils.findRequiredViewAsType(source, R.id.recycleview_hot_news, "field 'recycleviewHotNews'", RecyclerView.class);
      view = Utils.findRequiredView(source, R.id.image_article, "field 'imageArticle' and method 'onViewClicked'");
      // imageArticle and imageWeekshow are cast to GlideImageView, so a plain ImageView at either
      // id would throw here.
      target.imageArticle = Utils.castView(view, R.id.image_article, "field 'imageArticle'", GlideImageView.class);
      imageArticleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
      target.tvArticleIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_article_introduce, "field 'tvArticleIntroduce'", TextView.class);
      target.cardHotNews = Utils.findRequiredViewAsType(source, R.id.card_hot_news, "field 'cardHotNews'", CardView.class);
      view = Utils.findRequiredView(source, R.id.image_weekshow, "field 'imageWeekshow' and method 'onViewClicked'");
      target.imageWeekshow = Utils.castView(view, R.id.image_weekshow, "field 'imageWeekshow'", GlideImageView.class);
      imageWeekshowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.tvWeekshowTitle = Utils.findRequiredViewAsType(source, R.id.tv_weekshow_title, "field 'tvWeekshowTitle'", TextView.class);
      target.tvWeekshowIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_weekshow_introduce, "field 'tvWeekshowIntroduce'", TextView.class);
      target.viewLeftRecommend = Utils.findRequiredView(source, R.id.view_left_recommend, "field 'viewLeftRecommend'");
      target.consRecommend = Utils.findRequiredViewAsType(source, R.id.cons_recommend, "field 'consRecommend'", ConstraintLayout.class);
      target.recycleviewRecommendInfo = Utils.findRequiredViewAsType(source, R.id.recycleview_recommend_info, "field 'recycleviewRecommendInfo'", RecyclerView.class);
      target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
      target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
      // imageAd is cast to a plain ImageView, unlike the two GlideImageView images above, and is
      // clickable.
      view = Utils.findRequiredView(source, R.id.image_ad, "field 'imageAd' and method 'onViewClicked'");
      target.imageAd = Utils.castView(view, R.id.image_ad, "field 'imageAd'", ImageView.class);
      imageAdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.recycleRecommendArticle = Utils.findRequiredViewAsType(source, R.id.recycle_recommend_article, "field 'recycleRecommendArticle'", RecyclerView.class);
      // The field name uses underscores and has to match the activity's field exactly.
      target.cons_recommend_article = Utils.findRequiredViewAsType(source, R.id.cons_recommend_article, "field 'cons_recommend_article'", ConstraintLayout.class);
      // The description names only the method, because this view has no target field.
      view = Utils.findRequiredView(source, R.id.click, "method 'onViewClicked'");
      clickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
   }

   @Override
   public void unbind() {
      ArticleDetailsV2Activity target = this.target;
      // Guards against a double unbind; the exception message states that the bindings are gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the fields are reset, so any later call hits the guard.
      this.target = null;

      // After these assignments the activity's view fields are null, so activity code that reads
      // them after unbind must check for null.
      target.textView = null;
      target.toolbar = null;
      target.tvTitle = null;
      target.tvTime = null;
      target.tvReadNums = null;
      target.rlayoutTitleInfo = null;
      target.tvDescription = null;
      target.llayoutDesc = null;
      target.webviewVideo = null;
      target.player = null;
      target.llayoutVideo = null;
      target.webviewArticle = null;
      target.recycleViewHouse = null;
      target.tvCompile = null;
      target.viewLeft = null;
      target.tvShowMore = null;
      target.consComment = null;
      target.recycleViewComment = null;
      target.rlayoutComment = null;
      target.image = null;
      target.tvComments = null;
      target.rlayoutCommentNums = null;
      target.imagePraise = null;
      target.rlayoutPraise = null;
      target.rlayoutShare = null;
      target.rlayoutBottom = null;
      target.collapsingToolbar = null;
      target.viewLeftPlay = null;
      target.consPlay = null;
      target.recycleviewHotNews = null;
      target.imageArticle = null;
      target.tvArticleTitle = null;
      target.tvArticleIntroduce = null;
      target.cardHotNews = null;
      target.imageWeekshow = null;
      target.tvWeekshowTitle = null;
      target.tvWeekshowIntroduce = null;
      target.viewLeftRecommend = null;
      target.consRecommend = null;
      target.recycleviewRecommendInfo = null;
      target.appbar = null;
      target.nested = null;
      target.imageAd = null;
      target.recycleRecommendArticle = null;
      target.cons_recommend_article = null;

      // Listeners are removed through the saved views because the target fields were just nulled.
      // Removing them also lets go of the anonymous listeners, each of which captured the
      // activity.
      tvShowMoreView.setOnClickListener(null);
      tvShowMoreView = null;
      rlayoutCommentView.setOnClickListener(null);
      rlayoutCommentView = null;
      tvCommentsView.setOnClickListener(null);
      tvCommentsView = null;
      rlayoutCommentNumsView.setOnClickListener(null);
      rlayoutCommentNumsView = null;
      imagePraiseView.setOnClickListener(null);
      imagePraiseView = null;
      rlayoutShareView.setOnClickListener(null);
      rlayoutShareView = null;
      imageArticleView.setOnClickListener(null);
      imageArticleView = null;
      imageWeekshowView.setOnClickListener(null);
      imageWeekshowView = null;
      imageAdView.setOnClickListener(null);
      imageAdView = null;
      // The click view is detached here even though it never had an activity field.
      clickView.setOnClickListener(null);
      clickView = null;
   }
}
