package ru.fenroria.news.lib.news.data.response

/**
 * One block of an article's text, lead, post or card, as NewsBlocksDeserializer reads it.
 */
interface BlockElementResponseObject
