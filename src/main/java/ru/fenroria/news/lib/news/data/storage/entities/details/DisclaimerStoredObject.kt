/*
 * Realm-stored entity keeping one nullable source string, null when built without arguments.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class DisclaimerStoredObject(
    var source: String? = null
) : RealmObject()
