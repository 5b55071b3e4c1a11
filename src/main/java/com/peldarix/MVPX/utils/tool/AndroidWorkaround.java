/*
 * Keeps the first child of a content view as tall as the window's visible area, rechecked on every
 * global layout, and reports whether the system config shows a navigation bar.
 */
package com.peldarix.MVPX.utils.tool;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 有虚拟导航栏的机型：内容高度跟随可见区域，避免被导航栏遮挡
 */
public class AndroidWorkaround {

    private final View childOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(View content) {
        // The new instance stays alive through the layout listener it registers; the caller never
        // holds it.
        new AndroidWorkaround(content);
    }

    private AndroidWorkaround(View content) {
        // content must be a ViewGroup with at least one child.
        childOfContent = ((ViewGroup) content).getChildAt(0);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // usableHeightPrevious starts at 0, so the first positive height is applied; skipping
        // unchanged heights stops requestLayout from retriggering this listener endlessly.
        // Example: frame top 72 and bottom 2232 give height 2160.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            childOfContent.getLayoutParams().height = usableHeightNow;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // A missing resource gives id 0, so the result is then false.
        return id > 0 && resources.getBoolean(id);
    }
}
