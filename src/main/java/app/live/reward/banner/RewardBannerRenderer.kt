/*
 * Renders a fixed 750×335 banner for the first three entries of a Reward list and shows it in an
 * ImageView. loadInto draws the banner at once without avatars. It then starts one circle-cropped
 * Glide preload per shown entry; each finished load stores its bitmap in an avatar field and
 * redraws the whole banner. drawRewards stacks background, podium, frames, avatars, rank marks,
 * VIP badges, names and coin rows at hard-coded pixel positions, using createVipBadge and
 * LevelBadge.drawSmallBadge for sub-images. One paint, textPaint, textBounds and matrix are shared
 * by every method, so each drawing step resets the settings it needs before use.
 */
package app.live.reward.banner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.widget.ImageView

import badge.LevelBadge

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.x.livelibrary.R
import com.x.livelibrary.model.Reward

import java.text.DecimalFormat

/**
 * Between loadInto calls the only data it keeps is the three avatar bitmaps. The drawing objects
 * below are changed by every render, so two renders running at once on one instance would
 * overwrite each other's settings.
 */
class RewardBannerRenderer {
    /**
     * Used only for drawing bitmaps; init sets anti-aliasing on it and nothing else changes it.
     */
    private val paint = Paint()
    /**
     * Size, colour and typeface are set again before each measure or draw, because createVipBadge
     * leaves its own settings on this paint.
     */
    private val textPaint = TextPaint()
    /**
     * Scratch rectangle for getTextBounds. drawRewards reads it again for the 积分 label after
     * drawing the coin text, so nothing may be measured between those two steps.
     */
    private val textBounds = Rect()
    /**
     * Scale matrix shared by every decode-and-resize step; reset() before each postScale stops
     * earlier scales from adding up.
     */
    private val matrix = Matrix()

    init {
        paint.isAntiAlias = true
        textPaint.isAntiAlias = true
    }

    /**
     * Builds a new banner bitmap from the first three entries. Entries after the third are
     * ignored, and index 0 is read without a check, so the list must not be empty. The avatar
     * fields are read as they stand at call time; calling again after an avatar arrives gives the
     * same layout with that avatar added. The caller owns the returned bitmap.
     */
    private fun drawRewards(rewarders: ArrayList<Reward>, context: Context): Bitmap {
        // 第一名
        val level1 = rewarders[0].level
        var name1 = rewarders[0].nickname
        var coin1 = format2(rewarders[0].coin)
        // isNiceNumber equal to 1 adds the icon before the nickname; any other value draws the
        // name alone.
        val bid1 = rewarders[0].isNiceNumber == 1
        val rewardLevel1 = rewarders[0].rewardLevel
        // 第二名
        val level2: Int
        var name2: String
        var coin2: String
        val bid2: Boolean
        val have2: Boolean
        val rewardLevel2: Int
        // With fewer than two entries have2 is false and the else values are only assigned. All
        // second-place drawing is guarded by have2, so they never reach the canvas.
        if (rewarders.size > 1) {
            have2 = true
            level2 = rewarders[1].level
            name2 = rewarders[1].nickname
            coin2 = format2(rewarders[1].coin)
            bid2 = rewarders[1].isNiceNumber == 1
            rewardLevel2 = rewarders[1].rewardLevel
        } else {
            have2 = false
            level2 = 4
            name2 = "哈哈哈"
            coin2 = "12"
            bid2 = false
            rewardLevel2 = 0
        }
        // 第三名
        val level3: Int
        var name3: String
        var coin3: String
        val bid3: Boolean
        val have3: Boolean
        val rewardLevel3: Int
        // Same rule as for second place: the else values are never drawn because every third-place
        // step checks have3.
        if (rewarders.size > 2) {
            have3 = true
            level3 = rewarders[2].level
            name3 = rewarders[2].nickname
            coin3 = format2(rewarders[2].coin)
            bid3 = rewarders[2].isNiceNumber == 1
            rewardLevel3 = rewarders[2].rewardLevel
        } else {
            have3 = false
            level3 = 3
            name3 = "三号"
            coin3 = "97"
            bid3 = false
            rewardLevel3 = 0
        }
        // 合成
        val banner: Bitmap = Bitmap.createBitmap(750, 335, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(banner)
        // 靓号图标
        var iem = BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.ic_l_h
        )
        // Every resource goes through the same steps: decode, scale evenly so the width reaches a
        // target (30 px here), and copy with filtering. A 60 px wide source gives scale 0.5.
        val scaleNe = 30f / iem.width.toFloat()
        matrix.reset()
        matrix.postScale(scaleNe, scaleNe)
        val ie = Bitmap.createBitmap(
            iem,
            0,
            0,
            iem.width,
            iem.height,
            matrix,
            true
        )
        // createBitmap can return the source itself when nothing changes. Recycling only when the
        // result is a different object keeps the returned bitmap usable.
        if (ie != iem) {
            iem.recycle()
        }
        // 积分 is measured once, 22 px bold, and reused by all three coin rows to size the coin
        // group and choose its baseline.
        val jfBounds = Rect()
        textPaint.textSize = 22f
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.getTextBounds("积分", 0, 2, jfBounds)
        // 背景图
        iem = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_s_g)
        val scaleB = 750f / iem.width.toFloat()
        matrix.reset()
        matrix.postScale(scaleB, scaleB)
        val bg = Bitmap.createBitmap(
            iem,
            0,
            0,
            iem.width,
            iem.height,
            matrix,
            true
        )
        if (bg != iem) {
            iem.recycle()
        }
        // Drawing copies the pixels into the banner, so the scaled background can be recycled
        // right after.
        canvas.drawBitmap(bg, 0f, 0f, paint)
        bg.recycle()
        // 奖座图
        iem = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_j_t)
        val scaleT = 685f / iem.width.toFloat()
        matrix.reset()
        matrix.postScale(scaleT, scaleT)
        val t = Bitmap.createBitmap(
            iem,
            0,
            0,
            iem.width,
            iem.height,
            matrix,
            true
        )
        if (t != iem) {
            iem.recycle()
        }
        // Podium image, 685 px wide, with its top-left at (32, 181).
        canvas.drawBitmap(t, 32f, 181f, paint)
        t.recycle()
        // 头像框
        iem = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_head_frame)
        val scale = 201f / iem.width.toFloat()
        matrix.reset()
        matrix.postScale(scale, scale)
        val bitmap = Bitmap.createBitmap(
            iem,
            0,
            0,
            iem.width,
            iem.height,
            matrix,
            true
        )
        if (bitmap != iem) {
            iem.recycle()
        }
        canvas.drawBitmap(bitmap, 276f, 35f, paint)
        bitmap.recycle()
        // The first frame is always drawn. The second and third frames are drawn only when those
        // entries exist.
        if (have2) {
            iem = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_head_frame2)
            val scaleAFrame2 = 160f / iem.width.toFloat()
            matrix.reset()
            matrix.postScale(scaleAFrame2, scaleAFrame2)
            val AFrame2 = Bitmap.createBitmap(
                iem,
                0,
                0,
                iem.width,
                iem.height,
                matrix,
                true
            )
            if (AFrame2 != iem) {
                iem.recycle()
            }
            canvas.drawBitmap(AFrame2, 65f, 92f, paint)
            AFrame2.recycle()
        }
        if (have3) {
            iem = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_head_frame3)
            val scaleAFrame3 = 160f / iem.width.toFloat()
            matrix.reset()
            matrix.postScale(scaleAFrame3, scaleAFrame3)
            val AFrame3 = Bitmap.createBitmap(
                iem,
                0,
                0,
                iem.width,
                iem.height,
                matrix,
                true
            )
            if (AFrame3 != iem) {
                iem.recycle()
            }
            canvas.drawBitmap(AFrame3, 526f, 92f, paint)
            AFrame3.recycle()
        }
        // 第一名头像
        if (avatar1 != null && !avatar1!!.isRecycled) {
            canvas.drawBitmap(avatar1!!, 331f, 82f, paint)
        }
        // 第一名获奖标记
        iem = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_j_1
        )
        val scaleJ1 = 37f / iem.width.toFloat()
        matrix.reset()
        matrix.postScale(scaleJ1, scaleJ1)
        val bitmap1 = Bitmap.createBitmap(
            iem,
            0,
            0,
            iem.width,
            iem.height,
            matrix,
            true
        )
        if (bitmap1 != iem) {
            iem.recycle()
        }
        canvas.drawBitmap(bitmap1, 400f, 134f, paint)
        bitmap1.recycle()
        // Second-place avatar and rank mark use the same steps as first place, only at other
        // positions.
        if (have2) {
            // 第二名头像
            if (avatar2 != null && !avatar2!!.isRecycled) {
                canvas.drawBitmap(avatar2!!, 108f, 132f, paint)
            }
            // 第二名获奖标记
            iem = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_j_2
            )
            val scaleJ2 = 37f / iem.width.toFloat()
            matrix.reset()
            matrix.postScale(scaleJ2, scaleJ2)
            val bitmap2 = Bitmap.createBitmap(
                iem,
                0,
                0,
                iem.width,
                iem.height,
                matrix,
                true
            )
            if (bitmap2 != iem) {
                iem.recycle()
            }
            canvas.drawBitmap(bitmap2, 169f, 166f, paint)
            bitmap2.recycle()
        }

        // Third-place avatar and rank mark, drawn only when a third entry exists.
        if (have3) {
            // 第三名头像
            if (avatar3 != null && !avatar3!!.isRecycled) {
                canvas.drawBitmap(avatar3!!, 570f, 131f, paint)
            }
            // 第三名获奖标记
            iem = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.ic_j_3
            )
            val scaleJ3 = 37f / iem.width.toFloat()
            matrix.reset()
            matrix.postScale(scaleJ3, scaleJ3)
            val bitmap3 = Bitmap.createBitmap(
                iem,
                0,
                0,
                iem.width,
                iem.height,
                matrix,
                true
            )
            if (bitmap3 != iem) {
                iem.recycle()
            }
            canvas.drawBitmap(bitmap3, 630f, 166f, paint)
            bitmap3.recycle()
        }

        // 第一名等级
        val center1 = 329f
        // The badge is always built, even when level1 is 0 or less and it is not drawn, because
        // its width still places the texts below.
        val vipBitmap =
            createVipBadge(context, 1, level1)
        val center1H = center1 + vipBitmap.width.toFloat() * 0.5f
        if (level1 > 0) {
            canvas.drawBitmap(vipBitmap, center1, 169f, paint)
        }
        vipBitmap.recycle()
        // 第一名昵称
        if (name1.length > 5) {
            name1 = name1.substring(0, 5) + "..."
        }
        textPaint.textSize = 26f
        textPaint.color = Color.parseColor("#E8C067")
        textPaint.typeface = Typeface.DEFAULT
        // The baseline is 215 plus the measured text height, which puts the top of the text near y
        // 215.
        textPaint.getTextBounds(name1, 0, name1.length, textBounds)
        // With the icon, the icon-and-text group moves left by half the icon width. For centre
        // 375.5, text 100 px and icon 30 px, the icon goes at 375.5 − 50 − 15 = 310.5 and the text
        // at 310.5 + 30 + 4 = 344.5.
        if (bid1) {
            val centerIcon = (center1H - textBounds.width()
                .toFloat() * 0.5f) - ie.width.toFloat() * 0.5f
            canvas.drawBitmap(ie, centerIcon, 217f, paint)
            canvas.drawText(
                name1,
                centerIcon + ie.width + 4f,
                215f + textBounds.height(),
                textPaint
            )
        } else {
            canvas.drawText(
                name1,
                center1H - textBounds.width()
                    .toFloat() * 0.5f,
                215f + textBounds.height(),
                textPaint
            )
        }

        // 第一名积分
        val levelIcon = LevelBadge.drawSmallBadge(context, rewardLevel1)
        textPaint.textSize = 26f
        textPaint.color = Color.parseColor("#E82E5D")
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.getTextBounds(coin1, 0, coin1.length, textBounds)
        val center1BadgeLeft = center1H - (levelIcon.width + textBounds.width() + jfBounds.width() + 6).toFloat() * 0.5f
        canvas.drawBitmap(levelIcon, center1BadgeLeft, 254f, paint)
        // The icon's width is read before it is recycled on the next line; its pixels are already
        // on the canvas.
        val coinLeft = center1BadgeLeft + levelIcon.width
        levelIcon.recycle()
        // The baseline sits below y 256 by the taller of the coin and label heights, so both fit
        // under the row top.
        val coin1Top =
            256f + if (textBounds.height() > jfBounds.height()) textBounds.height().toFloat() else jfBounds.height().toFloat()
        canvas.drawText(
            coin1,
            coinLeft,
            coin1Top,
            textPaint
        )
        textPaint.textSize = 24f
        textPaint.color = Color.parseColor("#997E43")
        // textBounds still holds the coin measurement here, which places the label 3 px after the
        // coin text.
        canvas.drawText(
            "积分",
            coinLeft + textBounds.width() + 6f * 0.5f,
            coin1Top - 1,
            textPaint
        )
        if (have2) {
            // 第二名等级
            val center2 = 98f
            val vipBitmap2 =
                createVipBadge(
                    context,
                    2,
                    level2
                )
            val center2H = center2 + vipBitmap2.width.toFloat() * 0.5f + 5f
            if (level2 > 0) {
                canvas.drawBitmap(vipBitmap2, center2, 199f, paint)
            }
            vipBitmap2.recycle()
            // 第二名昵称
            if (name2.length > 5) {
                name2 = name2.substring(0, 5) + "..."
            }
            textPaint.textSize = 26f
            textPaint.color = Color.parseColor("#E8C067")
            textPaint.typeface = Typeface.DEFAULT
            textPaint.getTextBounds(name2, 0, name2.length, textBounds)
            if (bid2) {
                val centerIcon = (center2H - textBounds.width()
                    .toFloat() * 0.5f) - ie.width.toFloat() * 0.5f
                canvas.drawBitmap(ie, centerIcon, 250f, paint)
                canvas.drawText(
                    name2,
                    centerIcon + ie.width + 4f,
                    248f + textBounds.height(),
                    textPaint
                )
            } else {
                canvas.drawText(
                    name2,
                    center2H - textBounds.width()
                        .toFloat() * 0.5f,
                    248f + textBounds.height(),
                    textPaint
                )
            }
            // 第二名积分
            val levelIcon2 = LevelBadge.drawSmallBadge(context, rewardLevel2)
            // The coin text here is 24 px, not the 26 px used for first place, so its bounds and
            // baseline come out smaller.
            textPaint.textSize = 24f
            textPaint.color = Color.parseColor("#E82E5D")
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.getTextBounds(coin2, 0, coin2.length, textBounds)
            val center2BadgeLeft =  center2H - (levelIcon2.width + textBounds.width() + jfBounds.width() + 6).toFloat() * 0.5f
            canvas.drawBitmap(levelIcon2, center2BadgeLeft, 282f, paint)
            val coin2Left = center2BadgeLeft + levelIcon2.width
            levelIcon2.recycle()
            val coin2Top =
                284f + if (textBounds.height() > jfBounds.height()) textBounds.height().toFloat() else jfBounds.height().toFloat()
            canvas.drawText(
                coin2,
                coin2Left,
                coin2Top,
                textPaint
            )
            textPaint.textSize = 24f
            textPaint.color = Color.parseColor("#997E43")
            canvas.drawText(
                "积分",
                coin2Left + textBounds.width() + 6f * 0.5f,
                coin2Top - 1,
                textPaint
            )
        }

        if (have3) {
            // 第三名等级
            val center3 = 559f
            val vipBitmap3 =
                createVipBadge(
                    context,
                    3,
                    level3
                )
            val center3H = center3 + vipBitmap3.width.toFloat() * 0.5f - 3f
            if (level3 > 0) {
                canvas.drawBitmap(vipBitmap3, center3, 199f, paint)
            }
            vipBitmap3.recycle()
            // 第三名昵称
            if (name3.length > 5) {
                name3 = name3.substring(0, 5) + "..."
            }
            textPaint.textSize = 26f
            textPaint.color = Color.parseColor("#E8C067")
            textPaint.typeface = Typeface.DEFAULT
            textPaint.getTextBounds(name3, 0, name3.length, textBounds)
            if (bid3) {
                val centerIcon = (center3H - textBounds.width()
                    .toFloat() * 0.5f) - ie.width.toFloat() * 0.5f
                canvas.drawBitmap(ie, centerIcon, 247f, paint)
                canvas.drawText(
                    name3,
                    centerIcon + ie.width + 4f,
                    245f + textBounds.height(),
                    textPaint
                )
            } else {
                canvas.drawText(
                    name3,
                    center3H - textBounds.width()
                        .toFloat() * 0.5f,
                    245f + textBounds.height(),
                    textPaint
                )
            }

            // 第三名积分
            val levelIcon3 = LevelBadge.drawSmallBadge(context, rewardLevel3)
            textPaint.textSize = 24f
            textPaint.color = Color.parseColor("#E82E5D")
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.getTextBounds(coin3, 0, coin3.length, textBounds)
            val center3BadgeLeft =  center3H - (levelIcon3.width + textBounds.width() + jfBounds.width() + 6).toFloat() * 0.5f
            canvas.drawBitmap(levelIcon3, center3BadgeLeft, 282f, paint)
            val coin3Left = center3BadgeLeft + levelIcon3.width
            levelIcon3.recycle()
            val coin3Top =
                284f + if (textBounds.height() > jfBounds.height()) textBounds.height().toFloat() else jfBounds.height().toFloat()
            canvas.drawText(
                coin3,
                coin3Left,
                coin3Top,
                textPaint
            )
            textPaint.textSize = 24f
            textPaint.color = Color.parseColor("#997E43")
            canvas.drawText(
                "积分",
                coin3Left + textBounds.width() + 6f * 0.5f,
                coin3Top - 1,
                textPaint
            )
        }

        // The nice-number icon is shared by all three name rows, so it is recycled only after the
        // last one.
        ie.recycle()

        return banner
    }


    /**
     * Decodes the icon for levels 0 to 5; any other level, negatives included, uses the level 0
     * icon. The result is scaled to 118 px wide, and the caller owns it.
     */
    private fun loadLevelIcon(context: Context, level: Int): Bitmap {
        val bg: Bitmap = when (level) {
            0 -> BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.level_0_ic
            )
            1 -> BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.level_1_ic
            )
            2 -> BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.level_2_ic
            )
            3 -> BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.level_3_ic
            )
            4 -> BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.level_4_ic
            )
            5 -> BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.level_5_ic
            )
            else -> BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.level_0_ic
            )
        }
        //等级
        val scaleLevel2: Float =
            118f / bg.width.toFloat()
        matrix.reset()
        matrix.postScale(scaleLevel2, scaleLevel2)
        val level2 =
            Bitmap.createBitmap(
                bg,
                0,
                0,
                bg.width,
                bg.height,
                matrix,
                true
            )
        if (level2 != bg) {
            bg.recycle()
        }
        return level2
    }

    /**
     * Draws a 93×30 badge: a background chosen by rank and scaled to 93 px wide, then "VIP." plus
     * vip, centred. Ranks 1 and 3 share one text colour; rank 2 and any other rank use another
     * colour with the d_2 background. textPaint is left at size 20 with this typeface, which is
     * why drawRewards resets it afterwards.
     */
    private fun createVipBadge(context: Context, rank: Int, vip: Int): Bitmap {
        val badge: Bitmap = Bitmap.createBitmap(93, 30, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(badge)
        textPaint.textSize = 20f
        textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, 3)
        val bg: Bitmap = when (rank) {
            1 -> {
                textPaint.color = Color.parseColor("#673E23")
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.d_1
                )
            }
            2 -> {
                textPaint.color = Color.parseColor("#33414E")
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.d_2
                )
            }
            3 -> {
                textPaint.color = Color.parseColor("#673E23")
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.d_3
                )
            }
            else -> {
                textPaint.color = Color.parseColor("#33414E")
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.d_2
                )
            }

        }

        // Only the width is fixed. The scaled height follows the source's aspect ratio, and
        // anything past 30 px falls outside the badge.
        val scaleVip =
            93f / bg.width.toFloat()
        matrix.reset()
        matrix.postScale(scaleVip, scaleVip)
        val vipBg: Bitmap = Bitmap.createBitmap(
            bg,
            0,
            0,
            bg.width,
            bg.height,
            matrix,
            true
        )
        if (vipBg != bg) {
            bg.recycle()
        }
        canvas.drawBitmap(vipBg, 0f, 0f, paint)
        vipBg.recycle()
        //vip level
        val level = "VIP.$vip"
        textPaint.getTextBounds(level, 0, level.length, textBounds)
        // 46.5 and 15 are the badge's horizontal and vertical midpoints. Moving the baseline down
        // by half the text height roughly centres the text; vip 12 gives "VIP.12".
        canvas.drawText(
            level,
            46.5f - textBounds.width() * 0.5f,
            textBounds.height() * 0.5f + 15,
            textPaint
        )

        return badge
    }


    companion object {
        // 一万及以上以"W"为单位，保留一位小数
        fun format2(n: Int): String {
            return if (n < 10000) n.toString() else DecimalFormat("0.0").format(n * 0.0001f) + "W"
        }
    }

    /**
     * The last loaded avatars, kept so every redraw can paint them. They are assigned from Glide
     * callbacks and cleared when a new list is loaded.
     */
    private var avatar1: Bitmap? = null
    private var avatar2: Bitmap? = null
    private var avatar3: Bitmap? = null
    /**
     * An empty list returns at once and leaves the current image in place. Otherwise the old
     * avatars are cleared so they cannot show beside new entries, a banner without avatars is
     * shown at once, and up to three separate loads start. Loads finish in any order; each one
     * sets its field and replaces the image with a full redraw that includes every avatar loaded
     * so far.
     */
    fun loadInto(imageView: ImageView, list: ArrayList<Reward>) {
        if (list.size <= 0) {
            return
        }
        avatar1 = null
        avatar2 = null
        avatar3 = null
        val context = imageView.context
        imageView.setImageBitmap(drawRewards(list, context))
        // The first-place avatar is preloaded at 90×90 with a circular crop, and the listener
        // receives the bitmap.
        Glide.with(imageView).asBitmap().apply(RequestOptions().circleCrop()).load(list[0].avatar)
            .listener(object : RequestListener<Bitmap?> {
                // On failure the avatar stays null and the banner already shown stays. Returning
                // false leaves Glide to handle the failure its usual way.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The field must be set before the redraw, because drawRewards reads avatar1
                    // from it.
                    avatar1 = resource
                    imageView.setImageBitmap(
                        drawRewards(
                            list,
                            imageView.context
                        )
                    )
                    // Returning false lets Glide pass the resource on to the preload target as
                    // usual.
                    return false
                }
            }).preload(90, 90)

        // Second and third avatars are requested at 72×72, and only when those entries exist.
        if (list.size > 1) {
            Glide.with(imageView).asBitmap().apply(RequestOptions().circleCrop()).load(list[1].avatar)
                .listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Each callback redraws from the same list captured by this loadInto call.
                        avatar2 = resource
                        imageView.setImageBitmap(
                            drawRewards(
                                list,
                                imageView.context
                            )
                        )
                        return false
                    }
                }).preload(72, 72)
        }

        // A third avatar is requested only when the list has at least three entries; further
        // entries are never loaded.
        if (list.size > 2) {
            Glide.with(imageView).asBitmap().apply(RequestOptions().circleCrop()).load(list[2].avatar)
                .listener(object : RequestListener<Bitmap?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        avatar3 = resource
                        imageView.setImageBitmap(
                            drawRewards(
                                list,
                                imageView.context
                            )
                        )
                        return false
                    }
                }).preload(72, 72)
        }
    }
}
