/*
 * Binds CommitHouseCommentActivity's annotated fields to views in the inflated layout, and routes
 * clicks on the content area and the emoji icon to onViewClicked. Each lookup throws if the id is
 * missing or the view is of the wrong type. The two clickable views are also kept in their own
 * fields so unbind can detach their listeners. unbind nulls the target and every bound field, and
 * a second call throws IllegalStateException.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class CommitHouseCommentActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null marks the bindings as cleared.
     */
    private CommitHouseCommentActivity target;

    /**
     * Kept so unbind can remove the click listeners after the matching activity fields have
     * already been nulled.
     */
    private View viewLlayoutContent;
    private View viewImageEmoj;

    public CommitHouseCommentActivity_ViewBinding(final CommitHouseCommentActivity target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
        // Uses findRequiredView plus castView instead of findRequiredViewAsType because the raw
        // view is also needed for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.llayoutContent, "field 'llayoutContent' and method 'onViewClicked'");
        target.llayoutContent = Utils.castView(view, R.id.llayoutContent, "field 'llayoutContent'", LinearLayout.class);
        viewLlayoutContent = view;
        // A ButterKnife listener that suppresses rapid repeat clicks before forwarding the tap to
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageEmoj, "field 'imageEmoj' and method 'onViewClicked'");
        target.imageEmoj = Utils.castView(view, R.id.imageEmoj, "field 'imageEmoj'", ImageView.class);
        viewImageEmoj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.tvRatinType = Utils.findRequiredViewAsType(source, R.id.tvRatinType, "field 'tvRatinType'", TextView.class);
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        target.llayoutHouseInfo = Utils.findRequiredViewAsType(source, R.id.llayoutHouseInfo, "field 'llayoutHouseInfo'", LinearLayout.class);
        // emojiRecycler is not bound here; initEmojiPopup finds it in the popup's own layout.
        target.cbIsAnonymity = Utils.findRequiredViewAsType(source, R.id.cbIsAnonymity, "field 'cbIsAnonymity'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        CommitHouseCommentActivity commitHouseCommentActivity = target;
        if (commitHouseCommentActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        commitHouseCommentActivity.textView = null;
        commitHouseCommentActivity.toolbar = null;
        commitHouseCommentActivity.editContent = null;
        commitHouseCommentActivity.llayoutContent = null;
        commitHouseCommentActivity.imageEmoj = null;
        commitHouseCommentActivity.recycleview = null;
        commitHouseCommentActivity.tvRatinType = null;
        commitHouseCommentActivity.ratingbar = null;
        commitHouseCommentActivity.llayoutHouseInfo = null;
        commitHouseCommentActivity.cbIsAnonymity = null;

        // Detaches the listeners through the saved views, so these views no longer call into the
        // released activity.
        viewLlayoutContent.setOnClickListener(null);
        viewLlayoutContent = null;
        viewImageEmoj.setOnClickListener(null);
        viewImageEmoj = null;
    }
}
