/*
 * Finds the video article screen's views by id inside the given root and stores them in the
 * activity's fields with the expected types. Clicks on six of them go to the activity's
 * onViewClicked(View). Every id must exist in source with a compatible class, or the constructor
 * throws partway through. unbind nulls the activity's fields, then removes the six listeners
 * through the views kept in this object, and a second call throws IllegalStateException.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.article;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ArticleVideoV2Activity_ViewBinding implements Unbinder {
   /**
    * Non-null between construction and the first unbind, which uses it as a single-use flag.
    */
   private ArticleVideoV2Activity target;

   /**
    * Saved clickable views; unbind detaches listeners through these because it nulls the
    * activity's fields first.
    */
   private View rlayoutCommentView;

   private View tvCommentsView;

   private View imagePraiseView;

   private View rlayoutCommentNumsView;

   private View rlayoutShareView;

   private View tvShowMoreView;

   /**
    * Steps run in the order written, so an exception from a missing id leaves earlier fields
    * assigned and later ones untouched.
    */
   public ArticleVideoV2Activity_ViewBinding(final ArticleVideoV2Activity target, View source) {
      this.target = target;

      target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvReadNums = Utils.findRequiredViewAsType(source, R.id.tv_readNums, "field 'tvReadNums'", TextView.class);
      target.rlayoutTitleInfo = Utils.findRequiredViewAsType(source, R.id.rlayout_titleInfo, "field 'rlayoutTitleInfo'", RelativeLayout.class);
      target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
      target.llayoutDesc = Utils.findRequiredViewAsType(source, R.id.llayout_desc, "field 'llayoutDesc'", LinearLayout.class);
      // Both web views are only stored; no listener is attached to them.
      target.webviewVideo = Utils.findRequiredViewAsType(source, R.id.webview_video, "field 'webviewVideo'", WebView.class);
      target.webviewArticle = Utils.findRequiredViewAsType(source, R.id.webview_article, "field 'webviewArticle'", WebView.class);
      target.recycleViewHouse = Utils.findRequiredViewAsType(source, R.id.recycleView_house, "field 'recycleViewHouse'", RecyclerView.class);
      View view;
      // Fetched as a plain View first so one object can be cast into the field and also receive
      // the listener.
      view = Utils.findRequiredView(source, R.id.rlayout_comment, "field 'rlayoutComment' and method 'onViewClicked'");
      // Cast to LinearLayout, so the layout view at rlayout_comment must be of that class.
      target.rlayoutComment = Utils.castView(view, R.id.rlayout_comment, "field 'rlayoutComment'", LinearLayout.class);
      rlayoutCommentView = view;
      // Debounced: a repeat click that arrives before the listener is re-enabled is dropped, so
      // onViewClicked runs once for a quick double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // The clicked view is passed on so the single handler can tell the six sources apart.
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
      // rlayoutPraise is bound before imagePraise but gets no listener; the praise click comes
      // from imagePraise.
      target.rlayoutPraise = Utils.findRequiredViewAsType(source, R.id.rlayout_praise, "field 'rlayoutPraise'", RelativeLayout.class);
      view = Utils.findRequiredView(source, R.id.image_praise, "field 'imagePraise' and method 'onViewClicked'");
      target.imagePraise = Utils.castView(view, R.id.image_praise, "field 'imagePraise'", ImageView.class);
      imagePraiseView = view;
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
      // Untyped View, so no cast can fail here.
      target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
      view = Utils.findRequiredView(source, R.id.tv_show_more, "field 'tvShowMore' and method 'onViewClicked'");
      target.tvShowMore = Utils.castView(view, R.id.tv_show_more, "field 'tvShowMore'", TextView.class);
      tvShowMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.consComment = Utils.findRequiredViewAsType(source, R.id.cons_comment, "field 'consComment'", ConstraintLayout.class);
      target.recycleViewComment = Utils.findRequiredViewAsType(source, R.id.recycleView_comment, "field 'recycleViewComment'", RecyclerView.class);
      target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
      // The view at player must be a StandardGSYVideoPlayer; a different class makes the cast
      // throw IllegalStateException.
      target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", StandardGSYVideoPlayer.class);
      // Bound as LinearLayout here, whereas the details activity binds a field of the same name as
      // ConstraintLayout.
      target.llayoutVideo = Utils.findRequiredViewAsType(source, R.id.llayout_video, "field 'llayoutVideo'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      ArticleVideoV2Activity target = this.target;
      // A second unbind throws rather than quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared first, so a later call hits the guard even if a line below throws.
      this.target = null;

      // After this block the activity's view fields are null, and activity code that runs later
      // must not assume they exist.
      target.textView = null;
      target.toolbar = null;
      target.tvTitle = null;
      target.tvTime = null;
      target.tvReadNums = null;
      target.rlayoutTitleInfo = null;
      target.tvDescription = null;
      target.llayoutDesc = null;
      target.webviewVideo = null;
      target.webviewArticle = null;
      target.recycleViewHouse = null;
      target.rlayoutComment = null;
      target.image = null;
      target.tvComments = null;
      target.rlayoutPraise = null;
      target.imagePraise = null;
      target.rlayoutCommentNums = null;
      target.rlayoutShare = null;
      target.rlayoutBottom = null;
      target.viewLeft = null;
      target.tvShowMore = null;
      target.consComment = null;
      target.recycleViewComment = null;
      target.tvCompile = null;
      target.player = null;
      target.llayoutVideo = null;

      // Removing each listener releases the anonymous listener and the activity it captured; the
      // saved views are nulled as well.
      rlayoutCommentView.setOnClickListener(null);
      rlayoutCommentView = null;
      tvCommentsView.setOnClickListener(null);
      tvCommentsView = null;
      imagePraiseView.setOnClickListener(null);
      imagePraiseView = null;
      rlayoutCommentNumsView.setOnClickListener(null);
      rlayoutCommentNumsView = null;
      rlayoutShareView.setOnClickListener(null);
      rlayoutShareView = null;
      tvShowMoreView.setOnClickListener(null);
      tvShowMoreView = null;
   }
}
