/*
 * Wires the news feature's dependency graph for Dagger. A Retrofit-generated NewsApiService feeds
 * NewsProviderImpl, which joins storage built on a RealmWrapper to form the news and menu
 * repositories. Those repositories back the interactors, and the interactors back the widget
 * controllers handed to screens. Providers marked @NewsScope yield one instance per component, so
 * all interactors built here share one NewsRepository, and each Set/Get bundle interactor pair
 * shares one SessionStorage, through which data set by one is read by the other. Unscoped
 * providers build a fresh object on every injection, and several of them cast the application
 * context to CoreApp to read app-wide config.
 */
package ru.fenroria.news.lib.news.presentation.di

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade
import ru.fenroria.news.lib.config.presentation.LinkFacade
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.AppConfigContainer
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.ads.pager.AdsStoragePagerImpl
import ru.fenroria.news.lib.core.ads.pager.AdsUnitStorage
import ru.fenroria.news.lib.core.apprate.AppRateConfig
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.interfaces.NetworkManager
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.websocket.HotNewsSocketService
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.data.MenuRepositoryImpl
import ru.fenroria.news.lib.news.data.NewsRepositoryImpl
import ru.fenroria.news.lib.news.data.api.NewsApiService
import ru.fenroria.news.lib.news.data.loader.ImageLoader
import ru.fenroria.news.lib.news.data.migration.FontankaMigrationDbHelper
import ru.fenroria.news.lib.news.data.migration.NgsMigrationDbHelper
import ru.fenroria.news.lib.news.data.migration.WeltelorMigrationDbHelper
import ru.fenroria.news.lib.news.data.provider.NewsProvider
import ru.fenroria.news.lib.news.data.provider.NewsProviderImpl
import ru.fenroria.news.lib.news.data.session.SessionStorageImpl
import ru.fenroria.news.lib.news.data.storage.MenuStorage
import ru.fenroria.news.lib.news.data.storage.MenuStorageImpl
import ru.fenroria.news.lib.news.data.storage.MigrationStorage
import ru.fenroria.news.lib.news.data.storage.NewsDbProxy
import ru.fenroria.news.lib.news.data.storage.NewsRealmWrapper
import ru.fenroria.news.lib.news.data.storage.NewsStorage
import ru.fenroria.news.lib.news.data.storage.NewsStorageImpl
import ru.fenroria.news.lib.news.domain.MenuRepository
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.SessionStorage
import ru.fenroria.news.lib.news.domain.entities.logic.DetailsFactory
import ru.fenroria.news.lib.news.domain.entities.logic.DetailsFactoryImpl
import ru.fenroria.news.lib.news.domain.entities.logic.DigestFactory
import ru.fenroria.news.lib.news.domain.entities.logic.DigestFactoryImpl
import ru.fenroria.news.lib.news.domain.interactor.GetArticleVotesInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetAutoDataInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetDigestInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetFavoriteInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetGalleryListInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetHistoryInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetMigrationInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetNewsDetailsInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetNewsListInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetNewsUpdatesInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetPhotoBundleInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetPollDataInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetVideoBundleInteractor
import ru.fenroria.news.lib.news.domain.interactor.GetVideoShortsBundleInteractor
import ru.fenroria.news.lib.news.domain.interactor.LogActivityInteractor
import ru.fenroria.news.lib.news.domain.interactor.SendMistakeInteractor
import ru.fenroria.news.lib.news.domain.interactor.SendPollDataInteractor
import ru.fenroria.news.lib.news.domain.interactor.SendUserVoteInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetFavoriteNewsInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetGalleryListInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetPhotoBundleInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetReadNewsDetailsInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetVideoBundleInteractor
import ru.fenroria.news.lib.news.domain.interactor.SetVideoShortsBundleInteractor
import ru.fenroria.news.lib.news.presentation.common.HotNewController
import ru.fenroria.news.lib.news.presentation.common.HotNewControllerImpl
import ru.fenroria.news.lib.news.presentation.common.StoriesController
import ru.fenroria.news.lib.news.presentation.common.StoriesControllerImpl
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserverImpl
import ru.fenroria.news.lib.news.presentation.model.audio.AudioController
import ru.fenroria.news.lib.news.presentation.model.audio.AudioControllerImpl
import ru.fenroria.news.lib.news.presentation.model.details.TestController
import ru.fenroria.news.lib.news.presentation.model.details.TestControllerImpl
import ru.fenroria.news.lib.news.presentation.model.details.ViewsCounter
import ru.fenroria.news.lib.news.presentation.model.details.ViewsCounterImpl
import ru.fenroria.news.lib.news.presentation.model.details.YesNoTestController
import ru.fenroria.news.lib.news.presentation.model.details.YesNoTestControllerImpl
import ru.fenroria.news.lib.news.presentation.model.widgets.ArticleVotesController
import ru.fenroria.news.lib.news.presentation.model.widgets.ArticleVotesControllerImpl
import ru.fenroria.news.lib.news.presentation.model.widgets.AutoController
import ru.fenroria.news.lib.news.presentation.model.widgets.AutoControllerImpl
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesController
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesControllerImpl
import ru.fenroria.news.lib.news.presentation.utils.InterstitialAdStore

/**
 * Keeps the Context passed at construction for the component's lifetime. It is used to read
 * resources and system services, and is handed as-is to ImageLoader, MigrationStorage and the
 * migration helpers. The ads classes get context.applicationContext instead. Every provider that
 * casts applicationContext to CoreApp throws ClassCastException if the application object is not a
 * CoreApp, so that is a precondition of this module.
 */
@Module
class NewsModule(private val context: Context) {

    /**
     * Unscoped, so each injection re-reads configContainer from CoreApp rather than caching it in
     * this module.
     */
    @Provides
    fun provideAppConfigContainer(): AppConfigContainer =
            (context.applicationContext as CoreApp).configContainer


    /**
     * Both interactors come from unscoped providers below, so every controller gets its own
     * interactor objects, though those still talk to the one scoped NewsRepository.
     */
    @Provides
    fun provideArticleVotesController(getArticleVotesInteractor: GetArticleVotesInteractor,
                                      sendUserVoteInteractor: SendUserVoteInteractor
    ): ArticleVotesController = ArticleVotesControllerImpl(getArticleVotesInteractor, sendUserVoteInteractor)

    @Provides
    fun provideAudioController(): AudioController {
        // getSystemService returns a platform object that is cast to AudioManager; the cast fails
        // only if the service lookup returns something else or null.
        val audiManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A new AudioControllerImpl wraps the manager on every injection, so two screens never
        // share controller state.
        return AudioControllerImpl(audiManager)
    }

    /**
     * The interactor passed in comes from provideGetAutoDataInteractor and so carries the shared
     * repository and PreferencesFacade.
     */
    @Provides
    fun provideAutoController(getAutoDataInteractor: GetAutoDataInteractor): AutoController = AutoControllerImpl(getAutoDataInteractor)

    /**
     * The is_tablet boolean resource is read once, when the scoped factory is first built. Later
     * resource changes within the same component, such as a configuration switch, are not seen.
     * GetNewsUpdatesInteractor receives this same factory instance.
     */
    @Provides
    @NewsScope
    fun provideDetailsFactory(): DetailsFactory = DetailsFactoryImpl(context.resources.getBoolean(R.bool.is_tablet))

    /**
     * Like most interactors here it takes the two named Schedulers JOB and UI, which are bound
     * elsewhere in the graph. The DigestFactory passed is the scoped one, which itself wraps the
     * same NewsRepository given alongside it.
     */
    @Provides
    fun provideDigestInteractor(@Named("JOB") jobScheduler: Scheduler,
                                @Named("UI") uiScheduler: Scheduler,
                                newsRepository: NewsRepository,
                                sectionFactory: DigestFactory
    ): GetDigestInteractor {
        return GetDigestInteractor(jobScheduler, uiScheduler, newsRepository, sectionFactory)
    }

    /**
     * Each migration helper is scoped and built from the module's context. The Weltelor helper is
     * the one bound by provideMigrationDbHelper.
     */
    @Provides
    @NewsScope
    fun provideFontankaMigrationDbHelper(): FontankaMigrationDbHelper =
        FontankaMigrationDbHelper(context)

    /**
     * Feeds ArticleVotesController together with SendUserVoteInteractor; both reach the same
     * scoped NewsRepository, so votes sent and votes read go through one repository.
     */
    @Provides
    fun provideGetArticleVotesInteractor(@Named("JOB") jobScheduler: Scheduler,
                                         @Named("UI") uiScheduler: Scheduler,
                                         newsRepository: NewsRepository): GetArticleVotesInteractor {
        return GetArticleVotesInteractor(jobScheduler, uiScheduler, newsRepository)
    }

    /**
     * Besides the repository it takes PreferencesFacade, unlike the other scheduler-based
     * interactors in this module.
     */
    @Provides
    fun provideGetAutoDataInteractor(@Named("JOB") jobScheduler: Scheduler,
                                     @Named("UI") uiScheduler: Scheduler,
                                     newsRepository: NewsRepository,
                                     preferencesFacade: PreferencesFacade
    ): GetAutoDataInteractor = GetAutoDataInteractor(jobScheduler, uiScheduler, newsRepository, preferencesFacade)

    @Provides
    fun provideGetFavoriteInteractor(@Named("JOB") jobScheduler: Scheduler,
                                     @Named("UI") uiScheduler: Scheduler,
                                     newsRepository: NewsRepository
    ): GetFavoriteInteractor {
        return GetFavoriteInteractor(jobScheduler, uiScheduler, newsRepository)
    }

    /**
     * Reads from the scoped SessionStorage, not the repository, so it sees what
     * SetGalleryListInteractor put into that same instance during this component's lifetime.
     */
    @Provides
    fun provideGetGalleryListInteractor(@Named("JOB") jobScheduler: Scheduler,
                                        @Named("UI") uiScheduler: Scheduler,
                                        sessionStorage: SessionStorage
    ): GetGalleryListInteractor {
        return GetGalleryListInteractor(jobScheduler, uiScheduler, sessionStorage)
    }

    @Provides
    fun provideGetHistoryInteractor(@Named("JOB") jobScheduler: Scheduler,
                                    @Named("UI") uiScheduler: Scheduler,
                                    newsRepository: NewsRepository
    ): GetHistoryInteractor {
        return GetHistoryInteractor(jobScheduler, uiScheduler, newsRepository)
    }

    /**
     * Migration data reaches it through NewsRepository, which was built with MigrationStorage.
     * None of the three migration helper bindings is a parameter of any provider in this module.
     */
    @Provides
    fun provideGetMigrationInteractor(@Named("JOB") jobScheduler: Scheduler,
                                      @Named("UI") uiScheduler: Scheduler,
                                      newsRepository: NewsRepository
    ): GetMigrationInteractor {
        return GetMigrationInteractor(jobScheduler, uiScheduler, newsRepository)
    }

    /**
     * Takes no schedulers; it only touches SessionStorage, where SetPhotoBundleInteractor writes.
     */
    @Provides
    fun provideGetPhotoBundleInteractor(sessionStorage: SessionStorage
    ): GetPhotoBundleInteractor {
        return GetPhotoBundleInteractor(sessionStorage)
    }

    @Provides
    fun provideGetPollDataInteractor(@Named("JOB") jobScheduler: Scheduler,
                                     @Named("UI") uiScheduler: Scheduler,
                                     newsRepository: NewsRepository
    ): GetPollDataInteractor {
        return GetPollDataInteractor(jobScheduler, uiScheduler, newsRepository)
    }

    /**
     * Dagger keys the binding on the return type GetNewsUpdatesInteractor, so the method name
     * differing from it has no effect on injection.
     */
    @Provides
    fun provideGetUpdatesInteractor(@Named("JOB") jobScheduler: Scheduler,
                                    @Named("UI") uiScheduler: Scheduler,
                                    newsRepository: NewsRepository,
                                    detailsFactory: DetailsFactory
    ): GetNewsUpdatesInteractor {
        return GetNewsUpdatesInteractor(jobScheduler, uiScheduler, newsRepository, detailsFactory)
    }

    /**
     * SessionStorage-only counterpart of SetVideoBundleInteractor, with no schedulers.
     */
    @Provides
    fun provideGetVideoBundleInteractor(sessionStorage: SessionStorage
    ): GetVideoBundleInteractor {
        return GetVideoBundleInteractor(sessionStorage)
    }

    /**
     * SessionStorage-only counterpart of SetVideoShortsBundleInteractor.
     */
    @Provides
    fun provideGetVideoShortsBundleInteractor(sessionStorage: SessionStorage
    ): GetVideoShortsBundleInteractor {
        return GetVideoShortsBundleInteractor(sessionStorage)
    }

    /**
     * Unscoped and dependency-free: each injection gets a separate controller.
     */
    @Provides
    fun provideHotNewController(): HotNewController {
        return HotNewControllerImpl()
    }

    /**
     * Scoped, so NewsProviderImpl and any other consumer in the component share one loader built
     * from the module's context.
     */
    @Provides
    @NewsScope
    fun provideImageLoader(): ImageLoader {
        return ImageLoader(context)
    }

    /**
     * No return type is declared, so Dagger binds the inferred concrete type InterstitialAdStore.
     * The interstitial block id, app version and currentRegionId are read once, when the scoped
     * store is first created. A region change after that is not reflected in this instance.
     */
    @Provides
    @NewsScope
    fun provideInterstitialAdStore(sharedPreferences: SharedPreferences,
                                   appRateConfig: AppRateConfig,
                                   newsRepository: NewsRepository,
                                   preferencesFacade: PreferencesFacade,
                                   networkManager: NetworkManager
    ) = InterstitialAdStore(
            (context.applicationContext as CoreApp).adsConfig.interstitialBlockId,
            context.applicationContext, (context.applicationContext as CoreApp).version,
        sharedPreferences, appRateConfig, newsRepository, preferencesFacade.currentRegionId, networkManager
    )

    /**
     * No dependencies; a new instance per injection.
     */
    @Provides
    fun provideLogActivityInteractor(): LogActivityInteractor = LogActivityInteractor()

    /**
     * The only interactor built on MenuRepository rather than NewsRepository.
     */
    @Provides
    fun provideMenuInteractor(@Named("JOB") jobScheduler: Scheduler,
                              @Named("UI") uiScheduler: Scheduler,
                              menuRepository: MenuRepository
    ): GetMenuInteractor {
        return GetMenuInteractor(jobScheduler, uiScheduler, menuRepository)
    }

    /**
     * Scoped, so one repository per component combines MenuStorage, the shared NewsProvider,
     * NetworkManager, PreferencesFacade and HotNewsSocketService.
     */
    @Provides
    @NewsScope
    fun provideMenuRepository(menuStorage: MenuStorage,
                              newsProvider: NewsProvider,
                              networkManager: NetworkManager,
                              preferencesFacade: PreferencesFacade,
                              socketService: HotNewsSocketService
    ): MenuRepository {
        return MenuRepositoryImpl(menuStorage, newsProvider, networkManager, preferencesFacade, socketService)
    }

    /**
     * Shares the scoped RealmWrapper with NewsStorageImpl and NewsDbProxy.
     */
    @Provides
    @NewsScope
    fun provideMenuStorage(realmWrapper: RealmWrapper): MenuStorage = MenuStorageImpl(realmWrapper)

    /**
     * Dagger keys on the return type, so the generic method name is irrelevant. A second provider
     * returning WeltelorMigrationDbHelper in the same component would be a duplicate-binding
     * error.
     */
    @Provides
    @NewsScope
    fun provideMigrationDbHelper(): WeltelorMigrationDbHelper =
            WeltelorMigrationDbHelper(context)

    /**
     * Unscoped with the inferred type MigrationStorage, so each injection builds a new one. The
     * scoped NewsRepository keeps whichever instance it received when first created.
     */
    @Provides
    fun provideMigrationStorage(sharedPreferences: SharedPreferences,
                                preferencesFacade: PreferencesFacade
    ) =
            MigrationStorage(context, sharedPreferences, preferencesFacade)

    /**
     * Binds AdsUnitStorage to AdsStoragePagerImpl using the details-pager block id from CoreApp's
     * adsConfig. It is unscoped, so every request creates a new storage.
     */
    @Provides
    fun provideNativeAdsBinder(): AdsUnitStorage =
            AdsStoragePagerImpl(context.applicationContext,
                (context.applicationContext as CoreApp).adsConfig.detailsPagerBlockId)

    /**
     * Builds the Retrofit instance once per component, because the result is scoped, and returns
     * only the generated service. The RxJava2 call adapter lets service methods return Rx types.
     * The Gson converter maps bodies, and the OkHttpClient, with whatever interceptors it carries,
     * comes from elsewhere in the graph.
     */
    @Provides
    @NewsScope
    fun provideNewsApiService(callAdapterFactory: RxJava2CallAdapterFactory,
                              converterFactory: GsonConverterFactory,
                              okHttpClient: OkHttpClient
    ): NewsApiService =
            Retrofit.Builder()
                    .addCallAdapterFactory(callAdapterFactory)
                    .baseUrl("http://fenroria.ru")
                    .addConverterFactory(converterFactory)
                    .client(okHttpClient)
                    .build()
                    .create(NewsApiService::class.java)

    /**
     * Binds the core DbProxy interface to the news implementation, reusing the scoped RealmWrapper
     * and NewsStorage rather than opening new ones.
     */
    @Provides
    @NewsScope
    fun provideNewsDbProxy(realmWrapper: RealmWrapper, newsStorage: NewsStorage): DbProxy =
            NewsDbProxy(realmWrapper, newsStorage)

    /**
     * Unlike its siblings it takes only the JOB scheduler and no UI scheduler, plus LinkFacade.
     */
    @Provides
    fun provideNewsDetailsInteractor(@Named("JOB") jobScheduler: Scheduler,
                                     newsRepository: NewsRepository,
                                     linkFacade: LinkFacade
    ): GetNewsDetailsInteractor = GetNewsDetailsInteractor(jobScheduler, newsRepository, linkFacade)

    @Provides
    fun provideNewsListInteractor(@Named("JOB") jobScheduler: Scheduler,
                                  @Named("UI") uiScheduler: Scheduler,
                                  repository: NewsRepository
    ): GetNewsListInteractor {
        // Receives the shared repository under the parameter name repository; Dagger matches by
        // type, so the name has no effect.
        return GetNewsListInteractor(jobScheduler, uiScheduler, repository)
    }

    /**
     * The only consumer of NewsApiService in this module. Both MenuRepositoryImpl and
     * NewsRepositoryImpl receive this same scoped provider, so request and token handling is
     * shared between them.
     */
    @Provides
    @NewsScope
    fun provideNewsProvider(newsApiService: NewsApiService,
                            requestFacade: RequestFacade,
                            tokenAccessFacade: TokenAccessFacade,
                            imageLoader: ImageLoader
    ): NewsProvider =
            NewsProviderImpl(newsApiService, requestFacade, tokenAccessFacade, imageLoader)

    /**
     * The central shared object. Every repository-backed interactor, DigestFactoryImpl and
     * InterstitialAdStore receive this one instance within a component, so state it holds is
     * visible to all of them.
     */
    @Provides
    @NewsScope
    fun provideNewsRepository(newsStorage: NewsStorage,
                              newsProvider: NewsProvider,
                              networkManager: NetworkManager,
                              migrationStorage: MigrationStorage,
                              preferencesFacade: PreferencesFacade
    ): NewsRepository {
        return NewsRepositoryImpl(newsStorage, newsProvider, networkManager, migrationStorage, preferencesFacade)
    }

    /**
     * Scoped, so NewsRepositoryImpl and NewsDbProxy operate on the same storage object.
     */
    @Provides
    @NewsScope
    fun provideNewsStorage(realmWrapper: RealmWrapper): NewsStorage = NewsStorageImpl(realmWrapper)

    @Provides
    @NewsScope
    fun provideNgsMigrationDbHelper(): NgsMigrationDbHelper =
            NgsMigrationDbHelper(context)

    /**
     * Gets only a send-vote interactor and no read interactor, unlike ArticleVotesController.
     */
    @Provides
    fun providePollImagesControllerController(sendUserVoteInteractor: SendUserVoteInteractor): PollImagesController =
            PollImagesControllerImpl(sendUserVoteInteractor)

    /**
     * The region passed to the wrapper is read from configContainer once, at first creation. All
     * storages in this component then use that wrapper.
     */
    @Provides
    @NewsScope
    fun provideRealmWrapper(): RealmWrapper =
            NewsRealmWrapper((context.applicationContext as CoreApp).configContainer.appRegion)

    @Provides
    fun provideRouter(ciceroneHolder: LocalCiceroneHolder): CustomRouter {
        // Unscoped: each injection asks the holder again and returns whatever router newsCicerone
        // exposes at that moment.
        return ciceroneHolder.newsCicerone.router
    }

    @Provides
    @NewsScope
    fun provideSectionFactory(newsRepository: NewsRepository): DigestFactory {
        // DigestFactoryImpl wraps the same scoped NewsRepository that GetDigestInteractor also
        // receives directly.
        return DigestFactoryImpl(newsRepository)
    }

    @Provides
    fun provideSendMistakeInteractor(@Named("JOB") jobScheduler: Scheduler,
                                     @Named("UI") uiScheduler: Scheduler,
                                     newsRepository: NewsRepository): SendMistakeInteractor {
        return SendMistakeInteractor(jobScheduler, uiScheduler, newsRepository)
    }

    /**
     * Injected into both ArticleVotesController and PollImagesController; being unscoped, each
     * gets its own interactor over the shared repository.
     */
    @Provides
    fun provideSendUserVoteInteractor(@Named("JOB") jobScheduler: Scheduler,
                                      @Named("UI") uiScheduler: Scheduler,
                                      newsRepository: NewsRepository): SendUserVoteInteractor {
        return SendUserVoteInteractor(jobScheduler, uiScheduler, newsRepository)
    }

    @Provides
    @NewsScope
    fun provideSessionStorage(): SessionStorage {
        // Built with no arguments. Because it is scoped, it is the single hand-off point between
        // each Set/Get bundle interactor pair and GetStoriesInteractor in one component.
        return SessionStorageImpl()
    }

    @Provides
    fun provideSetFavoriteInteractor(@Named("JOB") jobScheduler: Scheduler,
                                     @Named("UI") uiScheduler: Scheduler,
                                     newsRepository: NewsRepository): SetFavoriteNewsInteractor {
        return SetFavoriteNewsInteractor(jobScheduler, uiScheduler, newsRepository)
    }

    @Provides
    fun provideSetGalleryListInteractor(sessionStorage: SessionStorage): SetGalleryListInteractor {
        return SetGalleryListInteractor(sessionStorage)
    }

    @Provides
    fun provideSetPhotoBundleInteractor(sessionStorage: SessionStorage): SetPhotoBundleInteractor {
        return SetPhotoBundleInteractor(sessionStorage)
    }

    /**
     * The method name says Set, but the binding is keyed on the return type
     * SendPollDataInteractor.
     */
    @Provides
    fun provideSetPollDataInteractor(@Named("JOB") jobScheduler: Scheduler,
                                     @Named("UI") uiScheduler: Scheduler,
                                     newsRepository: NewsRepository): SendPollDataInteractor {
        return SendPollDataInteractor(jobScheduler, uiScheduler, newsRepository)
    }

    /**
     * The binding is keyed on the return type SetReadNewsDetailsInteractor; it works through the
     * shared repository.
     */
    @Provides
    fun provideSetReadInteractor(@Named("JOB") jobScheduler: Scheduler,
                                 @Named("UI") uiScheduler: Scheduler,
                                 newsRepository: NewsRepository): SetReadNewsDetailsInteractor {
        return SetReadNewsDetailsInteractor(jobScheduler, uiScheduler, newsRepository)
    }

    /**
     * Writes into the scoped SessionStorage that GetVideoBundleInteractor reads.
     */
    @Provides
    fun provideSetVideoBundleInteractor(sessionStorage: SessionStorage): SetVideoBundleInteractor {
        return SetVideoBundleInteractor(sessionStorage)
    }

    /**
     * Writes into the scoped SessionStorage that GetVideoShortsBundleInteractor reads.
     */
    @Provides
    fun provideSetVideoShortsBundleInteractor(sessionStorage: SessionStorage): SetVideoShortsBundleInteractor {
        return SetVideoShortsBundleInteractor(sessionStorage)
    }

    @Provides
    @NewsScope
    fun provideSharedElementObserver(): SharedElementObserver {
        // Scoped, so every injection point in one component observes the same instance.
        return SharedElementObserverImpl()
    }

    @Provides
    fun provideStoriesController(): StoriesController {
        // Unscoped, so each injection gets a separate controller.
        return StoriesControllerImpl()
    }

    /**
     * The only interactor here that takes both NewsRepository and SessionStorage.
     */
    @Provides
    fun provideStoriesInteractor(@Named("JOB") jobScheduler: Scheduler,
                                 @Named("UI") uiScheduler: Scheduler,
                                 newsRepository: NewsRepository,
                                 sessionStorage: SessionStorage
    ): GetStoriesInteractor {
        return GetStoriesInteractor(jobScheduler, uiScheduler, newsRepository, sessionStorage)
    }

    @Provides
    fun provideTestController(): TestController {
        // Unscoped; every injection gets a fresh controller with no dependencies.
        return TestControllerImpl()
    }

    @Provides
    fun provideViewsCounter(): ViewsCounter = ViewsCounterImpl()

    @Provides
    fun provideYesNoTestController(): YesNoTestController {
        // Unscoped; a fresh instance per injection.
        return YesNoTestControllerImpl()
    }
}
