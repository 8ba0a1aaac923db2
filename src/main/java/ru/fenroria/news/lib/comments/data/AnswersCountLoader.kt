/*
 * Picks the new-answers count from the online flag: 0 offline or with an empty profile id,
 * otherwise a fetch for the region and profile, stored before emission.
 */
package ru.fenroria.news.lib.comments.data

import io.reactivex.Single
import io.reactivex.SingleSource

internal class AnswersCountLoader(
    private val profileId: String,
    private val repository: CommentsRepositoryImpl,
    private val regionId: Int
) : (Boolean) -> SingleSource<out Int> {
    override fun invoke(isOnline: Boolean): SingleSource<out Int> {
        return if (isOnline) {
            if (profileId.isEmpty()) {
                // Unlike the no-argument loadAnswersCount, this 0 is not written to storage.
                Single.just(0)
            } else {
                repository.commentsProvider.getNewAnswersCount(
                    regionId,
                    profileId
                ).map(StoreNewAnswersCountFunction(repository))
            }
        } else {
            Single.just(0)
        }
    }
}
