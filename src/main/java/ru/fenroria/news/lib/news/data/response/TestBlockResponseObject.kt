/*
 * A test or poll block holding media, an image, a title and its answer items; only pollTitle is
 * non-null.
 */
package ru.fenroria.news.lib.news.data.response

class TestBlockResponseObject(
    val media: TestMediaResponseObject?,
    val pollImage: PhotoBlockResponseObject?,
    val pollTitle: String,
    val testItemList: List<TestItemResponseObject>?
) : BlockElementResponseObject
