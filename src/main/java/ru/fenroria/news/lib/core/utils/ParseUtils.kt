/*
 * Gathers top-level helpers for image and frame sizing, URL template rewriting, date parsing and
 * formatting, screen metrics, Base64 bitmap encoding, YouTube id extraction and MD5 hashing.
 * calculateFrameSize picks a pixel size that parseImageUrl and resizeIFrameUrlViewPort then write
 * into the "##" placeholders of a UrlContainer URL. The date helpers work through the
 * SimpleDateFormat getters below, which build a new formatter on each access, so no formatter
 * object is shared between calls. A date that cannot be parsed never throws out of these helpers:
 * each one falls back to a fixed value such as the current time, 0, -1 or an empty string.
 */
package ru.fenroria.news.lib.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.util.Base64
import android.view.WindowManager
import ru.fenroria.news.lib.core.entity.UrlContainer
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

private const val IMAGE_WIDTH_THRESHOLD = 2000

/**
 * Returns a pixel width and height. Example: a full-size image 1200 wide with requiredWidth 800
 * gives width 1200; with height 675, the height is 1200 * (675 / 1200) = 675. A full-size width of
 * exactly 2000 matches neither capped case and falls through to requiredWidth.
 */
fun calculateFrameSize(urlContainer: UrlContainer): Pair<Int, Int> {
	// full-size images wider than the threshold are capped at the threshold
	var requiredWidth = when {
		(urlContainer.isFullSize && urlContainer.width > urlContainer.requiredWidth && urlContainer.width < IMAGE_WIDTH_THRESHOLD) -> urlContainer.width
		(urlContainer.isFullSize && urlContainer.width > urlContainer.requiredWidth && urlContainer.width > IMAGE_WIDTH_THRESHOLD) -> IMAGE_WIDTH_THRESHOLD
		else -> urlContainer.requiredWidth
	}
	// Keeps the source aspect ratio when both source dimensions are positive; otherwise the height
	// is half the width, so 800 gives 400.
	val requiredHeight = if (urlContainer.height > 0 && urlContainer.width > 0) {
		(requiredWidth * (urlContainer.height.toFloat() / urlContainer.width.toFloat())).toInt()
	} else requiredWidth / 2

	return Pair(requiredWidth, requiredHeight)
}

fun isoToMillis(isoDate: String): Long {
	// Empty input and parse failures both return the current time rather than an error value.
	if (isoDate.isEmpty()) return System.currentTimeMillis()
	return try {
		iso8601Format.parse(isoDate).time
	} catch (e: Exception) { System.currentTimeMillis() }
}

/**
 * Returns full years between the given "yyyy-MM-dd" date and today, or -1 if it cannot be parsed.
 */
fun getAge(ageString: String): Int {
	try {
		val birthDate = dateFormat.parse(ageString)
		val today = Calendar.getInstance()
		val birthCalendar = Calendar.getInstance()
		birthCalendar.time = birthDate

		var diff = today.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR)
		// Subtracts one when this year's birthday is still ahead: its month is later, or it is the
		// same month with a later day.
		if (birthCalendar.get(Calendar.MONTH) > today.get(Calendar.MONTH)
				|| birthCalendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && birthCalendar.get(Calendar.DATE) > today.get(Calendar.DATE)) {
			diff--
		}
		return diff
	} catch (e: Exception) {
		return -1
	}
}

fun getScreenWidth(context: Context): Int {
	// If the service is not a WindowManager, size stays at 0, so 0 is returned.
	val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
	val display = wm?.defaultDisplay
	val size = Point()
	display?.getSize(size)
	return size.x
}

fun getScreenHeight(context: Context): Int {
	val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
	val display = wm?.defaultDisplay
	val size = Point()
	display?.getSize(size)
	return size.y
}

fun getDensity(context: Context): Float {
	return context.resources.displayMetrics.density
}

/**
 * Fills the hash template with the size as width and 0 for height and crop, then keeps the first 7
 * hex characters of its MD5. If MD5 is unavailable, the hash part is empty.
 */
fun parseImage(pathMask: String, hashMask: String, size: Int = 1000): String {
	val hashedName = getMd5Hash(hashMask
			.replace("#WIDTH#", size.toString())
			.replace("#HEIGHT#", "0")
			.replace("#CROP#", "0"))?.take(7).orEmpty()
	val sizeString = "_$size"
	// "#HASH##SIZE#" must be replaced before "#SIZE#": replacing "#SIZE#" first would break the
	// combined token. With size 1000, the combined token becomes the hash followed by "_1000".
	return pathMask
			.replace("#HASH##SIZE#", "$hashedName$sizeString")
			.replace("#SIZE#", sizeString)
}

@Deprecated("", ReplaceWith("fun parseImage(pathMask: String, hashMask: String, size: Int)"))
fun parseImage(url: String, size: Int = 1000): String {
	// URLs containing "resize##" get just "_1000"; other URLs also get a dot, so "name##jpg"
	// becomes "name_1000.jpg".
	return if (url.lowercase(Locale.getDefault()).contains("resize##")) url.replace("##", "_$size")
	else url.replace("##", "_$size.")

}

@SuppressLint("DefaultLocale")
fun parseImageUrl(urlContainer: UrlContainer): String {
	// Only the width goes into the URL; the height from calculateFrameSize is not used here.
	val requiredWidth = calculateFrameSize(urlContainer).first
	return if (urlContainer.url.lowercase(Locale.getDefault()).contains("resize##"))
		urlContainer.url
				.replace("##", "_$requiredWidth")
	else
		urlContainer.url
				.replace("##", "_$requiredWidth.")
}

fun resizeIFrameUrlViewPort(urlContainer: UrlContainer, density: Float, useQuotes: Boolean): String {
	val q = if (useQuotes) "\"" else ""

	val frameSize = calculateFrameSize(urlContainer)
	val requiredWidth = frameSize.first
	val requiredHeight = frameSize.second

	// Converts pixels to density-independent units: 1200 px at density 2.0 gives a viewport width
	// of 600.
	val viewPortWidth = (requiredWidth / density).toInt()
	val viewPortHeight = (requiredHeight / density).toInt()


	// Quotes are added only in the attribute form "width=##"; the CSS-style "width:##" form always
	// gets a bare number.
	return urlContainer.url.replace("width=##", "width=$q$viewPortWidth$q")
			.replace("height=##", "height=$q$viewPortHeight$q")
			.replace("height:##", "height:$viewPortHeight")
			.replace("width:##", "width:$viewPortWidth")
}

/**
 * Returns a calendar set to now when the string is empty, null-parsed or unparseable, so callers
 * cannot tell a failure from the current moment.
 */
fun getCalendarFrom(dateString: String, inputDateFormat: SimpleDateFormat): Calendar {
	val calendar = Calendar.getInstance()
	if (dateString.isEmpty()) return calendar
	try {
		val date = inputDateFormat.parse(dateString) ?: return calendar
		calendar.time = date
	} catch (e: Exception) {
		return calendar
	}
	return calendar
}

/**
 * Parses "yyyy-MM-dd" to epoch millis and returns 0 on failure.
 */
fun dateTranslate(stringDate: String): Long {
	return try {
		val date = dateFormat.parse(stringDate)
		date?.time ?: 0
	} catch (e: Exception) {
		0
	}
}

fun dateTranslate(longDate: Long): String {
	return simpleDateFormat.format(Date(longDate))
}

fun dateTranslate(longDate: Long, format: DateFormat): String {
	return format.format(Date(longDate))
}

fun timeTranslate(timestamp: Long): String {
	return timeFormat.format(Date(timestamp))
}

fun dayOfTheWeekTranslate(longDate: Long, isFullName: Boolean): String {
	val date = Date(longDate)
	return when {
		isFullName -> dayOfTheWeekFullFormat.format(date)
		else -> dayOfTheWeekShortFormat.format(date)
	}
}

/**
 * Returns "" when the source is empty or cannot be parsed by inputDateFormat.
 */
fun formatDate(source: String,
			   outputDateFormat: SimpleDateFormat,
			   simplifyToday: Boolean,
			   inputDateFormat: SimpleDateFormat = iso8601Format): String {
	if (source.isEmpty()) return ""
	// first, try to read it as a Date object
	val date = try {
		inputDateFormat.parse(source)
	} catch (e: Exception) {
		return ""
	} ?: return ""
	var format = outputDateFormat
	// dates falling on today are shown as time only
	if (simplifyToday) {
		// Today is detected by comparing both dates as "yyyy-MM-dd" strings, so the time of day is
		// ignored.
		val today = dateFormat.format(Calendar.getInstance().time)
		if (today.compareTo(dateFormat.format(date), ignoreCase = true) == 0) {
			format = timeFormat
		}
	}
	return format.format(date)
}

fun toBase64(bitmap: Bitmap) : String {
	return Base64.encodeToString(getBytes(bitmap), Base64.DEFAULT)
}

fun getBytes(bm: Bitmap) : ByteArray {
	val baos = ByteArrayOutputStream()
	// PNG is lossless, so the quality value of 100 has no effect on the output.
	bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
	return baos.toByteArray()
}

fun fromBase64(base64: String) : Bitmap? {
	val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
	// BitmapFactory returns null when the bytes are not a decodable image.
	return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes?.size ?: 0)
}

/**
 * SimpleDateFormat is not thread-safe, so each of these gives a new instance on every read: the
 * mappers parse dates on several threads at once.
 */
val russianLocale = Locale("ru", "RU")

val dateFormat get() = SimpleDateFormat("yyyy-MM-dd", russianLocale)
val iso8601Format get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", russianLocale)
val dayOfTheWeekFullFormat get() = SimpleDateFormat("EEEE", russianLocale)
val dayOfTheWeekShortFormat get() = SimpleDateFormat("EE", russianLocale)
val simpleDateFormat get() = SimpleDateFormat("d MMMM", russianLocale)
val simpleDateFormatShort get() = SimpleDateFormat("d MMM", russianLocale)
val timeFormat get() = SimpleDateFormat("HH:mm", russianLocale)
val exchangeDateFormat get() = SimpleDateFormat("dd.MM.yyyy", russianLocale)
val detailsDateFormat get() = SimpleDateFormat("d MMMM yyyy, HH:mm", russianLocale)
val userCommentDateFormat get() = SimpleDateFormat("d MMM yyyy, HH:mm", russianLocale)
val detailsDateFormatShort get() = SimpleDateFormat("d MMMM yyyy", russianLocale)
val pollImageDateFormat get() = SimpleDateFormat("d MMM yyyy", russianLocale)
val widgetDateFormat get() = SimpleDateFormat("dd, EE", russianLocale)


/**
 * Like the getters above, this builds a new formatter on each call.
 */
fun getBroadcastDateFormat(): SimpleDateFormat {
	return SimpleDateFormat("d MMMM, HH:mm", russianLocale)
}

/**
 * Compiled once and shared; a Pattern can be used from several threads, and each call makes its
 * own Matcher.
 */
val YOUTUBE_PATTERN: Pattern = Pattern.compile("youtube.com/embed/(.*)")

fun getYoutubeVideoId(url: String): String {
	val matcher = YOUTUBE_PATTERN.matcher(url)
	// Takes everything after "embed/" and cuts off the query string, so ".../embed/abc?autoplay=1"
	// gives "abc".
	return if (matcher.find()) {
		matcher.group(1).split("?")[0]
	} else ""
}

fun getMd5Hash(key: String): String? {
	val digest = try {
		MessageDigest.getInstance("MD5")
	} catch (e: NoSuchAlgorithmException) {
		return null
	}

	digest.update(key.toByteArray(charset("UTF8")))
	// BigInteger with signum 1 treats the digest as positive, and "%032x" pads the hex with zeros,
	// because BigInteger drops leading zero digits.
	return String.format("%032x", BigInteger(1, digest.digest()))
}

/*
 * The same helpers in receiver form, as many callers write them.
 */
@JvmName("screenWidthOf")
fun Context.getScreenWidth(): Int = getScreenWidth(this)

/**
 * Each extension compiles to a static method whose first parameter is the receiver, the same JVM
 * signature as the top-level function it calls, so the separate JvmName keeps the two from
 * clashing.
 */
@JvmName("imageUrlOf")
fun UrlContainer.parseImageUrl(): String = parseImageUrl(this)

@JvmName("frameSizeOf")
fun UrlContainer.calculateFrameSize(): Pair<Int, Int> = calculateFrameSize(this)

@JvmName("formatDateOf")
fun String.formatDate(outputDateFormat: SimpleDateFormat, simplifyToday: Boolean, inputDateFormat: SimpleDateFormat = iso8601Format): String =
	formatDate(this, outputDateFormat, simplifyToday, inputDateFormat)

@JvmName("millisOf")
fun String.isoToMillis(): Long = isoToMillis(this)

@JvmName("ageOf")
fun String.getAge(): Int = getAge(this)

@JvmName("timeOf")
fun Long.timeTranslate(): String = timeTranslate(this)

@JvmName("youtubeVideoIdOf")
fun String.getYoutubeVideoId(): String = getYoutubeVideoId(this)
