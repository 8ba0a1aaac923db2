/*
 * Passes stored posts only when the posts collection is neither null nor empty, so a blank result
 * is dropped.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.data.storage.entities.details.NewsPostsStoredObject

internal object HasPostsFilter : Function1<NewsPostsStoredObject, Boolean> {
    override fun invoke(posts: NewsPostsStoredObject): Boolean {
        return !posts.posts.isNullOrEmpty()
    }

}
