/*
 * Binds the fragment's recycleView field to the R.id.recycleView RecyclerView found in the given
 * root view, and clears that reference again when unbind is called.
 */
package com.talderex.realty.ui.mvp.twoVersion.ui.finance;

import com.talderex.realty.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FinanceEconomicsFragment_ViewBinding implements Unbinder {
  private FinanceEconomicsFragment target;

  public FinanceEconomicsFragment_ViewBinding(FinanceEconomicsFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinanceEconomicsFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
