/*
 * Attaches the fragment's RecyclerView field to the view with the matching id under the source
 * view, and nulls it on unbind. The lookup throws if the id is missing or the view found is not a
 * RecyclerView, and a second unbind call throws IllegalStateException.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class HousePhotoV4Fragment_ViewBinding implements Unbinder {
    private HousePhotoV4Fragment target;

    public HousePhotoV4Fragment_ViewBinding(HousePhotoV4Fragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HousePhotoV4Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
    }
}
