/*
 * Looks up DialogTextActivity's two views by id and stores them in its fields, then nulls them
 * again on unbind. A missing id or a wrong view type fails during construction, and unbind can
 * succeed only once.
 */
package com.talderex.realty.ui.test;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.widget.filtrate.DropDownMenu;

public class DialogTextActivity_ViewBinding implements Unbinder {
  private DialogTextActivity target;

  public DialogTextActivity_ViewBinding(DialogTextActivity target, View source) {
    this.target = target;

    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    DialogTextActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterContentView = null;
    target.dropDownMenu = null;
  }
}
