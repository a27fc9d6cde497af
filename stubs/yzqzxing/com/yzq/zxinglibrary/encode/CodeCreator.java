// Stand-in for yzq zxing's com.yzq.zxinglibrary.encode.CodeCreator: draws a QR code with ZXing core (the logo is
// laid in the middle).
package com.yzq.zxinglibrary.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class CodeCreator {
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        try {
            // Passes no encode hints, so ZXing's default character set and error-correction level
            // apply.
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++) pixels[y * width + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            if (logo != null) {
                Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                int s = width / 5;
                new Canvas(out).drawBitmap(logo, null, new Rect((width - s) / 2, (height - s) / 2, (width + s) / 2, (height + s) / 2), null);
                return out;
            }
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
