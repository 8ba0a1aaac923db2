/*
 * Helpers that open a Realm from the wrapper, run a block in a synchronous or async transaction,
 * and then close that instance.
 */
@file:JvmName("NotificationsStorageImplKt")

package ru.fenroria.news.lib.profile.data.storage

import io.realm.Realm
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import kotlin.io.use

fun RealmWrapper.withTransaction(block: (Realm) -> Unit) {
    realmInstance.use {
        it.executeTransaction(block)
    }
}

fun RealmWrapper.withAsyncTransaction(block: (Realm) -> Unit) {
    realmInstance.use {
        it.executeTransactionAsync(block)
    }
}
