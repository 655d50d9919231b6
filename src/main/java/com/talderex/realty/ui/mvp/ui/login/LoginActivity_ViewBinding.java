/*
 * Connects LoginActivity's fields to the views under a given root, and sends taps on the close,
 * get-code, login and three social buttons to its onViewClicked. The constructor looks up and
 * assigns every required view; the six clickable views are also kept here so that unbind can
 * remove their listeners. unbind clears the activity's view fields and detaches those listeners,
 * and calling it a second time throws.
 */
package com.talderex.realty.ui.mvp.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These are held only so unbind can clear their click listeners; views without click handling
     * are not stored.
     */
    private View view2131231149;
    private View view2131231936;
    private View view2131231151;
    private View view2131231153;
    private View view2131231152;
    private View view2131230856;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if source lacks the id, and the quoted text names the field and
        // method in the error.
        view = Utils.findRequiredView(source, R.id.image_btn_close, "field 'imageBtnClose' and method 'onViewClicked'");
        target.imageBtnClose = Utils.castView(view, R.id.image_btn_close, "field 'imageBtnClose'", ImageButton.class);
        view2131231149 = view;
        // Each clickable view gets a debouncing listener that passes the tapped view to
        // onViewClicked, where a switch on its id picks the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in a single step.
        target.editAccountNubs = Utils.findRequiredViewAsType(source, R.id.edit_account_nubs, "field 'editAccountNubs'", EditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view2131231936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        view2131230856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_btn_qq, "field 'imageBtnQq' and method 'onViewClicked'");
        target.imageBtnQq = Utils.castView(view, R.id.image_btn_qq, "field 'imageBtnQq'", ImageButton.class);
        view2131231151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_btn_wechat, "field 'imageBtnWechat' and method 'onViewClicked'");
        target.imageBtnWechat = Utils.castView(view, R.id.image_btn_wechat, "field 'imageBtnWechat'", ImageButton.class);
        view2131231153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_btn_webo, "field 'imageBtnWebo' and method 'onViewClicked'");
        target.imageBtnWebo = Utils.castView(view, R.id.image_btn_webo, "field 'imageBtnWebo'", ImageButton.class);
        view2131231152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'imageType'", ImageView.class);
        target.tvLoginRule = Utils.findRequiredViewAsType(source, R.id.tv_login_rule, "field 'tvLoginRule'", TextView.class);
        target.cbAgree = Utils.findRequiredViewAsType(source,R.id.cb_agree,"field 'cbAgree'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        // The null check makes a second unbind throw instead of clearing twice.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageBtnClose = null;
        target.editAccountNubs = null;
        target.editCode = null;
        target.tvGetCode = null;
        target.btnLogin = null;
        target.imageBtnQq = null;
        target.imageBtnWechat = null;
        target.imageBtnWebo = null;
        target.imageType = null;
        target.tvLoginRule = null;
        target.cbAgree = null;

        // Removing the listeners drops the references from these views back to the activity.
        view2131231149.setOnClickListener(null);
        view2131231149 = null;
        view2131231936.setOnClickListener(null);
        view2131231936 = null;
        view2131231151.setOnClickListener(null);
        view2131231151 = null;
        view2131231153.setOnClickListener(null);
        view2131231153 = null;
        view2131231152.setOnClickListener(null);
        view2131231152 = null;
        view2131230856.setOnClickListener(null);
        view2131230856 = null;
    }
}
