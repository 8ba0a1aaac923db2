/*
 * Declares the exchange feature's Realm module, naming the four stored entity classes its database
 * holds.
 */
package ru.fenroria.news.lib.exchange.data.storage

import io.realm.annotations.RealmModule
import ru.fenroria.news.lib.exchange.data.storage.entities.BankStoredObject
import ru.fenroria.news.lib.exchange.data.storage.entities.CityStoredObject
import ru.fenroria.news.lib.exchange.data.storage.entities.CurrencyStoredObject
import ru.fenroria.news.lib.exchange.data.storage.entities.OfferStoredObject

/**
 * The schema of the exchange database: the feature's own stored classes.
 */
@RealmModule(
    library = true,
    classes = [BankStoredObject::class, CityStoredObject::class, CurrencyStoredObject::class,
        OfferStoredObject::class]
)
/**
 * As a library module, it covers only the listed classes and must be named in a Realm
 * configuration to be used.
 */
class ExchangeRealmModule
