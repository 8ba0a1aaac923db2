/*
 * Saves an images poll under the poll id fixed at construction, through the repository's news
 * storage; it returns true whenever the save call returns without throwing.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject

internal class PollImagesSaver(
    private val repository: NewsRepositoryImpl,
    private val pollId: Long
) : (ImagesPollStoredObject) -> Boolean {
    override fun invoke(imagesPoll: ImagesPollStoredObject): Boolean {
        repository.newsStorage.saveUserPollWithImages(pollId, imagesPoll)
        return true
    }
}
