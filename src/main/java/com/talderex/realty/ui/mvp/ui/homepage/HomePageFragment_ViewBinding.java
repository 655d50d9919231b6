/*
 * Binds the home fragment's four ButterKnife views and sends taps on the address label to its
 * onViewClicked(). unbind() nulls the fields, detaches the listener and may run only once.
 */
package com.talderex.realty.ui.mvp.ui.homepage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class HomePageFragment_ViewBinding implements Unbinder {
    private HomePageFragment target;

    private View tvAddressView;

    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        View view;
        // Found untyped first so the same instance gets both the TextView field and the listener.
        // A missing id throws, with a message naming both uses.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The fragment's handler takes no arguments because only this one view is routed
                // to it.
                target.onViewClicked();
            }
        });
        target.imageBtnMore = Utils.findRequiredViewAsType(source, R.id.imageBtn_more, "field 'imageBtnMore'", ImageButton.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        // A second unbind() finds the field already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.imageBtnMore = null;
        target.recycleview = null;
        target.swipe = null;

        // Detaching the listener drops the anonymous class, which holds the fragment, from the
        // view.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
    }
}
