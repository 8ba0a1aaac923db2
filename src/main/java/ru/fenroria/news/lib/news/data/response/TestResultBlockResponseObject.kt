/*
 * A test result block with a title, a maximum threshold and an optional image.
 */
package ru.fenroria.news.lib.news.data.response

class TestResultBlockResponseObject(
    val title: String,
    val maxThreshold: Int,
    val resultImage: PhotoBlockResponseObject?
) : BlockElementResponseObject
