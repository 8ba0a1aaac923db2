/*
 * Reorders Realm story results so every unviewed story precedes every viewed one, keeping each
 * group's original order; the constructor is private, so callers use the shared instance.
 */
package ru.fenroria.news.lib.news.data.storage

import io.realm.RealmResults
import ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject
import ru.fenroria.news.lib.news.data.storage.mapper.createStoriesContainer
import ru.fenroria.news.lib.news.domain.entities.StoriesItem

internal class StoriesUnviewedFirst private constructor() : Function1<RealmResults<StoriesStoredObject>, MutableList<StoriesItem>> {

    override fun invoke(it: RealmResults<StoriesStoredObject>): MutableList<StoriesItem> {
        val viewedStories = mutableListOf<StoriesItem>()
        val notViewedStories = mutableListOf<StoriesItem>()
        // Each pass builds the container from the results anew; this one keeps only items whose
        // isViewed is false.
        createStoriesContainer(it).storiesList
                .filter {
                    !it.isViewed
                }
                .map {
                    notViewedStories.add(it)
                }
        createStoriesContainer(it).storiesList
                .filter {
                    it.isViewed
                }
                .map {
                    viewedStories.add(it)
                }
        // For viewed A, unviewed B, viewed C this returns B, A, C; empty results give an empty
        // list.
        val list = mutableListOf<StoriesItem>()
        list.addAll(notViewedStories)
        list.addAll(viewedStories)
        return list
    }

    companion object {
        val instance = StoriesUnviewedFirst()
    }
}
