/*
 * Requests the runtime permissions an activity still lacks, or reports at once that all are
 * already granted.
 */
package com.peldarix.MVPX.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请
 */
public class PermissionsHelper {

    public static final String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA};

    /**
     * The outcome of a request arrives in the activity's onRequestPermissionsResult with this
     * code, not in this class.
     */
    private static final int REQUEST_CODE = 100;

    public interface OnPermissionListener {
        void onGranted();
    }

    /**
     * 申请尚未授予的权限；全部已授予时回调listener(可为null)
     */
    public static void apply(Activity activity, String[] permissions, OnPermissionListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // The listener fires only on the all-granted path, so after a request the caller reacts in
        // the activity callback; an empty array counts as all granted.
        if (!denied.isEmpty()) {
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
        } else if (listener != null) {
            listener.onGranted();
        }
    }
}
