/*
 * Builds and holds the object graph for the profile screens, using Dagger, from a ProfileModule
 * and a ProfileDependencies. A builder sets up one ProfileComponentImpl, whose initialize step
 * chains providers together: the Realm wrapper feeds the storages and the DbProxy, the Retrofit
 * pieces feed the API service, and the API service feeds the company data provider and then the
 * repositories. Singleton-like objects are wrapped once per component, while interactors, facades
 * and routers are rebuilt on each request. The inject methods fill each fragment's fields, mostly
 * with values read fresh from ProfileDependencies on every call.
 */
package ru.fenroria.news.lib.profile.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.core.ui.CoreWebFragment_MembersInjector;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.profile.data.api.ProfileApiService;
import ru.fenroria.news.lib.profile.data.provider.CompanyDataProvider;
import ru.fenroria.news.lib.profile.data.provider.NotificationsProvider;
import ru.fenroria.news.lib.profile.data.storage.CompanyDataStorage;
import ru.fenroria.news.lib.profile.data.storage.NotificationsStorage;
import ru.fenroria.news.lib.profile.domain.CompanyDataRepository;
import ru.fenroria.news.lib.profile.domain.NotificationRepository;
import ru.fenroria.news.lib.profile.domain.entity.NotificationsLoader;
import ru.fenroria.news.lib.profile.domain.interactor.GetCompanyDataInteractor;
import ru.fenroria.news.lib.profile.domain.interactor.GetNotificationsInteractor;
import ru.fenroria.news.lib.profile.presentation.facade.screen.NotificationsFacade;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutCompanyFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutCompanyFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutTheAppFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutTheAppFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentListFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.CommentatorProfileFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NewsWidgetSettingsFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.NotificationsFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.ProfileFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserCommentsFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserCommentsFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserDetailsParentFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserDetailsParentFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserProfileEditFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.UserProfileEditFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WeatherWidgetSettingsFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WeatherWidgetSettingsFragment_MembersInjector;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.WebFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment;
import ru.fenroria.news.lib.profile.presentation.ui.fragment.answers.UserAnswersFragment_MembersInjector;

/**
 * Entry point that only hands out a Builder; the component itself is the private
 * ProfileComponentImpl, seen by callers only through the ProfileComponent interface.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class DaggerProfileComponent {
  // Private so that callers can get a component only through builder().
  private DaggerProfileComponent() {
  }

  // Returns a new, empty builder; nothing is shared between builders or the components they
  // produce.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two inputs of the component; ProfileDependencies must be set before build(),
  // while ProfileModule may be left unset.
  public static final class Builder {
    /**
     * Stays null unless profileModule(...) is called, in which case build() falls back to a
     * no-argument module.
     */
    private ProfileModule profileModule;

    private ProfileDependencies profileDependencies;

    private Builder() {
    }

    /**
     * Rejects null right away with a NullPointerException, so a null module can never reach
     * build(); calling it again replaces the earlier value.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    /**
     * Like profileModule(...), fails fast on null; the last value set is the one build() passes to
     * the component.
     */
    public Builder profileDependencies(ProfileDependencies profileDependencies) {
      this.profileDependencies = Preconditions.checkNotNull(profileDependencies);
      return this;
    }

    /**
     * Each call creates a separate component with its own cached singletons, so two build() calls
     * on one builder do not share a Realm wrapper or repositories.
     */
    public ProfileComponent build() {
      // A missing module is harmless because ProfileModule has a no-argument constructor; the
      // default is stored on the builder, so later builds reuse it.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // Throws IllegalStateException naming ProfileDependencies if it was never set, since almost
      // every binding below reads from it.
      Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
      return new ProfileComponentImpl(profileModule, profileDependencies);
    }
  }

  // Owns all wiring state; providers are assigned once in initialize and never replaced, so
  // whatever they cache lives exactly as long as this instance.
  private static final class ProfileComponentImpl implements ProfileComponent {
    /**
     * Kept for the per-call module methods such as getRouter() and the interactor builders, which
     * are not wrapped in stored providers.
     */
    private final ProfileModule profileModule;

    private final ProfileComponentImpl profileComponentImpl = this;

    /**
     * Source of every external object; its accessor methods are called again on each injection or
     * provider get() rather than being cached here.
     */
    private final ProfileDependencies profileDependencies;

    /**
     * Memoized once per component and shared by the notification storage, the company data storage
     * and the DbProxy, so all three work through one RealmWrapper.
     */
    private Provider<RealmWrapper> provideRealmWrapperProvider;

    private Provider<NotificationsStorage> provideNotificationDataStorageProvider;

    private Provider<NotificationsProvider> provideNotificationsProviderProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<CompanyDataStorage> provideCompanyDataStorageProvider;

    private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ProfileApiService> provideProfileApiServiceProvider;

    private Provider<RequestFacade> requestFacadeProvider;

    private Provider<CompanyDataProvider> provideCompanyDataProvider;

    private Provider<NetworkManager> getNetworkManagerProvider;

    private Provider<PreferencesFacade> configFacadeProvider;

    private Provider<CompanyDataRepository> provideCompanyDataRepositoryProvider;

    private Provider<DbProxy> provideProfileDbProxyProvider;

    /**
     * Stores both inputs before initialize runs, because the later per-call methods read the
     * fields rather than the constructor arguments.
     */
    private ProfileComponentImpl(ProfileModule profileModuleParam,
        ProfileDependencies profileDependenciesParam) {
      this.profileModule = profileModuleParam;
      this.profileDependencies = profileDependenciesParam;
      // Must run inside the constructor so every provider field is set before any inject or
      // accessor method can be called.
      initialize(profileModuleParam, profileDependenciesParam);
    }

    /**
     * The order of assignments matters: each factory captures the provider fields it depends on at
     * creation time, so moving a line above the one that sets its input would pass a null provider
     * and fail later on get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam,
        final ProfileDependencies profileDependenciesParam) {
      // DoubleCheck.provider makes the factory lazy and caches its first result for this
      // component, with locking, so concurrent first calls still produce a single instance.
      this.provideRealmWrapperProvider = DoubleCheck.provider(ProfileModule_ProvideRealmWrapperFactory.create(profileModuleParam));
      // Placed after the Realm wrapper line because it captures provideRealmWrapperProvider; the
      // storage is created only when first requested.
      this.provideNotificationDataStorageProvider = DoubleCheck.provider(ProfileModule_ProvideNotificationDataStorageFactory.create(profileModuleParam, provideRealmWrapperProvider));
      this.provideNotificationsProviderProvider = DoubleCheck.provider(ProfileModule_ProvideNotificationsProviderFactory.create(profileModuleParam));
      // Combines the cached local notification storage with the notification provider; needs both
      // lines above to have run first.
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(ProfileModule_ProvideNotificationRepositoryFactory.create(profileModuleParam, provideNotificationDataStorageProvider, provideNotificationsProviderProvider));
      this.provideCompanyDataStorageProvider = DoubleCheck.provider(ProfileModule_ProvideCompanyDataStorageFactory.create(profileModuleParam, provideRealmWrapperProvider));
      // Providers taken from ProfileDependencies are deliberately not wrapped in DoubleCheck, so
      // each get() asks the dependencies again and caching is left to them.
      this.rxJava2CallAdapterFactoryProvider = new RxJava2CallAdapterFactoryProvider(profileDependenciesParam);
      this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(profileDependenciesParam);
      this.okHttpClientProvider = new OkHttpClientProvider(profileDependenciesParam);
      // The API service is cached, so the three Retrofit inputs are read from the dependencies
      // only once, when it is first built.
      this.provideProfileApiServiceProvider = DoubleCheck.provider(ProfileModule_ProvideProfileApiServiceFactory.create(profileModuleParam, rxJava2CallAdapterFactoryProvider, gsonConverterFactoryProvider, okHttpClientProvider));
      this.requestFacadeProvider = new RequestFacadeProvider(profileDependenciesParam);
      // Joins the cached API service with the request facade; the company data provider is itself
      // memoized for this component.
      this.provideCompanyDataProvider = DoubleCheck.provider(ProfileModule_ProvideCompanyDataProviderFactory.create(profileModuleParam, provideProfileApiServiceProvider, requestFacadeProvider));
      this.getNetworkManagerProvider = new NetworkManagerProvider(profileDependenciesParam);
      this.configFacadeProvider = new PreferencesFacadeProvider(profileDependenciesParam);
      // Needs storage, remote provider, network manager and preferences, so it comes after all
      // four are assigned; one repository then serves every company data interactor.
      this.provideCompanyDataRepositoryProvider = DoubleCheck.provider(ProfileModule_ProvideCompanyDataRepositoryFactory.create(profileModuleParam, provideCompanyDataStorageProvider, provideCompanyDataProvider, getNetworkManagerProvider, configFacadeProvider));
      // Reuses the same Realm wrapper as the storages, so the DbProxy exposed to callers works
      // against the same wrapper instance.
      this.provideProfileDbProxyProvider = DoubleCheck.provider(ProfileModule_ProvideProfileDbProxyFactory.create(profileModuleParam, provideRealmWrapperProvider));
    }

    /**
     * Returns the same DbProxy on every call for this component because of the DoubleCheck
     * wrapper.
     */
    @Override
    public DbProxy profileDbProxy() {
      return provideProfileDbProxyProvider.get();
    }

    /**
     * Each public inject overload only forwards to a private helper that sets the fields for that
     * fragment type; overload resolution uses the static type passed in.
     */
    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(CommentatorProfileFragment fragment) {
      injectCommentatorProfileFragment(fragment);
    }

    @Override
    public void inject(UserProfileEditFragment fragment) {
      injectUserProfileEditFragment(fragment);
    }

    @Override
    public void inject(AboutTheAppFragment fragment) {
      injectAboutTheAppFragment(fragment);
    }

    @Override
    public void inject(AboutCompanyFragment fragment) {
      injectAboutCompanyFragment(fragment);
    }

    @Override
    public void inject(WebFragment fragment) {
      injectWebFragment(fragment);
    }

    @Override
    public void inject(WeatherWidgetSettingsFragment fragment) {
      injectWeatherWidgetSettingsFragment(fragment);
    }

    @Override
    public void inject(NewsWidgetSettingsFragment fragment) {
      injectNewsWidgetSettingsFragment(fragment);
    }

    @Override
    public void inject(UserDetailsParentFragment fragment) {
      injectUserDetailsParentFragment(fragment);
    }

    @Override
    public void inject(CommentListFragment fragment) {
      injectCommentListFragment(fragment);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    @Override
    public void inject(UserCommentsFragment fragment) {
      injectUserCommentsFragment(fragment);
    }

    @Override
    public void inject(UserAnswersFragment fragment) {
      injectUserAnswersFragment(fragment);
    }

    /**
     * Builds a new interactor on each call, not cached, but every one shares the single company
     * data repository.
     */
    private GetCompanyDataInteractor getCompanyDataInteractor() {
      // Both schedulers are checked with checkNotNullFromComponent, which throws
      // NullPointerException if ProfileDependencies returns null for either.
      return ProfileModule_ProvideGetCompanyDataInteractorFactory.provideGetCompanyDataInteractor(profileModule, Preconditions.checkNotNullFromComponent(profileDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(profileDependencies.uiScheduler()), provideCompanyDataRepositoryProvider.get());
    }

    /**
     * Same pattern as the company data interactor: a new interactor each time, backed by the one
     * cached notification repository.
     */
    private GetNotificationsInteractor getNotificationsInteractor() {
      return ProfileModule_ProvideGetNotificationInteractorFactory.provideGetNotificationInteractor(profileModule, Preconditions.checkNotNullFromComponent(profileDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(profileDependencies.uiScheduler()), provideNotificationRepositoryProvider.get());
    }

    /**
     * Chains loader from facade from interactor, so every call goes through the module methods
     * again; how much is reused depends on ProfileModule.
     */
    private NotificationsLoader getNotificationLoader() {
      return ProfileModule_ProvideNotificationLoaderFactory.provideNotificationLoader(profileModule, notificationsFacade());
    }

    /**
     * Sets the router and a company data interactor; the router is obtained from getRouter(),
     * which asks the module again for each fragment.
     */
    @CanIgnoreReturnValue
    private AboutCompanyFragment injectAboutCompanyFragment(AboutCompanyFragment instance) {
      AboutCompanyFragment_MembersInjector.injectRouter(instance, getRouter());
      AboutCompanyFragment_MembersInjector.injectGetCompanyDataInteractor(instance, getCompanyDataInteractor());
      return instance;
    }

    /**
     * Receives configFacade() under the member name userPreferencesStorage, so the preferences
     * object reaches this fragment under that name.
     */
    @CanIgnoreReturnValue
    private AboutTheAppFragment injectAboutTheAppFragment(AboutTheAppFragment instance) {
      AboutTheAppFragment_MembersInjector.injectRouter(instance, getRouter());
      // Read straight from the dependencies, not through configFacadeProvider, though both reach
      // the same configFacade() accessor.
      AboutTheAppFragment_MembersInjector.injectUserPreferencesStorage(instance, Preconditions.checkNotNullFromComponent(profileDependencies.configFacade()));
      AboutTheAppFragment_MembersInjector.injectGetCompanyDataInteractor(instance, getCompanyDataInteractor());
      return instance;
    }

    /**
     * Receives only values from ProfileDependencies; no module-built object is injected here, so
     * it does not depend on initialize having cached anything.
     */
    @CanIgnoreReturnValue
    private CommentListFragment injectCommentListFragment(CommentListFragment instance) {
      CommentListFragment_MembersInjector.injectCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(profileDependencies.localCiceroneHolder()));
      CommentListFragment_MembersInjector.injectCommentsLogic(instance, Preconditions.checkNotNullFromComponent(profileDependencies.commentsLogic()));
      CommentListFragment_MembersInjector.injectAuthFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.authFacade()));
      CommentListFragment_MembersInjector.injectProfileFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.profileFacade()));
      CommentListFragment_MembersInjector.injectPrefsFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.configFacade()));
      return instance;
    }

    /**
     * Five of the six fields come from separate dependency calls; any that returns null stops
     * injection with a NullPointerException partway, leaving earlier fields already set.
     */
    @CanIgnoreReturnValue
    private CommentatorProfileFragment injectCommentatorProfileFragment(
        CommentatorProfileFragment instance) {
      CommentatorProfileFragment_MembersInjector.injectProfileFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.profileFacade()));
      CommentatorProfileFragment_MembersInjector.injectUserCommentsLoader(instance, Preconditions.checkNotNullFromComponent(profileDependencies.userCommentsLoader()));
      CommentatorProfileFragment_MembersInjector.injectAuthFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.authFacade()));
      CommentatorProfileFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.configFacade()));
      CommentatorProfileFragment_MembersInjector.injectResolveLinkInteractor(instance, Preconditions.checkNotNullFromComponent(profileDependencies.resolveNewsLinkInteractor()));
      CommentatorProfileFragment_MembersInjector.injectCommentsLogic(instance, Preconditions.checkNotNullFromComponent(profileDependencies.commentsLogic()));
      return instance;
    }

    /**
     * The widgets interactor comes from the dependency accessor getNew(), checked for null like
     * the rest.
     */
    @CanIgnoreReturnValue
    private NewsWidgetSettingsFragment injectNewsWidgetSettingsFragment(
        NewsWidgetSettingsFragment instance) {
      NewsWidgetSettingsFragment_MembersInjector.injectRouter(instance, getRouter());
      // Injected under the name getNewsWidgetsInteractor; the value is whatever getNew() returns
      // at this moment.
      NewsWidgetSettingsFragment_MembersInjector.injectGetNewsWidgetsInteractor(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getNew()));
      NewsWidgetSettingsFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.configFacade()));
      return instance;
    }

    /**
     * Router is set first, then a notifications loader built from a fresh notifications facade.
     */
    @CanIgnoreReturnValue
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectRouter(instance, getRouter());
      // getNotificationLoader() calls notificationsFacade() itself, so this fragment does not
      // receive the same facade call that ProfileFragment gets.
      NotificationsFragment_MembersInjector.injectNotificationsLoader(instance, getNotificationLoader());
      NotificationsFragment_MembersInjector.injectCommentsLogic(instance, Preconditions.checkNotNullFromComponent(profileDependencies.commentsLogic()));
      NotificationsFragment_MembersInjector.injectResolveNewsLinkInteractor(instance, Preconditions.checkNotNullFromComponent(profileDependencies.resolveNewsLinkInteractor()));
      return instance;
    }

    /**
     * Takes the most dependencies of any fragment here, including theme control and billing, each
     * looked up fresh from ProfileDependencies.
     */
    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectUserPreferencesStorage(instance, Preconditions.checkNotNullFromComponent(profileDependencies.configFacade()));
      ProfileFragment_MembersInjector.injectRouter(instance, getRouter());
      ProfileFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getEventBus()));
      ProfileFragment_MembersInjector.injectProfileFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.profileFacade()));
      // Uses the public notificationsFacade() method, which rebuilds the facade through the module
      // on each call.
      ProfileFragment_MembersInjector.injectNotificationsFacade(instance, notificationsFacade());
      ProfileFragment_MembersInjector.injectAppThemeController(instance, Preconditions.checkNotNullFromComponent(profileDependencies.appThemeController()));
      ProfileFragment_MembersInjector.injectBilling(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getBilling()));
      return instance;
    }

    /**
     * Seven fields are set in order; a null from any dependency aborts the rest.
     */
    @CanIgnoreReturnValue
    private UserAnswersFragment injectUserAnswersFragment(UserAnswersFragment instance) {
      UserAnswersFragment_MembersInjector.injectProfileFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.profileFacade()));
      UserAnswersFragment_MembersInjector.injectUserCommentsLoader(instance, Preconditions.checkNotNullFromComponent(profileDependencies.userCommentsLoader()));
      UserAnswersFragment_MembersInjector.injectAuthFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.authFacade()));
      UserAnswersFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.configFacade()));
      UserAnswersFragment_MembersInjector.injectResolveLinkInteractor(instance, Preconditions.checkNotNullFromComponent(profileDependencies.resolveNewsLinkInteractor()));
      // Receives configFacade() a second time through a separate call, so both members point to
      // whatever that accessor returns on each call.
      UserAnswersFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(profileDependencies.configFacade()));
      UserAnswersFragment_MembersInjector.injectCommentsLogic(instance, Preconditions.checkNotNullFromComponent(profileDependencies.commentsLogic()));
      return instance;
    }

    /**
     * Same sources as the answers fragment, without the link interactor and the second preferences
     * member.
     */
    @CanIgnoreReturnValue
    private UserCommentsFragment injectUserCommentsFragment(UserCommentsFragment instance) {
      UserCommentsFragment_MembersInjector.injectProfileFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.profileFacade()));
      UserCommentsFragment_MembersInjector.injectUserCommentsLoader(instance, Preconditions.checkNotNullFromComponent(profileDependencies.userCommentsLoader()));
      UserCommentsFragment_MembersInjector.injectAuthFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.authFacade()));
      UserCommentsFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.configFacade()));
      UserCommentsFragment_MembersInjector.injectCommentsLogic(instance, Preconditions.checkNotNullFromComponent(profileDependencies.commentsLogic()));
      return instance;
    }

    /**
     * Gets a router under the member name parentRouter, still taken from the shared getRouter()
     * method.
     */
    @CanIgnoreReturnValue
    private UserDetailsParentFragment injectUserDetailsParentFragment(
        UserDetailsParentFragment instance) {
      UserDetailsParentFragment_MembersInjector.injectParentRouter(instance, getRouter());
      UserDetailsParentFragment_MembersInjector.injectAuthFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.authFacade()));
      return instance;
    }

    /**
     * Besides router and profile facade, receives the bottom navigation controller from the
     * dependencies.
     */
    @CanIgnoreReturnValue
    private UserProfileEditFragment injectUserProfileEditFragment(UserProfileEditFragment instance) {
      UserProfileEditFragment_MembersInjector.injectRouter(instance, getRouter());
      UserProfileEditFragment_MembersInjector.injectProfileFacade(instance, Preconditions.checkNotNullFromComponent(profileDependencies.profileFacade()));
      UserProfileEditFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(profileDependencies.bottomNavController()));
      return instance;
    }

    /**
     * Only two fields: router and the widget data interactor from getWidgetsInteractor().
     */
    @CanIgnoreReturnValue
    private WeatherWidgetSettingsFragment injectWeatherWidgetSettingsFragment(
        WeatherWidgetSettingsFragment instance) {
      WeatherWidgetSettingsFragment_MembersInjector.injectRouter(instance, getRouter());
      WeatherWidgetSettingsFragment_MembersInjector.injectGetWidgetDataInteractor(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getWidgetsInteractor()));
      return instance;
    }

    /**
     * WebFragment has no injector of its own here; its router member is declared on the core web
     * fragment type, so the core injector fills it.
     */
    @CanIgnoreReturnValue
    private WebFragment injectWebFragment(WebFragment instance) {
      // Passing a WebFragment to the core injector relies on WebFragment being a subtype of the
      // core web fragment.
      CoreWebFragment_MembersInjector.injectRouter(instance, getRouter());
      return instance;
    }

    /**
     * Not cached: each call reads localCiceroneHolder() and asks the module for a router, so
     * whether fragments share one router depends on the holder and ProfileModule.
     */
    @Override
    public CustomRouter getRouter() {
      return ProfileModule_ProvideRouterFactory.provideRouter(profileModule, Preconditions.checkNotNullFromComponent(profileDependencies.localCiceroneHolder()));
    }

    /**
     * Public so callers outside this component can obtain a facade; each call builds a new
     * notifications interactor before passing it to the module.
     */
    @Override
    public NotificationsFacade notificationsFacade() {
      return ProfileModule_ProvideNotificationFacadeFactory.provideNotificationFacade(profileModule, getNotificationsInteractor());
    }

    /**
     * Adapts a dependency accessor to Provider so the cached API service factory can take it as an
     * input; get() is called only when that service is first built.
     */
    private static final class RxJava2CallAdapterFactoryProvider implements Provider<RxJava2CallAdapterFactory> {
      private final ProfileDependencies profileDependencies;

      RxJava2CallAdapterFactoryProvider(ProfileDependencies profileDependenciesParam) {
        this.profileDependencies = profileDependenciesParam;
      }

      /**
       * Throws NullPointerException if the dependencies return null, so a missing call adapter
       * shows up when the API service is first built.
       */
      @Override
      public RxJava2CallAdapterFactory get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.rxJavaCallAdapterFactory());
      }
    }

    /**
     * Same adapter pattern for the Gson converter factory, read once through the cached API
     * service.
     */
    private static final class GsonConverterFactoryProvider implements Provider<GsonConverterFactory> {
      private final ProfileDependencies profileDependencies;

      GsonConverterFactoryProvider(ProfileDependencies profileDependenciesParam) {
        this.profileDependencies = profileDependenciesParam;
      }

      @Override
      public GsonConverterFactory get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.gsonConverterFactory());
      }
    }

    /**
     * Supplies the HTTP client to the API service factory; because the service is cached, later
     * changes to okHttpClient() do not reach it.
     */
    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final ProfileDependencies profileDependencies;

      OkHttpClientProvider(ProfileDependencies profileDependenciesParam) {
        this.profileDependencies = profileDependenciesParam;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.okHttpClient());
      }
    }

    /**
     * Feeds the company data provider; read again only if that provider is rebuilt, which
     * DoubleCheck prevents for this component.
     */
    private static final class RequestFacadeProvider implements Provider<RequestFacade> {
      private final ProfileDependencies profileDependencies;

      RequestFacadeProvider(ProfileDependencies profileDependenciesParam) {
        this.profileDependencies = profileDependenciesParam;
      }

      @Override
      public RequestFacade get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.requestFacade());
      }
    }

    /**
     * Supplies the network manager to the company data repository at its first creation.
     */
    private static final class NetworkManagerProvider implements Provider<NetworkManager> {
      private final ProfileDependencies profileDependencies;

      NetworkManagerProvider(ProfileDependencies profileDependenciesParam) {
        this.profileDependencies = profileDependenciesParam;
      }

      @Override
      public NetworkManager get() {
        return Preconditions.checkNotNullFromComponent(profileDependencies.getNetworkManager());
      }
    }

    /**
     * Stored in the field named configFacadeProvider; it wraps configFacade(), the same accessor
     * the fragments use for their preferences members.
     */
    private static final class PreferencesFacadeProvider implements Provider<PreferencesFacade> {
      private final ProfileDependencies profileDependencies;

      PreferencesFacadeProvider(ProfileDependencies profileDependenciesParam) {
        this.profileDependencies = profileDependenciesParam;
      }

      @Override
      public PreferencesFacade get() {
        // Returns the value typed as PreferencesFacade, which is what the company data repository
        // factory expects.
        return Preconditions.checkNotNullFromComponent(profileDependencies.configFacade());
      }
    }
  }
}
