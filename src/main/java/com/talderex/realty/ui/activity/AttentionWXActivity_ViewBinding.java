/*
 * Connects AttentionWXActivity's annotated view fields to views found by id in a given root, and
 * sends clicks on the copy label and the QR image to onViewClicked. The constructor throws if a
 * required view is missing or has another type. unbind clears the fields and removes both click
 * listeners. The two clickable views are held in their own fields so unbind can still reach them.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class AttentionWXActivity_ViewBinding implements Unbinder {
    private AttentionWXActivity target;

    private View tvCopyWxView;

    private View imageQRCodeView;

    public AttentionWXActivity_ViewBinding(AttentionWXActivity target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_copy_wx, "field 'tvCopyWx' and method 'onViewClicked'");
        target.tvCopyWx = Utils.castView(view, R.id.tv_copy_wx, "field 'tvCopyWx'", TextView.class);
        tvCopyWxView = view;
        // The debouncing listener filters rapid repeat clicks before passing the clicked view on,
        // so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSeachResult = Utils.findRequiredViewAsType(source, R.id.tv_seach_result, "field 'tvSeachResult'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_qrCode, "field 'imageQRCode' and method 'onViewClicked'");
        target.imageQRCode = Utils.castView(view, R.id.image_qrCode, "field 'imageQRCode'", ImageView.class);
        imageQRCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AttentionWXActivity target = this.target;
        // Only one unbind is allowed, and a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.toolbar = null;
        target.tvCopyWx = null;
        target.tvSeachResult = null;
        target.tvNotice = null;
        target.imageQRCode = null;

        // Removing the listeners drops the views' path back to the activity through the anonymous
        // listener objects.
        tvCopyWxView.setOnClickListener(null);
        tvCopyWxView = null;
        imageQRCodeView.setOnClickListener(null);
        imageQRCodeView = null;
    }
}
