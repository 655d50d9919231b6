/*
 * Assigns each of the live-info fragment's fifteen view fields from the inflated layout and clears
 * them again on unbind. Fields typed as plain View use the untyped lookup; the others are looked
 * up and cast to the field's type. A missing id or a wrong type makes the constructor throw, so
 * the layout must contain every id. No listeners are attached here, so unbind only drops
 * references.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class LiveInfoFragment_ViewBinding implements Unbinder {
  private LiveInfoFragment target;

  public LiveInfoFragment_ViewBinding(LiveInfoFragment target, View source) {
    this.target = target;

    target.viewHouseLeft = Utils.findRequiredView(source, R.id.viewHouseLeft, "field 'viewHouseLeft'");
    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tvHouseInfo, "field 'tvHouseInfo'", TextView.class);
    // The layout id cons_info is bound to the field named co. The description string uses the
    // field name, and that name is what appears in the error if the id is missing.
    target.co = Utils.findRequiredViewAsType(source, R.id.cons_info, "field 'co'", ConstraintLayout.class);
    target.webviewHouseInfo = Utils.findRequiredViewAsType(source, R.id.webviewHouseInfo, "field 'webviewHouseInfo'", WebView.class);
    target.viewAboutHouse = Utils.findRequiredView(source, R.id.viewAboutHouse, "field 'viewAboutHouse'");
    target.tvAboutHouse = Utils.findRequiredViewAsType(source, R.id.tvAboutHouse, "field 'tvAboutHouse'", TextView.class);
    target.recycleHouse = Utils.findRequiredViewAsType(source, R.id.recycleHouse, "field 'recycleHouse'", RecyclerView.class);
    target.llayoutHouse = Utils.findRequiredViewAsType(source, R.id.llayoutHouse, "field 'llayoutHouse'", LinearLayout.class);
    target.viewOld = Utils.findRequiredView(source, R.id.viewOld, "field 'viewOld'");
    target.recycleOld = Utils.findRequiredViewAsType(source, R.id.recycleOld, "field 'recycleOld'", RecyclerView.class);
    target.llayoutOld = Utils.findRequiredViewAsType(source, R.id.llayoutOld, "field 'llayoutOld'", LinearLayout.class);
    target.viewComment = Utils.findRequiredView(source, R.id.viewComment, "field 'viewComment'");
    target.recycleComment = Utils.findRequiredViewAsType(source, R.id.recycleComment, "field 'recycleComment'", RecyclerView.class);
    target.llayoutComment = Utils.findRequiredViewAsType(source, R.id.llayoutComment, "field 'llayoutComment'", LinearLayout.class);
    target.imageQRCode = Utils.findRequiredViewAsType(source, R.id.imageQRCode, "field 'imageQRCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws IllegalStateException rather than quietly
    // succeeding.
    LiveInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHouseLeft = null;
    target.tvHouseInfo = null;
    target.co = null;
    target.webviewHouseInfo = null;
    target.viewAboutHouse = null;
    target.tvAboutHouse = null;
    target.recycleHouse = null;
    target.llayoutHouse = null;
    target.viewOld = null;
    target.recycleOld = null;
    target.llayoutOld = null;
    target.viewComment = null;
    target.recycleComment = null;
    target.llayoutComment = null;
    target.imageQRCode = null;
  }
}
