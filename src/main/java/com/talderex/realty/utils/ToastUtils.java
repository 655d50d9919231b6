/*
 * Shows short toasts, always through the application context, so a toast never holds on to the
 * screen that asked for it.
 */
package com.talderex.realty.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * This is an alias of showShortToast.
     */
    public static void show(Context context, String text) {
        showShortToast(context, text);
    }
}
