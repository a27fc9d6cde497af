package com.belrerel.tourist.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.File;

public class BitmapUtils {

    /**
     * Writes the bitmap to the file as a JPEG.
     */
    public static void compressBmpToFile(Bitmap bmp, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            L.e("BitmapUtils", e.getMessage());
        }
    }

    /**
     * The bitmap scaled to width x height pixels.
     */
    public static Bitmap resize(Bitmap bmp, int width, int height) {
        return Bitmap.createScaledBitmap(bmp, width, height, true);
    }
}
