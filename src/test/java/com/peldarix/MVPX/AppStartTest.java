/*
 * Runs the app under Robolectric from its launcher intent and checks the demo list screen.
 * startApp, next, tap, tapEntry and openEntry form a chain the other tests reuse: start the
 * splash, follow the intent it fires, tap a row by its title, and build the screen that tap
 * started. Both builds run the activity through setup, so its views exist when the test inspects
 * them.
 */
package com.peldarix.MVPX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldarix.MVPX.demo.DemoListActivity;
import com.peldarix.MVPX.demo.DialogActivity;
import com.peldarix.MVPX.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * The app's start, as a launcher starts it, and the helpers the other tests use to go on from there.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Launches SplashActivity through the launcher intent and follows it into the demo list. */
    static DemoListActivity startApp() {
        MVPApp app = (MVPApp) RuntimeEnvironment.getApplication();
        // The intent carries the launcher action and category, as a home screen would send.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        DemoListActivity home = next(splash, DemoListActivity.class);
        // The camera permission request is the first activity the demo list starts.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /** Builds the activity that {@code from} started last, checking that it is of the given type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the recorded start intent; if nothing was started, intent is null and
        // getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void tap(RecyclerView list, int position) {
        // Scrolling first gives the row a bound view holder; idling the main looper runs the
        // pending layout.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The second idle runs whatever the click posted, so its effects are visible on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapEntry(DemoListActivity home, String title) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Assumes the adapter's data are the entry title strings; a title not found gives -1, and
        // tap then fails on a null view holder.
        tap(list, ((BaseQuickAdapter) list.getAdapter()).getData().indexOf(title));
    }

    /** Starts the app and opens the screen behind the demo list's entry {@code title}. */
    static <T extends Activity> T openEntry(String title, Class<T> type) {
        DemoListActivity home = startApp();
        tapEntry(home, title);
        return next(home, type);
    }

    @Test
    public void launcherOpensTheDemoList() throws Exception {
        DemoListActivity home = startApp();

        assertEquals("样式展示", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.iv_back).getVisibility());
        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertEquals(16, list.getAdapter().getItemCount());
        // A positive child count shows rows were actually laid out, not only held by the adapter.
        assertTrue(list.getChildCount() > 0);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));

        SwipeRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // SwipeRefreshLayout exposes no getter for its listener and setRefreshing does not call
        // it, so the test reads the field and calls onRefresh itself.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The demo list must stop the spinner synchronously within onRefresh.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void backButtonClosesTheScreen() {
        DialogActivity dialogs = openEntry("Dialog弹窗", DialogActivity.class);

        // The click runs synchronously, so finishing is checked without idling the looper.
        dialogs.findViewById(R.id.iv_back).performClick();

        assertTrue(dialogs.isFinishing());
    }
}
