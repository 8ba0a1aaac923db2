/*
 * A block element that carries optional text and can stand wherever a BlockElementResponseObject
 * is expected.
 */
package ru.fenroria.news.lib.news.data.response

class TextBlockResponseObject(val text: String?) : BlockElementResponseObject {
}
