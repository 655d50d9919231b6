/*
 * Looks up each view of a ChangeCityAcitivity layout, assigns it to the matching field and routes
 * clicks on the hot-city label to onViewClicked. unbind sets all of them back to null. A missing
 * id in source makes the constructor fail, and the error names the quoted field. Layout ids and
 * these lookups must therefore stay in step.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.newactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.widget.recycleview.IndexBar;
import com.talderex.realty.R;

public class ChangeCityAcitivity_ViewBinding implements Unbinder {
  private ChangeCityAcitivity target;

  /**
   * The only view given a listener here, kept so unbind can detach it.
   */
  private View hotCityClickView;

  public ChangeCityAcitivity_ViewBinding(final ChangeCityAcitivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.indexbar = Utils.findRequiredViewAsType(source, R.id.indexbar, "field 'indexbar'", IndexBar.class);
    target.imageSeachBg = Utils.findRequiredViewAsType(source, R.id.image_seach_bg, "field 'imageSeachBg'", ImageView.class);
    target.editSeach = Utils.findRequiredViewAsType(source, R.id.edit_seach, "field 'editSeach'", EditText.class);
    target.recycleSeachResult = Utils.findRequiredViewAsType(source, R.id.recycle_seach_result, "field 'recycleSeachResult'", RecyclerView.class);
    // One lookup serves both the tvHotCity field and the click method, so its description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_hot_city, "field 'tvHotCity' and method 'onViewClicked'");
    target.tvHotCity = Utils.castView(view, R.id.tv_hot_city, "field 'tvHotCity'", TextView.class);
    hotCityClickView = view;
    // The debouncing listener filters out rapid repeat clicks on the label.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llayoutSelect = Utils.findRequiredViewAsType(source, R.id.llayout_select, "field 'llayoutSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeCityAcitivity target = this.target;
    // Unbinding works only once: the first call clears target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.recycleView = null;
    target.indexbar = null;
    target.imageSeachBg = null;
    target.editSeach = null;
    target.recycleSeachResult = null;
    target.tvHotCity = null;
    target.llayoutSelect = null;

    // Clearing the listener drops the anonymous listener's captured reference to the activity.
    hotCityClickView.setOnClickListener(null);
    hotCityClickView = null;
  }
}
