/*
 * Realm-persisted settings record. Every field is nullable, so null means a value was never set;
 * id alone defaults to 0 instead of null.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class SettingsStoredObject(
    var id: Long? = 0,
    var dateEnd: String? = null,
    var hideResults: Boolean? = null,
    var isActive: Boolean? = null,
    var isNumber: Boolean? = null,
    var multipleChoice: Boolean? = null,
    var onlyAuthorized: Boolean? = null,
    var showResultsBlock: Boolean? = null,
    var ratioX: Int? = null,
    var ratioY: Int? = null,
) : RealmObject()
