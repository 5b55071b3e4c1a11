/*
 * Builds the path of a Log folder under the app's internal files directory without creating the
 * folder.
 */
package com.peldarix.MVPX.utils;

import com.peldarix.MVPX.MVPApp;

import java.io.File;

public class LogToFileUtils {

    /**
     * 日志文件目录
     */
    public static String getLogFileDirPath() {
        return new File(MVPApp.getInstance().getFilesDir(), "Log").getAbsolutePath();
    }
}
