/*
 * Returns a post's id, used as the distinctBy key when merged posts are deduplicated.
 */
package ru.fenroria.news.lib.news.presentation.model.details

import ru.fenroria.news.lib.news.domain.entities.details.PostItem

internal object PostIdExtractor : (PostItem) -> Long {
    override fun invoke(post: PostItem): Long = post.id
}
