/*
 * Connects ClauseWebView's toolbar, heading, progress bar and web view fields to the views found
 * by id in a given root, and throws if any required view is missing or has another type. unbind
 * clears the same four fields and may run only once; a second call throws IllegalStateException.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.utils.WVJBWebView;
import com.talderex.realty.R;

public class ClauseWebView_ViewBinding implements Unbinder {
    private ClauseWebView target;

    public ClauseWebView_ViewBinding(ClauseWebView target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressbarWebview = Utils.findRequiredViewAsType(source, R.id.progressbar_webview, "field 'progressbarWebview'", ProgressBar.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WVJBWebView.class);
    }

    @Override
    public void unbind() {
        ClauseWebView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind detectable.
        this.target = null;

        target.textView = null;
        target.toolbar = null;
        target.progressbarWebview = null;
        target.webview = null;
    }
}
