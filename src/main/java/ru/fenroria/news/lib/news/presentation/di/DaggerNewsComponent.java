/*
 * Builds the news feature's object graph and fills the injected members of its fragments,
 * activities and migration workers. A builder collects a NewsModule and a NewsDependencies object.
 * The component implementation's constructor then runs initialize once, chaining providers so that
 * the repositories, storages, API service, ad store and similar objects are created on their first
 * get and shared for the life of that component. Anything taken from NewsDependencies is fetched
 * again on each request, and a null result becomes a NullPointerException. Interactors,
 * controllers and the router are rebuilt through module methods on every injection, but the
 * repository and session storage inside them are the shared instances.
 */
package ru.fenroria.news.lib.news.presentation.di;

import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.apprate.AppRateConfig;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.core.websocket.HotNewsSocketService;
import ru.fenroria.news.lib.news.data.api.NewsApiService;
import ru.fenroria.news.lib.news.data.loader.ImageLoader;
import ru.fenroria.news.lib.news.data.migration.FontankaMigrationDbHelper;
import ru.fenroria.news.lib.news.data.migration.FontankaMigrationWorker;
import ru.fenroria.news.lib.news.data.migration.FontankaMigrationWorker_MembersInjector;
import ru.fenroria.news.lib.news.data.migration.NgsMigrationDbHelper;
import ru.fenroria.news.lib.news.data.migration.NgsMigrationWorker;
import ru.fenroria.news.lib.news.data.migration.NgsMigrationWorker_MembersInjector;
import ru.fenroria.news.lib.news.data.migration.WeltelorMigrationDbHelper;
import ru.fenroria.news.lib.news.data.migration.WeltelorMigrationWorker;
import ru.fenroria.news.lib.news.data.migration.WeltelorMigrationWorker_MembersInjector;
import ru.fenroria.news.lib.news.data.provider.NewsProvider;
import ru.fenroria.news.lib.news.data.storage.MenuStorage;
import ru.fenroria.news.lib.news.data.storage.MigrationStorage;
import ru.fenroria.news.lib.news.data.storage.NewsStorage;
import ru.fenroria.news.lib.news.domain.MenuRepository;
import ru.fenroria.news.lib.news.domain.NewsRepository;
import ru.fenroria.news.lib.news.domain.SessionStorage;
import ru.fenroria.news.lib.news.domain.entities.logic.DetailsFactory;
import ru.fenroria.news.lib.news.domain.entities.logic.DigestFactory;
import ru.fenroria.news.lib.news.domain.interactor.GetArticleVotesInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetAutoDataInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetDigestInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetFavoriteInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetGalleryListInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetHistoryInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetMigrationInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetNewsDetailsInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetNewsListInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetNewsUpdatesInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetPhotoBundleInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetPollDataInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetVideoBundleInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetVideoShortsBundleInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SendMistakeInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SendPollDataInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SendUserVoteInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetFavoriteNewsInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetGalleryListInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetPhotoBundleInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetReadNewsDetailsInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetVideoBundleInteractor;
import ru.fenroria.news.lib.news.domain.interactor.SetVideoShortsBundleInteractor;
import ru.fenroria.news.lib.news.presentation.model.SharedElementObserver;
import ru.fenroria.news.lib.news.presentation.model.widgets.ArticleVotesController;
import ru.fenroria.news.lib.news.presentation.model.widgets.AutoController;
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesController;
import ru.fenroria.news.lib.news.presentation.ui.activity.ForumActivity;
import ru.fenroria.news.lib.news.presentation.ui.activity.ForumActivity_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.activity.StoriesActivity;
import ru.fenroria.news.lib.news.presentation.ui.activity.StoriesContainerFragment;
import ru.fenroria.news.lib.news.presentation.ui.activity.StoriesContainerFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen.NewStoriesActivity;
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen.NewStoriesActivity_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen.StoryDisplayFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractListFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractModularFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractModularFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.AbstractPagerFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestPhotoFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestPhotoFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestVideoFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.DigestVideoFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoriteFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoritePagerFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.FavoritePagerFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.GalleryFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.GalleryFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryPagerFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.HistoryPagerFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsDetailsFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsListFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.NewsPagerFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.SearchFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.SendMistakeFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.SendMistakeFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.StoriesFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.StoriesFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoViewFragment;
import ru.fenroria.news.lib.news.presentation.ui.fragment.VideoViewFragment_MembersInjector;
import ru.fenroria.news.lib.news.presentation.utils.InterstitialAdStore;

/**
 * The outer class holds no state. Its only use is the static builder() entry point, and the
 * private constructor below keeps it from being instantiated.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNewsComponent {
  private DaggerNewsComponent() {
  }

  // Each call returns a fresh Builder with no link to earlier ones. Two components built this way
  // keep separate cached singletons, even if both get the same module and dependencies.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. The setters return this, so they can be chained in any
  // order, and a second call to the same setter replaces the earlier value.
  public static final class Builder {
    /**
     * Stays null until newsModule(...) is called. build() refuses to proceed while it is null.
     */
    private NewsModule newsModule;

    /**
     * Stays null until newsDependencies(...) is called. Every outside service the component hands
     * out is read through this object.
     */
    private NewsDependencies newsDependencies;

    private Builder() {
    }

    /**
     * Passing null throws a NullPointerException right away, so a missing module shows up at the
     * call site rather than later inside build().
     */
    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    /**
     * Passing null fails here with a NullPointerException, the same way as newsModule(...).
     */
    public Builder newsDependencies(NewsDependencies newsDependencies) {
      this.newsDependencies = Preconditions.checkNotNull(newsDependencies);
      return this;
    }

    /**
     * Both inputs are mandatory: if either setter was never called, checkBuilderRequirement throws
     * an IllegalStateException naming the missing class. Each call creates a new implementation,
     * so calling build() twice on one builder yields two components that share the module and
     * dependencies objects but not their cached instances.
     */
    public NewsComponent build() {
      Preconditions.checkBuilderRequirement(newsModule, NewsModule.class);
      Preconditions.checkBuilderRequirement(newsDependencies, NewsDependencies.class);
      return new NewsComponentImpl(newsModule, newsDependencies);
    }
  }

  // Holds the module, the outside dependencies and one Provider field per binding. Fields wrapped
  // in DoubleCheck create their object on the first get() and return that same object afterwards.
  // The plain provider classes at the bottom of this class ask NewsDependencies every time.
  private static final class NewsComponentImpl implements NewsComponent {
    private final NewsModule newsModule;

    private final NewsDependencies newsDependencies;

    private final NewsComponentImpl newsComponentImpl = this;

    /**
     * Cached wrapper passed to the news storage, the menu storage and the db proxy factories, so
     * all three work on one RealmWrapper instance.
     */
    private Provider<RealmWrapper> realmWrapperProvider;

    /**
     * Cached news storage. The news repository, the db proxy and all three migration workers
     * receive this one instance.
     */
    private Provider<NewsStorage> provideNewsStorageProvider;

    /**
     * This provider and the next two only forward to NewsDependencies. They are read when the API
     * service is first built; because that service is cached, they are not read again.
     */
    private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Cached API service, built from the call-adapter factory, converter factory and HTTP client
     * above.
     */
    private Provider<NewsApiService> provideNewsApiServiceProvider;

    private Provider<RequestFacade> requestFacadeProvider;

    private Provider<TokenAccessFacade> tokenAccessFacadeProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    /**
     * Cached news provider combining the API service, request facade, token access facade and
     * image loader. It is shared by both repositories and the migration workers.
     */
    private Provider<NewsProvider> provideNewsProvider;

    private Provider<NetworkManager> networkManagerProvider;

    /**
     * Plain provider that reads shared preferences from NewsDependencies on each get(). It feeds
     * the migration storage and the interstitial ad store.
     */
    private Provider<SharedPreferences> getSharedPrefsProvider;

    /**
     * Plain provider for the preferences facade, fetched anew on each get(). It is passed to the
     * migration storage, both repositories and the ad store.
     */
    private Provider<PreferencesFacade> configFacadeProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() makes the module build a new MigrationStorage.
     * The repository keeps whichever instance it received when it was created.
     */
    private Provider<MigrationStorage> provideMigrationStorageProvider;

    /**
     * Cached news repository. Almost every interactor helper below calls get() on this field, so
     * all screens share one repository.
     */
    private Provider<NewsRepository> provideNewsRepositoryProvider;

    /**
     * Despite its name, this field yields a DigestFactory. It is cached and is built from the
     * repository, so its first get() also creates the repository.
     */
    private Provider<DigestFactory> provideSectionFactoryProvider;

    /**
     * Cached session storage. The Set and Get bundle interactors for photos, videos, video shorts
     * and gallery lists all receive this same object.
     */
    private Provider<SessionStorage> provideSessionStorageProvider;

    private Provider<MenuStorage> provideMenuStorageProvider;

    private Provider<HotNewsSocketService> getHotNewsSocketServiceProvider;

    /**
     * Cached menu repository built from menu storage, the news provider, the network manager, the
     * preferences facade and the hot news socket service.
     */
    private Provider<MenuRepository> provideMenuRepositoryProvider;

    /**
     * Cached observer. The digest, gallery, digest photo and news details fragments all receive
     * the same instance.
     */
    private Provider<SharedElementObserver> provideSharedElementObserverProvider;

    private Provider<AppRateConfig> getAppRateConfigProvider;

    /**
     * Cached ad store. DigestFragment and NewsPagerFragment get the same instance, and its first
     * get() can trigger creation of the repository chain.
     */
    private Provider<InterstitialAdStore> provideInterstitialAdStoreProvider;

    /**
     * Cached details factory, shared by NewsDetailsFragment and the news updates interactor.
     */
    private Provider<DetailsFactory> provideDetailsFactoryProvider;

    /**
     * This field and the next two each hold one cached migration db helper, and each helper goes
     * to exactly one migration worker type. This one goes to NgsMigrationWorker.
     */
    private Provider<NgsMigrationDbHelper> provideNgsMigrationDbHelperProvider;

    /**
     * Goes to WeltelorMigrationWorker, even though the field name does not carry that prefix.
     */
    private Provider<WeltelorMigrationDbHelper> provideMigrationDbHelperProvider;

    /**
     * Goes to FontankaMigrationWorker, through a setter named injectNgsMigrationDbHelper.
     */
    private Provider<FontankaMigrationDbHelper> provideFontankaMigrationDbHelperProvider;

    /**
     * Cached db proxy built on the same realm wrapper and news storage as the rest of the graph.
     * It is exposed through newsDbProxy().
     */
    private Provider<DbProxy> provideNewsDbProxyProvider;

    /**
     * Both fields are stored before initialize runs. The injection and helper methods read
     * newsModule and newsDependencies directly, while initialize works only from its parameters.
     */
    private NewsComponentImpl(NewsModule newsModuleParam, NewsDependencies newsDependenciesParam) {
      this.newsModule = newsModuleParam;
      this.newsDependencies = newsDependenciesParam;
      initialize(newsModuleParam, newsDependenciesParam);
    }

    /**
     * Builds a new MigrationStorage through the module on every call, reading shared preferences
     * and the preferences facade straight from NewsDependencies. Each migration worker injection
     * therefore gets its own MigrationStorage, just as provideMigrationStorageProvider would give.
     */
    private MigrationStorage migrationStorage() {
      return NewsModule_ProvideMigrationStorageFactory.provideMigrationStorage(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.getSharedPrefs()), Preconditions.checkNotNullFromComponent(newsDependencies.configFacade()));
    }

    /**
     * Order matters here. Each factory receives the provider fields as they stand at that moment,
     * so any provider passed in must already be assigned on an earlier line. For example, if
     * realmWrapperProvider were set after provideNewsStorageProvider, the storage factory would
     * hold null and fail on its first get(). No object is built here; everything waits for the
     * first get().
     */
    private void initialize(final NewsModule newsModuleParam,
        final NewsDependencies newsDependenciesParam) {
      // DoubleCheck wraps the module factory so the first get() creates the wrapper and every
      // later get() returns the same object.
      this.realmWrapperProvider = DoubleCheck.provider(NewsModule_ProvideRealmWrapperFactory.create(newsModuleParam));
      // Needs realmWrapperProvider from the line above, which is why that line comes first.
      this.provideNewsStorageProvider = DoubleCheck.provider(NewsModule_ProvideNewsStorageFactory.create(newsModuleParam, realmWrapperProvider));
      // These three providers forward to NewsDependencies without caching. Only the API service
      // factory on the next line takes them.
      this.rxJava2CallAdapterFactoryProvider = new RxJava2CallAdapterFactoryProvider(newsDependenciesParam);
      this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(newsDependenciesParam);
      this.okHttpClientProvider = new OkHttpClientProvider(newsDependenciesParam);
      // The API service depends on the three providers just assigned, so it must follow them.
      this.provideNewsApiServiceProvider = DoubleCheck.provider(NewsModule_ProvideNewsApiServiceFactory.create(newsModuleParam, rxJava2CallAdapterFactoryProvider, gsonConverterFactoryProvider, okHttpClientProvider));
      this.requestFacadeProvider = new RequestFacadeProvider(newsDependenciesParam);
      this.tokenAccessFacadeProvider = new TokenAccessFacadeProvider(newsDependenciesParam);
      this.provideImageLoaderProvider = DoubleCheck.provider(NewsModule_ProvideImageLoaderFactory.create(newsModuleParam));
      // Uses the API service and image loader providers assigned above, plus the request and token
      // facades from NewsDependencies.
      this.provideNewsProvider = DoubleCheck.provider(NewsModule_ProvideNewsProviderFactory.create(newsModuleParam, provideNewsApiServiceProvider, requestFacadeProvider, tokenAccessFacadeProvider, provideImageLoaderProvider));
      this.networkManagerProvider = new NetworkManagerProvider(newsDependenciesParam);
      this.getSharedPrefsProvider = new SharedPreferencesProvider(newsDependenciesParam);
      this.configFacadeProvider = new PreferencesFacadeProvider(newsDependenciesParam);
      // Left unwrapped, so each get() creates a fresh MigrationStorage from the shared-preferences
      // and preferences-facade providers.
      this.provideMigrationStorageProvider = NewsModule_ProvideMigrationStorageFactory.create(newsModuleParam, getSharedPrefsProvider, configFacadeProvider);
      // Takes five providers that must all be set above. The first get(), for instance from
      // digestInteractor() while DigestFragment is injected, builds news storage (after the realm
      // wrapper) and the news provider (after the API service and image loader) before the
      // repository itself.
      this.provideNewsRepositoryProvider = DoubleCheck.provider(NewsModule_ProvideNewsRepositoryFactory.create(newsModuleParam, provideNewsStorageProvider, provideNewsProvider, networkManagerProvider, provideMigrationStorageProvider, configFacadeProvider));
      // Must follow the repository line, because its factory captures
      // provideNewsRepositoryProvider.
      this.provideSectionFactoryProvider = DoubleCheck.provider(NewsModule_ProvideSectionFactoryFactory.create(newsModuleParam, provideNewsRepositoryProvider));
      this.provideSessionStorageProvider = DoubleCheck.provider(NewsModule_ProvideSessionStorageFactory.create(newsModuleParam));
      // Reuses realmWrapperProvider, so menu storage and news storage share one wrapper.
      this.provideMenuStorageProvider = DoubleCheck.provider(NewsModule_ProvideMenuStorageFactory.create(newsModuleParam, realmWrapperProvider));
      this.getHotNewsSocketServiceProvider = new HotNewsSocketServiceProvider(newsDependenciesParam);
      // Takes the hot news socket provider from the line just above and the network and
      // preferences providers from earlier lines.
      this.provideMenuRepositoryProvider = DoubleCheck.provider(NewsModule_ProvideMenuRepositoryFactory.create(newsModuleParam, provideMenuStorageProvider, provideNewsProvider, networkManagerProvider, configFacadeProvider, getHotNewsSocketServiceProvider));
      this.provideSharedElementObserverProvider = DoubleCheck.provider(NewsModule_ProvideSharedElementObserverFactory.create(newsModuleParam));
      this.getAppRateConfigProvider = new AppRateConfigProvider(newsDependenciesParam);
      // Depends on five providers set above, including the repository, so its first get() may
      // create the repository as well.
      this.provideInterstitialAdStoreProvider = DoubleCheck.provider(NewsModule_ProvideInterstitialAdStoreFactory.create(newsModuleParam, getSharedPrefsProvider, getAppRateConfigProvider, provideNewsRepositoryProvider, configFacadeProvider, networkManagerProvider));
      this.provideDetailsFactoryProvider = DoubleCheck.provider(NewsModule_ProvideDetailsFactoryFactory.create(newsModuleParam));
      this.provideNgsMigrationDbHelperProvider = DoubleCheck.provider(NewsModule_ProvideNgsMigrationDbHelperFactory.create(newsModuleParam));
      this.provideMigrationDbHelperProvider = DoubleCheck.provider(NewsModule_ProvideMigrationDbHelperFactory.create(newsModuleParam));
      this.provideFontankaMigrationDbHelperProvider = DoubleCheck.provider(NewsModule_ProvideFontankaMigrationDbHelperFactory.create(newsModuleParam));
      // Placed after the realm wrapper and news storage lines because its factory captures both
      // providers.
      this.provideNewsDbProxyProvider = DoubleCheck.provider(NewsModule_ProvideNewsDbProxyFactory.create(newsModuleParam, realmWrapperProvider, provideNewsStorageProvider));
    }

    /**
     * Sets nothing on the fragment: the call returns without reading or creating any binding.
     */
    @Override
    public void inject(StoryDisplayFragment fragment) {
      
    }

    @Override
    public void inject(DigestFragment fragment) {
      injectDigestFragment(fragment);
    }

    @Override
    public void inject(SendMistakeFragment fragment) {
      injectSendMistakeFragment(fragment);
    }

    /**
     * The activity receives only the network manager, read from NewsDependencies at injection
     * time.
     */
    @Override
    public void inject(ForumActivity activity) {
      injectForumActivity(activity);
    }

    @Override
    public void inject(StoriesFragment fragment) {
      injectStoriesFragment(fragment);
    }

    @Override
    public void inject(NewsPagerFragment fragment) {
      injectNewsPagerFragment(fragment);
    }

    @Override
    public void inject(FavoritePagerFragment fragment) {
      injectFavoritePagerFragment(fragment);
    }

    @Override
    public void inject(HistoryPagerFragment fragment) {
      injectHistoryPagerFragment(fragment);
    }

    /**
     * Like the StoryDisplayFragment overload, this sets nothing and creates nothing.
     */
    @Override
    public void inject(StoriesActivity activity) {
      
    }

    @Override
    public void inject(NewsListFragment fragment) {
      injectNewsListFragment(fragment);
    }

    @Override
    public void inject(VideoViewFragment fragment) {
      injectVideoViewFragment(fragment);
    }

    @Override
    public void inject(VideoFragment fragment) {
      injectVideoFragment(fragment);
    }

    @Override
    public void inject(DigestPhotoFragment fragment) {
      injectDigestPhotoFragment(fragment);
    }

    @Override
    public void inject(DigestVideoFragment fragment) {
      injectDigestVideoFragment(fragment);
    }

    @Override
    public void inject(NgsMigrationWorker worker) {
      injectNgsMigrationWorker(worker);
    }

    @Override
    public void inject(GalleryFragment fragment) {
      injectGalleryFragment(fragment);
    }

    @Override
    public void inject(WeltelorMigrationWorker worker) {
      injectWeltelorMigrationWorker(worker);
    }

    @Override
    public void inject(NewStoriesActivity activity) {
      injectNewStoriesActivity(activity);
    }

    @Override
    public void inject(StoriesContainerFragment fragment) {
      injectStoriesContainerFragment(fragment);
    }

    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    @Override
    public void inject(FontankaMigrationWorker worker) {
      injectFontankaMigrationWorker(worker);
    }

    @Override
    public void inject(FavoriteFragment fragment) {
      injectFavoriteFragment(fragment);
    }

    /**
     * Only the router is set, obtained through getRouter() at the moment of injection.
     */
    @Override
    public void inject(AbstractModularFragment fragment) {
      injectAbstractModularFragment(fragment);
    }

    /**
     * SearchFragment is filled through the same setters as NewsListFragment, as
     * injectSearchFragment shows.
     */
    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void inject(NewsDetailsFragment fragment) {
      injectNewsDetailsFragment(fragment);
    }

    /**
     * Fills four members. The news provider and news storage are the component's cached instances,
     * the migration storage is newly built, and the db helper is the cached one for this worker
     * type. Injecting a worker builds the news provider chain (API service, image loader) but
     * never the news repository.
     */
    @CanIgnoreReturnValue
    private NgsMigrationWorker injectNgsMigrationWorker(NgsMigrationWorker instance) {
      NgsMigrationWorker_MembersInjector.injectNewsProvider(instance, provideNewsProvider.get());
      NgsMigrationWorker_MembersInjector.injectNewsStorage(instance, provideNewsStorageProvider.get());
      // Uses migrationStorage() instead of the provider field; both produce a new instance per
      // call, so the worker's result is the same.
      NgsMigrationWorker_MembersInjector.injectMigrationStorage(instance, migrationStorage());
      NgsMigrationWorker_MembersInjector.injectNgsMigrationDbHelper(instance, provideNgsMigrationDbHelperProvider.get());
      return instance;
    }

    /**
     * Same pattern as the NgsMigrationWorker injection; only the db helper source differs.
     */
    @CanIgnoreReturnValue
    private WeltelorMigrationWorker injectWeltelorMigrationWorker(WeltelorMigrationWorker instance) {
      WeltelorMigrationWorker_MembersInjector.injectNewsProvider(instance, provideNewsProvider.get());
      WeltelorMigrationWorker_MembersInjector.injectNewsStorage(instance, provideNewsStorageProvider.get());
      WeltelorMigrationWorker_MembersInjector.injectMigrationStorage(instance, migrationStorage());
      // The helper comes from provideMigrationDbHelperProvider, the field without a product
      // prefix.
      WeltelorMigrationWorker_MembersInjector.injectWeltelorMigrationDbHelper(instance, provideMigrationDbHelperProvider.get());
      return instance;
    }

    /**
     * Same four-member pattern as the other workers, with the helper taken from the Fontanka
     * field.
     */
    @CanIgnoreReturnValue
    private FontankaMigrationWorker injectFontankaMigrationWorker(FontankaMigrationWorker instance) {
      FontankaMigrationWorker_MembersInjector.injectNewsProvider(instance, provideNewsProvider.get());
      FontankaMigrationWorker_MembersInjector.injectNewsStorage(instance, provideNewsStorageProvider.get());
      FontankaMigrationWorker_MembersInjector.injectMigrationStorage(instance, migrationStorage());
      // The setter is named for a different helper type, but the argument is the cached
      // FontankaMigrationDbHelper.
      FontankaMigrationWorker_MembersInjector.injectNgsMigrationDbHelper(instance, provideFontankaMigrationDbHelperProvider.get());
      return instance;
    }

    /**
     * The largest injection. Each interactor and controller here is newly built through a module
     * method, while the repository, session storage, shared element observer and ad store inside
     * or beside them are the shared cached instances. A null from any NewsDependencies method
     * stops injection with a NullPointerException partway through the list.
     */
    @CanIgnoreReturnValue
    private DigestFragment injectDigestFragment(DigestFragment instance) {
      // getRouter() runs again for this injection; the router is not cached by the component.
      DigestFragment_MembersInjector.injectRouter(instance, getRouter());
      DigestFragment_MembersInjector.injectGetDigestInteractor(instance, digestInteractor());
      // checkNotNullFromComponent turns a null commentsLogic into a NullPointerException instead
      // of leaving the field null.
      DigestFragment_MembersInjector.injectCommentsLogic(instance, Preconditions.checkNotNullFromComponent(newsDependencies.commentsLogic()));
      DigestFragment_MembersInjector.injectSetPhotoBundleInteractor(instance, setPhotoBundleInteractor());
      DigestFragment_MembersInjector.injectSetVideoBundleInteractor(instance, setVideoBundleInteractor());
      DigestFragment_MembersInjector.injectSetVideoShortsBundleInteractor(instance, setVideoShortsBundleInteractor());
      DigestFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      DigestFragment_MembersInjector.injectGetMigrationInteractor(instance, migrationInteractor());
      DigestFragment_MembersInjector.injectGetStoriesInteractor(instance, storiesInteractor());
      DigestFragment_MembersInjector.injectGetMenuInteractor(instance, menuInteractor());
      // Built from the module alone, with no other bindings involved.
      DigestFragment_MembersInjector.injectLogActivityInteractor(instance, NewsModule_ProvideLogActivityInteractorFactory.provideLogActivityInteractor(newsModule));
      DigestFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(newsDependencies.getEventBus()));
      DigestFragment_MembersInjector.injectSharedElementObserver(instance, provideSharedElementObserverProvider.get());
      // autoController() first builds its own GetAutoDataInteractor, which also calls the
      // repository provider.
      DigestFragment_MembersInjector.injectAutoController(instance, autoController());
      // This controller and the stories controller on the next line come straight from module
      // methods with no arguments beyond the module.
      DigestFragment_MembersInjector.injectHotNewController(instance, NewsModule_ProvideHotNewControllerFactory.provideHotNewController(newsModule));
      DigestFragment_MembersInjector.injectStoriesController(instance, NewsModule_ProvideStoriesControllerFactory.provideStoriesController(newsModule));
      DigestFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(newsDependencies.configFacade()));
      // The same ad store instance is later handed to NewsPagerFragment.
      DigestFragment_MembersInjector.injectInterstitialAdStore(instance, provideInterstitialAdStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AbstractModularFragment injectAbstractModularFragment(
        AbstractModularFragment instance) {
      AbstractModularFragment_MembersInjector.injectRouter(instance, getRouter());
      return instance;
    }

    /**
     * Only three members. Unlike DigestVideoFragment, this fragment reads video shorts data.
     */
    @CanIgnoreReturnValue
    private VideoFragment injectVideoFragment(VideoFragment instance) {
      // The setter is named for a video interactor, but it receives the video shorts bundle
      // interactor backed by the shared session storage.
      VideoFragment_MembersInjector.injectGetVideoInteractor(instance, videoShortsBundleInteractor());
      VideoFragment_MembersInjector.injectResolveLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      VideoFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(newsDependencies.configFacade()));
      return instance;
    }

    @CanIgnoreReturnValue
    private StoriesContainerFragment injectStoriesContainerFragment(
        StoriesContainerFragment instance) {
      // A new GetStoriesInteractor is built for this fragment, sharing the repository and session
      // storage.
      StoriesContainerFragment_MembersInjector.injectGetStoriesInteractor(instance, storiesInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private VideoViewFragment injectVideoViewFragment(VideoViewFragment instance) {
      // The bottom navigation controller is read from NewsDependencies on each injection and must
      // not be null.
      VideoViewFragment_MembersInjector.injectRouter(instance, getRouter());
      VideoViewFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(newsDependencies.bottomNavigationController()));
      return instance;
    }

    @CanIgnoreReturnValue
    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      GalleryFragment_MembersInjector.injectRouter(instance, getRouter());
      // The gallery list interactor reads from session storage rather than the repository, as
      // galleryListInteractor() shows.
      GalleryFragment_MembersInjector.injectGetGalleryListInteractor(instance, galleryListInteractor());
      GalleryFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      GalleryFragment_MembersInjector.injectSharedElementObserver(instance, provideSharedElementObserverProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DigestVideoFragment injectDigestVideoFragment(DigestVideoFragment instance) {
      // Receives the plain video bundle interactor, unlike VideoFragment, which gets the shorts
      // variant.
      DigestVideoFragment_MembersInjector.injectGetVideoInteractor(instance, videoBundleInteractor());
      DigestVideoFragment_MembersInjector.injectResolveLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DigestPhotoFragment injectDigestPhotoFragment(DigestPhotoFragment instance) {
      // The photo bundle interactor reads the shared session storage, the same object the
      // set-photo interactor in DigestFragment receives.
      DigestPhotoFragment_MembersInjector.injectGetPhotoInteractor(instance, photoBundleInteractor());
      DigestPhotoFragment_MembersInjector.injectRouter(instance, getRouter());
      DigestPhotoFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      DigestPhotoFragment_MembersInjector.injectSharedElementObserver(instance, provideSharedElementObserverProvider.get());
      // A second member is filled from the same resolveNewsLinkInteractor() call made two lines
      // above; the dependency method runs twice.
      DigestPhotoFragment_MembersInjector.injectResolveLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      return instance;
    }

    /**
     * Base-class setters from AbstractListFragment run first, then the NewsListFragment setters.
     * This is the same sequence as injectNewsListFragment, so SearchFragment gets an identical set
     * of members.
     */
    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      AbstractListFragment_MembersInjector.injectRouter(instance, getRouter());
      AbstractListFragment_MembersInjector.injectGetMenuInteractor(instance, menuInteractor());
      AbstractListFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      // Each injection builds a separate GetNewsListInteractor on top of the shared repository.
      NewsListFragment_MembersInjector.injectGetNewsListInteractor(instance, newsListInteractor());
      NewsListFragment_MembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(newsDependencies.getNetworkManager()));
      NewsListFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(newsDependencies.configFacade()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      // Shared list-fragment members (router, menu interactor, link resolver) come first; the
      // members specific to this fragment follow.
      AbstractListFragment_MembersInjector.injectRouter(instance, getRouter());
      AbstractListFragment_MembersInjector.injectGetMenuInteractor(instance, menuInteractor());
      AbstractListFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      NewsListFragment_MembersInjector.injectGetNewsListInteractor(instance, newsListInteractor());
      NewsListFragment_MembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(newsDependencies.getNetworkManager()));
      NewsListFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(newsDependencies.configFacade()));
      return instance;
    }

    /**
     * Fills more than twenty members. Each interactor is newly built over the shared repository;
     * articleVotesController() and pollImagesController() each build their own
     * SendUserVoteInteractor, so the two controllers do not share one.
     */
    @CanIgnoreReturnValue
    private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
      NewsDetailsFragment_MembersInjector.injectRouter(instance, getRouter());
      // newsDetailsInteractor() takes only the job scheduler and adds the link facade, unlike most
      // interactors, which take both schedulers.
      NewsDetailsFragment_MembersInjector.injectGetNewsDetailsInteractor(instance, newsDetailsInteractor());
      NewsDetailsFragment_MembersInjector.injectSetGalleryListInteractor(instance, setGalleryListInteractor());
      NewsDetailsFragment_MembersInjector.injectSetFavoriteNewsInteractor(instance, setFavoriteNewsInteractor());
      NewsDetailsFragment_MembersInjector.injectSetReadNewsDetailsNewsInteractor(instance, setReadNewsDetailsInteractor());
      NewsDetailsFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      NewsDetailsFragment_MembersInjector.injectGetNewsUpdatesInteractor(instance, newsUpdatesInteractor());
      NewsDetailsFragment_MembersInjector.injectGetMenuInteractor(instance, menuInteractor());
      NewsDetailsFragment_MembersInjector.injectGetPollDataInteractor(instance, pollDataInteractor());
      NewsDetailsFragment_MembersInjector.injectSendPollDataInteractor(instance, sendPollDataInteractor());
      NewsDetailsFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(newsDependencies.getEventBus()));
      // This line and the next two take controllers and a counter directly from module methods,
      // with no other bindings involved.
      NewsDetailsFragment_MembersInjector.injectTestController(instance, NewsModule_ProvideTestControllerFactory.provideTestController(newsModule));
      NewsDetailsFragment_MembersInjector.injectYesNoTestController(instance, NewsModule_ProvideYesNoTestControllerFactory.provideYesNoTestController(newsModule));
      NewsDetailsFragment_MembersInjector.injectViewsCounter(instance, NewsModule_ProvideViewsCounterFactory.provideViewsCounter(newsModule));
      NewsDetailsFragment_MembersInjector.injectConfigFacade(instance, Preconditions.checkNotNullFromComponent(newsDependencies.configFacade()));
      NewsDetailsFragment_MembersInjector.injectProfileFacade(instance, Preconditions.checkNotNullFromComponent(newsDependencies.profileFacade()));
      NewsDetailsFragment_MembersInjector.injectAuthFacade(instance, Preconditions.checkNotNullFromComponent(newsDependencies.authFacade()));
      NewsDetailsFragment_MembersInjector.injectDetailsFactory(instance, provideDetailsFactoryProvider.get());
      NewsDetailsFragment_MembersInjector.injectCommentsLogic(instance, Preconditions.checkNotNullFromComponent(newsDependencies.commentsLogic()));
      NewsDetailsFragment_MembersInjector.injectSharedElementObserver(instance, provideSharedElementObserverProvider.get());
      NewsDetailsFragment_MembersInjector.injectAppRateController(instance, Preconditions.checkNotNullFromComponent(newsDependencies.appRateController()));
      NewsDetailsFragment_MembersInjector.injectDocumentDownloadManager(instance, Preconditions.checkNotNullFromComponent(newsDependencies.documentDownloadManager()));
      NewsDetailsFragment_MembersInjector.injectArticleVotesController(instance, articleVotesController());
      NewsDetailsFragment_MembersInjector.injectPollImagesController(instance, pollImagesController());
      NewsDetailsFragment_MembersInjector.injectAudioController(instance, NewsModule_ProvideAudioControllerFactory.provideAudioController(newsModule));
      // The adsSliderUnitStorage member is filled from the module's provideNativeAdsBinder method.
      NewsDetailsFragment_MembersInjector.injectAdsSliderUnitStorage(instance, NewsModule_ProvideNativeAdsBinderFactory.provideNativeAdsBinder(newsModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private ForumActivity injectForumActivity(ForumActivity instance) {
      // Reads the network manager from NewsDependencies directly, not through
      // networkManagerProvider; both paths call the same getNetworkManager() method.
      ForumActivity_MembersInjector.injectNetworkManager(instance, Preconditions.checkNotNullFromComponent(newsDependencies.getNetworkManager()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SendMistakeFragment injectSendMistakeFragment(SendMistakeFragment instance) {
      // Router, mistake-sending interactor and bottom navigation controller; the interactor is
      // newly built over the shared repository.
      SendMistakeFragment_MembersInjector.injectRouter(instance, getRouter());
      SendMistakeFragment_MembersInjector.injectSendMistakeInteractor(instance, sendMistakeInteractor());
      SendMistakeFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(newsDependencies.bottomNavigationController()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NewStoriesActivity injectNewStoriesActivity(NewStoriesActivity instance) {
      // Gets its own stories interactor, like StoriesFragment and StoriesContainerFragment, each
      // wrapping the shared repository and session storage.
      NewStoriesActivity_MembersInjector.injectGetStoriesInteractor(instance, storiesInteractor());
      NewStoriesActivity_MembersInjector.injectResolveLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      return instance;
    }

    @CanIgnoreReturnValue
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      // List-fragment base members first, then the history interactor and preferences facade
      // specific to this fragment.
      AbstractListFragment_MembersInjector.injectRouter(instance, getRouter());
      AbstractListFragment_MembersInjector.injectGetMenuInteractor(instance, menuInteractor());
      AbstractListFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      HistoryFragment_MembersInjector.injectGetHistoryInteractor(instance, historyInteractor());
      HistoryFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(newsDependencies.configFacade()));
      return instance;
    }

    @CanIgnoreReturnValue
    private StoriesFragment injectStoriesFragment(StoriesFragment instance) {
      // One member only: a newly built stories interactor.
      StoriesFragment_MembersInjector.injectGetStoriesInteractor(instance, storiesInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
      // The base list members come first. The Set and Get favorite interactors built below are
      // separate objects over the same repository.
      AbstractListFragment_MembersInjector.injectRouter(instance, getRouter());
      AbstractListFragment_MembersInjector.injectGetMenuInteractor(instance, menuInteractor());
      AbstractListFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, Preconditions.checkNotNullFromComponent(newsDependencies.resolveNewsLinkInteractor()));
      FavoriteFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(newsDependencies.getEventBus()));
      FavoriteFragment_MembersInjector.injectSetFavoriteNewsInteractor(instance, setFavoriteNewsInteractor());
      FavoriteFragment_MembersInjector.injectGetFavoriteInteractor(instance, favoriteInteractor());
      FavoriteFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(newsDependencies.configFacade()));
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsPagerFragment injectNewsPagerFragment(NewsPagerFragment instance) {
      // Pager fragments receive the AbstractPagerFragment member first, then their own members;
      // the favorite and history pagers follow the same pattern.
      AbstractPagerFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(newsDependencies.bottomNavigationController()));
      NewsPagerFragment_MembersInjector.injectGetNewsListInteractor(instance, newsListInteractor());
      NewsPagerFragment_MembersInjector.injectRouter(instance, getRouter());
      // The same cached ad store that DigestFragment received.
      NewsPagerFragment_MembersInjector.injectInterstitialAdStore(instance, provideInterstitialAdStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FavoritePagerFragment injectFavoritePagerFragment(FavoritePagerFragment instance) {
      AbstractPagerFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(newsDependencies.bottomNavigationController()));
      // A separate GetFavoriteInteractor from the one FavoriteFragment gets, backed by the same
      // repository.
      FavoritePagerFragment_MembersInjector.injectGetFavoriteInteractor(instance, favoriteInteractor());
      FavoritePagerFragment_MembersInjector.injectRouter(instance, getRouter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HistoryPagerFragment injectHistoryPagerFragment(HistoryPagerFragment instance) {
      AbstractPagerFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(newsDependencies.bottomNavigationController()));
      // Separate from the history interactor in HistoryFragment, but both use the one repository.
      HistoryPagerFragment_MembersInjector.injectGetHistoryInteractor(instance, historyInteractor());
      HistoryPagerFragment_MembersInjector.injectRouter(instance, getRouter());
      return instance;
    }

    /**
     * This helper and those below call a module method each time, so every caller gets a new
     * interactor. The job and UI schedulers are re-read from NewsDependencies on each call, and a
     * null from either throws a NullPointerException. The repository and section factory come from
     * cached providers.
     */
    private GetDigestInteractor digestInteractor() {
      return NewsModule_ProvideDigestInteractorFactory.provideDigestInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get(), provideSectionFactoryProvider.get());
    }

    /**
     * Same scheduler pair and shared repository as digestInteractor(), minus the section factory.
     */
    private GetMigrationInteractor migrationInteractor() {
      return NewsModule_ProvideGetMigrationInteractorFactory.provideGetMigrationInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    /**
     * Besides the repository, this interactor takes the session storage.
     */
    private GetStoriesInteractor storiesInteractor() {
      return NewsModule_ProvideStoriesInteractorFactory.provideStoriesInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get(), provideSessionStorageProvider.get());
    }

    /**
     * Built over the menu repository rather than the news repository; its first use creates the
     * menu storage, news provider and socket service chain.
     */
    private GetMenuInteractor menuInteractor() {
      return NewsModule_ProvideMenuInteractorFactory.provideMenuInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideMenuRepositoryProvider.get());
    }

    private SetPhotoBundleInteractor setPhotoBundleInteractor() {
      // The set-photo, set-video and set-shorts helpers take only the shared session storage and
      // no schedulers.
      return NewsModule_ProvideSetPhotoBundleInteractorFactory.provideSetPhotoBundleInteractor(newsModule, provideSessionStorageProvider.get());
    }

    private SetVideoBundleInteractor setVideoBundleInteractor() {
      return NewsModule_ProvideSetVideoBundleInteractorFactory.provideSetVideoBundleInteractor(newsModule, provideSessionStorageProvider.get());
    }

    private SetVideoShortsBundleInteractor setVideoShortsBundleInteractor() {
      return NewsModule_ProvideSetVideoShortsBundleInteractorFactory.provideSetVideoShortsBundleInteractor(newsModule, provideSessionStorageProvider.get());
    }

    /**
     * Builds a new GetAutoDataInteractor for each controller, so no two AutoController instances
     * share an interactor.
     */
    private AutoController autoController() {
      return NewsModule_ProvideAutoControllerFactory.provideAutoController(newsModule, getAutoDataInteractor());
    }

    /**
     * Unlike most interactors, this one also takes the preferences facade.
     */
    private GetAutoDataInteractor getAutoDataInteractor() {
      return NewsModule_ProvideGetAutoDataInteractorFactory.provideGetAutoDataInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(newsDependencies.configFacade()));
    }

    /**
     * The video, video shorts, gallery-set and photo helpers below also take only session storage,
     * pairing with the set helpers above through that one shared object.
     */
    private GetVideoBundleInteractor videoBundleInteractor() {
      return NewsModule_ProvideGetVideoBundleInteractorFactory.provideGetVideoBundleInteractor(newsModule, provideSessionStorageProvider.get());
    }

    private GetVideoShortsBundleInteractor videoShortsBundleInteractor() {
      return NewsModule_ProvideGetVideoShortsBundleInteractorFactory.provideGetVideoShortsBundleInteractor(newsModule, provideSessionStorageProvider.get());
    }

    private SetGalleryListInteractor setGalleryListInteractor() {
      return NewsModule_ProvideSetGalleryListInteractorFactory.provideSetGalleryListInteractor(newsModule, provideSessionStorageProvider.get());
    }

    private GetPhotoBundleInteractor photoBundleInteractor() {
      return NewsModule_ProvideGetPhotoBundleInteractorFactory.provideGetPhotoBundleInteractor(newsModule, provideSessionStorageProvider.get());
    }

    /**
     * Takes no UI scheduler, unlike its neighbours, and takes a link facade from NewsDependencies.
     */
    private GetNewsDetailsInteractor newsDetailsInteractor() {
      return NewsModule_ProvideNewsDetailsInteractorFactory.provideNewsDetailsInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), provideNewsRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(newsDependencies.linkFacade()));
    }

    private SendMistakeInteractor sendMistakeInteractor() {
      return NewsModule_ProvideSendMistakeInteractorFactory.provideSendMistakeInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    private SetFavoriteNewsInteractor setFavoriteNewsInteractor() {
      return NewsModule_ProvideSetFavoriteInteractorFactory.provideSetFavoriteInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    private SetReadNewsDetailsInteractor setReadNewsDetailsInteractor() {
      return NewsModule_ProvideSetReadInteractorFactory.provideSetReadInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    private GetNewsUpdatesInteractor newsUpdatesInteractor() {
      // Also receives the cached details factory shared with NewsDetailsFragment.
      return NewsModule_ProvideGetUpdatesInteractorFactory.provideGetUpdatesInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get(), provideDetailsFactoryProvider.get());
    }

    private GetPollDataInteractor pollDataInteractor() {
      return NewsModule_ProvideGetPollDataInteractorFactory.provideGetPollDataInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    private SendPollDataInteractor sendPollDataInteractor() {
      return NewsModule_ProvideSetPollDataInteractorFactory.provideSetPollDataInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    /**
     * Builds two new interactors each time: one for reading article votes and one for sending a
     * user vote.
     */
    private ArticleVotesController articleVotesController() {
      return NewsModule_ProvideArticleVotesControllerFactory.provideArticleVotesController(newsModule, getArticleVotesInteractor(), sendUserVoteInteractor());
    }

    /**
     * Calls sendUserVoteInteractor() again, so this controller's vote interactor is distinct from
     * the one in articleVotesController().
     */
    private PollImagesController pollImagesController() {
      return NewsModule_ProvidePollImagesControllerControllerFactory.providePollImagesControllerController(newsModule, sendUserVoteInteractor());
    }

    private GetArticleVotesInteractor getArticleVotesInteractor() {
      return NewsModule_ProvideGetArticleVotesInteractorFactory.provideGetArticleVotesInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    private SendUserVoteInteractor sendUserVoteInteractor() {
      return NewsModule_ProvideSendUserVoteInteractorFactory.provideSendUserVoteInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    /**
     * Reads from session storage rather than the repository, with both schedulers from
     * NewsDependencies.
     */
    private GetGalleryListInteractor galleryListInteractor() {
      return NewsModule_ProvideGetGalleryListInteractorFactory.provideGetGalleryListInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideSessionStorageProvider.get());
    }

    /**
     * Shared by the news list, search and news pager injections, each of which gets its own
     * instance.
     */
    private GetNewsListInteractor newsListInteractor() {
      return NewsModule_ProvideNewsListInteractorFactory.provideNewsListInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    private GetFavoriteInteractor favoriteInteractor() {
      return NewsModule_ProvideGetFavoriteInteractorFactory.provideGetFavoriteInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    private GetHistoryInteractor historyInteractor() {
      return NewsModule_ProvideGetHistoryInteractorFactory.provideGetHistoryInteractor(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(newsDependencies.uiScheduler()), provideNewsRepositoryProvider.get());
    }

    /**
     * Returns the cached repository, the same object the interactors hold. If no injection has
     * needed it yet, this call builds the whole repository chain.
     */
    @Override
    public NewsRepository getNewsRepository() {
      return provideNewsRepositoryProvider.get();
    }

    @Override
    public CustomRouter getRouter() {
      // Not cached: every call reads localCiceroneHolder from NewsDependencies and passes it to
      // the module method. Whether the same router comes back each time depends on that method and
      // holder.
      return NewsModule_ProvideRouterFactory.provideRouter(newsModule, Preconditions.checkNotNullFromComponent(newsDependencies.localCiceroneHolder()));
    }

    @Override
    public DbProxy newsDbProxy() {
      // The cached proxy; the first call also creates the realm wrapper and news storage if they
      // do not exist yet.
      return provideNewsDbProxyProvider.get();
    }

    /**
     * This class and those below hold only the dependencies object. Each get() asks it again, with
     * no caching, and a null result throws a NullPointerException. Caching, where it happens,
     * comes from the DoubleCheck wrapper around the consumer, not from these classes.
     */
    private static final class RxJava2CallAdapterFactoryProvider implements Provider<RxJava2CallAdapterFactory> {
      private final NewsDependencies newsDependencies;

      RxJava2CallAdapterFactoryProvider(NewsDependencies newsDependenciesParam) {
        this.newsDependencies = newsDependenciesParam;
      }

      @Override
      public RxJava2CallAdapterFactory get() {
        // Called only while building the cached API service, so in practice it is read once per
        // component.
        return Preconditions.checkNotNullFromComponent(newsDependencies.rxJavaCallAdapterFactory());
      }
    }

    private static final class GsonConverterFactoryProvider implements Provider<GsonConverterFactory> {
      private final NewsDependencies newsDependencies;

      GsonConverterFactoryProvider(NewsDependencies newsDependenciesParam) {
        this.newsDependencies = newsDependenciesParam;
      }

      @Override
      public GsonConverterFactory get() {
        // Same single-use pattern as the call-adapter provider.
        return Preconditions.checkNotNullFromComponent(newsDependencies.gsonConverterFactory());
      }
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final NewsDependencies newsDependencies;

      OkHttpClientProvider(NewsDependencies newsDependenciesParam) {
        this.newsDependencies = newsDependenciesParam;
      }

      @Override
      public OkHttpClient get() {
        // Read once, when the API service is first built.
        return Preconditions.checkNotNullFromComponent(newsDependencies.okHttpClient());
      }
    }

    private static final class RequestFacadeProvider implements Provider<RequestFacade> {
      private final NewsDependencies newsDependencies;

      RequestFacadeProvider(NewsDependencies newsDependenciesParam) {
        this.newsDependencies = newsDependenciesParam;
      }

      @Override
      public RequestFacade get() {
        // Read when the cached news provider is first created.
        return Preconditions.checkNotNullFromComponent(newsDependencies.requestFacade());
      }
    }

    private static final class TokenAccessFacadeProvider implements Provider<TokenAccessFacade> {
      private final NewsDependencies newsDependencies;

      TokenAccessFacadeProvider(NewsDependencies newsDependenciesParam) {
        this.newsDependencies = newsDependenciesParam;
      }

      @Override
      public TokenAccessFacade get() {
        // The dependency method is sessionAccessFacade(), not one named after TokenAccessFacade.
        return Preconditions.checkNotNullFromComponent(newsDependencies.sessionAccessFacade());
      }
    }

    private static final class NetworkManagerProvider implements Provider<NetworkManager> {
      private final NewsDependencies newsDependencies;

      NetworkManagerProvider(NewsDependencies newsDependenciesParam) {
        this.newsDependencies = newsDependenciesParam;
      }

      @Override
      public NetworkManager get() {
        // Each get() calls getNetworkManager(). The injection methods call it directly, so this
        // provider serves only the factories in initialize.
        return Preconditions.checkNotNullFromComponent(newsDependencies.getNetworkManager());
      }
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final NewsDependencies newsDependencies;

      SharedPreferencesProvider(NewsDependencies newsDependenciesParam) {
        this.newsDependencies = newsDependenciesParam;
      }

      @Override
      public SharedPreferences get() {
        // Used by the migration storage provider on each get() and read once by the ad store when
        // it is first built.
        return Preconditions.checkNotNullFromComponent(newsDependencies.getSharedPrefs());
      }
    }

    private static final class PreferencesFacadeProvider implements Provider<PreferencesFacade> {
      private final NewsDependencies newsDependencies;

      PreferencesFacadeProvider(NewsDependencies newsDependenciesParam) {
        this.newsDependencies = newsDependenciesParam;
      }

      @Override
      public PreferencesFacade get() {
        // Several factories take this provider. Unwrapped consumers, such as the migration storage
        // provider, query it on every get().
        return Preconditions.checkNotNullFromComponent(newsDependencies.configFacade());
      }
    }

    private static final class HotNewsSocketServiceProvider implements Provider<HotNewsSocketService> {
      private final NewsDependencies newsDependencies;

      HotNewsSocketServiceProvider(NewsDependencies newsDependenciesParam) {
        this.newsDependencies = newsDependenciesParam;
      }

      @Override
      public HotNewsSocketService get() {
        // Its only consumer is the cached menu repository, so it is read once, when that
        // repository is first created.
        return Preconditions.checkNotNullFromComponent(newsDependencies.getHotNewsSocketService());
      }
    }

    private static final class AppRateConfigProvider implements Provider<AppRateConfig> {
      private final NewsDependencies newsDependencies;

      AppRateConfigProvider(NewsDependencies newsDependenciesParam) {
        this.newsDependencies = newsDependenciesParam;
      }

      @Override
      public AppRateConfig get() {
        // Read when the cached interstitial ad store is first built, and not again after that.
        return Preconditions.checkNotNullFromComponent(newsDependencies.appRateConfig());
      }
    }
  }
}
