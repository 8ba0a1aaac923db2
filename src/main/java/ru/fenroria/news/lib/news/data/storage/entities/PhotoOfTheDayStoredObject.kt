/*
 * Realm entity for a rubric's photo of the day, owning a linked photo record that is deleted with
 * it.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.Index
import ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject

open class PhotoOfTheDayStoredObject(
    @Index var rubricName: String? = null, var id: Long = 0,
    var header: String? = null, var image: PhotoStoredObject? = null,
    var publishAt: String? = null, var updatedAt: String? = null,
    var url: String? = null) : RealmObject() {

    /**
     * Realm does not cascade deletes to linked objects, so the image is removed first. This must
     * run inside a write transaction on a managed object.
     */
    fun cascadeDelete() {
        if (image != null) {
            image!!.deleteFromRealm()
        }
        deleteFromRealm()
    }

    /**
     * These strings must match property names to work in queries.
     */
    companion object {
        const val RUBRIC_NAME = "rubricName"
        const val UPDATED_AT = "updatedAt"
    }
}
