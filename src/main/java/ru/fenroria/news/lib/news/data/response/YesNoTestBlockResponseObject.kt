/*
 * Pairs a poll id with its test value as one block element.
 */
package ru.fenroria.news.lib.news.data.response

data class YesNoTestBlockResponseObject(
    val pollId: String,
    val value: TestValueResponseObject
) : BlockElementResponseObject
