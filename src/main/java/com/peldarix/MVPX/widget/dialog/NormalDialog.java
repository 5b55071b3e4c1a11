/*
 * Shows a standard AlertDialog with a title, message and optional positive and negative buttons,
 * with the same overloads as IOSDialog, and can realign the message text.
 */
package com.peldarix.MVPX.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * 系统默认样式的提示框
 */
public class NormalDialog {

    public static AlertDialog show(Context context, String title, String content) {
        return show(context, 0, title, content, null, null, null, null, 0);
    }

    public static AlertDialog show(Context context, String title, String content, String buttonText,
                                   DialogInterface.OnClickListener listener) {
        return show(context, 0, title, content, buttonText, listener, null, null, 0);
    }

    /**
     * themeResId为0时用默认主题；gravity为内容文字的对齐方式，0不改变
     */
    public static AlertDialog show(Context context, int themeResId, String title, String content,
                                   String positiveText, DialogInterface.OnClickListener positiveListener,
                                   String negativeText, DialogInterface.OnClickListener negativeListener, int gravity) {
        // themeResId 0 makes the builder resolve the context's alert dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeResId).setTitle(title).setMessage(content);
        // A null text leaves that button out; text with a null listener still shows a button that
        // just dismisses.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        AlertDialog dialog = builder.show();
        // The message view exists only once the dialog is shown, so gravity is applied after show;
        // the null check covers a dialog without one.
        TextView message = dialog.findViewById(android.R.id.message);
        if (gravity != 0 && message != null) {
            message.setGravity(gravity);
        }
        return dialog;
    }
}
