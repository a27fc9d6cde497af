/*
 * Glide listener for the room avatar that DialogUtil.showShareDialog preloads. On success it
 * rebuilds the QR code for the same URL and renders the poster again with the avatar. It then
 * stores the poster in the shared Ref that the share buttons read and shows it in the dialog's
 * ImageView. On failure the avatar-less poster stays in place.
 */
package com.x.livelibrary.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import app.live.reward.banner.PosterRenderer
import app.live.reward.banner.QRCodeUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.x.livelibrary.LiveSdk
import kotlin.jvm.internal.Ref

/**
 * Re-renders the poster with the loaded avatar and shows it.
 */
class PosterImageListener(
    private val url: String,
    private val bitmap: Ref.ObjectRef<Bitmap?>,
    private val activity: Activity,
    private val nickname: String,
    private val title: String,
    private val image: ImageView
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        @Suppress("UNUSED_PARAMETER") e: GlideException?,
        @Suppress("UNUSED_PARAMETER") model: Any?,
        @Suppress("UNUSED_PARAMETER") target: Target<Bitmap>,
        @Suppress("UNUSED_PARAMETER") isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide's usual path.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        @Suppress("UNUSED_PARAMETER") model: Any,
        @Suppress("UNUSED_PARAMETER") target: Target<Bitmap>?,
        @Suppress("UNUSED_PARAMETER") dataSource: DataSource,
        @Suppress("UNUSED_PARAMETER") isFirstResource: Boolean
    ): Boolean {
        val size = 148
        // These are the same arguments as the first render in showShareDialog, so only the avatar
        // differs between the two posters.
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
        bitmap.element = PosterRenderer(activity).renderPoster(resource, nickname, title, code, LiveSdk.room.tags)
        image.setImageBitmap(bitmap.element)
        // Returning false also lets Glide notify its target as usual.
        return false
    }
}
