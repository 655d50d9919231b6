/*
 * Wires EditUserInfoActivity's views to its fields and routes clicks on the delete and SMS rows to
 * onViewClicked. The constructor looks up each view, throwing if one is missing, and keeps the two
 * clickable views so unbind can detach their listeners. unbind nulls every field and listener, and
 * a second call throws.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {

    private EditUserInfoActivity target;

    private View deleteView;

    private View smsView;

    /**
     * Both listener classes forward to the same onViewClicked, which tells the two rows apart by
     * view id. ButterKnife's debouncing base suppresses rapid repeat clicks.
     */
    class DeleteClickListener extends DebouncingOnClickListener {

        final EditUserInfoActivity activity;

        DeleteClickListener(EditUserInfoActivity editUserInfoActivity) {
            this.activity = editUserInfoActivity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    class SmsClickListener extends DebouncingOnClickListener {

        final EditUserInfoActivity activity;

        SmsClickListener(EditUserInfoActivity editUserInfoActivity) {
            this.activity = editUserInfoActivity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onViewClicked(view);
        }
    }

    /**
     * Views are assigned before listeners are attached, so each field is set by the time its first
     * click can arrive.
     */
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity editUserInfoActivity, View view) {
        this.target = editUserInfoActivity;
        editUserInfoActivity.textView = Utils.findRequiredViewAsType(view, R.id.text_view, "field 'textView'", TextView.class);
        editUserInfoActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        editUserInfoActivity.editNameOrPhone = Utils.findRequiredViewAsType(view, R.id.edit_name_or_phone, "field 'editNameOrPhone'", EditText.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.rlayout_delete, "field 'rlayoutDelete' and method 'onViewClicked'");
        editUserInfoActivity.rlayoutDelete = Utils.castView(findRequiredView, R.id.rlayout_delete, "field 'rlayoutDelete'", RelativeLayout.class);
        this.deleteView = findRequiredView;
        findRequiredView.setOnClickListener(new DeleteClickListener(editUserInfoActivity));
        editUserInfoActivity.editCode = Utils.findRequiredViewAsType(view, R.id.edit_code, "field 'editCode'", EditText.class);
        editUserInfoActivity.tvGetCode = Utils.findRequiredViewAsType(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.llayout_sms, "field 'llayoutSms' and method 'onViewClicked'");
        editUserInfoActivity.llayoutSms = Utils.castView(findRequiredView2, R.id.llayout_sms, "field 'llayoutSms'", LinearLayout.class);
        this.smsView = findRequiredView2;
        // The SMS row's listener is the one onViewClicked's countdown path disables indirectly, by
        // disabling this view.
        findRequiredView2.setOnClickListener(new SmsClickListener(editUserInfoActivity));
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran.
        EditUserInfoActivity editUserInfoActivity = this.target;
        if (editUserInfoActivity != null) {
            this.target = null;
            editUserInfoActivity.textView = null;
            editUserInfoActivity.toolbar = null;
            editUserInfoActivity.editNameOrPhone = null;
            editUserInfoActivity.rlayoutDelete = null;
            editUserInfoActivity.editCode = null;
            editUserInfoActivity.tvGetCode = null;
            editUserInfoActivity.llayoutSms = null;
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.smsView.setOnClickListener(null);
            this.smsView = null;
            return;
        }
        // Only a second unbind reaches this line.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
