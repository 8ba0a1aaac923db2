/*
 * Caches exchange data in Realm and converts between stored objects and domain entities. Each
 * public method opens its own Realm from the wrapper and closes it in finally. Reads copy fields
 * into plain entities before the close, so no managed object is returned. Each write runs in one
 * transaction: it first deletes the old rows (all cities or currencies, or only one city's offers
 * and banks) and then inserts the new ones. Any exception cancels the transaction, so the previous
 * rows stay. Offers refer to banks by a string key from generateBankId, which both the store and
 * load paths build.
 */
package ru.fenroria.news.lib.exchange.data.storage

import io.realm.Realm
import io.realm.RealmList
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.exchange.data.storage.entities.BankStoredObject
import ru.fenroria.news.lib.exchange.data.storage.entities.CityStoredObject
import ru.fenroria.news.lib.exchange.data.storage.entities.CurrencyStoredObject
import ru.fenroria.news.lib.exchange.data.storage.entities.OfferStoredObject
import ru.fenroria.news.lib.exchange.domain.entity.Bank
import ru.fenroria.news.lib.exchange.domain.entity.CitiesContainer
import ru.fenroria.news.lib.exchange.domain.entity.CityData
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.domain.entity.Location
import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.OffersContainer

class ExchangeStorageImpl(private val realmWrapper: RealmWrapper) : ExchangeStorage {
    override fun getCities(region: Int): CitiesContainer {
        val realm = realmWrapper.realmInstance
        try {
        val cities = realm.where(CityStoredObject::class.java).findAll()
        // The container timestamp comes from the first row, since storeCityList stamps every row
        // with the same value. An empty table gives an empty list with timestamp 0.
        return if (cities != null && !cities.isEmpty()) {
            CitiesContainer(
                cities.map {
                    CityData(
                        it.city, it.code, it.isDefault
                    )
                },
                cities[0]?.timeStamp ?: 0
            )
        } else {
            CitiesContainer(emptyList(), 0)
        }
        } finally {
            realm.close()
        }
    }

    override fun getCurrencyList(): CurrenciesContainer {
        val realm = realmWrapper.realmInstance
        try {
        val currencies = realm.where(CurrencyStoredObject::class.java).findAll()
        // The timestamp is read from the first row; storeCurrencies writes the container's
        // timestamp to every row, so all rows carry the same value.
        return if (currencies != null && !currencies.isEmpty()) {
            CurrenciesContainer(
                currencies.map {
                    Currency(
                        it.code,
                        it.name,
                        it.count,
                        it.cost,
                        it.relativeDelta,
                        it.absoluteDelta
                    )
                },
                currencies[0]?.timeStamp ?: 0
            )
        } else {
            CurrenciesContainer(emptyList(), 0)
        }
        } finally {
            realm.close()
        }
    }

    override fun getOffers(cityCode: String): OffersContainer {
        val realm = realmWrapper.realmInstance
        try {
        // Both queries filter on the cityCode field that storeOffersList writes, so only this
        // city's rows are read back.
        val offers =
            realm.where(OfferStoredObject::class.java).equalTo("cityCode", cityCode).findAll()
        val banks =
            realm.where(BankStoredObject::class.java).equalTo("cityCode", cityCode).findAll()
        val offersResult = ArrayList<Offer>()
        // Banks are keyed by generateBankId so each offer's stored bankId can find its Bank. Two
        // banks with the same key collapse to the one loaded last.
        val banksMap = HashMap<String, Bank>()
        val banksResult: List<Bank> =
            if (banks != null && !banks.isEmpty()) {
                banks.map {
                    val phones: List<String> =
                        if (it.phones != null && !it.phones!!.isEmpty()) {
                            it.phones!!.toList()
                        } else {
                            emptyList()
                        }
                    Bank(
                        it.bankName, it.street, it.house, it.workingHours,
                        Location(it.mapX, it.mapY, it.spanX, it.spanY), phones
                    ).also {bank ->
                        banksMap.put(generateBankId(bank), bank)
                    }
                }
            } else {
                emptyList()
            }
        var date: Long = 0
        var timeStamp: Long = 0
        // date and timeStamp come from the first offer, because storeOffersList writes the
        // container's values to every offer row. With no offers, both stay 0.
        if (offers != null && !offers.isEmpty()) {
            date = offers[0]?.date ?: 0
            timeStamp = offers[0]?.timeStamp ?: 0
            offers.forEach {
                val bank = banksMap.get(it.bankId)
                // An offer whose bankId matches no bank of this city is skipped, so offersResult
                // can be shorter than the stored rows.
                if (bank != null) {
                    offersResult.add(
                        Offer(
                            bank,
                            it.currency,
                            it.buyPrice,
                            it.sellPrice,
                            it.bestBuyPrice,
                            it.bestSellPrice
                        )
                    )
                }
            }
        }
        // For example, 3 offer rows and 2 bank rows, where one offer's bankId has no matching
        // bank, give 2 offers and 2 banks.
        return OffersContainer(offersResult, banksResult, date, timeStamp)
        } finally {
            realm.close()
        }
    }

    override fun storeCurrencyList(currenciesContainer: CurrenciesContainer) {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            storeCurrencies(realm, currenciesContainer)
            realm.commitTransaction()
        } catch (exception: Exception) {
            // A failure can happen before beginTransaction or after the commit, so the transaction
            // is cancelled only while one is still open. The exception is not rethrown.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        } finally {
            // Closed after each write, whatever the outcome; the read methods close their
            // instances too.
            realm.close()
        }
    }

    override fun storeCities(cityList: List<CityData>) {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            storeCityList(realm, cityList)
            realm.commitTransaction()
        } catch (exception: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        } finally {
            realm.close()
        }
    }

    override fun storeOffers(offersContainer: OffersContainer, cityCode: String) {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            storeOffersList(realm, offersContainer, cityCode)
            realm.commitTransaction()
        } catch (exception: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        } finally {
            realm.close()
        }
    }

    /**
     * The key is the three fields joined with no separator, e.g. name "Bank", street "Main", house
     * "5" give "BankMain5". Store and load must build it the same way.
     */
    private fun generateBankId(bank: Bank): String {
        return bank.bankName + bank.street + bank.house
    }

    private fun storeCityList(realm: Realm, cityList: List<CityData>) {
        val cities = realm.where(CityStoredObject::class.java).findAll()
        // Deleting all rows first means the new list fully replaces the old one. The timestamp is
        // the device clock at store time, not a value from the caller.
        cities.deleteAllFromRealm()
        val timeStamp = System.currentTimeMillis()
        realm.copyToRealm(cityList.map {
            CityStoredObject(it.city, it.code, it.isDefault, timeStamp)
        })
    }

    private fun storeCurrencies(realm: Realm, currenciesContainer: CurrenciesContainer) {
        val currencies = realm.where(CurrencyStoredObject::class.java).findAll()
        currencies.deleteAllFromRealm()
        // Unlike cities, the timestamp comes from the container, so getCurrencyList later returns
        // whatever value the caller supplied.
        val timeStamp = currenciesContainer.timeStamp
        val currenciesData = currenciesContainer.currencies
        realm.copyToRealm(currenciesData.map {
            CurrencyStoredObject(
                it.code,
                it.name,
                it.count,
                it.cost,
                it.relativeDelta,
                it.absoluteDelta,
                timeStamp
            )
        })
    }

    private fun storeOffersList(
        realm: Realm,
        offersContainer: OffersContainer,
        cityCode: String
    ) {
        // Only this city's offers and banks are deleted, so the cache can hold several cities at
        // once.
        val offers = realm.where(OfferStoredObject::class.java).equalTo("cityCode", cityCode)
            .findAll()
        offers.deleteAllFromRealm()
        val banks = realm.where(BankStoredObject::class.java).equalTo("cityCode", cityCode).findAll()
        banks.deleteAllFromRealm()
        val timeStamp = offersContainer.timeStamp
        val offersList = offersContainer.offers
        realm.copyToRealm(offersList.map {
            OfferStoredObject(
                generateBankId(it.bank),
                it.currency,
                it.buyPrice,
                it.sellPrice,
                it.bestBuyPrice,
                it.bestSellPrice,
                cityCode,
                offersContainer.date,
                timeStamp
            )
        })
        val banksList = offersContainer.banks
        realm.copyToRealm(banksList.map {
            BankStoredObject(
                it.bankName,
                it.street,
                it.house,
                it.workingHours,
                it.location.mapX,
                it.location.mapY,
                it.location.spanX,
                it.location.spanY,
                RealmList<String>().apply {
                    // The phones are copied into a new unmanaged RealmList, which copyToRealm then
                    // stores together with the bank.
                    addAll(it.phones)
                },
                cityCode
            )
        })

    }

}
