/*
 * Looks up MyCollectionArticleActivity's title text, toolbar and frame in the source view and
 * writes them into the activity, then nulls them on unbind. Calling unbind a second time throws
 * because target is cleared first.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class MyCollectionArticleActivity_ViewBinding implements Unbinder {
  private MyCollectionArticleActivity target;

  public MyCollectionArticleActivity_ViewBinding(MyCollectionArticleActivity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectionArticleActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.frame = null;
  }
}
