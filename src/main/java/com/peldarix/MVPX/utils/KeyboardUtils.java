/*
 * Hides the soft keyboard for a view's window, and clears InputMethodManager's references to views
 * of a given context so a closed activity is not kept reachable through them.
 */
package com.peldarix.MVPX.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 软键盘工具
 */
public class KeyboardUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token ties the request to the view's window; flag 0 adds no restriction
            // on how the keyboard was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 解决InputMethodManager持有已关闭Activity的View造成的内存泄漏
     */
    public static void fixLeak(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // Only views belonging to the given context are cleared, so references held for
                // another, still open activity stay intact.
                if (value instanceof View && ((View) value).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Exception ignored) {
                // This Android version has no such field.
            }
        }
    }
}
