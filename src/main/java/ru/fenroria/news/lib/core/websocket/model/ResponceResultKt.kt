/*
 * Builds a sized image URL by replacing each "##" placeholder with the width.
 */
@file:JvmName("ResponceResultKt")

package ru.fenroria.news.lib.core.websocket.model

import java.util.Locale

fun parseImageUrl(url: String, width: Int): String {
    // For width 300, "a/resize##" becomes "a/resize_300", while "img##jpg" becomes "img_300.jpg".
    return if (url.lowercase(Locale.getDefault())
                    .contains("resize##")) url.replace("##", "_$width") else url.replace("##", "_$width.")
}
