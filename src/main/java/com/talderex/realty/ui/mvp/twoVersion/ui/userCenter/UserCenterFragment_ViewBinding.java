/*
 * Connects a UserCenterFragment to the views of its layout and later releases them, using
 * ButterKnife's Utils helpers. The constructor resolves each required view under `source`, assigns
 * it to the matching fragment field, and for nine views also installs a debounced click listener.
 * Each of these listeners forwards to `target.onViewClicked(v)`, which tells the views apart by
 * id. Those nine views are also kept here so `unbind()` can remove their listeners after nulling
 * the fragment's fields. The fragment keeps this object as its Unbinder and calls `unbind()` from
 * `onDestroyView`.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.userCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.glideimageview.GlideImageView;
import com.talderex.realty.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by `unbind()`. A null value marks the binding as used up, and a second `unbind()`
     * then throws.
     */
    private UserCenterFragment target;

    private View viewImageMore;
    private View viewImageSearch;
    private View viewImageUserPic;
    private View viewImageSetting;
    private View viewConsHouse;
    private View viewConsArticle;
    private View viewTvMyMessage;
    private View viewTvSafety;
    private View viewTvMyDatum;

    /**
     * `source` is the fragment's inflated root view. Any missing id or wrong view type throws
     * IllegalStateException at that lookup, naming the field, so no binding object is returned.
     * The order of the lookups has no effect on the result because each one is independent.
     */
    public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
        // A view that is both a field and a click target is looked up once and then cast. The same
        // instance therefore receives the field assignment and the listener.
        view = Utils.findRequiredView(source, R.id.image_more, "field 'imageMore' and method 'onViewClicked'");
        target.imageMore = Utils.castView(view, R.id.image_more, "field 'imageMore'", ImageView.class);
        viewImageMore = view;
        // The debouncing listener ignores a click that arrives before a previous debounced click
        // has finished. A double tap then starts only one `openPage` from `onViewClicked`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method with the clicked view. The fragment's
                // switch on `view.getId()` picks the action, and ids with no case, such as
                // `image_more`, do nothing.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_search, "field 'imageSearch' and method 'onViewClicked'");
        target.imageSearch = Utils.castView(view, R.id.image_search, "field 'imageSearch'", ImageView.class);
        viewImageSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.image_user_pic, "field 'imageUserPic' and method 'onViewClicked'");
        // The avatar is cast to GlideImageView, the type the fragment's `showUserInfo` loads
        // images into with Glide. A layout that declared a different view class would fail here.
        target.imageUserPic = Utils.castView(view, R.id.image_user_pic, "field 'imageUserPic'", GlideImageView.class);
        viewImageUserPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_setting, "field 'imageSetting' and method 'onViewClicked'");
        target.imageSetting = Utils.castView(view, R.id.image_setting, "field 'imageSetting'", ImageView.class);
        viewImageSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        // The three linked-account icons and the phone text have no listener. The fragment only
        // changes their background or text in `showUserInfo`.
        target.imageWx = Utils.findRequiredViewAsType(source, R.id.image_wx, "field 'imageWx'", ImageView.class);
        target.imageWb = Utils.findRequiredViewAsType(source, R.id.image_wb, "field 'imageWb'", ImageView.class);
        target.imageQq = Utils.findRequiredViewAsType(source, R.id.image_qq, "field 'imageQq'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.consTopInfo = Utils.findRequiredViewAsType(source, R.id.cons_top_info, "field 'consTopInfo'", ConstraintLayout.class);
        // The untyped lookup is used because the field is a plain View, so no cast is needed.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // `tvCollectHouse` and `tvCollectArticle` are display-only. Taps on the surrounding
        // `cons_house` and `cons_article` layouts are what open the collection screens.
        target.tvCollectHouse = Utils.findRequiredViewAsType(source, R.id.tv_collect_house, "field 'tvCollectHouse'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cons_house, "field 'consHouse' and method 'onViewClicked'");
        target.consHouse = Utils.castView(view, R.id.cons_house, "field 'consHouse'", ConstraintLayout.class);
        viewConsHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCollectArticle = Utils.findRequiredViewAsType(source, R.id.tv_collect_article, "field 'tvCollectArticle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cons_article, "field 'consArticle' and method 'onViewClicked'");
        target.consArticle = Utils.castView(view, R.id.cons_article, "field 'consArticle'", ConstraintLayout.class);
        viewConsArticle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cardCollection = Utils.findRequiredViewAsType(source, R.id.card_collection, "field 'cardCollection'", CardView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_message, "field 'tvMyMessage' and method 'onViewClicked'");
        target.tvMyMessage = Utils.castView(view, R.id.tv_my_message, "field 'tvMyMessage'", TextView.class);
        viewTvMyMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlayoutOne = Utils.findRequiredViewAsType(source, R.id.rlayout_one, "field 'rlayoutOne'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_safety, "field 'tvSafety' and method 'onViewClicked'");
        target.tvSafety = Utils.castView(view, R.id.tv_safety, "field 'tvSafety'", TextView.class);
        viewTvSafety = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlayoutTwo = Utils.findRequiredViewAsType(source, R.id.rlayout_two, "field 'rlayoutTwo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_my_datum, "field 'tvMyDatum' and method 'onViewClicked'");
        target.tvMyDatum = Utils.castView(view, R.id.tv_my_datum, "field 'tvMyDatum'", TextView.class);
        viewTvMyDatum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserCenterFragment target = this.target;
        // Reading the field into a local and clearing it before the teardown lets a repeated call
        // fail at once instead of dereferencing already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 23 fragment fields bound in the constructor are nulled here. After `onDestroyView`
        // the fragment's code must not use any of them until a new view is bound.
        target.textView = null;
        target.imageMore = null;
        target.imageSearch = null;
        target.toolbar = null;
        target.imageUserPic = null;
        target.imageSetting = null;
        target.tvUserName = null;
        target.imageWx = null;
        target.imageWb = null;
        target.imageQq = null;
        target.tvPhone = null;
        target.consTopInfo = null;
        target.view = null;
        target.tvCollectHouse = null;
        target.consHouse = null;
        target.tvCollectArticle = null;
        target.consArticle = null;
        target.cardCollection = null;
        target.tvMyMessage = null;
        target.rlayoutOne = null;
        target.tvSafety = null;
        target.rlayoutTwo = null;
        target.tvMyDatum = null;

        // Removing each listener drops the anonymous listener, which holds the fragment through
        // the captured `target`. The reference is nulled right after, so none of the views stays
        // reachable from this binding.
        viewImageMore.setOnClickListener(null);
        viewImageMore = null;
        viewImageSearch.setOnClickListener(null);
        viewImageSearch = null;
        viewImageUserPic.setOnClickListener(null);
        viewImageUserPic = null;
        viewImageSetting.setOnClickListener(null);
        viewImageSetting = null;
        viewConsHouse.setOnClickListener(null);
        viewConsHouse = null;
        viewConsArticle.setOnClickListener(null);
        viewConsArticle = null;
        viewTvMyMessage.setOnClickListener(null);
        viewTvMyMessage = null;
        viewTvSafety.setOnClickListener(null);
        viewTvSafety = null;
        viewTvMyDatum.setOnClickListener(null);
        viewTvMyDatum = null;
    }
}
