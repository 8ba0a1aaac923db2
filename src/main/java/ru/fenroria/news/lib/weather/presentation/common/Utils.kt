/*
 * Helpers that centre-crop a bitmap, format a signed temperature with a degree sign, and rasterise
 * any Drawable.
 */
package ru.fenroria.news.lib.weather.presentation.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Keeps the full width when the source is no wider than the target ratio, otherwise the full
 * height, and centres the cut. For example, a 400x300 input at ratio 1.0 gives a 300x300 crop at x
 * offset 50.
 */
internal fun cropBitmap(input: Bitmap, aspectRation: Float): Bitmap {
    val width = input.width
    val height = input.height

    val srcAspectRatio = 1.0f * width / height

    val newWidth: Int
    val newHeight: Int
    if (srcAspectRatio <= aspectRation) {
        newWidth = width
        newHeight = (width / aspectRation).toInt()
    } else {
        newHeight = height
        newWidth = (height * aspectRation).toInt()
    }

    val xOffset = (width - newWidth) / 2
    val yOffset = (height - newHeight) / 2
    return Bitmap.createBitmap(input, xOffset, yOffset, newWidth, newHeight)

}

/**
 * temp must be non-empty because addSign reads temp[0]. "5" becomes "+5°" and "-3" becomes "−3°".
 */
internal fun formatTemperature(temp: String): String = "${addSign(temp)}\u00b0"

// Positive values get a plus, negative ones have their leading hyphen replaced by a typographic minus
internal fun addSign(temp: String): String = when (temp[0]) {
    '0' -> temp
    in '1'..'9' -> "+$temp"
    else -> "\u2212${temp.substring(1)}"
}

/**
 * A BitmapDrawable's bitmap is returned directly. Any other drawable is drawn into a new ARGB_8888
 * bitmap at its intrinsic size, with 1 pixel used for a non-positive dimension.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }

    val width = if (drawable.intrinsicWidth <= 0) {
        1
    } else {
        drawable.intrinsicWidth
    }

    val height = if (drawable.intrinsicHeight <= 0) {
        1
    } else {
        drawable.intrinsicHeight
    }

    val bitmap = Bitmap.createBitmap(
        width,
        height,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}
