/*
 * Realm-stored object wrapping a single optional disclaimer text for an opinion piece.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class OpinionDisclaimerStoredObject(var text: String? = null) : RealmObject()
