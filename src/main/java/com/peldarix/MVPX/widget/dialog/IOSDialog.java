/*
 * Builds a custom dialog from the dialog_ios layout with a title, content text and up to two
 * buttons. The short overloads forward to the full one with theme 0 and gravity 0; setButton hides
 * a button whose text is null and otherwise dismisses the dialog after calling its listener.
 */
package com.peldarix.MVPX.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.peldarix.MVPX.R;

/**
 * 仿iOS样式的提示框：标题、内容、并排的一个或两个按钮
 */
public class IOSDialog {

    public static Dialog show(Context context, String title, String content) {
        // No button texts, so both buttons are hidden and the dialog closes only by being
        // canceled, such as with the back key.
        return show(context, 0, title, content, null, null, null, null, 0);
    }

    public static Dialog show(Context context, String title, String content, String buttonText,
                              DialogInterface.OnClickListener listener) {
        return show(context, 0, title, content, buttonText, listener, null, null, 0);
    }

    /**
     * themeResId为0时用默认主题；gravity为内容文字的对齐方式，0不改变
     */
    public static Dialog show(Context context, int themeResId, String title, String content,
                              String positiveText, DialogInterface.OnClickListener positiveListener,
                              String negativeText, DialogInterface.OnClickListener negativeListener, int gravity) {
        // themeResId 0 makes Dialog use the context's default dialog theme.
        Dialog dialog = new Dialog(context, themeResId);
        dialog.setContentView(R.layout.dialog_ios);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(content);
        if (gravity != 0) {
            tvContent.setGravity(gravity);
        }
        setButton(dialog, R.id.tv_positive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
        setButton(dialog, R.id.tv_negative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
        dialog.show();
        return dialog;
    }

    private static void setButton(final Dialog dialog, int id, String text,
                                  final DialogInterface.OnClickListener listener, final int which) {
        TextView button = dialog.findViewById(id);
        // Only a null text hides the button.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE, as with
                // AlertDialog, and runs before dismiss, so it can still read the dialog's views.
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            }
        });
    }
}
