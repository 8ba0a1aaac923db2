/*
 * Realm-persisted video-of-the-day record with an indexed rubric name and one linked video.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.Index
import ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject

open class VideoOfTheDayStoredObject(
        @Index var rubricName: String? = null,
        var id: Long = 0,
        var header: String? = null,
        var publishAt: String? = null,
        var updatedAt: String? = null,
        var url: String? = null,
        var video: VideoStoredObject? = null
) : RealmObject() {

    companion object {
        const val RUBRIC_NAME = "rubricName"
        const val UPDATED_AT = "updatedAt"
    }

    /**
     * Deletes the linked video before this record, since a deleted object's fields can't be read;
     * a null video is skipped.
     */
    fun cascadeDelete() {
        video?.deleteFromRealm()
        deleteFromRealm()
    }
}
