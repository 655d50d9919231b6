/*
 * Wires HouseDetailsV4Activity to its layout through ButterKnife. The constructor looks up each
 * required view in source and casts it into the matching activity field. It gives nine clickable
 * views a debouncing listener that forwards to the activity's single onViewClicked dispatcher,
 * which switches on the view id. The clickable views are also kept in private fields so that
 * unbind can detach their listeners after nulling the activity fields, and unbind can run once per
 * binding.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class HouseDetailsV4Activity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private HouseDetailsV4Activity target;

    /**
     * Clickable views held only so that unbind can clear their listeners; the activity's own
     * fields are nulled before these are reached.
     */
    private View imageBackView;
    private View imageCollectionView;
    private View btnSubscribeView;
    private View btnRegisterDetailsView;
    private View btnDiscountsView;
    private View btnRegisterView;
    private View imageShareView;
    private View tvBuyHousePhoneView;
    private View qrDialogButtonView;

    public HouseDetailsV4Activity_ViewBinding(final HouseDetailsV4Activity target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a click listener. findRequiredView
        // fetches it untyped, castView then checks the type, and the same reference is stored and
        // given a listener.
        View view;
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        // Each findRequired call throws when the id is absent from the layout, naming the field or
        // method in its description. A layout missing any of these views therefore fails at bind
        // time rather than later.
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        imageBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores further debounced clicks until the
        // current one has been handled, so a quick double tap runs onViewClicked once. v carries
        // the id that onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_collection, "field 'imageCollection' and method 'onViewClicked'");
        target.imageCollection = Utils.castView(view, R.id.image_collection, "field 'imageCollection'", ImageView.class);
        imageCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_subscribe, "field 'btnSubscribe' and method 'onViewClicked'");
        target.btnSubscribe = Utils.castView(view, R.id.btn_subscribe, "field 'btnSubscribe'", Button.class);
        btnSubscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The container bars are bound without listeners; the activity only toggles their
        // visibility from its tab listener.
        target.consSellButton = Utils.findRequiredViewAsType(source, R.id.cons_sell_button, "field 'consSellButton'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_register_details, "field 'btnRegisterDetails' and method 'onViewClicked'");
        target.btnRegisterDetails = Utils.castView(view, R.id.btn_register_details, "field 'btnRegisterDetails'", Button.class);
        btnRegisterDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_discounts, "field 'btnDiscounts' and method 'onViewClicked'");
        target.btnDiscounts = Utils.castView(view, R.id.btn_discounts, "field 'btnDiscounts'", Button.class);
        btnDiscountsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consDetailsButton = Utils.findRequiredViewAsType(source, R.id.cons_details_button, "field 'consDetailsButton'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consHomeButton = Utils.findRequiredViewAsType(source, R.id.cons_home_button, "field 'consHomeButton'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.image_share, "field 'imageShare' and method 'onViewClicked'");
        target.imageShare = Utils.castView(view, R.id.image_share, "field 'imageShare'", ImageView.class);
        imageShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBuyHousePhone, "field 'tvBuyHousePhone' and method 'onViewClicked'");
        target.tvBuyHousePhone = Utils.castView(view, R.id.tvBuyHousePhone, "field 'tvBuyHousePhone'", TextView.class);
        tvBuyHousePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPv = Utils.findRequiredViewAsType(source, R.id.tv_pv, "field 'tvPv'", TextView.class);
        target.consPv = Utils.findRequiredViewAsType(source, R.id.cons_pv, "field 'consPv'", ConstraintLayout.class);
        // btn_consult has no activity field; it is bound only as a click target, so only its view
        // is kept for unbind.
        view = Utils.findRequiredView(source, R.id.btn_consult, "method 'onViewClicked'");
        qrDialogButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HouseDetailsV4Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collapsingToolbar = null;
        target.tabLayout = null;
        target.appbar = null;
        target.viewPager = null;
        target.imageBack = null;
        target.textView = null;
        target.imageCollection = null;
        target.btnSubscribe = null;
        target.consSellButton = null;
        target.btnRegisterDetails = null;
        target.btnDiscounts = null;
        target.consDetailsButton = null;
        target.btnRegister = null;
        target.consHomeButton = null;
        target.imageShare = null;
        target.tvBuyHousePhone = null;
        target.tvPv = null;
        target.consPv = null;

        // The stored views are non-null here, because the constructor either assigned all nine or
        // threw, and in that case no binding exists to unbind.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        imageCollectionView.setOnClickListener(null);
        imageCollectionView = null;
        btnSubscribeView.setOnClickListener(null);
        btnSubscribeView = null;
        btnRegisterDetailsView.setOnClickListener(null);
        btnRegisterDetailsView = null;
        btnDiscountsView.setOnClickListener(null);
        btnDiscountsView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
        imageShareView.setOnClickListener(null);
        imageShareView = null;
        tvBuyHousePhoneView.setOnClickListener(null);
        tvBuyHousePhoneView = null;
        qrDialogButtonView.setOnClickListener(null);
        qrDialogButtonView = null;
    }
}
