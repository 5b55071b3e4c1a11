/*
 * Shows a short toast through the application context, so MVPApp must be created first.
 */
package com.peldarix.MVPX.utils;

import android.widget.Toast;

import com.peldarix.MVPX.MVPApp;

public class ToastyUtils {

    public static void show(String message) {
        Toast.makeText(MVPApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
