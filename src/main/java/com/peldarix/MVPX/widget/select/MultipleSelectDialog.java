/*
 * Shows a multi-choice list seeded from each item's isSelected, tracks toggles in a local array,
 * and on confirm writes the choices back to the items and reports the selected ones.
 */
package com.peldarix.MVPX.widget.select;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选弹窗：确定后回调选中项的id和名称(均以","连接)
 */
public class MultipleSelectDialog {

    public interface MulitSelectListener {
        void mulitSelectListener(String itemIds, String itemNames, ArrayList<SelectItem> selectedItems);
    }

    public static void show(Activity activity, final ArrayList<SelectItem> items, final MulitSelectListener listener) {
        String[] names = new String[items.size()];
        // Toggles go only into this array, so canceling leaves every item's isSelected as it was.
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).name;
            checked[i] = items.get(i).isSelected;
        }
        new AlertDialog.Builder(activity)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ArrayList<SelectItem> selected = new ArrayList<>();
                        List<String> ids = new ArrayList<>();
                        List<String> itemNames = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            // Unchecked items are written false too, so the items match exactly
                            // what was confirmed.
                            items.get(i).isSelected = checked[i];
                            if (checked[i]) {
                                selected.add(items.get(i));
                                ids.add(items.get(i).id);
                                itemNames.add(items.get(i).name);
                            }
                        }
                        // Example: ids 1, 2, 3 with names A, B, C and B and C checked give "2,3"
                        // and "B,C". Order follows the items list, not the tap order; with nothing
                        // checked both strings and the list are empty.
                        listener.mulitSelectListener(TextUtils.join(",", ids), TextUtils.join(",", itemNames), selected);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
