/*
 * Assigns LiveActivity's title text, toolbar and fragment container from a view tree by id and
 * type, and sets them back to null on unbind.
 */
package com.talderex.realty.ui.mvp.threeVersion.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    // Each lookup needs its id under source with a matching type. The quoted text names the field
    // in the error raised otherwise.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // A repeated unbind throws here, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.frame = null;
  }
}
