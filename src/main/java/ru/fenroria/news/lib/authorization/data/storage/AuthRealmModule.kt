/*
 * Marks a Realm library module whose only class is UserProfileStoredObject, for a Realm
 * configuration that names this module.
 */
package ru.fenroria.news.lib.authorization.data.storage

import io.realm.annotations.RealmModule
import ru.fenroria.news.lib.authorization.data.storage.entity.UserProfileStoredObject

/**
 * The classes stored in the authorization Realm that AuthRealmWrapper opens.
 */
@RealmModule(
    library = true,
    classes = [
        UserProfileStoredObject::class
    ]
)
class AuthRealmModule
