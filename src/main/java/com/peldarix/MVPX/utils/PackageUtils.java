package com.peldarix.MVPX.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

/**
 * Asks the user, through the system settings screen, to exempt this app from battery optimization
 * when it is not exempt yet.
 */
public class PackageUtils {

    /**
     * 未加入电池优化白名单时，请求系统忽略本应用的电池优化
     */
    @RequiresApi(23)
    public static void ignoreBatteryOptimization(Activity activity) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        String packageName = activity.getPackageName();
        // Already exempt apps get no prompt, and the user's choice is not reported back to the
        // caller.
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The settings action expects a package: URI naming this app.
            intent.setData(Uri.parse("package:" + packageName));
            activity.startActivity(intent);
        }
    }
}
