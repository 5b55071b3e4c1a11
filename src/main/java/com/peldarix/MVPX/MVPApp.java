/*
 * Keeps the running Application reachable through a static field and holds the list of currently
 * open activities.
 */
package com.peldarix.MVPX;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class MVPApp extends Application {

    /**
     * Null until onCreate runs; ToastyUtils and LogToFileUtils read it through getInstance, so
     * they work only after the app is created.
     */
    private static MVPApp instance;
    /**
     * 打开中的Activity，由BaseActivity登记和移除
     */
    private final List<Activity> activities = new ArrayList<>();

    public static MVPApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
