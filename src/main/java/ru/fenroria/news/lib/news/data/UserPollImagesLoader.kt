/*
 * Reads the images poll stored for the user id given at construction from the repository's news
 * storage. The poll passed to invoke is ignored, and the result may be null.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem

internal class UserPollImagesLoader(
    private val repository: NewsRepositoryImpl,
    private val userId: Long
) : Function1<ImagesPollStoredObject, ImagesPollItem?> {
    override fun invoke(poll: ImagesPollStoredObject): ImagesPollItem? {
        return repository.newsStorage.getUserPollWithImages(userId)
    }

}
