/*
 * Extracts the static page's data text, giving an empty string if any level is null.
 */
@file:JvmName("CommentsRulesResponseObjectKt")

package ru.fenroria.news.lib.comments.data.response

fun CommentsRulesResponseObject.parse(): String {
    return this.static_page?.data?.text ?: ""
}
