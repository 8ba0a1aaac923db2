package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Ответ на опрос
 */
data class AnswerPoll(
    var id: Long = 0,
    var description: String = "",
    var link: String = "",
    var position: Int = 0,
    var resultHeader: String = "",
    var imageAuthor: String = "",
    var imageDescription: String = "",
    var imageFileMask: String = "",
    var imageHeight: Int = 0,
    var imageSourceName: String = "",
    var imageUrl: String = "",
    var imageWidth: Int = 0,
    var isVoted: Boolean = false,
    var votesCount: Int = 0,
    var isUserVoted: Boolean = false,
    var textResult: String = "",
    var isResult: Boolean = false,
    var isAnswerId: Boolean = false
)
