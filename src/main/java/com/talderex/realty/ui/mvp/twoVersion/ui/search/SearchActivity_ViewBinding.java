/*
 * Binds SearchActivity's views: the constructor finds each id under the source view, casts it to
 * the field's type and writes it straight into the activity's package-visible fields. The search
 * text and back image also get click listeners that forward to onViewClicked. unbind clears every
 * field and detaches the two listeners, and a second call throws.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these two views.
   */
  private View tvSearchView;

  private View imageBackView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener ignores a repeat click until the previous one has been handled, then
    // calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageSeach = Utils.findRequiredViewAsType(source, R.id.image_seach, "field 'imageSeach'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editInputKeywords = Utils.findRequiredViewAsType(source, R.id.edit_input_keywords, "field 'editInputKeywords'", EditText.class);
    target.tvAllow = Utils.findRequiredViewAsType(source, R.id.tv_allow, "field 'tvAllow'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target being null marks bindings already cleared, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.imageSeach = null;
    target.toolbar = null;
    target.imageBack = null;
    target.editInputKeywords = null;
    target.tvAllow = null;
    target.tvHouse = null;
    target.tvArticle = null;
    target.tvLive = null;
    target.recycleView = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous classes.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
