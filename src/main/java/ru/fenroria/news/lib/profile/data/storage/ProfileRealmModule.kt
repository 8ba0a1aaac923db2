/*
 * Declares a Realm library module limited to the three listed stored classes, so a Realm opened
 * with it has exactly these classes in its schema.
 */
package ru.fenroria.news.lib.profile.data.storage

import io.realm.annotations.RealmModule
import ru.fenroria.news.lib.profile.data.storage.entity.CompanyDataStoredObject
import ru.fenroria.news.lib.profile.data.storage.entity.DataItemStoredObject
import ru.fenroria.news.lib.profile.data.storage.entity.NotificationStoredObject

/**
 * The classes stored in the profile Realm that ProfileRealmWrapper opens.
 */
@RealmModule(
    library = true,
    classes = [
        CompanyDataStoredObject::class,
        DataItemStoredObject::class,
        NotificationStoredObject::class
    ]
)
class ProfileRealmModule
