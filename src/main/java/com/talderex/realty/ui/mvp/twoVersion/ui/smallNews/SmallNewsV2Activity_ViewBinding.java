/*
 * Connects SmallNewsV2Activity to its layout: the constructor finds each required view by id in
 * the given root and stores it in the matching activity field. The three clickable views get
 * debouncing listeners that all forward to onViewClicked, so rapid repeated taps are merged into
 * one. The listening views are also kept here so unbind can detach their listeners and null every
 * field.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.smallNews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.glideimageview.GlideImageView;
import com.google.android.material.tabs.TabLayout;

public class SmallNewsV2Activity_ViewBinding implements Unbinder {
    private SmallNewsV2Activity target;

    private View viewImageTop;
    private View viewImagePlay;
    private View viewImageView;

    /**
     * Each findRequired call throws if the id is missing from source, and the description string
     * names the field or method in that error.
     */
    public SmallNewsV2Activity_ViewBinding(final SmallNewsV2Activity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageLogo, "field 'imageLogo'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvLable = Utils.findRequiredViewAsType(source, R.id.tvLable, "field 'tvLable'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvPvNums = Utils.findRequiredViewAsType(source, R.id.tvPvNums, "field 'tvPvNums'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        // Looked up as a plain view first so the same reference can be cast into the field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.imageTop, "field 'imageTop' and method 'onViewClicked'");
        target.imageTop = Utils.castView(view, R.id.imageTop, "field 'imageTop'", GlideImageView.class);
        viewImageTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imagePlay, "field 'imagePlay' and method 'onViewClicked'");
        target.imagePlay = Utils.castView(view, R.id.imagePlay, "field 'imagePlay'", ImageView.class);
        viewImagePlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvVideoLength = Utils.findRequiredViewAsType(source, R.id.tvVideoLength, "field 'tvVideoLength'", TextView.class);
        target.consTop = Utils.findRequiredViewAsType(source, R.id.consTop, "field 'consTop'", ConstraintLayout.class);
        target.tvCurrentWeek = Utils.findRequiredViewAsType(source, R.id.tvCurrentWeek, "field 'tvCurrentWeek'", TextView.class);
        // No activity field takes this view, so it is found only to attach the listener and is
        // kept only here for unbind.
        view = Utils.findRequiredView(source, R.id.imageView, "method 'onViewClicked'");
        viewImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SmallNewsV2Activity target = this.target;
        // A null target means unbind already ran; calling it a second time fails instead of
        // clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call fail the check above.
        this.target = null;

        target.toolbar = null;
        target.viewPager = null;
        target.imageLogo = null;
        target.tabLayout = null;
        target.tvTitle = null;
        target.tvLable = null;
        target.tvTime = null;
        target.tvPvNums = null;
        target.viewLine = null;
        target.imageTop = null;
        target.textView = null;
        target.imagePlay = null;
        target.tvVideoLength = null;
        target.consTop = null;
        target.tvCurrentWeek = null;

        // Listeners are removed so the views no longer refer back to the activity through the
        // forwarding callbacks.
        viewImageTop.setOnClickListener(null);
        viewImageTop = null;
        viewImagePlay.setOnClickListener(null);
        viewImagePlay = null;
        viewImageView.setOnClickListener(null);
        viewImageView = null;
    }
}
