/*
 * Mirrors the items' isSelected into a single-choice list and writes a tap back so exactly one
 * item ends up selected.
 */
package com.peldarix.MVPX.widget.select;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

/**
 * 单选弹窗：标记当前选中项，点击即选中、回调并关闭
 */
public class RadioSelectDialog {

    public interface RadioSelectListener {
        void radioSelectListener(SelectItem item);
    }

    public static void show(Activity activity, final ArrayList<SelectItem> items, final RadioSelectListener listener) {
        String[] names = new String[items.size()];
        // -1 preselects nothing; if several items are marked, the last one shows as checked.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).name;
            if (items.get(i).isSelected) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity).setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for (int i = 0; i < items.size(); i++) {
                    // Clears every other item, including ones marked before the dialog opened.
                    items.get(i).isSelected = i == which;
                }
                listener.radioSelectListener(items.get(which));
                // Canceling the dialog instead leaves the items unchanged and the listener
                // uncalled.
                dialog.dismiss();
            }
        }).show();
    }
}
