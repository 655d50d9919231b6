/*
 * Connects ChangeCityActivity's four annotated view fields to the views found by id in a given
 * root, and throws if any required view is missing or has another type. unbind clears the same
 * fields. It may run only once, and a second call throws IllegalStateException.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class ChangeCityActivity_ViewBinding implements Unbinder {
    private ChangeCityActivity target;

    public ChangeCityActivity_ViewBinding(ChangeCityActivity target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChangeCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what lets a second unbind be detected.
        this.target = null;

        target.textView = null;
        target.toolbar = null;
        target.recycleview = null;
        target.swipe = null;
    }
}
