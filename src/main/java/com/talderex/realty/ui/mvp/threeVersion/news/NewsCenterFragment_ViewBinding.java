/*
 * Finds the news center fragment's views inside the given root and stores them in the fragment's
 * fields. It also wires the search container so that a click calls the fragment's onViewClicked.
 * unbind later clears those fields and removes the listener. The constructor needs the layout to
 * exist already, and unbind may run only once.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talderex.realty.R;

public class NewsCenterFragment_ViewBinding implements Unbinder {
   /**
    * Set in the constructor and nulled in unbind; a null value marks the bindings as already
    * cleared.
    */
   private NewsCenterFragment target;

   /**
    * Kept here so unbind can detach the listener without reading the fragment's field, which
    * unbind nulls first.
    */
   private View rlayoutSearchView;

   public NewsCenterFragment_ViewBinding(final NewsCenterFragment target, View source) {
      this.target = target;

      target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
      target.imageSeach = Utils.findRequiredViewAsType(source, R.id.image_seach, "field 'imageSeach'", ImageView.class);
      View view;
      // Throws IllegalStateException naming this field and method if the id is absent from source.
      view = Utils.findRequiredView(source, R.id.rlayout_search, "field 'rlayoutSearch' and method 'onViewClicked'");
      target.rlayoutSearch = Utils.castView(view, R.id.rlayout_search, "field 'rlayoutSearch'", RelativeLayout.class);
      rlayoutSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked();
         }
      });
      target.consTop = Utils.findRequiredViewAsType(source, R.id.cons_top, "field 'consTop'", ConstraintLayout.class);
      target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
   }

   @Override
   public void unbind() {
      NewsCenterFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.image = null;
      target.imageSeach = null;
      target.rlayoutSearch = null;
      target.consTop = null;
      target.tablayout = null;
      target.viewPager = null;

      // Dropping the listener releases the anonymous class, which holds a reference to the
      // fragment.
      rlayoutSearchView.setOnClickListener(null);
      rlayoutSearchView = null;
   }
}
