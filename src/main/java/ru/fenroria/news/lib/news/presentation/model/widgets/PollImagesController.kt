/*
 * Contract for an image poll. setData takes the news, region and poll ids, and answerOnPollNew
 * returns a Single with the resulting poll item.
 */
package ru.fenroria.news.lib.news.presentation.model.widgets

import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem

interface PollImagesController {
    fun answerOnPollNew(answerId: Long): Single<ImagesPollItem>

    var answerId: Long

    var textResult: String

    fun setData(newsId: Long, regionId: Int, pollId: Long)

    interface ListenerView {
        fun showResultPollImages(imagesPollItem: ImagesPollItem)

        fun onUserPollImagesFailed()
    }
}
