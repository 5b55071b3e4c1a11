/*
 * Colors the status bar with a chosen alpha on Android 5.0 and later.
 */
package com.peldarix.MVPX.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class StatusBarUtils {

    public static void setTransparent(Activity activity) {
        setColorForSwipeBack(activity, Color.TRANSPARENT, 0);
    }

    /**
     * 状态栏为指定颜色，透明度为alpha(0-255)
     */
    public static void setColorForSwipeBack(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The color is only drawn when the translucent flag is off and the window draws system
            // bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Example: color 0xFF3F51B5 with alpha 128 gives 0x803F51B5; alpha above 255
            // overflows, so 256 gives 0, fully transparent.
            window.setStatusBarColor((alpha << 24) | (color & 0x00FFFFFF));
        }
    }
}
