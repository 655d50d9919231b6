/*
 * Connects MySpaceFragment's annotated fields and its click handler to the views of its inflated
 * layout, and later releases them. The constructor looks up each view by id, checks its type and
 * assigns it into the fragment. For every clickable view it installs a listener that forwards to
 * onViewClicked. The clickable views are also kept here so unbind can detach their listeners.
 * unbind may run once: it nulls the fragment's fields, removes the listeners and forgets the
 * fragment.
 */
package com.talderex.realty.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.glideimageview.GlideImageView;

public class MySpaceFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared for any second call.
     */
    private MySpaceFragment target;

    /**
     * These view fields are kept only for unbind; tvUserName has none because it gets no listener.
     */
    private View imageUserPicView;
    private View tvClickLoginView;
    private View llayoutNotifyView;
    private View llayoutMyCollectArticleView;
    private View llayoutMyCollectHouseView;
    private View llayoutHelpView;
    private View llayoutSettingView;

    public MySpaceFragment_ViewBinding(final MySpaceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, with a message naming the field and
        // method that need it, so a layout without the id fails here rather than later on a null
        // field.
        view = Utils.findRequiredView(source, R.id.image_user_pic, "field 'imageUserPic' and method 'onViewClicked'");
        // castView checks that the found view is a GlideImageView and throws with the field name
        // if it is not.
        target.imageUserPic = Utils.castView(view, R.id.image_user_pic, "field 'imageUserPic'", GlideImageView.class);
        imageUserPicView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap opens one page, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener passes the clicked view, and onViewClicked picks its branch by
                // view.getId().
                target.onViewClicked(clicked);
            }
        });
        // A single lookup suffices here because this view takes no click handler.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_click_login, "field 'tvClickLogin' and method 'onViewClicked'");
        target.tvClickLogin = Utils.castView(view, R.id.tv_click_login, "field 'tvClickLogin'", TextView.class);
        tvClickLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayout_notify, "field 'llayoutNotify' and method 'onViewClicked'");
        target.llayoutNotify = Utils.castView(view, R.id.llayout_notify, "field 'llayoutNotify'", LinearLayout.class);
        llayoutNotifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayout_my_collect_article, "field 'llayoutMyCollectArticle' and method 'onViewClicked'");
        target.llayoutMyCollectArticle = Utils.castView(view, R.id.llayout_my_collect_article, "field 'llayoutMyCollectArticle'", LinearLayout.class);
        llayoutMyCollectArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayout_my_collect_house, "field 'llayoutMyCollectHouse' and method 'onViewClicked'");
        target.llayoutMyCollectHouse = Utils.castView(view, R.id.llayout_my_collect_house, "field 'llayoutMyCollectHouse'", LinearLayout.class);
        llayoutMyCollectHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayout_help, "field 'llayoutHelp' and method 'onViewClicked'");
        target.llayoutHelp = Utils.castView(view, R.id.llayout_help, "field 'llayoutHelp'", LinearLayout.class);
        llayoutHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayout_setting, "field 'llayoutSetting' and method 'onViewClicked'");
        target.llayoutSetting = Utils.castView(view, R.id.llayout_setting, "field 'llayoutSetting'", LinearLayout.class);
        llayoutSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MySpaceFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code that reads these fields gets null, which MySpaceFragment.onResult
        // guards against with its getView() check.
        target.imageUserPic = null;
        target.tvUserName = null;
        target.tvClickLogin = null;
        target.llayoutNotify = null;
        target.llayoutMyCollectArticle = null;
        target.llayoutMyCollectHouse = null;
        target.llayoutHelp = null;
        target.llayoutSetting = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // listeners that point back to the fragment.
        imageUserPicView.setOnClickListener(null);
        imageUserPicView = null;
        tvClickLoginView.setOnClickListener(null);
        tvClickLoginView = null;
        llayoutNotifyView.setOnClickListener(null);
        llayoutNotifyView = null;
        llayoutMyCollectArticleView.setOnClickListener(null);
        llayoutMyCollectArticleView = null;
        llayoutMyCollectHouseView.setOnClickListener(null);
        llayoutMyCollectHouseView = null;
        llayoutHelpView.setOnClickListener(null);
        llayoutHelpView = null;
        llayoutSettingView.setOnClickListener(null);
        llayoutSettingView = null;
    }
}
