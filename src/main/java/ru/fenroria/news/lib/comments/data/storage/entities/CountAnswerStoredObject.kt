/*
 * Realm record pairing an integer primary key with an integer total, both defaulting to zero.
 */
package ru.fenroria.news.lib.comments.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

internal open class CountAnswerStoredObject(
        @PrimaryKey var id: Int = 0,
        var total: Int = 0
) : RealmObject()
