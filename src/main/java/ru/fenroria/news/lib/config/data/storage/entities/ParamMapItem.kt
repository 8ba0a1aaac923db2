/*
 * Realm-stored string key/value pair; defaults supply Realm's no-argument constructor.
 */
package ru.fenroria.news.lib.config.data.storage.entities

import io.realm.RealmObject

open class ParamMapItem(var key: String = "", var value: String = "") : RealmObject()
