/*
 * Builds the weather feature's object graph from a WeatherModule and a WeatherDependencies object,
 * and injects it into the weather screens and the widget configuration screens. Both parts must be
 * set on the Builder before build. The component's constructor then runs initialize once, and
 * initialize wires the long-lived providers in dependency order. Objects wrapped in DoubleCheck
 * are made on first use and reused for the life of the component. Interactors, router and
 * navigator holder are requested from the module on every call, and outside values are fetched
 * from WeatherDependencies at each use and rejected if null.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.weather.data.api.WeatherApiService;
import ru.fenroria.news.lib.weather.data.provider.WeatherProvider;
import ru.fenroria.news.lib.weather.data.storage.WeatherSharedPrefsStorage;
import ru.fenroria.news.lib.weather.data.storage.WeatherStorage;
import ru.fenroria.news.lib.weather.data.storage.WidgetStorage;
import ru.fenroria.news.lib.weather.domain.WeatherRepository;
import ru.fenroria.news.lib.weather.domain.interactor.AddCitiesInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.DeleteCityInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.GetCitiesInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.GetWeatherInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetDataInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetsInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.RemoveWidgetDataInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.SaveChosenCityInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetCityInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetDataInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.UpdateCitiesInteractor;
import ru.fenroria.news.lib.weather.presentation.appwidget.activity.NewsConfigureActivity;
import ru.fenroria.news.lib.weather.presentation.appwidget.activity.NewsConfigureActivity_MembersInjector;
import ru.fenroria.news.lib.weather.presentation.appwidget.fragment.NewsConfigureWidgetFragment;
import ru.fenroria.news.lib.weather.presentation.appwidget.fragment.NewsConfigureWidgetFragment_MembersInjector;
import ru.fenroria.news.lib.weather.presentation.ui.activity.ConfigureActivity;
import ru.fenroria.news.lib.weather.presentation.ui.activity.ConfigureActivity_MembersInjector;
import ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment;
import ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment_MembersInjector;
import ru.fenroria.news.lib.weather.presentation.ui.fragment.ConfigureWidgetFragment;
import ru.fenroria.news.lib.weather.presentation.ui.fragment.ConfigureWidgetFragment_MembersInjector;
import ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment;
import ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment_MembersInjector;

@DaggerGenerated
public final class DaggerWeatherComponent {
  private DaggerWeatherComponent() {
  }

  /**
   * The returned Builder starts empty, and build fails until both weatherModule and
   * weatherDependencies have been set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until weatherModule is called, which build checks for.
     */
    private WeatherModule weatherModule;

    private WeatherDependencies weatherDependencies;

    private Builder() {
    }

    public Builder weatherModule(WeatherModule weatherModule) {
      // Passing null throws NullPointerException here, so the error shows at the call site rather
      // than inside build.
      this.weatherModule = Preconditions.checkNotNull(weatherModule);
      return this;
    }

    public Builder weatherDependencies(WeatherDependencies weatherDependencies) {
      this.weatherDependencies = Preconditions.checkNotNull(weatherDependencies);
      return this;
    }

    public WeatherComponent build() {
      // Throws IllegalStateException naming WeatherModule if it was never set. This check comes
      // first, so when both parts are missing the module error is the one reported.
      Preconditions.checkBuilderRequirement(weatherModule, WeatherModule.class);
      Preconditions.checkBuilderRequirement(weatherDependencies, WeatherDependencies.class);
      // Each build makes a separate component, so cached objects such as the repository are not
      // shared between two built components.
      return new WeatherComponentImpl(weatherModule, weatherDependencies);
    }
  }

  /**
   * Cached objects live in this instance's DoubleCheck providers, so they last exactly as long as
   * the component object is kept.
   */
  private static final class WeatherComponentImpl implements WeatherComponent {
    private final WeatherModule weatherModule;

    private final WeatherDependencies weatherDependencies;

    private final WeatherComponentImpl weatherComponentImpl = this;

    /**
     * The provider fields are not final because initialize assigns them after the constructor has
     * stored the two parts. They are read only after that.
     */
    private Provider<RealmWrapper> provideRealmWrapperProvider;

    private Provider<WidgetStorage> provideWidgetStorageProvider;

    private Provider<PreferencesFacade> preferencesFacadeProvider;

    private Provider<WeatherSharedPrefsStorage> provideSharedPrefsStorageProvider;

    private Provider<WeatherStorage> provideWeatherStorageProvider;

    private Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<WeatherApiService> provideWeatherApiServiceProvider;

    private Provider<WeatherProvider> provideWeatherProvider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<WeatherRepository> provideWeatherRepositoryProvider;

    private Provider<DbProxy> provideWeatherDbProxyProvider;

    private Provider<GetNewsWidgetsInteractor> provideNewsProvider;

    private WeatherComponentImpl(WeatherModule weatherModuleParam,
        WeatherDependencies weatherDependenciesParam) {
      // The get helpers and the public accessors read these two fields, while initialize works
      // from its parameters.
      this.weatherModule = weatherModuleParam;
      this.weatherDependencies = weatherDependenciesParam;
      initialize(weatherModuleParam, weatherDependenciesParam);
    }

    /**
     * Builds a new interactor on each call from the job and UI schedulers, the one cached
     * repository and the preferences facade. If any outside value comes back null,
     * NullPointerException is thrown before the module method runs.
     */
    private GetWeatherInteractor getGetWeatherInteractor() {
      return WeatherModule_ProvideWeatherInteractorFactory.provideWeatherInteractor(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(weatherDependencies.uiScheduler()), provideWeatherRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(weatherDependencies.preferencesFacade()));
    }

    private GetCitiesInteractor getGetCitiesInteractor() {
      // Same wiring as the weather interactor but without preferences; the city interactors below
      // follow this pattern and all wrap the one cached repository.
      return WeatherModule_ProvideCitiesInteractorFactory.provideCitiesInteractor(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(weatherDependencies.uiScheduler()), provideWeatherRepositoryProvider.get());
    }

    private AddCitiesInteractor getAddCitiesInteractor() {
      return WeatherModule_ProvideAddCitiesInteractorFactory.provideAddCitiesInteractor(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(weatherDependencies.uiScheduler()), provideWeatherRepositoryProvider.get());
    }

    private SaveChosenCityInteractor getSaveChosenCityInteractor() {
      return WeatherModule_ProvideSaveChosenCityInteractorFactory.provideSaveChosenCityInteractor(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(weatherDependencies.uiScheduler()), provideWeatherRepositoryProvider.get());
    }

    private DeleteCityInteractor getDeleteCityInteractor() {
      return WeatherModule_ProvideDeleteCityInteractorFactory.provideDeleteCityInteractor(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(weatherDependencies.uiScheduler()), provideWeatherRepositoryProvider.get());
    }

    private UpdateCitiesInteractor getUpdateCitiesInteractor() {
      return WeatherModule_ProvideUpdateCitiesInteractorFactory.provideUpdateCitiesInteractor(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(weatherDependencies.uiScheduler()), provideWeatherRepositoryProvider.get());
    }

    private SaveWidgetDataInteractor getSaveWidgetDataInteractor() {
      // Uses the cached widget storage rather than the repository, so saving widget data goes
      // through WidgetStorage only.
      return WeatherModule_ProvideSaveWidgetDataInteractorFactory.provideSaveWidgetDataInteractor(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(weatherDependencies.uiScheduler()), provideWidgetStorageProvider.get());
    }

    private SaveWidgetCityInteractor getSaveWidgetCityInteractor() {
      // Unlike the other interactors, this one takes no schedulers, only the module and the cached
      // repository.
      return WeatherModule_ProvideSaveWidgetCityInteractorFactory.provideSaveWidgetCityInteractor(weatherModule, provideWeatherRepositoryProvider.get());
    }

    private CustomRouter getCustomRouter() {
      // Builds the router from the local Cicerone holder that the dependencies supply, and fetches
      // that holder again on each call.
      return WeatherModule_ProvideRouterFactory.provideRouter(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.localCiceroneHolder()));
    }

    /**
     * Order matters: each factory keeps the provider objects passed to it at creation. A provider
     * must therefore be assigned before any later line uses it. For example, the widget storage
     * line reads provideRealmWrapperProvider; placed above the realm line, it would capture null
     * and fail on its first get.
     */
    private void initialize(final WeatherModule weatherModuleParam,
        final WeatherDependencies weatherDependenciesParam) {
      this.provideRealmWrapperProvider = DoubleCheck.provider(WeatherModule_ProvideRealmWrapperFactory.create(weatherModuleParam));
      this.provideWidgetStorageProvider = DoubleCheck.provider(WeatherModule_ProvideWidgetStorageFactory.create(weatherModuleParam, provideRealmWrapperProvider));
      // Not wrapped in DoubleCheck: each get asks WeatherDependencies again.
      this.preferencesFacadeProvider = new PreferencesFacadeProvider(weatherDependenciesParam);
      this.provideSharedPrefsStorageProvider = DoubleCheck.provider(WeatherModule_ProvideSharedPrefsStorageFactory.create(weatherModuleParam, preferencesFacadeProvider));
      // Weather storage and widget storage read the same cached realm wrapper provider, so both
      // work on one RealmWrapper instance.
      this.provideWeatherStorageProvider = DoubleCheck.provider(WeatherModule_ProvideWeatherStorageFactory.create(weatherModuleParam, provideSharedPrefsStorageProvider, provideRealmWrapperProvider));
      this.rxJavaCallAdapterFactoryProvider = new RxJava2CallAdapterFactoryProvider(weatherDependenciesParam);
      this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(weatherDependenciesParam);
      this.okHttpClientProvider = new OkHttpClientProvider(weatherDependenciesParam);
      // The call adapter, converter and client are fetched only when the cached API service is
      // first built, not on later uses.
      this.provideWeatherApiServiceProvider = DoubleCheck.provider(WeatherModule_ProvideWeatherApiServiceFactory.create(weatherModuleParam, rxJavaCallAdapterFactoryProvider, gsonConverterFactoryProvider, okHttpClientProvider));
      this.provideWeatherProvider = DoubleCheck.provider(WeatherModule_ProvideWeatherProviderFactory.create(weatherModuleParam, provideWeatherApiServiceProvider));
      this.networkManagerProvider = new NetworkManagerProvider(weatherDependenciesParam);
      // The repository is cached, and its storage, remote provider, network manager and
      // preferences are resolved when it is first requested. Every interactor that wraps it shares
      // that one instance.
      this.provideWeatherRepositoryProvider = DoubleCheck.provider(WeatherModule_ProvideWeatherRepositoryFactory.create(weatherModuleParam, provideWeatherStorageProvider, provideWeatherProvider, networkManagerProvider, preferencesFacadeProvider));
      this.provideWeatherDbProxyProvider = DoubleCheck.provider(WeatherModule_ProvideWeatherDbProxyFactory.create(weatherModuleParam, provideRealmWrapperProvider, provideWeatherStorageProvider));
      // The news interactor bypasses the repository and uses the prefs storage, preferences and
      // API service directly. Because it is cached, injection and getNewsWidgetsInteractor hand
      // out the same object.
      this.provideNewsProvider = DoubleCheck.provider(WeatherModule_ProvideNewsProviderFactory.create(weatherModuleParam, provideSharedPrefsStorageProvider, preferencesFacadeProvider, provideWeatherApiServiceProvider));
    }

    /**
     * Each inject overload passes its argument to a private helper that sets the fields one by
     * one; the instance the helper returns is discarded here.
     */
    @Override
    public void inject(CityListFragment cityListFragment) {
      injectCityListFragment(cityListFragment);
    }

    @Override
    public void inject(ConfigureWidgetFragment configureWidgetFragment) {
      injectConfigureWidgetFragment(configureWidgetFragment);
    }

    @Override
    public void inject(NewsConfigureWidgetFragment newsConfigureWidgetFragment) {
      injectNewsConfigureWidgetFragment(newsConfigureWidgetFragment);
    }

    @Override
    public void inject(WeatherPagerFragment weatherPagerFragment) {
      injectWeatherPagerFragment(weatherPagerFragment);
    }

    @Override
    public void inject(ConfigureActivity configureActivity) {
      injectConfigureActivity(configureActivity);
    }

    @Override
    public void inject(NewsConfigureActivity newsConfigureActivity) {
      injectNewsConfigureActivity(newsConfigureActivity);
    }

    /**
     * Not cached: each call returns a new interactor built on the shared widget storage.
     */
    @Override
    public RemoveWidgetDataInteractor removeWidgetDataInteractor() {
      return WeatherModule_ProvideRemoveWidgetDataInteractorFactory.provideRemoveWidgetDataInteractor(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(weatherDependencies.uiScheduler()), provideWidgetStorageProvider.get());
    }

    @Override
    public DbProxy weatherDbProxy() {
      // Returns the one cached database proxy, built on the first call from the realm wrapper and
      // the weather storage.
      return provideWeatherDbProxyProvider.get();
    }

    @Override
    public GetNewsWidgetsInteractor getNewsWidgetsInteractor() {
      return provideNewsProvider.get();
    }

    @Override
    public WidgetStorage widgetStorage() {
      return provideWidgetStorageProvider.get();
    }

    @Override
    public GetWidgetDataInteractor getWidgetDataInteractor() {
      // Both the repository and the widget storage come from cached providers, so every interactor
      // returned here works on the same two objects.
      return WeatherModule_ProvideGetWidgetDataInteractorFactory.provideGetWidgetDataInteractor(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(weatherDependencies.uiScheduler()), provideWeatherRepositoryProvider.get(), provideWidgetStorageProvider.get());
    }

    @Override
    public GetWidgetsInteractor getWidgetsInteractor() {
      return WeatherModule_ProvideGetWidgetsInteractorFactory.provideGetWidgetsInteractor(weatherModule, Preconditions.checkNotNullFromComponent(weatherDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(weatherDependencies.uiScheduler()), provideWidgetStorageProvider.get());
    }

    @CanIgnoreReturnValue
    private CityListFragment injectCityListFragment(CityListFragment instance) {
      // Each getter call builds a fresh interactor, so this fragment gets its own interactor
      // instances, though they wrap the cached repository.
      CityListFragment_MembersInjector.injectGetWeatherInteractor(instance, getGetWeatherInteractor());
      CityListFragment_MembersInjector.injectGetCitiesInteractor(instance, getGetCitiesInteractor());
      CityListFragment_MembersInjector.injectAddCitiesInteractor(instance, getAddCitiesInteractor());
      CityListFragment_MembersInjector.injectSaveChosenCityInteractor(instance, getSaveChosenCityInteractor());
      CityListFragment_MembersInjector.injectDeleteCityInteractor(instance, getDeleteCityInteractor());
      CityListFragment_MembersInjector.injectUpdateCitiesInteractor(instance, getUpdateCitiesInteractor());
      CityListFragment_MembersInjector.injectSaveWidgetCityInteractor(instance, getSaveWidgetCityInteractor());
      // If the event bus comes back null, NullPointerException is thrown after the interactor
      // fields have already been set, leaving the fragment partly injected.
      CityListFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(weatherDependencies.getEventBus()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfigureWidgetFragment injectConfigureWidgetFragment(ConfigureWidgetFragment instance) {
      ConfigureWidgetFragment_MembersInjector.injectGetWidgetDataInteractor(instance, getWidgetDataInteractor());
      ConfigureWidgetFragment_MembersInjector.injectSaveWidgetDataInteractor(instance, getSaveWidgetDataInteractor());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsConfigureWidgetFragment injectNewsConfigureWidgetFragment(
        NewsConfigureWidgetFragment instance) {
      // Uses the cached news interactor rather than a new one, so the fragment and
      // getNewsWidgetsInteractor share it.
      NewsConfigureWidgetFragment_MembersInjector.injectGetNewsListInteractor(instance, provideNewsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WeatherPagerFragment injectWeatherPagerFragment(WeatherPagerFragment instance) {
      WeatherPagerFragment_MembersInjector.injectGetWeatherInteractor(instance, getGetWeatherInteractor());
      WeatherPagerFragment_MembersInjector.injectSaveChosenCityInteractor(instance, getSaveChosenCityInteractor());
      // The router is built from the local Cicerone holder, unlike the two configure activities,
      // which get the widget router from the module.
      WeatherPagerFragment_MembersInjector.injectRouter(instance, getCustomRouter());
      WeatherPagerFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(weatherDependencies.getEventBus()));
      WeatherPagerFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(weatherDependencies.preferencesFacade()));
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfigureActivity injectConfigureActivity(ConfigureActivity instance) {
      // Holder and router come straight from module methods with nothing cached here, so each
      // injection asks the module again.
      ConfigureActivity_MembersInjector.injectNavigatorHolder(instance, WeatherModule_ProvideWidgetNavigatorHolderFactory.provideWidgetNavigatorHolder(weatherModule));
      ConfigureActivity_MembersInjector.injectRouter(instance, WeatherModule_ProvideWidgetRouterFactory.provideWidgetRouter(weatherModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private NewsConfigureActivity injectNewsConfigureActivity(NewsConfigureActivity instance) {
      NewsConfigureActivity_MembersInjector.injectNavigatorHolder(instance, WeatherModule_ProvideWidgetNavigatorHolderFactory.provideWidgetNavigatorHolder(weatherModule));
      NewsConfigureActivity_MembersInjector.injectRouter(instance, WeatherModule_ProvideWidgetRouterFactory.provideWidgetRouter(weatherModule));
      // Only the news configure activity also receives the preferences facade; ConfigureActivity
      // gets just the holder and router.
      NewsConfigureActivity_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(weatherDependencies.preferencesFacade()));
      return instance;
    }

    /**
     * Adapts a WeatherDependencies accessor to Provider so the factories in initialize can take
     * it. It caches nothing: each get calls the accessor and throws NullPointerException on null.
     * The four adapters below work the same way.
     */
    private static final class PreferencesFacadeProvider implements Provider<PreferencesFacade> {
      private final WeatherDependencies weatherDependencies;

      PreferencesFacadeProvider(WeatherDependencies weatherDependencies) {
        this.weatherDependencies = weatherDependencies;
      }

      @Override
      public PreferencesFacade get() {
        return Preconditions.checkNotNullFromComponent(weatherDependencies.preferencesFacade());
      }
    }

    private static final class RxJava2CallAdapterFactoryProvider implements Provider<RxJava2CallAdapterFactory> {
      private final WeatherDependencies weatherDependencies;

      RxJava2CallAdapterFactoryProvider(WeatherDependencies weatherDependencies) {
        this.weatherDependencies = weatherDependencies;
      }

      @Override
      public RxJava2CallAdapterFactory get() {
        return Preconditions.checkNotNullFromComponent(weatherDependencies.rxJavaCallAdapterFactory());
      }
    }

    private static final class NetworkManagerProvider implements Provider<NetworkManager> {
      private final WeatherDependencies weatherDependencies;

      NetworkManagerProvider(WeatherDependencies weatherDependencies) {
        this.weatherDependencies = weatherDependencies;
      }

      @Override
      public NetworkManager get() {
        // The repository factory asks for this when the cached repository is first built.
        return Preconditions.checkNotNullFromComponent(weatherDependencies.getNetworkManager());
      }
    }

    private static final class GsonConverterFactoryProvider implements Provider<GsonConverterFactory> {
      private final WeatherDependencies weatherDependencies;

      GsonConverterFactoryProvider(WeatherDependencies weatherDependencies) {
        this.weatherDependencies = weatherDependencies;
      }

      @Override
      public GsonConverterFactory get() {
        return Preconditions.checkNotNullFromComponent(weatherDependencies.gsonConverterFactory());
      }
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final WeatherDependencies weatherDependencies;

      OkHttpClientProvider(WeatherDependencies weatherDependencies) {
        this.weatherDependencies = weatherDependencies;
      }

      @Override
      public OkHttpClient get() {
        // Read only when the cached API service is first built.
        return Preconditions.checkNotNullFromComponent(weatherDependencies.okHttpClient());
      }
    }
  }
}
