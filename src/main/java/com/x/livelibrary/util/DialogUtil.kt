/*
 * Builds two AlertDialogs. The first is a message dialog with optional cancel and confirm buttons
 * and an optional extra body view. The second is a full-width share sheet for the current LiveSdk
 * room. The sheet first shows a poster without an avatar. A Glide preload then hands the avatar to
 * PosterImageListener, which swaps in a new poster through a shared Ref.ObjectRef.
 */
package com.x.livelibrary.util

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.live.reward.banner.PosterRenderer
import app.live.reward.banner.QRCodeUtil
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import java.io.File
import kotlin.jvm.internal.Ref

object DialogUtil {

    fun showDialog(
        activity: Activity,
        cancelTxt: String = "",
        confirmTxt: String,
        iconRes: Int,
        message: String,
        view: View? = null,
        cancelCallback: () -> Unit = {},
        confirmCallback: () -> Unit = {}
    ): AlertDialog? {
        // The dialog is not cancelable, so back presses and outside taps leave it open. It closes
        // only through the button handlers, and the returned value is never null.
        val dialog = AlertDialog.Builder(activity)
            .setCancelable(false)
            .setView(R.layout.dialog)
            .create()
        dialog.window?.setBackgroundDrawable(null)
        // Show must come before findViewById, because an AlertDialog installs its content view
        // only when it is first shown, so earlier lookups would return null.
        dialog.show()
        dialog.findViewById<TextView>(R.id.message).text = message
        dialog.findViewById<ImageView>(R.id.image).setImageResource(iconRes)

        // A button is only shown when it has a label
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        if (cancelTxt.isNotBlank()) {
            cancel.text = cancelTxt
            cancel.visibility = View.VISIBLE
            cancel.setOnClickListener { onCancelClick(dialog, cancelCallback, it) }
        }

        val confirm = dialog.findViewById<TextView>(R.id.confirm)
        if (confirmTxt.isNotBlank()) {
            confirm.text = confirmTxt
            confirm.visibility = View.VISIBLE
            confirm.setOnClickListener { onConfirmClick(dialog, confirmCallback, it) }
        }

        if (view != null) {
            val group = dialog.findViewById<FrameLayout>(R.id.body)
            group.visibility = View.VISIBLE
            // Here -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            group.addView(view, -1, -2)
        }
        return dialog
    }

    /**
     * The dialog closes first, then the caller's callback runs; onConfirmClick keeps the same
     * order.
     */
    private fun onCancelClick(dialog: AlertDialog, cancelCallback: () -> Unit, v: View) {
        dialog.dismiss()
        cancelCallback.invoke()
    }

    private fun onConfirmClick(dialog: AlertDialog, confirmCallback: () -> Unit, v: View) {
        dialog.dismiss()
        confirmCallback.invoke()
    }

    fun showShareDialog(activity: Activity) {
        val dialog = AlertDialog.Builder(activity, R.style.CustomDialog)
            .setCancelable(true)
            .setView(R.layout.dialog_poster)
            .show()

        val display: Display = activity.windowManager.defaultDisplay
        // The attributes object is edited and then assigned back, which is what makes the window
        // apply the display width.
        val lp = dialog.window!!.attributes
        lp.width = display.width
        dialog.window!!.attributes = lp
        val image = dialog.findViewById<ImageView>(R.id.image)

        // Holds the current poster; replaced once the avatar has loaded
        val bitmap = Ref.ObjectRef<Bitmap?>()

        dialog.findViewById<View>(R.id.group).setOnClickListener { dismissDialog(dialog, it) }
        dialog.findViewById<View>(R.id.layout).setOnClickListener(::onLayoutClick)
        // The lambdas read bitmap.element when tapped, not when registered, so a tap after the
        // avatar loads shares the avatar poster.
        dialog.findViewById<View>(R.id.yl).setOnClickListener { sharePoster(bitmap.element, activity, it) }
        dialog.findViewById<View>(R.id.wx).setOnClickListener { shareToWeChat(activity, bitmap.element, it) }

        val nickname = LiveSdk.room.nickname
        val title = LiveSdk.room.title
        val url = LiveSdk.room.live_home + "?live_number=" + LiveSdk.room.live_number

        val size = 148
        val code = QRCodeUtil.createQRCode(
            url,
            size,
            size,
            "UTF-8",
            "M",
            "0",
            Color.BLACK,
            Color.WHITE
        )
        // The first render passes null for the avatar, so a poster exists at once, before Glide
        // finishes.
        bitmap.element = PosterRenderer(activity).renderPoster(null, nickname, title, code, LiveSdk.room.tags)
        Glide.with(activity)
            .asBitmap()
            .apply(RequestOptions().circleCrop())
            .load(LiveSdk.room.avatar)
            .listener(PosterImageListener(url, bitmap, activity, nickname, title, image))
            .preload()
        // This reads the Ref rather than a local value, so if the listener has already replaced
        // the poster, that newer one is shown.
        image.setImageBitmap(bitmap.element)
    }

    private fun dismissDialog(dialog: AlertDialog, @Suppress("UNUSED_PARAMETER") v: View) {
        dialog.dismiss()
    }

    private fun onLayoutClick(@Suppress("UNUSED_PARAMETER") v: View) {
    }

    /**
     * Saves the poster as a JPEG in the external cache, uploads it, then shares the returned URL
     * with the pixel size; a 750 by 1334 bitmap becomes 750f and 1334f.
     */
    private fun sharePoster(bitmap: Bitmap?, activity: Activity, @Suppress("UNUSED_PARAMETER") v: View) {
        val width = bitmap!!.width
        val height = bitmap.height
        val file = File(activity.externalCacheDir!!.path, "${System.currentTimeMillis()}_poster.jpg")
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)
        LiveSdk.uploadFile(file) { url ->
            LiveSdk.shareYChat(activity, url, width.toFloat(), height.toFloat())
        }
    }

    /**
     * Passes the bitmap itself to LiveSdk.shareWx, with no file or upload step.
     */
    private fun shareToWeChat(activity: Activity, bitmap: Bitmap?, @Suppress("UNUSED_PARAMETER") v: View) {
        LiveSdk.shareWx(activity, bitmap!!)
    }
}
