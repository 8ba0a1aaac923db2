package ru.fenroria.news.lib.news.data.response

/**
 * Digest config settings.types: the devices a section is shown on.
 */
class TypesObject(
    val mobile: Boolean?,
    val tablet: Boolean?,
    val laptop: Boolean?
)
