/*
 * Stores the vote under the news id only when the vote string is non-empty, so an empty vote
 * writes nothing.
 */
package ru.fenroria.news.lib.news.data

internal class UserVoteSaver(private val repository: NewsRepositoryImpl, private val newsId: Long) :
    Function1<String, Unit> {
    override fun invoke(vote: String) {
        if (vote.isNotEmpty()) {
            repository.newsStorage.saveUserVote(newsId, vote)
        }
    }

}
