/*
 * Looks up TestWebViewActivity's web view by id and stores it in its field, then nulls it on
 * unbind. A missing id or a wrong view type fails during construction.
 */
package com.talderex.realty.ui.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.utils.WVJBWebView;

public class TestWebViewActivity_ViewBinding implements Unbinder {
  private TestWebViewActivity target;

  public TestWebViewActivity_ViewBinding(TestWebViewActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WVJBWebView.class);
  }

  @Override
  public void unbind() {
    TestWebViewActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
