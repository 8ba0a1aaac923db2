/*
 * Builds the exchange feature's objects for ExchangeComponent. A Retrofit service feeds
 * ExchangeProvider, which joins the Realm-backed ExchangeStorage and NetworkManager inside
 * ExchangeRepository. The interactors receive that repository along with the JOB and UI
 * schedulers. A single FilterStorage per component sits under the state controllers, the filter
 * and the interactors, so they all work on the same storage instance. Scoped providers return one
 * instance per component, while unscoped ones build a new object at each injection.
 */
package ru.fenroria.news.lib.exchange.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.exchange.data.ExchangeRepositoryImpl
import ru.fenroria.news.lib.exchange.data.api.ExchangeApiService
import ru.fenroria.news.lib.exchange.data.provider.ExchangeProvider
import ru.fenroria.news.lib.exchange.data.provider.ExchangeProviderImpl
import ru.fenroria.news.lib.exchange.data.storage.ExchangeDbProxy
import ru.fenroria.news.lib.exchange.data.storage.ExchangeRealmWrapper
import ru.fenroria.news.lib.exchange.data.storage.ExchangeStorage
import ru.fenroria.news.lib.exchange.data.storage.ExchangeStorageImpl
import ru.fenroria.news.lib.exchange.data.storage.FilterStorageImpl
import ru.fenroria.news.lib.exchange.domain.ExchangeFilter
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository
import ru.fenroria.news.lib.exchange.domain.FilterStorage
import ru.fenroria.news.lib.exchange.domain.entity.ExchangeFilterImpl
import ru.fenroria.news.lib.exchange.domain.interactor.GetDefaultCurrencyInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilterContainerInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilteredCurrenciesInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersListInteractor
import ru.fenroria.news.lib.exchange.domain.interactor.SetDefaultCurrencyInteractor
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeStateController
import ru.fenroria.news.lib.exchange.presentation.model.FilterController
import ru.fenroria.news.lib.core.utils.portalHost

@Module
class ExchangeModule {

    /**
     * One wrapper per component, shared by the DbProxy and ExchangeStorage below, so both work
     * through the same instance.
     */
    @Provides
    @ExchangeScope
    fun provideRealmWrapper(): RealmWrapper {
        return ExchangeRealmWrapper()
    }

    @Provides
    @ExchangeScope
    fun provideExchangeDbProxy(realmWrapper: RealmWrapper): DbProxy {
        return ExchangeDbProxy(realmWrapper)
    }

    @Provides
    @ExchangeScope
    fun provideExchangeStorage(realmWrapper: RealmWrapper): ExchangeStorage {
        return ExchangeStorageImpl(realmWrapper)
    }

    /**
     * Unscoped: each request reads the router from the holder again.
     */
    @Provides
    fun provideRouter(ciceroneHolder: LocalCiceroneHolder): CustomRouter {
        return ciceroneHolder.exchangeCicerone.router
    }

    @Provides
    @ExchangeScope
    fun provideOfferStateController(filterStorage: FilterStorage): ExchangeStateController {
        return ExchangeStateController(filterStorage)
    }

    @Provides
    @ExchangeScope
    fun provideFilterController(filterStorage: FilterStorage): FilterController {
        return FilterController(filterStorage)
    }

    @Provides
    @ExchangeScope
    fun provideExchangeFilter(filterStorage: FilterStorage): ExchangeFilter {
        return ExchangeFilterImpl(filterStorage)
    }

    @Provides
    @ExchangeScope
    fun provideFilterStorage(sharedPreferences: SharedPreferences): FilterStorage {
        return FilterStorageImpl(sharedPreferences)
    }

    @Provides
    fun provideFilterDataInteractor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        repository: ExchangeRepository,
        preferencesFacade: PreferencesFacade,
        filterStorage: FilterStorage,
        filter: ExchangeFilter
    ): GetFilterContainerInteractor {
        return GetFilterContainerInteractor(
            jobScheduler,
            uiScheduler,
            repository,
            preferencesFacade,
            filterStorage,
            filter
        )
    }

    @Provides
    fun provideSetDefaultCurrencyInteractor(filterStorage: FilterStorage): SetDefaultCurrencyInteractor {
        return SetDefaultCurrencyInteractor(filterStorage)
    }

    @Provides
    fun provideGetDefaultCurrencyInteractor(filterStorage: FilterStorage): GetDefaultCurrencyInteractor {
        return GetDefaultCurrencyInteractor(filterStorage)
    }

    @Provides
    fun provideGetCurrenciesInteractor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        repository: ExchangeRepository,
        exchangeFilter:ExchangeFilter
    ): GetFilteredCurrenciesInteractor {
        return GetFilteredCurrenciesInteractor(jobScheduler, uiScheduler, repository,exchangeFilter)
    }


    @Provides
    fun provideGetOffersInteractor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        repository: ExchangeRepository,
        exchangeFilter:ExchangeFilter,
        filterStorage: FilterStorage
    ): GetOffersInteractor {
        return GetOffersInteractor(jobScheduler, uiScheduler, repository,exchangeFilter,filterStorage)
    }


    @Provides
    fun provideGetOffersListInteractor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        repository: ExchangeRepository,
        exchangeFilter:ExchangeFilter,
        filterStorage: FilterStorage,
        preferencesFacade: PreferencesFacade,
    ): GetOffersListInteractor {
        return GetOffersListInteractor(jobScheduler, uiScheduler, repository,exchangeFilter,filterStorage,preferencesFacade)
    }

    @Provides
    @ExchangeScope
    fun provideExchangeProvider(apiService: ExchangeApiService): ExchangeProvider {
        return ExchangeProviderImpl(apiService)
    }

    @Provides
    @ExchangeScope
    fun provideExchangeRepository(
        exchangeStorage: ExchangeStorage,
        exchangeProvider: ExchangeProvider,
        networkManager: NetworkManager
    ): ExchangeRepository {
        // ExchangeRepositoryImpl takes NetworkManager first, then storage and provider, unlike
        // this method's parameter order.
        return ExchangeRepositoryImpl(networkManager,exchangeStorage,exchangeProvider)
    }

    @Provides
    @ExchangeScope
    fun provideExchangeApiService(
        callAdapterFactory: RxJava2CallAdapterFactory,
        converterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): ExchangeApiService {
        // Builds a separate Retrofit instance from the shared OkHttpClient and factories, with the
        // base URL computed by portalHost from a fixed host. Because the binding is scoped, the
        // service is created once per component.
        return Retrofit.Builder()
            .addCallAdapterFactory(callAdapterFactory)
            .baseUrl(portalHost("https://backend.example"))
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
            .create(ExchangeApiService::class.java)
    }
}
