/*
 * Shows an upgrade prompt built from the dialog_update layout and, when update is tapped, hands
 * the APK download to the system DownloadManager. The force flag both hides the cancel button and
 * makes the dialog non-cancelable, so only the update button can close it.
 */
package com.peldarix.MVPX.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.peldarix.MVPX.R;

/**
 * 版本升级
 */
public class CheckVersionHelper {

    /**
     * 升级弹窗；force为true时没有取消按钮，也不能关闭
     */
    public static void peldarixUiShow(final Activity activity, final String apkUrl, String content, String versionName, boolean force) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_update, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("发现新版本 V" + versionName);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(!force).create();
        view.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file goes to the app's external Downloads folder as update.apk, and the
                // notification stays visible after completion; the download keeps running after
                // the dialog is dismissed.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl))
                        .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                dialog.dismiss();
            }
        });
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        View cancel = view.findViewById(R.id.tv_cancel);
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
