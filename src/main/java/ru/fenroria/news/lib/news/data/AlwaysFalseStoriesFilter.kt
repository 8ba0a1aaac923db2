/*
 * Rejects every stories container: invoke ignores its argument and returns false for any input,
 * including an empty container.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.news.domain.entities.StoriesContainer

internal object AlwaysFalseStoriesFilter : Function1<StoriesContainer, Boolean> {
    override fun invoke(stories: StoriesContainer): Boolean {
        return false
    }

}
