/*
 * Binds the list screen's title text, toolbar, list and ask button by id. Debounced clicks on the
 * ask button go to onViewClicked(). unbind reverses all of this and may run only once.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.recommendHouse;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class QuestionAnswerListActivity_ViewBinding implements Unbinder {
  private QuestionAnswerListActivity target;

  /**
   * Kept so unbind can remove the listener after target.btnAsk is nulled.
   */
  private View btnAskView;

  public QuestionAnswerListActivity_ViewBinding(final QuestionAnswerListActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onViewClicked'");
    target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", Button.class);
    btnAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument because the ask button is the only clickable view bound
        // here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionAnswerListActivity target = this.target;
    // Throws on a repeat call, since the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.toolbar = null;
    target.recycleView = null;
    target.btnAsk = null;

    btnAskView.setOnClickListener(null);
    btnAskView = null;
  }
}
