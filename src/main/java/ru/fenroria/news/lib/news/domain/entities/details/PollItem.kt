/*
 * Describes one poll tied to a news entry by newsId, with an image that may be null, answers from
 * PollAnswer and settings from PollOption.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class PollItem(
		val newsId: Long,
		val pollId: String,
		val pollTitle: String,
		val pollImage: DetailsPhotoItem?,
		val answerList: List<PollAnswer>,
		val pollOptions: PollOption,
		val targetUrl: String,
		val pollPosition: Int
) : DetailsItem
