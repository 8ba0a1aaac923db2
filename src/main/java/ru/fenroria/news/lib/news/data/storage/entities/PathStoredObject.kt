/*
 * Realm entity that ties a news id to a path string within a rubric, with a type tag and an
 * ordinal position.
 */
package ru.fenroria.news.lib.news.data.storage.entities

import io.realm.RealmObject
import io.realm.annotations.Index

open class PathStoredObject : RealmObject {

    /**
     * The indexed fields, rubricName, path and type, are the likely filter keys; position is not
     * indexed.
     */
    @Index
    var rubricName: String? = null
    @Index
    var path: String = ""
    var newsId: Long = 0
    @Index
    var type: String = ""
    var position: Int = 0

    /**
     * Realm needs this no-argument constructor to create instances.
     */
    constructor()
    constructor(rubricName: String?, path: String, newsId: Long, type: String, position: Int) {
        this.rubricName = rubricName
        this.path = path
        this.newsId = newsId
        this.type = type
        this.position = position
    }

    /**
     * These query keys must match the property names, so renaming a property needs the matching
     * constant updated.
     */
    companion object {
        const val TYPE = "type"
        const val PATH = "path"
        const val POSITION = "position"
        const val RUBRIC_NAME = "rubricName"
    }
}
