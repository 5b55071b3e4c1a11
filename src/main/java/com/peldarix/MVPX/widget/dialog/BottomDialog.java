/*
 * Shows a full-width dialog anchored to the bottom of the screen, closed by its cancel view, and
 * returns it so the caller can wire the other views.
 */
package com.peldarix.MVPX.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.peldarix.MVPX.R;

/**
 * 底部弹窗：全宽，贴在屏幕底部
 */
public class BottomDialog {

    public static Dialog show(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_bottom);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Width is forced to MATCH_PARENT here since a dialog window otherwise wraps its content.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }
}
