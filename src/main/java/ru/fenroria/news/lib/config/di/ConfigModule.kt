/*
 * Tells Dagger how to build the config feature's object graph. A Retrofit service feeds
 * ConfigProviderImpl, which ConfigRepositoryImpl combines with the configuration, request and
 * preferences storages and the network manager. The repository then backs GetUrlInteractor, and
 * through it RequestFacadeImpl; together with the regex resolver it also backs LinkFacadeImpl,
 * which ResolveNewsLinkInteractor uses. Methods marked @ConfigScope yield one shared instance per
 * component, so the storages and the realm wrapper are shared by all their users, while unscoped
 * providers build a new object on each injection.
 */
package ru.fenroria.news.lib.config.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.config.data.ConfigRepositoryImpl
import ru.fenroria.news.lib.config.data.api.ConfigApiService
import ru.fenroria.news.lib.config.data.provider.ConfigProvider
import ru.fenroria.news.lib.config.data.provider.ConfigProviderImpl
import ru.fenroria.news.lib.config.data.storage.ConfigDbProxy
import ru.fenroria.news.lib.config.data.storage.ConfigRealmWrapper
import ru.fenroria.news.lib.config.data.storage.ConfigurationStorage
import ru.fenroria.news.lib.config.data.storage.ConfigurationStorageImpl
import ru.fenroria.news.lib.config.data.storage.PreferencesStorage
import ru.fenroria.news.lib.config.data.storage.PreferencesStorageImpl
import ru.fenroria.news.lib.config.data.storage.RequestStorage
import ru.fenroria.news.lib.config.data.storage.RequestStorageImpl
import ru.fenroria.news.lib.config.domain.ConfigRepository
import ru.fenroria.news.lib.config.domain.entity.FontControllerImpl
import ru.fenroria.news.lib.config.domain.entity.link.RegexLinkResolver
import ru.fenroria.news.lib.config.domain.entity.link.RegexLinkResolverImpl
import ru.fenroria.news.lib.config.domain.interactor.GetUrlInteractor
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.LinkFacade
import ru.fenroria.news.lib.config.presentation.LinkFacadeImpl
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.PreferencesFacadeImpl
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.config.presentation.RequestFacadeImpl
import ru.fenroria.news.lib.core.AppConfigContainer
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.interfaces.RealmWrapper

@Module
class ConfigModule {

    /**
     * Builds the Retrofit service on the shared OkHttp client; the RxJava2 adapter lets its
     * methods return Rx types, and the Gson factory turns JSON bodies into objects.
     */
    @Provides
    @ConfigScope
    fun provideConfigApiService(
        callAdapterFactory: RxJava2CallAdapterFactory,
        converterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient
    ): ConfigApiService = Retrofit.Builder()
        .addCallAdapterFactory(callAdapterFactory)
        .baseUrl("https://api.news.example")
        .addConverterFactory(converterFactory)
        .client(okHttpClient)
        .build()
        .create(ConfigApiService::class.java)

    /**
     * Gets the same scoped RealmWrapper that ConfigurationStorageImpl uses.
     */
    @Provides
    @ConfigScope
    fun provideConfigDbProxy(realmWrapper: RealmWrapper): DbProxy =
        ConfigDbProxy(realmWrapper)

    /**
     * Binds PreferencesFacade; the same PreferencesStorage instance also reaches
     * FontControllerImpl and the repository.
     */
    @Provides
    @ConfigScope
    fun provideConfigFacade(
        preferencesStorage: PreferencesStorage,
        configurationStorage: ConfigurationStorage,
        fontController: FontController
    ): PreferencesFacade =
        PreferencesFacadeImpl(preferencesStorage, configurationStorage, fontController)

    @Provides
    @ConfigScope
    fun provideConfigProvider(configApiService: ConfigApiService): ConfigProvider =
        ConfigProviderImpl(configApiService)

    /**
     * Single repository joining remote config, the three storages and the network manager; both
     * the URL path and the link path read from it.
     */
    @Provides
    @ConfigScope
    fun provideConfigRepository(
        configurationStorage: ConfigurationStorage,
        requestStorage: RequestStorage,
        preferencesStorage: PreferencesStorage,
        configProvider: ConfigProvider,
        networkManager: NetworkManager
    ): ConfigRepository =
        ConfigRepositoryImpl(
            configurationStorage, requestStorage, preferencesStorage,
            configProvider, networkManager
        )

    /**
     * Reads from the same SharedPreferences and RealmWrapper as the preferences storage and the
     * database proxy.
     */
    @Provides
    @ConfigScope
    fun provideConfigStorage(
        sharedPrefs: SharedPreferences,
        realmWrapper: RealmWrapper,
        appConfigContainer: AppConfigContainer
    ): ConfigurationStorage =
        ConfigurationStorageImpl(sharedPrefs, realmWrapper, appConfigContainer)

    /**
     * Scoped, so one font controller, holding the shared event bus and preferences storage, serves
     * the whole component.
     */
    @Provides
    @ConfigScope
    fun provideFontController(eventBus: EventBus, preferencesStorage: PreferencesStorage): FontController =
        FontControllerImpl(eventBus, preferencesStorage)

    /**
     * Unscoped: each injection gets a new GetUrlInteractor over the shared repository.
     */
    @Provides
    fun provideGetUrlInteractor(configRepository: ConfigRepository) =
        GetUrlInteractor(configRepository)

    /**
     * Scoped, so LinkFacade stays the first LinkFacadeImpl built, even though that implementation
     * is itself unscoped.
     */
    @Provides
    @ConfigScope
    fun provideLinkFacade(linkFacadeImpl: LinkFacadeImpl): LinkFacade = linkFacadeImpl

    @Provides
    @ConfigScope
    fun provideLinkResolver(): RegexLinkResolver = RegexLinkResolverImpl()

    @Provides
    @ConfigScope
    fun providePreferencesStorage(
        sharedPrefs: SharedPreferences,
        appConfigContainer: AppConfigContainer
    ): PreferencesStorage =
        PreferencesStorageImpl(sharedPrefs, appConfigContainer)

    /**
     * One RealmWrapper per component, shared by the database proxy and the configuration storage.
     */
    @Provides
    @ConfigScope
    fun provideRealmWrapper(): RealmWrapper = ConfigRealmWrapper()

    @Provides
    @ConfigScope
    fun provideRequestFacade(configInteractor: GetUrlInteractor): RequestFacade =
        RequestFacadeImpl(configInteractor)

    @Provides
    @ConfigScope
    fun provideRequestStorage(): RequestStorage = RequestStorageImpl()

    /**
     * Supplies the LinkFacadeImpl that provideLinkFacade binds; any direct injection of
     * LinkFacadeImpl gets a new instance each time.
     */
    @Provides
    fun provideResolveLinkInteractor(
        configRepository: ConfigRepository,
        linkResolver: RegexLinkResolver
    ): LinkFacadeImpl = LinkFacadeImpl(configRepository, linkResolver)

    @Provides
    fun provideResolveNewsLinkInteractor(
        @Named("JOB") jobScheduler: Scheduler,
        @Named("UI") uiScheduler: Scheduler,
        linkFacade: LinkFacade
    ) = ResolveNewsLinkInteractor(jobScheduler, uiScheduler, linkFacade)
}
