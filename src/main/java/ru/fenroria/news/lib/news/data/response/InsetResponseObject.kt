package ru.fenroria.news.lib.news.data.response

/**
 * formattedText block with a format other than "reference".
 */
class InsetResponseObject(val text: String) : BlockElementResponseObject
