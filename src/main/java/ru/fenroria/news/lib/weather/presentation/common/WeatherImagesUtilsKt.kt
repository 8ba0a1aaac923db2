/*
 * Turns weather values into images: moon illumination becomes a drawable id, trend and weather
 * keys become icon ids, and wind direction codes become rotated bitmaps. Wind requests pass from
 * getWindIcon or getWidgetWindIcon to a handler that picks a base drawable and an angle, then to
 * getRotatedBitmap. getRotatedBitmap draws vector resources through getBitmapFromVectorDrawable
 * when isSvg is set. The functions keep no state, and each bitmap call allocates a new Bitmap.
 */
@file:JvmName("WeatherImagesUtilsKt")

package ru.fenroria.news.lib.weather.presentation.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.fenroria.news.lib.weather.R

/**
 * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. Bitmap.createBitmap rejects a
 * width or height of zero or less, so the resource must report an intrinsic size.
 */
fun getBitmapFromVectorDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(context, drawableId)!!

    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // A drawable paints only inside its bounds, so they must be set before draw; here they cover
    // the whole canvas.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

/**
 * Only the exact string "waning" selects the waning table, and any other phase uses the waxing
 * table.
 */
fun getMoonGray(illuminated: Int, phase: String): Int {
    return if (phase == "waning") getMoonGrayWaning(illuminated)
    else getMoonGrayWaxing(illuminated)
}

fun getMoonGrayWaning(illuminated: Int): Int {
    // Branches are tested top down, so each bucket spans ten points. For example, 55 matches >50
    // and gives moon_gray_4_waning, while exactly 90 falls into the >80 bucket.
    return when {
        illuminated > 90 -> R.drawable.moon_gray_0_waning
        illuminated > 80 -> R.drawable.moon_gray_1_waning
        illuminated > 70 -> R.drawable.moon_gray_2_waning
        illuminated > 60 -> R.drawable.moon_gray_3_waning
        illuminated > 50 -> R.drawable.moon_gray_4_waning
        illuminated > 40 -> R.drawable.moon_gray_5_waning
        illuminated > 30 -> R.drawable.moon_gray_6_waning
        illuminated > 20 -> R.drawable.moon_gray_7_waning
        illuminated > 10 -> R.drawable.moon_gray_8_waning
        illuminated <= 10 -> R.drawable.moon_gray_9_waning
        else -> R.drawable.moon_gray_0_waxing
    }
}

fun getMoonGrayWaxing(illuminated: Int): Int {
    // The buckets are the same as in the waning table, but the index is reversed: 55 gives
    // moon_gray_5_waxing.
    return when {
        illuminated > 90 -> R.drawable.moon_gray_9_waxing
        illuminated > 80 -> R.drawable.moon_gray_8_waxing
        illuminated > 70 -> R.drawable.moon_gray_7_waxing
        illuminated > 60 -> R.drawable.moon_gray_6_waxing
        illuminated > 50 -> R.drawable.moon_gray_5_waxing
        illuminated > 40 -> R.drawable.moon_gray_4_waxing
        illuminated > 30 -> R.drawable.moon_gray_3_waxing
        illuminated > 20 -> R.drawable.moon_gray_2_waxing
        illuminated > 10 -> R.drawable.moon_gray_1_waxing
        illuminated <= 10 -> R.drawable.moon_gray_0_waxing
        else -> R.drawable.moon_gray_0_waxing
    }
}

fun getRotatedBitmap(
    context: Context,
    @DrawableRes resId: Int,
    angle: Float,
    isSvg: Boolean = false
): Bitmap {
    // Vector resources need isSvg true, because BitmapFactory decodes only raster image formats.
    val sourceBitmap =
        if (isSvg) getBitmapFromVectorDrawable(context, resId)
        else BitmapFactory.decodeResource(context.resources, resId)

    val matrix = Matrix()
    // createBitmap sizes the result to the rotated bounds, so 90 or 270 degrees swaps width and
    // height, and filter true smooths the resampled pixels.
    matrix.postRotate(angle)
    return Bitmap.createBitmap(
        sourceBitmap,
        0,
        0,
        sourceBitmap.width,
        sourceBitmap.height,
        matrix,
        true
    )
}

@DrawableRes
fun getTemperatureTrendIcon(key: Int): Int {
    // Any other key, such as 0, gives a transparent resource, so no arrow shows.
    return when (key) {
        1 -> R.drawable.ic_arrow_upward_black_24dp
        -1 -> R.drawable.ic_arrow_downward_black_24dp
        else -> android.R.color.transparent
    }
}

@DrawableRes
fun getWeatherIcon(key: String?, weatherIcons: WeatherIcons): Int {

    // A null key, or one without any of the listed prefixes, keeps this transparent default.
    var result = android.R.color.transparent

    key?.let {
        // The first matching prefix wins, and the full key is passed on to the WeatherIcons lookup
        // for that family.
        result = when {
            key.startsWith("sunshine") -> weatherIcons.getSunshineImage(key)
            key.startsWith("partly") -> weatherIcons.getPartlyCloudyImage(key)
            key.startsWith("mostly") -> weatherIcons.getMostlyCloudyImage(key)
            key.startsWith("cloudy") -> weatherIcons.getCloudyIcon(key)
            key.startsWith("light") -> weatherIcons.getLightIcon(key)
            else -> result
        }
    }
    return result
}

fun getWidgetWindIcon(context: Context, windDir: String): Bitmap {
    // A one-character code goes to the straight-direction handler. Any other length, including an
    // empty string, goes to the diagonal handler, whose fallback is the plain wind icon.
    return if (windDir.length == 1)
        handleWidgetWindDirImage(windDir, context)
    else handleWidgetDiagonalWindDirImage(windDir, context)
}

fun getWindIcon(context: Context, windDir: String): Bitmap {
    // This makes the same split as getWidgetWindIcon, but with the app's raster-decoded icons.
    return if (windDir.length == 1) handleWindDirImage(windDir, context)
    else handleDiagonalWindDirImage(windDir, context)
}

fun handleDiagonalWindDirImage(windDir: String, context: Context): Bitmap {
    // A single south-west base icon is rotated for each code, from 0 degrees for "юз" to 270 for
    // "юв". An unmatched code gets the unrotated generic wind icon.
    return when (windDir) {
        "св" -> getRotatedBitmap(context, R.drawable.ic_wind_south_west_24dp, 180f)
        "сз" -> getRotatedBitmap(context, R.drawable.ic_wind_south_west_24dp, 90f)
        "юв" -> getRotatedBitmap(context, R.drawable.ic_wind_south_west_24dp, 270f)
        "юз" -> getRotatedBitmap(context, R.drawable.ic_wind_south_west_24dp, 0f)
        else -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_wind_24dp)
    }
}

fun handleWidgetDiagonalWindDirImage(windDir: String, context: Context): Bitmap {
    return when (windDir) {
        "св" -> getRotatedBitmap(context, R.drawable.ic_wind_direction_diagonal, 180f, true)
        "сз" -> getRotatedBitmap(context, R.drawable.ic_wind_direction_diagonal, 90f, true)
        "юв" -> getRotatedBitmap(context, R.drawable.ic_wind_direction_diagonal, 270f, true)
        "юз" -> getRotatedBitmap(context, R.drawable.ic_wind_direction_diagonal, 0f, true)
        else -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_wind_24dp)
    }
}

fun handleWidgetWindDirImage(windDir: String, context: Context): Bitmap {
    // The angles differ from handleWindDirImage because a different base drawable is rotated: "в"
    // needs 180 degrees here but 0 there.
    return when (windDir) {
        "в" -> getRotatedBitmap(context, R.drawable.ic_wind_direction, 180f, true)
        "ю" -> getRotatedBitmap(context, R.drawable.ic_wind_direction, 270f, true)
        "с" -> getRotatedBitmap(context, R.drawable.ic_wind_direction, 90f, true)
        "з" -> getRotatedBitmap(context, R.drawable.ic_wind_direction, 0f, true)
        else -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_wind_24dp)
    }
}

fun handleWindDirImage(windDir: String, context: Context): Bitmap {
    // The east icon is the base, so "в" needs no rotation and the other codes turn it by 90, 180
    // or 270 degrees.
    return when (windDir) {
        "в" -> getRotatedBitmap(context, R.drawable.ic_wind_east_24dp, 0f)
        "ю" -> getRotatedBitmap(context, R.drawable.ic_wind_east_24dp, 90f)
        "с" -> getRotatedBitmap(context, R.drawable.ic_wind_east_24dp, 270f)
        "з" -> getRotatedBitmap(context, R.drawable.ic_wind_east_24dp, 180f)
        else -> BitmapFactory.decodeResource(context.resources, R.drawable.ic_wind_24dp)
    }
}
