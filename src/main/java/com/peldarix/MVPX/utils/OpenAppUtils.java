/*
 * Launches another installed app by package name through its launcher intent, or shows a toast
 * when there is none.
 */
package com.peldarix.MVPX.utils;

import android.content.Context;
import android.content.Intent;

public class OpenAppUtils {

    /**
     * 启动其他应用；未安装时提示
     */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastyUtils.show("应用未安装");
            return;
        }
        // Required because the context passed in may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
