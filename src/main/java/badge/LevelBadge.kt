/*
 * Renders a user level as a small bitmap. It picks one of three background images by level range,
 * scales that image into a fixed canvas, and prints the level number centred on a fixed x
 * position. drawBadge makes a 98×35 badge scaled to width, and drawSmallBadge makes a 60×31 badge
 * scaled to height from a separate image set. Each call creates its own paint, canvas and bitmaps,
 * so the two methods share no state.
 */
package badge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint

import com.x.livelibrary.R

class LevelBadge {
    /**
     * The named companion lets callers write LevelBadge.drawBadge without creating an instance.
     */
    companion object BadgeFactory {

        /**
         * 绘制用户等级标志
         */
        fun drawBadge(context:Context, level:Int):Bitmap{
            //一级：0~10 显示一级勋章
            //二级：11~20 显示二级勋章
            //其余等级显示三级勋章

            val textPaint = TextPaint()
            textPaint.isAntiAlias = true
            textPaint.textSize = 26f
            textPaint.color = Color.parseColor("#FFFFFF")
            textPaint.typeface = Typeface.DEFAULT_BOLD

            var bitmap = Bitmap.createBitmap(98, 35, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Levels 0 to 10 pick the first image, 11 to 20 the second, and anything else the
            // third, including negatives. So level 15 gets stage two, and level −1 gets stage
            // three.
            val first = if (level in 0..10) {
                BitmapFactory.decodeResource(context.resources, R.mipmap.message_level_stage_one)
            } else if (level in 11..20) {
                BitmapFactory.decodeResource(context.resources, R.mipmap.message_level_stage_two)
            } else {
                BitmapFactory.decodeResource(context.resources, R.mipmap.message_level_stage_three)
            }

            // Scales the image to a width of 98, and the height follows the aspect ratio. Any part
            // taller than 35 falls outside the canvas.
            val scale = 98f/first.width.toFloat()
            var matrix = Matrix()
            matrix.postScale(scale, scale)
            var second = Bitmap.createBitmap(first, 0, 0, first.width, first.height, matrix, true)
            // createBitmap may return the source unchanged, so the original is recycled only when
            // a separate copy was made.
            if(second != first){
                first.recycle()
            }

            canvas.drawBitmap(second, 0f, 0f,textPaint)
            second.recycle()

            val text = "$level"
            val rect = Rect()
            textPaint.getTextBounds(text, 0, text.length, rect)

            // The text is centred at x 64.5 with its baseline at 18 plus half the text height. For
            // example, a bounds width of 20 and height of 19 give x 54.5 and baseline 27.5.
            canvas.drawText(text, 0, text.length, 64.5f - rect.width().toFloat() * 0.5f, 35-17+rect.height().toFloat() * 0.5f, textPaint)

            return bitmap
        }

        /**
         * 绘制小尺寸的用户等级标志
         */
        fun drawSmallBadge(context:Context, level:Int):Bitmap{
            val textPaint = TextPaint()
            textPaint.isAntiAlias = true
            textPaint.textSize = 18f
            textPaint.color = Color.parseColor("#FFFFFF")
            textPaint.typeface = Typeface.DEFAULT_BOLD

            var bitmap = Bitmap.createBitmap(60, 31, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            val first = if (level in 0..10) {
                BitmapFactory.decodeResource(context.resources, R.mipmap.message_level_stage_one_d)
            } else if (level in 11..20) {
                BitmapFactory.decodeResource(context.resources, R.mipmap.message_level_stage_two_d)
            } else {
                BitmapFactory.decodeResource(context.resources, R.mipmap.message_level_stage_three_d)
            }

            // Scaling by height fixes the result at 31 px tall. Any width beyond 60 px is cut off
            // by the canvas.
            val scale = 31f/first.height.toFloat()
            var matrix = Matrix()
            matrix.postScale(scale, scale)
            var second = Bitmap.createBitmap(first, 0, 0, first.width, first.height, matrix, true)

            if(second != first){
                first.recycle()
            }

            canvas.drawBitmap(second, 0f, 0f,textPaint)
            second.recycle()

            val text = "$level"
            val rect = Rect()
            textPaint.getTextBounds(text, 0, text.length, rect)

            // This uses the same centring as drawBadge around x 36 with a baseline offset of 14. A
            // text width of 16 therefore starts at x 28.
            canvas.drawText(text, 0, text.length, 36f - rect.width().toFloat() * 0.5f, 31-17+rect.height().toFloat() * 0.5f, textPaint)

            return bitmap
        }
    }
}
