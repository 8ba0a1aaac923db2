package ru.fenroria.news.lib.news.data.response

/**
 * formattedText block whose first format is "reference".
 */
class ReferenceResponseObject(val text: String) : BlockElementResponseObject
