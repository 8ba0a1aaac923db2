/*
 * Callback that parseAttachedMedia calls once for each Uri it finds in an Intent.
 */
package ru.fenroria.news.lib.core.utils

import android.net.Uri

interface MediaReceiver {
    fun result(uri: Uri)
}
