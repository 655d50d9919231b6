/*
 * Binds the text view and toolbar of MapToFindHouseActivity by layout id and clears them again on
 * unbind. Each lookup fails if its id is missing or the view has another type. unbind refuses a
 * second call, since it nulls its target reference before it clears the fields.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class MapToFindHouseActivity_ViewBinding implements Unbinder {
    private MapToFindHouseActivity target;

    public MapToFindHouseActivity_ViewBinding(MapToFindHouseActivity target, View source) {
        this.target = target;
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MapToFindHouseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.textView = null;
        target.toolbar = null;
    }
}
