/*
 * Realm entity for one regex parameter: a group name, a default value and a string map kept as
 * ParamMapItem rows.
 */
package ru.fenroria.news.lib.config.data.storage.entities

import io.realm.RealmList
import io.realm.RealmObject
import ru.fenroria.news.lib.core.interfaces.CascadeDeletable
import java.util.Collections

open class RegexParameterStoredObject(
    var groupName: String? = null,
    var defaultValue: String? = null,
    var map: RealmList<ParamMapItem>? = null
) : RealmObject(), CascadeDeletable {
    override fun cascadeDelete() {
        map?.deleteAllFromRealm()
        deleteFromRealm()
    }

    /**
     * A null or empty list gives an empty map, and repeated keys keep the last item, e.g. [a=1,
     * a=2] gives {a=2}.
     */
    var paramsMap: Map<String, String>
        get() = map?.takeIf { it.isNotEmpty() }?.associateTo(HashMap<String, String>()) { it.key to it.value }
            ?: Collections.emptyMap()
        set(value) {
            val result = RealmList<ParamMapItem>()
            value.forEach { result.add(ParamMapItem(it.key, it.value)) }
            map = result
        }
}
