/*
 * Assigns TuLianSheFragment's four view fields from the views with matching ids under the given
 * root, and unbind sets them back to null. Each lookup uses ButterKnife's required-view helper,
 * which throws when the id is missing or the view has a different class.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.tulianshe;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class TuLianSheFragment_ViewBinding implements Unbinder {
    private TuLianSheFragment target;

    public TuLianSheFragment_ViewBinding(TuLianSheFragment target, View source) {
        this.target = target;

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        TuLianSheFragment target = this.target;
        // A second unbind call throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.swipe = null;
        target.textView = null;
        target.toolbar = null;
    }
}
