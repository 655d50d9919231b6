/*
 * Binds SplashActivity's llayoutRoot to the LinearLayout with id llayout_root in the given view,
 * and clears it on unbind. Because unbind also nulls target, a second call throws
 * IllegalStateException.
 */
package com.talderex.realty.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talderex.realty.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
    protected T target;

    public SplashActivity_ViewBinding(T pTarget, View pView) {
        this.target = pTarget;
        // Throws if the view is absent or is not a LinearLayout.
        pTarget.llayoutRoot = Utils.findRequiredViewAsType(pView, R.id.llayout_root, "field 'llayoutRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T pTarget = this.target;
        if (pTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            pTarget.llayoutRoot = null;
            this.target = null;
        }
    }
}
