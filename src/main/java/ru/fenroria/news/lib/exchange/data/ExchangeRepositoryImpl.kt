/*
 * Serves exchange cities, currencies and offers by combining a local store, a remote provider and
 * an online check. For currencies and offers, a forced request made while online goes straight to
 * the provider. Otherwise the stored data is read first, and the source classes call back into
 * this class's internal methods to make that choice. A stored result that is empty or expired is
 * replaced by a provider fetch when online, and every provider result is written back to storage
 * on success. An empty store while offline fails with NoInternetConnectionException, while stale
 * but non-empty data is returned as it is when offline.
 */
package ru.fenroria.news.lib.exchange.data

import io.reactivex.Single
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.exchange.data.provider.ExchangeProvider
import ru.fenroria.news.lib.exchange.data.storage.ExchangeStorage
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository
import ru.fenroria.news.lib.exchange.domain.entity.CityData
import ru.fenroria.news.lib.exchange.domain.entity.CurrenciesContainer
import ru.fenroria.news.lib.exchange.domain.entity.OffersContainer

class ExchangeRepositoryImpl(private val networkManager: NetworkManager,
                             internal val exchangeStorage: ExchangeStorage,
                             private val exchangeProvider: ExchangeProvider) : ExchangeRepository {

    /**
     * Reads storage lazily on subscription, then picks between the cached list, a refresh and an
     * error.
     */
    override fun getCities(cityId: Int): Single<List<CityData>> {
        return Single.fromCallable {
            exchangeStorage.getCities(cityId)
        }.flatMap { citiesContainer ->
            if ((citiesContainer.cities.isEmpty() || citiesContainer.isExpired()) && networkManager.isOnline()) {
                exchangeProvider.getCities(cityId)
                        .map(CitiesExtractor)
                        .doOnSuccess(CitiesStorer(this))
            } else {
                if (citiesContainer.cities.isEmpty() && !networkManager.isOnline()) {
                    Single.error(NoInternetConnectionException())
                } else {
                    Single.just(citiesContainer.cities)
                }
            }
        }
    }

    override fun getCurrencyList(isForced: Boolean): Single<CurrenciesContainer> {
        // isOnline is read when this method is called, not at subscription, because Single.just
        // takes an already computed value.
        return Single.just(networkManager.isOnline())
                .flatMap(CurrenciesSource(isForced, this))
    }

    internal fun getCurrencyListFromModel(): Single<CurrenciesContainer> {
        return Single.fromCallable { exchangeStorage.getCurrencyList() }
                .flatMap(CurrencyListFromModelMapper())
    }

    internal fun getCurrencyListFromProvider(): Single<CurrenciesContainer> {
        // The timestamp is taken when this method runs and is passed to the provider with the
        // request.
        return exchangeProvider.getCurrencies(System.currentTimeMillis())
                .doOnSuccess(CurrencyListStorer())
    }

    override fun getOffers(cityCode: String, isForced: Boolean): Single<OffersContainer> {
        return Single.just(networkManager.isOnline())
                .flatMap(OffersSource(isForced, this, cityCode))
    }

    internal fun getOffersFromModel(cityCode: String): Single<OffersContainer> {
        return Single.fromCallable { exchangeStorage.getOffers(cityCode) }
                .flatMap(OffersFromModelMapper(cityCode))
    }

    internal fun getOffersFromProvider(cityCode: String): Single<OffersContainer> {
        // Offers are stored under the requested cityCode, so later reads for the same code find
        // them.
        return exchangeProvider.getOffers(cityCode, System.currentTimeMillis())
                .doOnSuccess(OffersStorer(cityCode))
    }

    // Refreshes from the provider when the cache is empty or expired and the network is available.
    private inner class CurrencyListFromModelMapper : (CurrenciesContainer) -> Single<CurrenciesContainer> {

        override fun invoke(currenciesContainer: CurrenciesContainer): Single<CurrenciesContainer> {
            return if ((currenciesContainer.currencies.isEmpty() || currenciesContainer.isExpired()) && networkManager.isOnline()) {
                getCurrencyListFromProvider()
            } else if (currenciesContainer.currencies.isEmpty() && !networkManager.isOnline()) {
                Single.error(NoInternetConnectionException())
            } else {
                Single.just(currenciesContainer)
            }
        }
    }

    private inner class CurrencyListStorer : (CurrenciesContainer) -> Unit {

        override fun invoke(container: CurrenciesContainer) {
            exchangeStorage.storeCurrencyList(container)
        }
    }

    // Refreshes from the provider when the cache is empty or expired and the network is available.
    private inner class OffersFromModelMapper(private val cityCode: String) : (OffersContainer) -> Single<OffersContainer> {

        override fun invoke(offersContainer: OffersContainer): Single<OffersContainer> {
            return if ((offersContainer.offers.isEmpty() || offersContainer.isExpired()) && networkManager.isOnline()) {
                getOffersFromProvider(cityCode)
            } else if (offersContainer.offers.isEmpty() && !networkManager.isOnline()) {
                Single.error(NoInternetConnectionException())
            } else {
                Single.just(offersContainer)
            }
        }
    }

    private inner class OffersStorer(private val cityCode: String) : (OffersContainer) -> Unit {

        override fun invoke(container: OffersContainer) {
            exchangeStorage.storeOffers(container, cityCode)
        }
    }
}
