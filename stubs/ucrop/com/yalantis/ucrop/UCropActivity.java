/*
 * Stand-in for uCrop's crop screen (see UCrop): no crop frame to drag; the crop is the whole picture
 * (a free-style crop left as it opens), scaled down to the max result size and written as JPEG to
 * the destination. One image answers its output Uri and size; several answer a JSON array, one
 * entry per image, as PictureSelector reads it.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        ArrayList<String> sources = in.getStringArrayListExtra(UCrop.EXTRA_SOURCES);
        try {
            if (sources == null || sources.size() <= 1) {
                Bitmap out = crop(source, destination);
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, out.getWidth())
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, out.getHeight())
                        .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, out.getWidth() / (float) out.getHeight()));
            } else {
                JSONArray outputs = new JSONArray();
                File dir = new File(destination.getPath()).getParentFile();
                for (int i = 0; i < sources.size(); i++) {
                    String path = sources.get(i);
                    Uri from = path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path));
                    File to = new File(dir, "CROP_" + i + "_" + System.currentTimeMillis() + ".jpg");
                    Bitmap out = crop(from, Uri.fromFile(to));
                    outputs.put(new JSONObject().put("outPutPath", to.getAbsolutePath())
                            .put("imageWidth", out.getWidth()).put("imageHeight", out.getHeight())
                            .put("offsetX", 0).put("offsetY", 0)
                            .put("aspectRatio", out.getWidth() / (float) out.getHeight()));
                }
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputs.toString()));
            }
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }

    /** Reads from (a file or content Uri), scales it to fit the max result size (when one is set) and writes it to the file to. */
    private Bitmap crop(Uri from, Uri to) throws Exception {
        Bitmap bitmap;
        try (InputStream input = "file".equals(from.getScheme()) ? new FileInputStream(from.getPath()) : getContentResolver().openInputStream(from)) {
            bitmap = BitmapFactory.decodeStream(input);
        }
        if (bitmap == null) throw new IllegalArgumentException("not an image: " + from);
        int maxX = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), maxY = getIntent().getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (bitmap.getWidth() > maxX || bitmap.getHeight() > maxY)) {
            float scale = Math.min(maxX / (float) bitmap.getWidth(), maxY / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        try (OutputStream output = new FileOutputStream(to.getPath())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, getIntent().getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), output);
        }
        return bitmap;
    }
}
