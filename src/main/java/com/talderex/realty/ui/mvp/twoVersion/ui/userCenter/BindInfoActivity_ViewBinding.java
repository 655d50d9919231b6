/*
 * Connects a BindInfoActivity to the views in its inflated layout and later releases them, using
 * ButterKnife's Utils helpers. The constructor looks up each required view under `source` by
 * resource id and writes it into a field of the activity. For seven of those views it also
 * installs a debounced click listener that calls `target.onViewClicked(v)`. Each of those seven
 * views is also kept in a field of this binding, so `unbind()` can clear the activity's view
 * fields and remove every listener. `unbind()` may run only once per binding.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.userCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.R;

/**
 * Each instance serves exactly one activity, and its state ends once `unbind()` has run.
 */
public class BindInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until `unbind()`, which nulls it and uses a null value to detect
     * a second call.
     */
    private BindInfoActivity target;

    /**
     * These seven references exist only so `unbind()` can detach listeners. Six of the views are
     * also held by activity fields, but the back button is held only here.
     */
    private View viewEditUserPic;
    private View viewEditUserNikename;
    private View viewEditUserPhone;
    private View viewEditUserWechat;
    private View viewEditUserQq;
    private View viewEditUserWebo;
    private View viewBack;

    /**
     * `source` is the root of the activity's view tree that every lookup searches. The constructor
     * runs to the end only if all lookups succeed. The first missing id or wrong type throws,
     * leaving the activity partly bound and no binding object returned.
     */
    public BindInfoActivity_ViewBinding(final BindInfoActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, or the view is not of the requested class, the lookup throws
        // IllegalStateException. The quoted description is used only to name the field in that
        // error message.
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Views that are both a field and a click target are found once with `findRequiredView`
        // and then cast with `castView`. This way the activity field and the listener refer to the
        // same instance, and a failure message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.rlayout_edit_user_pic, "field 'rlayoutEditUserPic' and method 'onViewClicked'");
        target.rlayoutEditUserPic = Utils.castView(view, R.id.rlayout_edit_user_pic, "field 'rlayoutEditUserPic'", RelativeLayout.class);
        viewEditUserPic = view;
        // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
        // still being handled. This keeps a fast double tap from running `onViewClicked` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the final `target` parameter and so keeps the activity
                // reachable. Removing it in `unbind()` is what breaks that reference.
                target.onViewClicked(v);
            }
        });
        // Plain display views are bound with the typed lookup and get no listener, so `unbind()`
        // only nulls their fields.
        target.tvNikename = Utils.findRequiredViewAsType(source, R.id.tv_nikename, "field 'tvNikename'", TextView.class);
        target.imageNikename = Utils.findRequiredViewAsType(source, R.id.image_nikename, "field 'imageNikename'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_edit_usernikename, "field 'rlayoutEditUsernikename' and method 'onViewClicked'");
        target.rlayoutEditUsernikename = Utils.castView(view, R.id.rlayout_edit_usernikename, "field 'rlayoutEditUsernikename'", RelativeLayout.class);
        viewEditUserNikename = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.imagePhone = Utils.findRequiredViewAsType(source, R.id.image_phone, "field 'imagePhone'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_edit_userphone, "field 'rlayoutEditUserphone' and method 'onViewClicked'");
        target.rlayoutEditUserphone = Utils.castView(view, R.id.rlayout_edit_userphone, "field 'rlayoutEditUserphone'", RelativeLayout.class);
        viewEditUserPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        target.imageWechat = Utils.findRequiredViewAsType(source, R.id.image_wechat, "field 'imageWechat'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_edit_userwechat, "field 'rlayoutEditUserwechat' and method 'onViewClicked'");
        target.rlayoutEditUserwechat = Utils.castView(view, R.id.rlayout_edit_userwechat, "field 'rlayoutEditUserwechat'", RelativeLayout.class);
        viewEditUserWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        target.imageQq = Utils.findRequiredViewAsType(source, R.id.image_qq, "field 'imageQq'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_edit_userqq, "field 'rlayoutEditUserqq' and method 'onViewClicked'");
        target.rlayoutEditUserqq = Utils.castView(view, R.id.rlayout_edit_userqq, "field 'rlayoutEditUserqq'", RelativeLayout.class);
        viewEditUserQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
        target.imageWebo = Utils.findRequiredViewAsType(source, R.id.image_webo, "field 'imageWebo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rlayout_edit_userwebo, "field 'rlayoutEditUserwebo' and method 'onViewClicked'");
        target.rlayoutEditUserwebo = Utils.castView(view, R.id.rlayout_edit_userwebo, "field 'rlayoutEditUserwebo'", RelativeLayout.class);
        viewEditUserWebo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The avatar image is only a display field here. Clicks on the avatar area are handled by
        // the enclosing `rlayout_edit_user_pic` row bound above.
        target.imageUserPic = Utils.findRequiredViewAsType(source, R.id.image_user_pic, "field 'imageUserPic'", GlideImageView.class);
        // The back button has no activity field, which is why its description mentions only the
        // method. It is still stored in `viewBack` so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared before any other work. A second call then
        // fails at the null check instead of running the teardown again.
        BindInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound view field of the activity is null. Code in the activity
        // that runs after unbinding must not dereference them.
        target.textView = null;
        target.toolbar = null;
        target.rlayoutEditUserPic = null;
        target.tvNikename = null;
        target.imageNikename = null;
        target.rlayoutEditUsernikename = null;
        target.tvPhone = null;
        target.imagePhone = null;
        target.rlayoutEditUserphone = null;
        target.tvWechat = null;
        target.imageWechat = null;
        target.rlayoutEditUserwechat = null;
        target.tvQq = null;
        target.imageQq = null;
        target.rlayoutEditUserqq = null;
        target.tvWeibo = null;
        target.imageWebo = null;
        target.rlayoutEditUserwebo = null;
        target.imageUserPic = null;

        // None of these references can be null here, because a binding exists only if the
        // constructor assigned all seven. They are nulled right after their listener is removed,
        // so the binding holds no view once `unbind()` returns.
        viewEditUserPic.setOnClickListener(null);
        viewEditUserPic = null;
        viewEditUserNikename.setOnClickListener(null);
        viewEditUserNikename = null;
        viewEditUserPhone.setOnClickListener(null);
        viewEditUserPhone = null;
        viewEditUserWechat.setOnClickListener(null);
        viewEditUserWechat = null;
        viewEditUserQq.setOnClickListener(null);
        viewEditUserQq = null;
        viewEditUserWebo.setOnClickListener(null);
        viewEditUserWebo = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
