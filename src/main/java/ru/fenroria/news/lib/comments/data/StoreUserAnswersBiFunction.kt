package ru.fenroria.news.lib.comments.data

import ru.fenroria.news.lib.comments.data.response.NewAnswersObject

/**
 * Stores fetched user answers; on the error path the value is null and nothing is stored.
 */
internal class StoreUserAnswersBiFunction(private val repository: CommentsRepositoryImpl) :
    (NewAnswersObject?, Throwable?) -> Unit {
    override fun invoke(newAnswersObject: NewAnswersObject?, ex: Throwable?) {
        if (newAnswersObject != null) repository.commentsStorage.storeUserAnswers(newAnswersObject)
    }
}
