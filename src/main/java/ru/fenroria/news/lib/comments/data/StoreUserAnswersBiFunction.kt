package ru.fenroria.news.lib.comments.data

import ru.fenroria.news.lib.comments.data.response.NewAnswersObject

/**
 * Stores fetched user answers; on the error path the value is null and the assertion throws.
 */
internal class StoreUserAnswersBiFunction(private val repository: CommentsRepositoryImpl) :
    (NewAnswersObject?, Throwable?) -> Unit {
    override fun invoke(newAnswersObject: NewAnswersObject?, ex: Throwable?) {
        repository.commentsStorage.storeUserAnswers(newAnswersObject!!)
    }
}
