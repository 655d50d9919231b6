/*
 * Binds HouseCenterFragment's view fields to views looked up by id in a source view, and forwards
 * debounced clicks on the search row to target.onViewClicked(). The constructor finds each
 * required view, casts it to the field's type, and keeps the search row so that unbind() can later
 * detach its listener. unbind() may run once: it nulls target, clears every bound field and
 * removes the click listener. A second call throws IllegalStateException.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.widget.filtrate.DropDownMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.talderex.realty.R;

public class HouseCenterFragment_ViewBinding implements Unbinder {
  private HouseCenterFragment target;

  /**
   * Holds the search row found in the constructor, so unbind() can still detach its click listener
   * after the target's field has been nulled.
   */
  private View rlayoutSearchView;

  public HouseCenterFragment_ViewBinding(final HouseCenterFragment target, View source) {
    this.target = target;

    View view;
    target.imageMoreMenu = Utils.findRequiredViewAsType(source, R.id.image_more_menu, "field 'imageMoreMenu'", ImageView.class);
    target.imageSeach = Utils.findRequiredViewAsType(source, R.id.image_seach, "field 'imageSeach'", ImageView.class);
    // The description string only feeds the error raised when the id is missing from source. The
    // row is found once as a plain View, so one reference serves the cast, the stored copy and the
    // listener.
    view = Utils.findRequiredView(source, R.id.rlayout_search, "field 'rlayoutSearch' and method 'onViewClicked'");
    target.rlayoutSearch = Utils.castView(view, R.id.rlayout_search, "field 'rlayoutSearch'", RelativeLayout.class);
    rlayoutSearchView = view;
    // The debouncing listener drops taps that arrive before an accepted one has been handled, so a
    // quick burst of taps reaches onViewClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleviewMenus = Utils.findRequiredViewAsType(source, R.id.recycleview_menus, "field 'recycleviewMenus'", RecyclerView.class);
    target.recycleHouse = Utils.findRequiredViewAsType(source, R.id.recycle_house, "field 'recycleHouse'", RecyclerView.class);
    target.recycleviewType = Utils.findRequiredViewAsType(source, R.id.recycleview_type, "field 'recycleviewType'", RecyclerView.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.filter_content, "field 'mFilterContentView'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.recycleviewCard = Utils.findRequiredViewAsType(source, R.id.recycleview_card, "field 'recycleviewCard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HouseCenterFragment target = this.target;
    // target is read before it is nulled, so a second unbind() fails at once instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMoreMenu = null;
    target.imageSeach = null;
    target.rlayoutSearch = null;
    target.toolbar = null;
    target.recycleviewMenus = null;
    target.recycleHouse = null;
    target.recycleviewType = null;
    target.mFilterContentView = null;
    target.dropDownMenu = null;
    target.appbar = null;
    target.coordinator = null;
    target.recycleviewCard = null;

    // Removing the listener drops the anonymous listener's hold on target, which it captured from
    // the final constructor parameter.
    rlayoutSearchView.setOnClickListener(null);
    rlayoutSearchView = null;
  }
}
