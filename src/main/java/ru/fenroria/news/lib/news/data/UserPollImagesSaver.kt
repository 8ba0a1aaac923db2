/*
 * Saves the given images poll in the repository's news storage under the user id fixed at
 * construction; it returns nothing.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject

internal class UserPollImagesSaver(
    private val repository: NewsRepositoryImpl,
    private val userId: Long
) : Function1<ImagesPollStoredObject, Unit> {
    override fun invoke(poll: ImagesPollStoredObject) {
        repository.newsStorage.saveUserPollWithImages(userId, poll)
    }

}
