/*
 * Assigns every view field of ApplyLogoutAccountActivity from the given root by id, and routes
 * btnLogin's click to onViewClicked; unbind reverses both. The button view is kept in btnLoginView
 * so unbind can remove the listener, which holds a reference to the activity through the anonymous
 * class.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.userCenter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class ApplyLogoutAccountActivity_ViewBinding implements Unbinder {
    private ApplyLogoutAccountActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    private View btnLoginView;

    /**
     * Every lookup is required: a missing id or a view of the wrong class throws while binding,
     * and the quoted field name appears in the error message.
     */
    public ApplyLogoutAccountActivity_ViewBinding(final ApplyLogoutAccountActivity target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvOneContent = Utils.findRequiredViewAsType(source, R.id.tv_one_content, "field 'tvOneContent'", TextView.class);
        target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvTwoContent = Utils.findRequiredViewAsType(source, R.id.tv_two_content, "field 'tvTwoContent'", TextView.class);
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", AppCompatCheckBox.class);
        target.tvLoginRule = Utils.findRequiredViewAsType(source, R.id.tv_login_rule, "field 'tvLoginRule'", TextView.class);
        target.consRule = Utils.findRequiredViewAsType(source, R.id.cons_rule, "field 'consRule'", ConstraintLayout.class);
        // One lookup serves both the field and the click wiring, so the description names both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not
        // call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyLogoutAccountActivity target = this.target;
        // A second call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.tvOne = null;
        target.tvOneContent = null;
        target.viewOne = null;
        target.tvTwo = null;
        target.tvTwoContent = null;
        target.viewTwo = null;
        target.tvThree = null;
        target.cbAgree = null;
        target.tvLoginRule = null;
        target.consRule = null;
        target.btnLogin = null;

        // Removing the listener drops the button's reference to the activity held by the anonymous
        // listener.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
