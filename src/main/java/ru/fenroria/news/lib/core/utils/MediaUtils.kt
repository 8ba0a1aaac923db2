/*
 * Handles media that reaches the app or is shown in it. parseAttachedMedia walks an incoming
 * Intent and passes each Uri it finds, one call at a time, to a MediaReceiver. The other helpers
 * Base64-encode a file, blank ImageViews and check whether the YouTube app can be launched.
 */
package ru.fenroria.news.lib.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.widget.ImageView
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Reads the whole file into memory in 8192-byte chunks and returns Base64 with DEFAULT flags,
 * which wraps lines. A missing file or a read error yields an empty string.
 */
@Throws(IOException::class)
private fun encodeBase64(path: String): String {
    val input: FileInputStream = try {
        FileInputStream(path)
    } catch (ex: FileNotFoundException) {
        return ""
    }

    var len: Int
    val buffer = ByteArray(8192)
    val output = ByteArrayOutputStream()
    var result = ""

    try {
        while (input.read(buffer).also { len = it } != -1) {
            output.write(buffer, 0, len)
        }

        val data = output.toByteArray()

        result = Base64.encodeToString(data, Base64.DEFAULT)
    } catch (ex: IOException) {
        result = ""
    } finally {
        input.close()
        output.close()
    }


    return result
}

/**
 * Branches are tried in order: the single EXTRA_STREAM of ACTION_SEND, the list from
 * ACTION_SEND_MULTIPLE, then clipData, then data. Only the first match runs, so an Intent carrying
 * both clipData and data reports just the clip items. Null Uris are skipped.
 */
fun parseAttachedMedia(data: Intent?, receiver: MediaReceiver) {
    if (data == null) return
    if (data.action == Intent.ACTION_SEND) {
        val parcelableExtra = data.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (parcelableExtra != null) {
            receiver.result(parcelableExtra)

        }
    } else if (data.action == Intent.ACTION_SEND_MULTIPLE) {
        val uris = data.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        if (uris != null)
            for (uri in uris) {
                receiver.result(uri)
            }

    } else if (data.clipData != null) {
        val clipData = data.clipData
        val len = clipData!!.itemCount
        for (i in 0 until len) {
            val uri = clipData.getItemAt(i).uri
            if (uri != null) receiver.result(uri)
        }
    } else if (data.data != null) {
        data.data?.let { receiver.result(it) }
    }
}

/**
 * Clears both the drawable and the bitmap on each view; called with no views, it does nothing.
 */
fun clearImageView(vararg imageViews: ImageView) {
    for (v in imageViews) {
        v.setImageDrawable(null)
        v.setImageBitmap(null)
    }
}

/**
 * True only when the YouTube package has a launchable activity.
 */
fun isYoutubeInstalled(context: Context) : Boolean = context.packageManager.getLaunchIntentForPackage("com.google.android.youtube") != null

fun ImageView.clearImageView() = clearImageView(this)
