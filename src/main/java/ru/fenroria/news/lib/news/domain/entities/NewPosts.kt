/*
 * Wraps the list of posts returned by getNewPosts.
 */
package ru.fenroria.news.lib.news.domain.entities

import ru.fenroria.news.lib.news.domain.entities.details.PostItem

class NewPosts(
    val posts: List<PostItem>
)
