/*
 * Converts a stored news-posts record into the domain NewPosts type through toNewPostsItem, so the
 * conversion can be passed wherever a plain function is expected.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.data.storage.entities.details.NewsPostsStoredObject
import ru.fenroria.news.lib.news.data.storage.mapper.toNewPostsItem
import ru.fenroria.news.lib.news.domain.entities.NewPosts

internal object NewsPostsToItemMapper : (NewsPostsStoredObject) -> NewPosts {
    override fun invoke(storedPosts: NewsPostsStoredObject): NewPosts {
        return storedPosts.toNewPostsItem()
    }
}
