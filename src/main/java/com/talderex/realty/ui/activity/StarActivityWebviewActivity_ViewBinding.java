/*
 * Binds four views of StarActivityWebviewActivity's layout (bridge web view, progress bar,
 * toolbar, title text) into its fields by id, and clears them again in unbind; a second unbind
 * throws.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.utils.WVJBWebView;

public class StarActivityWebviewActivity_ViewBinding implements Unbinder {
  private StarActivityWebviewActivity target;

  public StarActivityWebviewActivity_ViewBinding(StarActivityWebviewActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WVJBWebView.class);
    target.progressbarWebview = Utils.findRequiredViewAsType(source, R.id.progressbar_webview, "field 'progressbarWebview'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    StarActivityWebviewActivity target = this.target;
    // target doubles as the bound flag: it is null only after an unbind, so this check stops a
    // repeat call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressbarWebview = null;
    target.toolbar = null;
    target.textView = null;
  }
}
