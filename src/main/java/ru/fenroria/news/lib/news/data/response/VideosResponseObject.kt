/*
 * A list entry that wraps one Video with an id starting at 0, timestamp strings, header and url.
 */
package ru.fenroria.news.lib.news.data.response

class VideosResponseObject : ListData {
    var id: Long = 0
    var publishAt: String? = null
    var updatedAt: String? = null
    var header: String? = null
    var url: String? = null
    var video: Video? = null
}
