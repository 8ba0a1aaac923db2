/*
 * Serializable record of one story: media URL, date, reference text and link, mutable status, and
 * id.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.data

import java.io.Serializable

data class Story(val url: String,
                 val storyDate: Long,
                 val referenceText: String,
                 val referenceUrl: String,
                 var status: String,
                 val id: Long) : Serializable {
    fun isVideo(): Boolean{
        // Case-sensitive substring match anywhere in the URL, not only at its end.
        return url.contains(".mp4")
    }
}
