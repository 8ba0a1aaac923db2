/*
 * Carries a poll block: optional media settings, image, title and list of items.
 */
package ru.fenroria.news.lib.news.data.response

class PollBlockResponseObject (
        val media: PollMediaResponseObject?,
        val pollImage: PhotoBlockResponseObject?,
        val pollTitle: String?,
        val pollItemList: List<PollItemResponseObject>?):BlockElementResponseObject
