/*
 * Binds SearchHouseActivity's view fields to views looked up by id in a source view, and routes
 * debounced clicks on the back image and on the search text to target.onViewClicked(View). Each
 * required lookup is cast to the field's type, and both clickable views are kept here so unbind()
 * can detach their listeners. unbind() may run once: it nulls target, clears each bound field and
 * removes both listeners. A second call throws IllegalStateException.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.house;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.widget.filtrate.DropDownMenu;
import com.talderex.realty.R;

public class SearchHouseActivity_ViewBinding implements Unbinder {
  private SearchHouseActivity target;

  /**
   * These two references exist only so unbind() can remove the click listeners; the matching
   * fields on the target are nulled separately.
   */
  private View imageBackView;

  private View tvSearchView;

  public SearchHouseActivity_ViewBinding(final SearchHouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so onViewClicked() can tell the back image from the
        // search text by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageSeach = Utils.findRequiredViewAsType(source, R.id.image_seach, "field 'imageSeach'", ImageView.class);
    target.editInputKeywords = Utils.findRequiredViewAsType(source, R.id.edit_input_keywords, "field 'editInputKeywords'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.filter_content, "field 'mFilterContentView'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    SearchHouseActivity target = this.target;
    // target is read before it is nulled, so a repeated unbind() throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvSearch = null;
    target.imageSeach = null;
    target.editInputKeywords = null;
    target.toolbar = null;
    target.mFilterContentView = null;
    target.dropDownMenu = null;

    // Removing each listener drops that listener's hold on target, which it captured from the
    // final constructor parameter.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
