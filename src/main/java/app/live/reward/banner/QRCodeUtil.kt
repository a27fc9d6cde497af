package app.live.reward.banner

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR codes for the share poster: the content encoded at width × height with the given charset,
 * error correction level ("L", "M", "Q", "H") and margin, in the black and white colours given.
 */
object QRCodeUtil {
    fun createQRCode(
        content: String, width: Int, height: Int, charset: String, errorCorrection: String,
        margin: String, black: Int, white: Int
    ): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to charset,
            EncodeHintType.ERROR_CORRECTION to errorCorrection,
            EncodeHintType.MARGIN to margin
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height) { if (matrix.get(it % width, it / width)) black else white }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
