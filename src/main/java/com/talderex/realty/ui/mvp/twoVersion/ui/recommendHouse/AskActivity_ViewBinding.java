/*
 * Connects AskActivity's annotated view fields to the views in its inflated layout, and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type, throwing when a view is missing or of the wrong type. unbind drops the target and nulls
 * every field; a second call throws IllegalStateException because target is already null.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.google.android.material.textfield.TextInputEditText;

public class AskActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, so it also serves as the already-cleared
     * flag.
     */
    private AskActivity target;

    public AskActivity_ViewBinding(AskActivity ask, View source) {
        this.target = ask;
        ask.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        ask.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        ask.tvNamed = Utils.findRequiredViewAsType(source, R.id.tvNamed, "field 'tvNamed'", TextView.class);
        ask.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", TextInputEditText.class);
        ask.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        ask.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", TextInputEditText.class);
        ask.editHouseName = Utils.findRequiredViewAsType(source, R.id.editHouseName, "field 'editHouseName'", TextInputEditText.class);
        ask.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    }

    @Override
    public void unbind() {
        AskActivity ask = this.target;
        if (ask == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields, so a repeated unbind reaches the exception above.
            this.target = null;
            ask.textView = null;
            ask.toolbar = null;
            ask.tvNamed = null;
            ask.editName = null;
            ask.tvPhone = null;
            ask.editPhone = null;
            ask.editHouseName = null;
            ask.editContent = null;
        }
    }
}
