/*
 * Wires the share dialog's views to DialogShareActivity's fields and click handler, and unwires
 * them again. The constructor looks up every view under the root, assigns it to the matching field
 * and hooks the clickable ones to listeners that all call onViewClicked, which then branches on
 * the view id. The views that got listeners are kept here so unbind can detach them. unbind nulls
 * the activity's fields and listeners, and a second call throws.
 */
package com.talderex.realty.ui.activity;

import com.talderex.realty.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogShareActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind. A null value marks the binding as already
     * cleared.
     */
    private DialogShareActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. Non-clickable views are
     * not stored here.
     */
    private View shareToPView;

    private View shareToFView;

    private View shareToQqView;

    private View okView;

    private View rootView;

    /**
     * All five listener classes are identical apart from their name. Each forwards to
     * onViewClicked, and ButterKnife's debouncing base suppresses rapid repeat clicks across all
     * of them.
     */
    class ShareToPClickListener extends DebouncingOnClickListener {

        final DialogShareActivity activity;

        ShareToPClickListener(DialogShareActivity dialogShareActivity) {
            this.activity = dialogShareActivity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    class ShareToFClickListener extends DebouncingOnClickListener {

        final DialogShareActivity activity;

        ShareToFClickListener(DialogShareActivity dialogShareActivity) {
            this.activity = dialogShareActivity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    class ShareToQqClickListener extends DebouncingOnClickListener {

        final DialogShareActivity activity;

        ShareToQqClickListener(DialogShareActivity dialogShareActivity) {
            this.activity = dialogShareActivity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    class OkClickListener extends DebouncingOnClickListener {

        final DialogShareActivity activity;

        OkClickListener(DialogShareActivity dialogShareActivity) {
            this.activity = dialogShareActivity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    class RootClickListener extends DebouncingOnClickListener {

        final DialogShareActivity activity;

        RootClickListener(DialogShareActivity dialogShareActivity) {
            this.activity = dialogShareActivity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    /**
     * Each lookup throws if its view is missing from the layout or has the wrong type. The
     * description strings only feed those error messages.
     */
    public DialogShareActivity_ViewBinding(DialogShareActivity dialogShareActivity, View view) {
        this.target = dialogShareActivity;
        // findRequiredViewAsType combines the lookup and the cast for views that have no click
        // listener.
        dialogShareActivity.imageShare = Utils.findRequiredViewAsType(view, R.id.imageShare, "field 'imageShare'", ImageView.class);
        dialogShareActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Clickable views are looked up first as plain Views, so the same reference can be stored
        // for unbind and cast separately for the field.
        View findRequiredView = Utils.findRequiredView(view, R.id.rlayout_share_to_p, "field 'rlayoutShareToP' and method 'onViewClicked'");
        dialogShareActivity.rlayoutShareToP = Utils.castView(findRequiredView, R.id.rlayout_share_to_p, "field 'rlayoutShareToP'", LinearLayout.class);
        this.shareToPView = findRequiredView;
        // Listeners are attached after the field is assigned, so onViewClicked can already use the
        // field on the first click.
        findRequiredView.setOnClickListener(new ShareToPClickListener(dialogShareActivity));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rlayout_share_to_f, "field 'rlayoutShareToF' and method 'onViewClicked'");
        dialogShareActivity.rlayoutShareToF = Utils.castView(findRequiredView2, R.id.rlayout_share_to_f, "field 'rlayoutShareToF'", LinearLayout.class);
        this.shareToFView = findRequiredView2;
        findRequiredView2.setOnClickListener(new ShareToFClickListener(dialogShareActivity));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.rlayout_share_to_qq, "field 'rlayoutShareToQq' and method 'onViewClicked'");
        dialogShareActivity.rlayoutShareToQq = Utils.castView(findRequiredView3, R.id.rlayout_share_to_qq, "field 'rlayoutShareToQq'", LinearLayout.class);
        this.shareToQqView = findRequiredView3;
        findRequiredView3.setOnClickListener(new ShareToQqClickListener(dialogShareActivity));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        dialogShareActivity.tvOk = Utils.castView(findRequiredView4, R.id.tv_ok, "field 'tvOk'", TextView.class);
        this.okView = findRequiredView4;
        findRequiredView4.setOnClickListener(new OkClickListener(dialogShareActivity));
        // The bottom bar and root layout are bound as fields only. onViewClicked never receives
        // clicks from them.
        dialogShareActivity.llayoutBottom = Utils.findRequiredViewAsType(view, R.id.llayout_bottom, "field 'llayoutBottom'", RelativeLayout.class);
        dialogShareActivity.rlayout = Utils.findRequiredViewAsType(view, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.image_root, "field 'imageRoot' and method 'onViewClicked'");
        dialogShareActivity.imageRoot = Utils.castView(findRequiredView5, R.id.image_root, "field 'imageRoot'", ImageView.class);
        this.rootView = findRequiredView5;
        findRequiredView5.setOnClickListener(new RootClickListener(dialogShareActivity));
    }

    @Override
    public void unbind() {
        // The fields are nulled before the listeners are removed. Both steps rely on the
        // constructor having set every stored view.
        DialogShareActivity dialogShareActivity = this.target;
        if (dialogShareActivity != null) {
            // Clearing target first makes any later call fall through to the exception below.
            this.target = null;
            dialogShareActivity.imageShare = null;
            dialogShareActivity.tvTitle = null;
            dialogShareActivity.rlayoutShareToP = null;
            dialogShareActivity.rlayoutShareToF = null;
            dialogShareActivity.rlayoutShareToQq = null;
            dialogShareActivity.tvOk = null;
            dialogShareActivity.llayoutBottom = null;
            dialogShareActivity.rlayout = null;
            dialogShareActivity.imageRoot = null;
            // Removing the listener drops its reference to the activity held by the view.
            this.shareToPView.setOnClickListener(null);
            this.shareToPView = null;
            this.shareToFView.setOnClickListener(null);
            this.shareToFView = null;
            this.shareToQqView.setOnClickListener(null);
            this.shareToQqView = null;
            this.okView.setOnClickListener(null);
            this.okView = null;
            this.rootView.setOnClickListener(null);
            this.rootView = null;
            return;
        }
        // Reached only on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
