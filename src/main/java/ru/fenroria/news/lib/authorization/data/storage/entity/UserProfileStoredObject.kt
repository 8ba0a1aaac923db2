/*
 * Stores a user's profile as a Realm object, with nullable text fields and flags that default to
 * false.
 */
package ru.fenroria.news.lib.authorization.data.storage.entity

import io.realm.RealmObject

/**
 * The class is open and every argument has a default because Realm subclasses model classes and
 * needs a no-argument constructor.
 */
open class UserProfileStoredObject(
        var name: String? = null,
        var avatarUrl: String? = null,
        var userId: String? = null,
        var sex: String? = null,
        var link: String? = null,
        var email: String? = null,
        var about: String? = null,
        var birthday: String? = null,
        var registerDate: String? = null,
        var hasProfile: Boolean = false,
        var trusted: Boolean = false): RealmObject()
