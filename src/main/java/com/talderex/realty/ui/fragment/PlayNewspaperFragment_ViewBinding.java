/*
 * Binds PlayNewspaperFragment's list and refresh-layout fields to views in its layout and throws
 * if either id is missing or has the wrong type. unbind nulls both fields and throws if it is
 * called a second time.
 */
package com.talderex.realty.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class PlayNewspaperFragment_ViewBinding implements Unbinder {
    private PlayNewspaperFragment target;


    public PlayNewspaperFragment_ViewBinding(final PlayNewspaperFragment target, View source) {
        this.target = target;


        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PlayNewspaperFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once swipe is null, PlayNewspaperFragment.onResult skips any late response.
        target.recycleview = null;
        target.swipe = null;


    }
}
