/*
 * Realm record pairing a rubric name with a numeric update timestamp.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.Index

open class DigestMetaStoredObject(
    @Index var rubricName: String? = null,
    var updateTimeStamp: Long = 0
) : RealmObject() {
    companion object {
        /**
         * This is a field name for Realm queries and must match the indexed rubricName property.
         */
        const val RUBRIC_NAME = "rubricName"
    }
}
