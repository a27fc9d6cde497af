/*
 * Composes a fixed-layout poster bitmap in seven steps: a background scaled to 606 px wide, an
 * optional avatar, the centred name, up to two gradient label pills, a QR backdrop, the QR code,
 * and a wrapped text block. One instance keeps a Paint, a TextPaint, a Rect, a RectF and a
 * gradient that renderPoster changes step by step, so calls on the same instance must not overlap.
 * Scaled copies of the background and avatar are recycled as they are used, and so is the QR
 * bitmap the caller passes in.
 */
package app.live.reward.banner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.x.livelibrary.R

import kotlin.math.max

/**
 * 海报绘制
 */
class PosterRenderer(private val context: Context) {
    /**
     * Used for the background, avatar, pills and QR images. Its shader is set to the gradient in
     * step four and stays set for later steps and later calls.
     */
    private val paint: Paint
    private val textPaint: TextPaint
    /**
     * Scratch rectangles, reused for text bounds and destination boxes. Each step overwrites them
     * before reading them.
     */
    private val rect: Rect
    private val rectF: RectF
    private val gradient:LinearGradient

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        textPaint = TextPaint()
        textPaint.isAntiAlias = true

        rect = Rect()
        rectF = RectF()

        // The start and end points are canvas coordinates, not offsets inside each pill. MIRROR
        // reflects the three colours every 130 px along x, so a pill starting at x 160 begins 30
        // px into the reflected span.
        gradient = LinearGradient(
            0f, 0f, 130f, 40f,
            intArrayOf(Color.parseColor("#725BEA"), Color.parseColor("#A56FEA"), Color.parseColor("#D961F3")),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.MIRROR
        )
    }

    /**
     * A null photo skips the avatar, and null or empty labels skip the pills. Only the first two
     * labels are drawn, and a null badgeInfo prints nothing. The result has the scaled
     * background's size.
     */
    fun renderPoster(photo:Bitmap?, name:String, badgeInfo:String?, qr:Bitmap, labels:List<String>?):Bitmap{
        //海报目标宽度
        val size2 = 606f

        //第一步：绘制图片背景
        val first = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_poster_bg)
        // A 1212 px wide background gives a scale of 0.5, so its height is halved too and the
        // aspect ratio holds.
        val scale = size2 / first.width
        var matrix = Matrix()
        matrix.postScale(scale, scale)
        var second = Bitmap.createBitmap(first, 0, 0, first.width, first.height, matrix, true)
        // createBitmap can hand back the source itself when nothing changes, so the decoded
        // original is recycled only when a distinct copy exists.
        if(second != first){
            first.recycle()
        }
        // Drawing into a new ARGB_8888 bitmap gives a mutable target for Canvas, since a decoded
        // resource bitmap may be immutable.
        val bitmap = Bitmap.createBitmap(second.width, second.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(second, 0f, 0f, paint)
        second.recycle()

        //第二步：在背景上绘制主播头像
        val avatar:Bitmap
        if (photo != null) {
            val photoSize = 186 //头像绘制尺寸
            // Scaling by the longer side makes that side 186 px. For example, a 400×300 photo
            // scales by 0.465 to about 186×140, anchored with its top-left corner at (204, 30).
            val size = max(photo.width, photo.height)
            val scale3 = photoSize / size.toFloat()

            var matrix = Matrix()
            matrix.postScale(scale3, scale3)
            avatar = Bitmap.createBitmap(photo, 0, 0, photo.width, photo.height, matrix, true)
            rect.set(0, 0, avatar.width, avatar.height)

            rectF.set(206f-2f, 30f, 206f-2f+rect.width().toFloat(), 30f+rect.height().toFloat())
            canvas.drawBitmap(avatar, rect, rectF, paint)

            // Only the scaled copy is recycled, never the caller's photo.
            if(avatar != photo){
                avatar.recycle()
            }
        }

        //第三步：在背景上绘制主播昵称
        textPaint.textSize = 38f
        textPaint.color = Color.parseColor("#323233")
        textPaint.getTextBounds(name, 0, name.length, rect)
        // The x value centres the measured text width. y 270 is the baseline, not the top.
        canvas.drawText(name, canvas.width * 0.5f - rect.width() * 0.5f, 270f, textPaint)

        //第四步：绘制简介标签（最多两个）
        if(!labels.isNullOrEmpty()){
            var tp = 0f
            // labels is non-empty here, so a size below 2 means exactly one pill.
            if(labels.size < 2){
                tp = 309f
                paint.shader = gradient
                rectF.set(160f, tp, 290f, tp+40)
                canvas.drawRoundRect(rectF, 20f, 20f, paint)

                textPaint.color = Color.parseColor("#FFFFFFFF")
                textPaint.textSize = 24f
                textPaint.getTextBounds(labels[0], 0, labels[0].length, rect)
                // The baseline is the pill top plus the text height plus half the spare height,
                // minus 2. With a text height of 18, that gives 309 + 18 + 11 − 2 = 336.
                canvas.drawText(labels[0], rectF.left + rectF.width() * 0.5f - rect.width() * 0.5f, rectF.top + rect.height() + (rectF.height() - rect.height()) * 0.5f -2, textPaint)
            }else{
                val width = 130f
                tp = 309f
                val tl = 160f
                paint.shader = gradient
                rectF.set(tl, tp, tl+width, tp+40f)
                canvas.drawRoundRect(rectF, 20f, 20f, paint)

                textPaint.color = Color.parseColor("#FFFFFFFF")
                textPaint.textSize = 24f
                textPaint.getTextBounds(labels[0], 0, labels[0].length, rect)
                canvas.drawText(labels[0], rectF.left + rectF.width() * 0.5f - rect.width() * 0.5f, rectF.top + rect.height() + (rectF.height() - rect.height()) * 0.5f -2, textPaint)

                //第二个标签
                rectF.set(tl+width+23, tp, tl+width+23+width, tp+40f)
                canvas.drawRoundRect(rectF, 20f, 20f, paint)

                textPaint.getTextBounds(labels[1], 0, labels[1].length, rect)
                canvas.drawText(labels[1], rectF.left + rectF.width() * 0.5f - rect.width() * 0.5f, rectF.top + rect.height() + (rectF.height() - rect.height()) * 0.5f -2, textPaint)
            }
        }

        //第五步：在背景上绘制二维码背景
        val first2 = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_qr_bg)
        val max = max(first2.width, first2.height)
        // Scales the backdrop so its longer side is 138 px, then places it at (387, 782).
        val scale4 = 138f / max
        var matrix2 = Matrix()
        matrix2.postScale(scale4, scale4)
        var secondQr = Bitmap.createBitmap(first2, 0, 0, first2.width, first2.height, matrix2, true)
        rect.set(0, 0, secondQr.width, secondQr.height)
        rectF.set(373f+14f, 768f+14f, 373f+14f+rect.width().toFloat(), 768f+14f+rect.height().toFloat())
        canvas.drawBitmap(secondQr, rect, rectF, paint)

        //第六步：绘制二维码
        val max2 = max(qr.width, qr.height)
        // The QR code is scaled to a longer side of 115 px and drawn at (399, 793). That is 12 and
        // 11 px inside the backdrop's corner, close to the (138 − 115) / 2 = 11.5 needed to centre
        // it in a square backdrop.
        val scale5 = 115f / max2.toFloat()
        val matrix3 = Matrix()
        matrix3.postScale(scale5, scale5)
        val bitmapQr2 = Bitmap.createBitmap(qr, 0, 0, qr.width, qr.height, matrix3, true)
        rect.set(0, 0, bitmapQr2.width, bitmapQr2.height)
        rectF.set(399f, 768f+25, 399f+rect.width(), 793f+rect.height())
        canvas.drawBitmap(bitmapQr2, rect, rectF, paint)
        // The caller's qr bitmap is recycled here, so the caller cannot draw it again afterwards.
        qr.recycle()

        //第七步：绘制文本
        textPaint.textSize = 28f
        textPaint.color = Color.parseColor("#FFFFFFFF")
        textPaint.isFakeBoldText = true
        // Text wraps at 475 px, and each line uses the bold white paint set just above.
        val staticLayout = StaticLayout(badgeInfo?:"", textPaint, 475, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
        // Moves the origin to (70, 644), because 768 − 40 − 84 = 644. The layout's first line
        // starts there, and the translation is never undone on this local canvas.
        canvas.translate(70f, (768f-40-84).toFloat())
        staticLayout.draw(canvas)
        // The shared textPaint is reused on the next call, so the fake-bold flag is cleared.
        textPaint.isFakeBoldText = false

        return bitmap
    }
}
