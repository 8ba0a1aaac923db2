/*
 * Saves a stored posts object in the repository's news storage under params.id, taken from the
 * params passed at construction; the object passed to invoke supplies only the posts, not the id.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.data.storage.entities.details.NewsPostsStoredObject
import ru.fenroria.news.lib.news.domain.entities.NewPostsParams

internal class NewPostsSaver(private val repository: NewsRepositoryImpl, private val params: NewPostsParams) :
    Function1<NewsPostsStoredObject, Unit> {
    override fun invoke(posts: NewsPostsStoredObject) {
        repository.newsStorage.saveNewPosts(params.id, posts)
    }

}
