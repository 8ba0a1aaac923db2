/*
 * Reduces a Realm result of stored answer counts to one Int: the first row's total, or 0 when the
 * result is empty.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.realm.RealmResults
import ru.fenroria.news.lib.comments.data.storage.entities.CountAnswerStoredObject

internal object AnswersTotalMapper {
    val instance = { it: RealmResults<CountAnswerStoredObject> ->
        it.firstOrNull()?.total ?: 0
    }
}
