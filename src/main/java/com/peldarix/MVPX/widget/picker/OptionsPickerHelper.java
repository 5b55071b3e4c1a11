/*
 * Loads a nested option tree from the options.json asset and lets the user pick down it through a
 * chain of list dialogs, one per level. parse builds the OptionPickModel tree recursively; pick
 * shows one level, stores the choice in a shared three-slot array, then either opens the next
 * level or calls the listener.
 */
package com.peldarix.MVPX.widget.picker;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * 选项选择器：数据来自assets/options.json，逐级选择，最多levels级(1-3)
 */
public class OptionsPickerHelper {

    public interface SelectListen {
        void onOptionsSelect(OptionPickModel options1, OptionPickModel options2, OptionPickModel options3);
    }

    public static void show(Activity activity, int levels, SelectListen listener) {
        try (InputStream in = activity.getAssets().open("options.json")) {
            // The \A delimiter matches only at the start of input, so next returns the whole file;
            // an empty file makes next throw NoSuchElementException, which is not one of the
            // caught types.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            List<OptionPickModel> options = parse(new JSONArray(json));
            pick(activity, options, new OptionPickModel[3], 0, levels, listener);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("options.json", e);
        }
    }

    private static List<OptionPickModel> parse(JSONArray array) throws JSONException {
        List<OptionPickModel> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            OptionPickModel model = new OptionPickModel();
            // Each object needs a string name or getString throws; children is optional, and
            // without it the list stays empty.
            model.name = object.getString("name");
            JSONArray children = object.optJSONArray("children");
            if (children != null) {
                model.children = parse(children);
            }
            list.add(model);
        }
        return list;
    }

    private static void pick(final Activity activity, final List<OptionPickModel> options, final OptionPickModel[] picks,
                             final int level, final int levels, final SelectListen listener) {
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = options.get(i).name;
        }
        new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                OptionPickModel picked = options.get(which);
                picks[level] = picked;
                // Example with levels 2: tapping a node with children at level 0 opens level 1,
                // and the tap there calls the listener with picks[0], picks[1] and null. levels
                // above 3 are capped to fit the array, and a node without children ends the chain
                // early.
                if (level + 1 < Math.min(levels, 3) && !picked.children.isEmpty()) {
                    pick(activity, picked.children, picks, level + 1, levels, listener);
                } else {
                    listener.onOptionsSelect(picks[0], picks[1], picks[2]);
                }
            }
        }).show();
    }
}
