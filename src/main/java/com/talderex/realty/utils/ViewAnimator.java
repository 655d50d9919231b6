package com.talderex.realty.utils;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/** Shrinks a view out of sight and grows it back (the floating buttons of the topic page). */
public final class ViewAnimator {
    private ViewAnimator() {
    }

    /** Scales view to nothing; listener hears the animation (and may hide the view at its end). */
    public static void hide(View view, ViewPropertyAnimatorListener listener) {
        ViewCompat.animate(view).scaleX(0f).scaleY(0f).alpha(0f).setDuration(200).setListener(listener).start();
    }

    /** Makes view visible and scales it back to full size. */
    public static void show(View view, ViewPropertyAnimatorListener listener) {
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view).scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).setListener(listener).start();
    }
}
