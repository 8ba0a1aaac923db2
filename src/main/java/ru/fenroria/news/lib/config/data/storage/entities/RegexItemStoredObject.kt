/*
 * Realm entity holding a regex, an operation id and its parameter entities, which cascadeDelete
 * removes along with it.
 */
package ru.fenroria.news.lib.config.data.storage.entities

import io.realm.RealmList
import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable
import ru.fenroria.news.lib.core.interfaces.cascadeDeleteAllFromRealm

open class RegexItemStoredObject(
    var regex: String? = null,
    var operationId: String? = null,
    var parameters: RealmList<RegexParameterStoredObject>? = null
) : RealmObject(), CascadeDeletable {

    override fun cascadeDelete() {
        // Parameters go first because after deleteFromRealm this object, and so its list, can no
        // longer be read.
        parameters?.cascadeDeleteAllFromRealm()
        deleteFromRealm()
    }

}
