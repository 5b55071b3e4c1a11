/*
 * Switches the status bar to dark icons and text on Android 6.0 and later; older versions are left
 * unchanged.
 */
package com.peldarix.MVPX.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏文字颜色
 */
public class StatusBarTextUtils {

    /**
     * 状态栏深色图标和文字，用于浅色背景
     */
    public static void statusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORed in so the other system UI flags stay set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
