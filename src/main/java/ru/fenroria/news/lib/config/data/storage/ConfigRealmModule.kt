/*
 * Declares the config Realm schema as a library module naming its three classes. A Realm built
 * with it stores only these classes, and editing the list changes that schema.
 */
package ru.fenroria.news.lib.config.data.storage

import io.realm.annotations.RealmModule
import ru.fenroria.news.lib.config.data.storage.entities.ParamMapItem
import ru.fenroria.news.lib.config.data.storage.entities.RegexItemStoredObject
import ru.fenroria.news.lib.config.data.storage.entities.RegexParameterStoredObject

/**
 * The classes stored in the config Realm that ConfigRealmWrapper opens.
 */
@RealmModule(
    library = true,
    classes = [
        ParamMapItem::class,
        RegexItemStoredObject::class,
        RegexParameterStoredObject::class
    ]
)
class ConfigRealmModule
