/*
 * Binds the album screen's toolbar, title text, tab layout and pager by id into the activity's
 * fields for ButterKnife, with no click handlers. Each lookup throws an exception naming the field
 * if the view is missing or of another type. unbind nulls all four fields and throws if it is
 * called a second time.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.google.android.material.tabs.TabLayout;

public class HousePhotoActivity_ViewBinding implements Unbinder {
  private HousePhotoActivity target;

  public HousePhotoActivity_ViewBinding(HousePhotoActivity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HousePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
