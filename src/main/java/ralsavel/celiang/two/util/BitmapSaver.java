/*
 * Writes a bitmap as a PNG into a folder, creating the folder if needed, then asks the media
 * scanner to index the file.
 */
package ralsavel.celiang.two.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片以 PNG 写入目录，并通知相册
 */
public class BitmapSaver {

    public static File save(Context context, Bitmap bitmap, String dir) {
        File folder = new File(dir);
        folder.mkdirs();
        // The file name uses the current time in milliseconds.
        File file = new File(folder, "map_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save " + file, e);
        }
        // Scanning runs after the stream closes, so the scanner sees the complete file.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }
}
