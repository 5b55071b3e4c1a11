package com.peldarix.MVPX.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Renders a view into a bitmap and saves a bitmap as a PNG file in the app's external pictures
 * folder.
 */
public class SimpleUtils {

    /**
     * 把View按其大小绘制成Bitmap
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存为应用图片目录下的name.png，并提示保存位置
     */
    public static void saveBitmapToSdCard(Context context, Bitmap bitmap, String name) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; an existing file with the
            // same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastyUtils.show("已保存到" + file.getAbsolutePath());
        } catch (IOException e) {
            ToastyUtils.show("保存失败");
        }
    }
}
