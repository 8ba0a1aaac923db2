/*
 * Records the vote for the stored user id, with true as the third argument, only when the success
 * flag is true; false writes nothing.
 */
package ru.fenroria.news.lib.news.data

internal class UserVoteOnSuccessSaver(
    private val repository: NewsRepositoryImpl,
    private val userId: Long,
    private val vote: String
) :
    Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            repository.newsStorage.saveUserVote(userId, vote, true)
        }
    }

}
