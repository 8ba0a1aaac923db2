/*
 * Adapts a NewPostsResponse into a non-null NewsPostsStoredObject by delegating to the mapper's
 * parse extension, for use wherever such a function is expected.
 */
package ru.fenroria.news.lib.news.data.provider

import ru.fenroria.news.lib.news.data.response.NewPostsResponse
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsPostsStoredObject

internal object NewPostsResponseToStored : (NewPostsResponse) -> NewsPostsStoredObject {
    override fun invoke(response: NewPostsResponse): NewsPostsStoredObject {
        return response.parse()
    }
}
