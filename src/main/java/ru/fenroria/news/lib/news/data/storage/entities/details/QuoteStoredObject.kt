/*
 * Realm-persisted quote holding a nullable text and a nullable author.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

import io.realm.RealmObject

open class QuoteStoredObject(
    var text: String? = null,
    var author: String? = null,
) : RealmObject()
