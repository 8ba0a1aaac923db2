/*
 * Serializable record of one user's name, picture URL and stories.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.data

import java.io.Serializable
import java.util.ArrayList

data class StoryUser(val id: Long,
                     val username: String,
                     val profilePicUrl: String,
                     val stories: ArrayList<Story>,
                     var slidePosition: Int) : Serializable
