/*
 * Exposes a Realm instance as a property, and a method to delete that instance.
 */
package ru.fenroria.news.lib.core.interfaces

import io.realm.Realm

interface RealmWrapper {
    val realmInstance: Realm
    fun deleteRealmInstance()
}
