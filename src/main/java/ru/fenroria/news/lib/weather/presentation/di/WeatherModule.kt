/*
 * Wires the weather feature's object graph for Dagger, from the network and storage layers up to
 * interactors and navigation. Data flows from WeatherApiService through WeatherProvider into
 * WeatherRepositoryImpl, which also reads WeatherStorage, NetworkManager and PreferencesFacade;
 * the interactors sit on top of the repository, on WidgetStorage, or on both. A single scoped
 * RealmWrapper is shared by weather storage, widget storage and the DbProxy. Providers marked
 * @WeatherScope give one instance per component of that scope, while the unscoped interactor
 * providers build a fresh instance for every injection.
 */
package ru.fenroria.news.lib.weather.presentation.di

import android.content.Context

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder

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
import ru.fenroria.news.lib.weather.data.WeatherRepositoryImpl
import ru.fenroria.news.lib.weather.data.api.WeatherApiService
import ru.fenroria.news.lib.weather.data.provider.WeatherProvider
import ru.fenroria.news.lib.weather.data.provider.WeatherProviderImpl
import ru.fenroria.news.lib.weather.data.storage.WeatherDbProxy
import ru.fenroria.news.lib.weather.data.storage.WeatherRealmWrapper
import ru.fenroria.news.lib.weather.data.storage.WeatherSharedPrefsStorage
import ru.fenroria.news.lib.weather.data.storage.WeatherSharedPrefsStorageImpl
import ru.fenroria.news.lib.weather.data.storage.WeatherStorage
import ru.fenroria.news.lib.weather.data.storage.WeatherStorageImpl
import ru.fenroria.news.lib.weather.data.storage.WidgetStorage
import ru.fenroria.news.lib.weather.data.storage.WidgetStorageImpl
import ru.fenroria.news.lib.weather.domain.WeatherRepository
import ru.fenroria.news.lib.weather.domain.interactor.AddCitiesInteractor
import ru.fenroria.news.lib.weather.domain.interactor.DeleteCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetChosenCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetCitiesInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractorImpl
import ru.fenroria.news.lib.weather.domain.interactor.GetWeatherInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetDataInteractor
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetsInteractor
import ru.fenroria.news.lib.weather.domain.interactor.RemoveWidgetDataInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveChosenCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetCityInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetDataInteractor
import ru.fenroria.news.lib.weather.domain.interactor.UpdateCitiesInteractor
import ru.fenroria.news.lib.core.utils.portalHost

@Module
class WeatherModule(private val context: Context) {

    /**
     * Created once, when the module is constructed, and outside Dagger's scoping. The widget
     * holder and router providers below both read this same field, so a navigator set on that
     * holder receives the commands sent through that router.
     */
    private val cicerone = Cicerone.create<CustomRouter>(CustomRouter())

    /**
     * Scoped so that the storages and the DbProxy built in this module all get the same
     * RealmWrapper within one component.
     */
    @Provides
    @WeatherScope
    fun provideRealmWrapper(): RealmWrapper {
        return WeatherRealmWrapper()
    }

    /**
     * Unscoped, so each injection gets a new interactor. The "JOB" and "UI" schedulers, and
     * PreferencesFacade, are not provided here and must be bound by another module in the same
     * component, or Dagger fails at compile time.
     */
    @Provides
    fun provideWeatherInteractor(@Named("JOB") jobScheduler: Scheduler,
                                 @Named("UI") uiScheduler: Scheduler,
                                 weatherRepository: WeatherRepository,
                                 preferencesFacade: PreferencesFacade) =
            GetWeatherInteractor(jobScheduler, uiScheduler, weatherRepository, preferencesFacade)

    @Provides
    fun provideCitiesInteractor(@Named("JOB") jobScheduler: Scheduler,
                                @Named("UI") uiScheduler: Scheduler,
                                weatherRepository: WeatherRepository) =
            GetCitiesInteractor(jobScheduler, uiScheduler, weatherRepository)

    @Provides
    fun provideAddCitiesInteractor(@Named("JOB") jobScheduler: Scheduler,
                                   @Named("UI") uiScheduler: Scheduler,
                                   weatherRepository: WeatherRepository) =
            AddCitiesInteractor(jobScheduler, uiScheduler, weatherRepository)


    @Provides
    fun provideDeleteCityInteractor(@Named("JOB") jobScheduler: Scheduler,
                                    @Named("UI") uiScheduler: Scheduler,
                                    weatherRepository: WeatherRepository) =
            DeleteCityInteractor(jobScheduler, uiScheduler, weatherRepository)

    @Provides
    fun provideUpdateCitiesInteractor(@Named("JOB") jobScheduler: Scheduler,
                                      @Named("UI") uiScheduler: Scheduler,
                                      weatherRepository: WeatherRepository) =
            UpdateCitiesInteractor(jobScheduler, uiScheduler, weatherRepository)


    @Provides
    fun provideSaveChosenCityInteractor(@Named("JOB") jobScheduler: Scheduler,
                                        @Named("UI") uiScheduler: Scheduler,
                                        weatherRepository: WeatherRepository) =
            SaveChosenCityInteractor(jobScheduler, uiScheduler, weatherRepository)

    @Provides
    fun provideGetChosenCityInteractor(@Named("JOB") jobScheduler: Scheduler,
                                       @Named("UI") uiScheduler: Scheduler,
                                       weatherRepository: WeatherRepository) =
            GetChosenCityInteractor(jobScheduler, uiScheduler, weatherRepository)


    /**
     * Unlike the other interactors, this one and GetWidgetCityInteractor receive no schedulers,
     * only the repository.
     */
    @Provides
    fun provideSaveWidgetCityInteractor(weatherRepository: WeatherRepository) =
            SaveWidgetCityInteractor(weatherRepository)

    @Provides
    fun provideGetWidgetCityInteractor(weatherRepository: WeatherRepository) =
            GetWidgetCityInteractor(weatherRepository)


    /**
     * The widget-data interactors go to WidgetStorage directly rather than through the repository.
     * GetWidgetDataInteractor is the one exception and receives both.
     */
    @Provides
    fun provideSaveWidgetDataInteractor(@Named("JOB") jobScheduler: Scheduler,
                                        @Named("UI") uiScheduler: Scheduler,
                                        widgetStorage: WidgetStorage) =
            SaveWidgetDataInteractor(jobScheduler, uiScheduler, widgetStorage)

    @Provides
    fun provideGetWidgetDataInteractor(@Named("JOB") jobScheduler: Scheduler,
                                       @Named("UI") uiScheduler: Scheduler,
                                       weatherRepository: WeatherRepository,
                                       widgetStorage: WidgetStorage) =
            GetWidgetDataInteractor(jobScheduler, uiScheduler, weatherRepository, widgetStorage)

    @Provides
    fun provideRemoveWidgetDataInteractor(@Named("JOB") jobScheduler: Scheduler,
                                          @Named("UI") uiScheduler: Scheduler,
                                          widgetStorage: WidgetStorage) =
            RemoveWidgetDataInteractor(jobScheduler, uiScheduler, widgetStorage)

    @Provides
    fun provideGetWidgetsInteractor(@Named("JOB") jobScheduler: Scheduler,
                                    @Named("UI") uiScheduler: Scheduler,
                                    widgetStorage: WidgetStorage) =
            GetWidgetsInteractor(jobScheduler, uiScheduler, widgetStorage)


    /**
     * A single preferences-backed storage is shared by WeatherStorageImpl and by the news widgets
     * interactor.
     */
    @Provides
    @WeatherScope
    fun provideSharedPrefsStorage(preferencesFacade: PreferencesFacade): WeatherSharedPrefsStorage {
        return WeatherSharedPrefsStorageImpl(preferencesFacade)
    }

    /**
     * Combines the preferences storage with the shared RealmWrapper, so both kinds of persisted
     * weather data sit behind one WeatherStorage.
     */
    @Provides
    @WeatherScope
    fun provideWeatherStorage(prefsStorage: WeatherSharedPrefsStorage,
                              realmWrapper: RealmWrapper): WeatherStorage {
        return WeatherStorageImpl(prefsStorage, realmWrapper)
    }

    @Provides
    @WeatherScope
    fun provideWidgetStorage(realmWrapper: RealmWrapper): WidgetStorage {
        return WidgetStorageImpl(realmWrapper)
    }

    /**
     * The call adapter, the Gson converter and the OkHttp client all come from elsewhere in the
     * graph. The base URL is whatever portalHost returns for the given address, and Retrofit
     * checks it when build() runs.
     */
    @Provides
    @WeatherScope
    fun provideWeatherApiService(callAdapterFactory: RxJava2CallAdapterFactory,
                                 converterFactory: GsonConverterFactory,
                                 okHttpClient: OkHttpClient) : WeatherApiService {
        return Retrofit.Builder().addCallAdapterFactory(callAdapterFactory)
                .baseUrl(portalHost("https://weather-api.example"))
                .addConverterFactory(converterFactory)
                .client(okHttpClient)
                .build()
                .create(WeatherApiService::class.java)
    }

    @Provides
    @WeatherScope
    fun provideWeatherProvider(weatherApiService: WeatherApiService): WeatherProvider {
        return WeatherProviderImpl(weatherApiService)
    }

    /**
     * Scoped, so every interactor in one component shares the same repository and the storage and
     * provider behind it.
     */
    @Provides
    @WeatherScope
    fun provideWeatherRepository(weatherStorage: WeatherStorage,
                                 weatherProvider: WeatherProvider,
                                 networkManager: NetworkManager,
                                 preferencesFacade: PreferencesFacade): WeatherRepository {
        return WeatherRepositoryImpl(weatherStorage, weatherProvider, networkManager, preferencesFacade)
    }

    /**
     * Binds the general DbProxy type to the weather implementation. If another module in the same
     * component also provides DbProxy, Dagger reports a duplicate binding.
     */
    @Provides
    @WeatherScope
    fun provideWeatherDbProxy(realmWrapper: RealmWrapper, weatherStorage: WeatherStorage): DbProxy = WeatherDbProxy(realmWrapper, weatherStorage)

    /**
     * Despite the method name, this supplies GetNewsWidgetsInteractor. It is the only provider
     * that uses the Context given to the module's constructor.
     */
    @Provides
    @WeatherScope
    fun provideNewsProvider(mPreferencesStorage: WeatherSharedPrefsStorage,
                            mPreferencesFacade: PreferencesFacade, weatherApiService: WeatherApiService) : GetNewsWidgetsInteractor {

        return GetNewsWidgetsInteractorImpl(mPreferencesStorage, mPreferencesFacade, context, weatherApiService)

    }


    /**
     * Unqualified and unscoped, and the return type is inferred. Callers get the router of the
     * weatherCicerone held in the shared LocalCiceroneHolder, which is a separate instance from
     * the module's own cicerone.
     */
    @Provides
    fun provideRouter(ciceroneHolder: LocalCiceroneHolder) = ciceroneHolder.weatherCicerone.router


    /**
     * The "WidgetHolder" qualifier keeps this holder apart from any unqualified NavigatorHolder
     * binding. It must be injected together with "WidgetRouter" for navigation to reach the
     * navigator.
     */
    @Provides
    @Named("WidgetHolder")
    fun provideWidgetNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    /**
     * Returns the router of the module's own cicerone, so it pairs only with the "WidgetHolder"
     * navigator holder above.
     */
    @Provides
    @Named("WidgetRouter")
    fun provideWidgetRouter(): CustomRouter = cicerone.router

}
