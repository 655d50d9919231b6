package com.talderex.realty.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The loading dialog: a Dialog in the given theme whose content is the given view.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, View contentView, int themeResId) {
        super(context, themeResId);
        setContentView(contentView);
    }
}
