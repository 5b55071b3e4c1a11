/*
 * Drives entries of the demo home list and checks each one's side effect through Robolectric
 * shadows: download requests, dialogs, started intents, written files and toasts. Each test works
 * on a DemoListActivity that setUp gets from startApp. It taps an entry by its visible label and
 * then reads what the app did. Some tests change shadow state between two taps, such as the power
 * manager's exemption or the package manager's activities, so that both branches of a condition
 * are checked.
 */
package com.peldarix.MVPX;

import static com.peldarix.MVPX.AppStartTest.next;
import static com.peldarix.MVPX.AppStartTest.startApp;
import static com.peldarix.MVPX.AppStartTest.tapEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.peldarix.MVPX.demo.DemoListActivity;
import com.peldarix.MVPX.utils.CheckVersionHelper;
import com.peldarix.MVPX.utils.LogToFileUtils;
import com.peldarix.MVPX.web.CommonWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class DemoListEntriesTest {

    /**
     * Reassigned in setUp before every test, so each test taps into an activity that no other test
     * has touched.
     */
    private DemoListActivity home;

    @Before
    public void setUp() {
        home = startApp();
    }

    @Test
    public void versionUpdateHandsTheApkToDownloadManager() {
        // The dialog the tap opens is read back from ShadowDialog, which keeps the most recently
        // shown dialog.
        tapEntry(home, "版本升级");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString().contains("1.1.0"));
        assertEquals("更新文案", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // A visible cancel button marks a non-forced update, the counterpart of
        // forcedUpdateCannotBeCancelled below.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());

        // Clicking update must queue exactly one DownloadManager request and close the dialog.
        dialog.findViewById(R.id.tv_update).performClick();

        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Only the tail of the request URI is compared, so the part before it can differ without
        // failing the test.
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("package_2.1585125546074"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeCancelled() {
        // Calls the helper directly with the last argument true; the assertions treat that as the
        // forced case, with cancel hidden and the dialog not cancelable.
        CheckVersionHelper.peldarixUiShow(home, "http://localhost/app.apk", "必须更新", "2.0.0", true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void webPageLoadsTheUrlInAWebView() {
        tapEntry(home, "Web页面");
        CommonWebActivity web = next(home, CommonWebActivity.class);
        WebView webView = web.findViewById(R.id.webView);
        // Only the start of the loaded URL is matched, so anything appended after it does not fail
        // the test.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://live5.vhall.com/webinar/inituser/188383292"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void batteryOptimisationIsAskedOnlyWhenNotExempt() {
        tapEntry(home, "开启电池优化");
        // While the app is not exempt, the entry must start the settings request aimed at this
        // app's own package URI.
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:com.peldarix.MVPX", request.getDataString());

        // Once the shadow PowerManager reports the package exempt, a second tap must start
        // nothing, so the entry checks the exemption before asking.
        shadowOf((PowerManager) home.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations("com.peldarix.MVPX", true);
        tapEntry(home, "开启电池优化");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void snapshotSavesThePageAsAnImage() {
        tapEntry(home, "保存页面快照/截屏");
        // The snapshot is expected as layout.png in the app's external Pictures folder.
        File image = new File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "layout.png");
        // The decoded bitmap must be exactly as wide as the ll_layout view.
        assertEquals(home.findViewById(R.id.ll_layout).getWidth(), BitmapFactory.decodeFile(image.getPath()).getWidth());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(image.getPath()));
    }

    @Test
    public void logEntryReadsTheLogFolder() throws Exception {
        File dir = new File(LogToFileUtils.getLogFileDirPath());
        // mkdirs returns false when the folder already exists, so this also asserts that the
        // folder did not exist before the test.
        assertTrue(dir.mkdirs());
        // A log file is written first so the entry finds a folder that is not empty.
        try (FileWriter writer = new FileWriter(new File(dir, "a.log"))) {
            writer.write("log");
        }
        tapEntry(home, "打印日志");
        // Only the location is checked: the log folder must lie under the app's internal files
        // directory.
        assertTrue(dir.getPath().startsWith(home.getFilesDir().getPath()));
    }

    @Test
    public void openAnotherAppStartsItOnlyWhenInstalled() {
        // With the other app not installed, the entry only shows a toast and starts no activity.
        tapEntry(home, "唤起其他应用");
        assertEquals("应用未安装", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Registers a launcher activity of another package in the shadow PackageManager; the
        // second tap must then start exactly that component.
        ComponentName shipPort = new ComponentName("com.peldarix.ShipPort", "com.peldarix.ShipPort.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(shipPort);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(shipPort, launcher);
        tapEntry(home, "唤起其他应用");
        assertEquals(shipPort, shadowOf(home).getNextStartedActivity().getComponent());
    }
}
