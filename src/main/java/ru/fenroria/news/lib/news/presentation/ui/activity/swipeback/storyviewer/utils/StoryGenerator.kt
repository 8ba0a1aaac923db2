/*
 * Turns a StoriesBundle into the StoryUser list for the story viewer. It makes one StoryUser per
 * bundle entry, each holding one Story per slide in slide order.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.utils

import ru.fenroria.news.lib.news.domain.entities.containers.StoriesBundle
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.data.Story
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.data.StoryUser

object StoryGenerator {

    /**
     * An empty bundle gives an empty list. An entry with no slides still gives a StoryUser, with
     * no stories.
     */
    fun generateStories(storiesBundle: StoriesBundle): ArrayList<StoryUser> {
        val stories: ArrayList<StoryUser> = ArrayList()
        storiesBundle.list.forEach { nGSStoriesResponse ->
            val items = ArrayList<Story>()
            // Each Story gets a time 23 hours (82,800,000 ms) before the moment of the call, not a
            // time taken from the slide.
            nGSStoriesResponse.slides.forEach { slide ->
                items.add(
                    Story(
                        slide.imageLink,
                        System.currentTimeMillis() - 23 * 60 * 60 * 1000,
                        slide.reference.text,
                        slide.reference.url,
                        slide.status ,
                        slide.id
                    )
                )
            }
            // The name is "username" followed by the entry's string form. The third argument is
            // empty, and the entry's slidePosition is passed through unchanged.
            stories.add(StoryUser(nGSStoriesResponse.id, "username$nGSStoriesResponse", "", items, nGSStoriesResponse.slidePosition))
        }
        return stories
    }
}
