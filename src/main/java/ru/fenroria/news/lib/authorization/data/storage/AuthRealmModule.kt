package ru.fenroria.news.lib.authorization.data.storage

import io.realm.annotations.RealmModule
import ru.fenroria.news.lib.authorization.data.storage.entity.UserProfileStoredObject

/**
 * The schema of the authorization database: the stored user profile.
 */
@RealmModule(library = true, classes = [UserProfileStoredObject::class])
class AuthRealmModule
