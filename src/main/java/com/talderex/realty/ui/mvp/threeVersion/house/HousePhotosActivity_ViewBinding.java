/*
 * Looks up each field by id under the source view and assigns it straight onto the activity.
 * unbind drops the stored target first, then nulls each field so the views can be released.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the four views of the photos activity. All of them are required.
 */
public class HousePhotosActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private HousePhotosActivity target;

    public HousePhotosActivity_ViewBinding(HousePhotosActivity target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        HousePhotosActivity target = this.target;
        // A second unbind call fails here rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point, reading any of these fields on the activity yields null.
        target.textView = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.viewpager = null;
    }
}
