/*
 * Context and Fragment helpers: screen class checks, intents that share or open things, a uri
 * copied to a readable path, and doubles kept in SharedPreferences. The intent helpers add
 * FLAG_ACTIVITY_NEW_TASK so a non-activity context can start them. The plain wrappers carry
 * JvmName so their JVM names don't clash with the extensions.
 */
package ru.fenroria.news.lib.core.utils

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.R

/**
 * Both limits apply to smallestScreenWidthDp, the narrower side, so rotating the device never
 * changes the answer. A 600dp device is a tablet, and one from 720dp is a large tablet.
 */
private const val TABLET_MIN_WIDTH_DP = 600
private const val LARGE_TABLET_MIN_WIDTH_DP = 720

fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

/**
 * The same, read as a property by some callers.
 */
val Context.isTablet: Boolean
    /**
     * The getter is renamed because its default JVM name would collide with isTablet() above.
     */
    @JvmName("isTabletProperty") get() = isTablet()

@JvmName("isTabletContext")
fun isTablet(context: Context): Boolean = context.isTablet()

fun Context.isLargeTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= LARGE_TABLET_MIN_WIDTH_DP

fun Context.isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Offers the text to the apps that can send it.
 */
fun Context.share(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@JvmName("shareText")
fun share(context: Context, text: String) = context.share(text)

/**
 * Offers the image file to the apps that can send it, through the app's FileProvider.
 */
fun Context.shareImage(file: File) {
    // The application must be a CoreApp, and the authority read from its string resource must
    // match a FileProvider in the manifest, or getUriForFile throws.
    val authority = getString((applicationContext as CoreApp).configContainer.providerAuthorities)
    val uri = FileProvider.getUriForFile(this, authority, file)
    val send = Intent(Intent.ACTION_SEND).setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@JvmName("shareImageFile")
fun shareImage(context: Context, file: File) = context.shareImage(file)

/**
 * Starts the installed app, or opens its store page when it is not installed.
 */
fun Context.openAppLink(packageId: String) {
    // Null when the package is not installed or has no launcher activity.
    val launch = packageManager.getLaunchIntentForPackage(packageId)
    if (launch != null) startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    else openGooglePlayPage(packageId)
}

@JvmName("openAppLinkOf")
fun openAppLink(context: Context, packageId: String) = context.openAppLink(packageId)

/**
 * The store app's page of the package, or its web page when no store app is there.
 */
fun Context.openGooglePlayPage(appPackage: String) {
    try {
        // The market scheme needs a store app; without one, this throws ActivityNotFoundException
        // and the web page opens instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * First asks for an app that views PDFs, then, if there is none, for any app that opens the link
 * itself.
 */
fun Context.openPDFLink(link: String) {
    val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link), "application/pdf")
    try {
        startActivity(view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * ACTION_DIAL only fills the number into the dialer, so no call permission is needed; when there
 * is no dialer, a short toast appears.
 */
fun Fragment.callNumber(phone: String) {
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(requireContext(), R.string.failed_to_open_application, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Total size in bytes of the files under the folder.
 */
fun getFolderSize(file: File): Long =
    if (file.isDirectory) file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L else file.length()

/**
 * A local path for the uri: the file itself for a file uri; for a content uri, a copy in the cache
 * folder (null when it can't be read).
 */
fun Context.getPath(uri: Uri): String? {
    if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
    // Name for the copy: the provider's display name, else the uri's last segment, else
    // "attachment".
    val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    } ?: uri.lastPathSegment ?: "attachment"
    // Only the last path component is kept, so a display name like "docs/a.pdf" becomes
    // cacheDir/a.pdf; a later uri with the same name overwrites that copy.
    val copy = File(cacheDir, File(name).name)
    return try {
        contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
        copy.absolutePath
    } catch (e: Exception) {
        null
    }
}

/**
 * Doubles are kept as their raw long bits.
 */
fun SharedPreferences.getDouble(key: String, defaultValue: Double): Double =
    if (contains(key)) java.lang.Double.longBitsToDouble(getLong(key, 0)) else defaultValue

/**
 * Raw bits round-trip every double exactly, and getDouble turns them back with longBitsToDouble,
 * so the key must be written here to read back correctly.
 */
fun SharedPreferences.Editor.putDouble(key: String, value: Double): SharedPreferences.Editor =
    putLong(key, java.lang.Double.doubleToRawLongBits(value))
