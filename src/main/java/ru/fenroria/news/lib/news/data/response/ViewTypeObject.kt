package ru.fenroria.news.lib.news.data.response

/**
 * Digest config settings.viewType: which kinds of items a section shows.
 */
class ViewTypeObject(
    val articles: Boolean?,
    val news: Boolean?
)
