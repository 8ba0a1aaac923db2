/*
 * Two optional link strings, one for the comment and one for the thread.
 */
package ru.fenroria.news.lib.comments.data.response

data class LinksObject(val comment: String?,
                       val thread: String?)
