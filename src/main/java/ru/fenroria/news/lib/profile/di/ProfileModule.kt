/*
 * Wires the profile feature's Dagger graph. One RealmWrapper per ProfileScope component backs the
 * DbProxy and both storages, and a Retrofit-built ProfileApiService feeds the company data
 * provider. Repositories combine those storages with providers, and interactors get the graph's
 * JOB and UI schedulers plus a repository. Notification presentation is layered as loader over
 * facade over interactor. Scoped bindings are created once per component, while the unscoped
 * interactor, facade, loader and router bindings are resolved again at every injection.
 */
package ru.fenroria.news.lib.profile.di

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.profile.data.CompanyDataRepositoryImpl
import ru.fenroria.news.lib.profile.data.api.ProfileApiService
import ru.fenroria.news.lib.profile.data.provider.CompanyDataProvider
import ru.fenroria.news.lib.profile.data.provider.CompanyDataProviderImpl
import ru.fenroria.news.lib.profile.data.provider.NotificationsProvider
import ru.fenroria.news.lib.profile.data.provider.NotificationsProviderImpl
import ru.fenroria.news.lib.profile.data.storage.CompanyDataStorage
import ru.fenroria.news.lib.profile.data.storage.CompanyDataStorageImpl
import ru.fenroria.news.lib.profile.data.storage.NotificationsStorage
import ru.fenroria.news.lib.profile.data.storage.NotificationsStorageImpl
import ru.fenroria.news.lib.profile.data.storage.ProfileDbProxy
import ru.fenroria.news.lib.profile.data.storage.ProfileRealmWrapper
import ru.fenroria.news.lib.profile.domain.CompanyDataRepository
import ru.fenroria.news.lib.profile.domain.NotificationRepository
import ru.fenroria.news.lib.profile.domain.NotificationsRepositoryImpl
import ru.fenroria.news.lib.profile.domain.entity.NotificationsLoader
import ru.fenroria.news.lib.profile.domain.entity.NotificationsLoaderImpl
import ru.fenroria.news.lib.profile.domain.interactor.GetCompanyDataInteractor
import ru.fenroria.news.lib.profile.domain.interactor.GetNotificationsInteractor
import ru.fenroria.news.lib.profile.presentation.facade.screen.NotificationsFacade
import ru.fenroria.news.lib.profile.presentation.facade.screen.NotificationsFacadeImpl

@Module
class ProfileModule {
    /**
     * Takes the scoped RealmWrapper below, so this proxy and both storages work through the same
     * wrapper instance within a component.
     */
    @ProfileScope
    @Provides
    fun provideProfileDbProxy(
            realmWrapper: RealmWrapper
    ): DbProxy = ProfileDbProxy(realmWrapper)

    /**
     * Scoped, so exactly one ProfileRealmWrapper exists per component and every RealmWrapper
     * parameter in this module receives it.
     */
    @ProfileScope
    @Provides
    fun provideRealmWrapper(): RealmWrapper = ProfileRealmWrapper()

    /**
     * Builds Retrofit from the injected call adapter, converter and HTTP client, then creates the
     * API interface from it. The RxJava2 adapter lets service methods return Rx types, and Gson
     * handles body conversion. Scoping means this build runs once per component.
     */
    @ProfileScope
    @Provides
    fun provideProfileApiService(
            callAdapterFactory: RxJava2CallAdapterFactory,
            converterFactory: GsonConverterFactory,
            client: OkHttpClient
    ): ProfileApiService = Retrofit.Builder()
            .addCallAdapterFactory(callAdapterFactory)
            .baseUrl("http://news.example")
            .addConverterFactory(converterFactory)
            .client(client)
            .build()
            .create(ProfileApiService::class.java)

    @ProfileScope
    @Provides
    fun provideCompanyDataProvider(
            profileApiService: ProfileApiService,
            requestFacade: RequestFacade
    ): CompanyDataProvider = CompanyDataProviderImpl(profileApiService, requestFacade)

    /**
     * Hands the repository local storage, the remote provider, NetworkManager and
     * PreferencesFacade; how it picks between them is decided inside CompanyDataRepositoryImpl.
     */
    @ProfileScope
    @Provides
    fun provideCompanyDataRepository(
            companyDataStorage: CompanyDataStorage,
            companyDataProvider: CompanyDataProvider,
            networkManager: NetworkManager,
            preferencesFacade: PreferencesFacade
    ): CompanyDataRepository = CompanyDataRepositoryImpl(companyDataStorage, companyDataProvider, networkManager, preferencesFacade)

    @ProfileScope
    @Provides
    fun provideNotificationsProvider(): NotificationsProvider = NotificationsProviderImpl()

    /**
     * Parameters arrive as storage then provider, but the constructor expects provider first, so
     * keep that argument order when editing.
     */
    @ProfileScope
    @Provides
    fun provideNotificationRepository(
            notificationsStorage: NotificationsStorage,
            notificationsProvider: NotificationsProvider
    ): NotificationRepository = NotificationsRepositoryImpl(notificationsProvider, notificationsStorage)

    @ProfileScope
    @Provides
    fun provideNotificationDataStorage(
            realmWrapper: RealmWrapper
    ): NotificationsStorage = NotificationsStorageImpl(realmWrapper)

    @ProfileScope
    @Provides
    fun provideCompanyDataStorage(
            realmWrapper: RealmWrapper
    ): CompanyDataStorage = CompanyDataStorageImpl(realmWrapper)

    @Provides
    fun provideGetCompanyDataInteractor(
            @Named("JOB") jobScheduler: Scheduler,
            @Named("UI") uiScheduler: Scheduler,
            repository: CompanyDataRepository
    ): GetCompanyDataInteractor = GetCompanyDataInteractor(jobScheduler, uiScheduler, repository)

    @Provides
    fun provideGetNotificationInteractor(
            @Named("JOB") jobScheduler: Scheduler,
            @Named("UI") uiScheduler: Scheduler,
            repository: NotificationRepository
    ): GetNotificationsInteractor = GetNotificationsInteractor(jobScheduler, uiScheduler, repository)

    /**
     * The loader wraps the facade, which wraps GetNotificationsInteractor; none of the three is
     * scoped, so each request for a loader builds a fresh chain.
     */
    @Provides
    fun provideNotificationLoader(
            notificationFacade: NotificationsFacade
    ): NotificationsLoader = NotificationsLoaderImpl(notificationFacade)

    @Provides
    fun provideNotificationFacade(
            getNotificationsInteractor: GetNotificationsInteractor
    ): NotificationsFacade = NotificationsFacadeImpl(
            getNotificationsInteractor
    )

    /**
     * Returns the router of the profile-specific Cicerone held by LocalCiceroneHolder, so profile
     * navigation shares that holder's instance instead of creating a new router.
     */
    @Provides
    fun provideRouter(
            ciceroneHolder: LocalCiceroneHolder
    ): CustomRouter = ciceroneHolder.profileCicerone.router

}
