/*
 * Stores the news, region and poll identifiers of one image poll and forwards a chosen answer to
 * SendUserVoteInteractor. setData must run before answerOnPollNew, because the vote is sent with
 * whichever identifiers are stored, and they start at zero.
 */
package ru.fenroria.news.lib.news.presentation.model.widgets

import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem
import ru.fenroria.news.lib.news.domain.interactor.SendUserVoteInteractor

class PollImagesControllerImpl(
    private val sendUserVoteInteractor: SendUserVoteInteractor,
) :
    PollImagesController {

    var mAnswerId = 0L
    var mTextResult: String = ""
    var newsId = 0L
    var regionId = 0
    var pollId = 0L
    var isVoting = false

    override var answerId: Long
        get() = mAnswerId
        set(answerId) {
            mAnswerId = answerId
        }

    override var textResult: String
        get() = mTextResult
        set(textResult) {
            mTextResult = textResult
        }

    /**
     * Returns the interactor's Single without subscribing. It sends the answerId argument, not the
     * stored answerId property.
     */
    override fun answerOnPollNew(answerId: Long): Single<ImagesPollItem> =
        sendUserVoteInteractor.sendAnswer(newsId, regionId, pollId, answerId)

    override fun setData(newsId: Long, regionId: Int, pollId: Long) {
        this.newsId = newsId
        this.regionId = regionId
        this.pollId = pollId
    }
}
