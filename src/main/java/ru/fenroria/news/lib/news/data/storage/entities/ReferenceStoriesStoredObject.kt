/*
 * Realm entity for a text and URL pair that a slide links to.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject

open class ReferenceStoriesStoredObject(var text: String? = null,
                                        var url: String? = null) : RealmObject()
