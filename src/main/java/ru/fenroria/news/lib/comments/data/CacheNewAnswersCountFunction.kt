/*
 * Writes a count to storage and returns it unchanged, so it fits a map step.
 */
package ru.fenroria.news.lib.comments.data

internal class CacheNewAnswersCountFunction(
    private val repository: CommentsRepositoryImpl
) : (Int) -> Int {
    override fun invoke(newAnswers: Int): Int {
        repository.commentsStorage.storeNewAnswersCount(newAnswers)
        return newAnswers
    }
}
