/*
 * Pairs a logo image with its sourse string as a block element.
 */
package ru.fenroria.news.lib.news.data.response

class LogoResponseObject(
    val image: PhotoBlockResponseObject,
    val sourse: String
): BlockElementResponseObject
