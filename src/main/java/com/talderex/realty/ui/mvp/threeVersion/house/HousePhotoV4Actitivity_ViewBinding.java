/*
 * Wires each view field of an HousePhotoV4Actitivity to a view found under a source view, and
 * later releases those fields. The constructor looks up every field by resource id and assigns it
 * straight onto the target, so it must run after the target's layout exists and before any field
 * is read. unbind undoes this exactly once. The views looked up are a header (title text, toolbar,
 * tabs), five parallel sections, and finally a CustomScrollView plus the root ConstraintLayout.
 * Each section is made of a marker view, a label, a RelativeLayout, a RecyclerView and a
 * ConstraintLayout. The binder holds its target only between the constructor and unbind.
 */
package com.talderex.realty.ui.mvp.threeVersion.house;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;
import com.talderex.realty.widget.CustomScrollView;
import com.google.android.material.tabs.TabLayout;

public class HousePhotoV4Actitivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value afterwards marks this binding as
     * already spent.
     */
    private HousePhotoV4Actitivity target;

    /**
     * Every lookup here is required. ButterKnife's Utils throws IllegalStateException naming the
     * quoted field when an id is absent under source, and the AsType variant also fails when the
     * view is not of the given class, so a layout that lacks any of these ids cannot be bound.
     */
    public HousePhotoV4Actitivity_ViewBinding(HousePhotoV4Actitivity target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // The marker view of each section is fetched with findRequiredView, which returns a plain
        // View without a cast, so the target fields for these markers need only be typed View.
        target.viewLeftVideo = Utils.findRequiredView(source, R.id.viewLeftVideo, "field 'viewLeftVideo'");
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tvVideo, "field 'tvVideo'", TextView.class);
        target.rlayoutVideo = Utils.findRequiredViewAsType(source, R.id.rlayoutVideo, "field 'rlayoutVideo'", RelativeLayout.class);
        target.recycleviewVideo = Utils.findRequiredViewAsType(source, R.id.recycleviewVideo, "field 'recycleviewVideo'", RecyclerView.class);
        target.constraintVideo = Utils.findRequiredViewAsType(source, R.id.constraintVideo, "field 'constraintVideo'", ConstraintLayout.class);
        target.viewLeftHouse = Utils.findRequiredView(source, R.id.viewLeftHouse, "field 'viewLeftHouse'");
        target.tvHouseImage = Utils.findRequiredViewAsType(source, R.id.tvHouseImage, "field 'tvHouseImage'", TextView.class);
        target.rlayoutHouseImage = Utils.findRequiredViewAsType(source, R.id.rlayoutHouseImage, "field 'rlayoutHouseImage'", RelativeLayout.class);
        target.recycleviewHouseImage = Utils.findRequiredViewAsType(source, R.id.recycleviewHouseImage, "field 'recycleviewHouseImage'", RecyclerView.class);
        target.constraintHouseRealImage = Utils.findRequiredViewAsType(source, R.id.constraintHouseRealImage, "field 'constraintHouseRealImage'", ConstraintLayout.class);
        target.viewLeftHouseExample = Utils.findRequiredView(source, R.id.viewLeftHouseExample, "field 'viewLeftHouseExample'");
        target.tvHouseExample = Utils.findRequiredViewAsType(source, R.id.tvHouseExample, "field 'tvHouseExample'", TextView.class);
        target.rlayoutHouseExample = Utils.findRequiredViewAsType(source, R.id.rlayoutHouseExample, "field 'rlayoutHouseExample'", RelativeLayout.class);
        target.recycleviewHouseExample = Utils.findRequiredViewAsType(source, R.id.recycleviewHouseExample, "field 'recycleviewHouseExample'", RecyclerView.class);
        target.constraintExampleForHouse = Utils.findRequiredViewAsType(source, R.id.constraintExampleForHouse, "field 'constraintExampleForHouse'", ConstraintLayout.class);
        target.viewLeftHouseEffectPicture = Utils.findRequiredView(source, R.id.viewLeftHouseEffectPicture, "field 'viewLeftHouseEffectPicture'");
        target.tvEffectPicture = Utils.findRequiredViewAsType(source, R.id.tvEffectPicture, "field 'tvEffectPicture'", TextView.class);
        target.rlayoutHouseEffectPicture = Utils.findRequiredViewAsType(source, R.id.rlayoutHouseEffectPicture, "field 'rlayoutHouseEffectPicture'", RelativeLayout.class);
        target.recycleviewHouseEffectPicture = Utils.findRequiredViewAsType(source, R.id.recycleviewHouseEffectPicture, "field 'recycleviewHouseEffectPicture'", RecyclerView.class);
        target.constraintEffectPictureForHouse = Utils.findRequiredViewAsType(source, R.id.constraintEffectPictureForHouse, "field 'constraintEffectPictureForHouse'", ConstraintLayout.class);
        target.viewLeftTrfficForHouse = Utils.findRequiredView(source, R.id.viewLeftTrfficForHouse, "field 'viewLeftTrfficForHouse'");
        target.tvTrfficForHouse = Utils.findRequiredViewAsType(source, R.id.tvTrfficForHouse, "field 'tvTrfficForHouse'", TextView.class);
        target.rlayoutTrfficForHouse = Utils.findRequiredViewAsType(source, R.id.rlayoutTrfficForHouse, "field 'rlayoutTrfficForHouse'", RelativeLayout.class);
        target.recycleviewTrfficForHouse = Utils.findRequiredViewAsType(source, R.id.recycleviewTrfficForHouse, "field 'recycleviewTrfficForHouse'", RecyclerView.class);
        target.constraintTrfficForHouse = Utils.findRequiredViewAsType(source, R.id.constraintTrfficForHouse, "field 'constraintTrfficForHouse'", ConstraintLayout.class);
        // nested is looked up as the app's CustomScrollView, so the layout must declare that exact
        // widget under this id or the typed lookup fails.
        target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", CustomScrollView.class);
        target.constraintRoot = Utils.findRequiredViewAsType(source, R.id.constraintRoot, "field 'constraintRoot'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local first, so the field can be nulled before the individual
        // view references are dropped.
        HousePhotoV4Actitivity target = this.target;
        // A second unbind finds the field already null and fails here instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping each view reference lets the views be collected if the target outlives its
        // layout; after this, every one of these fields reads as null.
        target.textView = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.viewLeftVideo = null;
        target.tvVideo = null;
        target.rlayoutVideo = null;
        target.recycleviewVideo = null;
        target.constraintVideo = null;
        target.viewLeftHouse = null;
        target.tvHouseImage = null;
        target.rlayoutHouseImage = null;
        target.recycleviewHouseImage = null;
        target.constraintHouseRealImage = null;
        target.viewLeftHouseExample = null;
        target.tvHouseExample = null;
        target.rlayoutHouseExample = null;
        target.recycleviewHouseExample = null;
        target.constraintExampleForHouse = null;
        target.viewLeftHouseEffectPicture = null;
        target.tvEffectPicture = null;
        target.rlayoutHouseEffectPicture = null;
        target.recycleviewHouseEffectPicture = null;
        target.constraintEffectPictureForHouse = null;
        target.viewLeftTrfficForHouse = null;
        target.tvTrfficForHouse = null;
        target.rlayoutTrfficForHouse = null;
        target.recycleviewTrfficForHouse = null;
        target.constraintTrfficForHouse = null;
        target.nested = null;
        target.constraintRoot = null;
    }
}
