/*
 * Builds and holds the object graph for the exchange screens. The Builder takes an optional
 * ExchangeModule and a required ExchangeDependencies, and ExchangeComponentImpl connects the
 * module's factories to those two inputs. Bindings wrapped in DoubleCheck are created at most once
 * per component, on first use, and then shared. Interactors and the router are built anew on every
 * request. Objects from outside come through small Provider adapters that ask ExchangeDependencies
 * on each get. Fragments and the bottom sheet get their fields from the inject overloads, which
 * can only run once build has returned a component.
 */
package ru.fenroria.news.lib.exchange.di;

import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.exchange.data.api.ExchangeApiService;
import ru.fenroria.news.lib.exchange.data.provider.ExchangeProvider;
import ru.fenroria.news.lib.exchange.data.storage.ExchangeStorage;
import ru.fenroria.news.lib.exchange.domain.ExchangeFilter;
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository;
import ru.fenroria.news.lib.exchange.domain.FilterStorage;
import ru.fenroria.news.lib.exchange.domain.interactor.GetDefaultCurrencyInteractor;
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilterContainerInteractor;
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilteredCurrenciesInteractor;
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersInteractor;
import ru.fenroria.news.lib.exchange.domain.interactor.GetOffersListInteractor;
import ru.fenroria.news.lib.exchange.domain.interactor.SetDefaultCurrencyInteractor;
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeStateController;
import ru.fenroria.news.lib.exchange.presentation.model.FilterController;
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment;
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment_MembersInjector;
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.FilterFragment;
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.FilterFragment_MembersInjector;
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ListBottomSheet;
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ListBottomSheet_MembersInjector;
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.MapFragment;
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.MapFragment_MembersInjector;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerExchangeComponent {
  private DaggerExchangeComponent() {
  }

  /**
   * Each call returns a fresh Builder, so components built from separate builders hold separate
   * scoped objects, for example two distinct FilterStorage instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExchangeModule exchangeModule;

    private ExchangeDependencies exchangeDependencies;

    private Builder() {
    }

    /**
     * Optional setter; a null argument throws NullPointerException here instead of falling back to
     * the default module.
     */
    public Builder exchangeModule(ExchangeModule exchangeModule) {
      this.exchangeModule = Preconditions.checkNotNull(exchangeModule);
      return this;
    }

    /**
     * Required setter; null throws NullPointerException here, and never calling it makes build
     * fail.
     */
    public Builder exchangeDependencies(ExchangeDependencies exchangeDependencies) {
      this.exchangeDependencies = Preconditions.checkNotNull(exchangeDependencies);
      return this;
    }

    /**
     * Uses a new ExchangeModule when none was set, then throws IllegalStateException if the
     * dependencies were never given. Only provider wrappers are created at this point, so no
     * module method runs until something is first requested.
     */
    public ExchangeComponent build() {
      if (exchangeModule == null) {
        this.exchangeModule = new ExchangeModule();
      }
      Preconditions.checkBuilderRequirement(exchangeDependencies, ExchangeDependencies.class);
      return new ExchangeComponentImpl(exchangeModule, exchangeDependencies);
    }
  }

  /**
   * Each scoped binding has one provider field, filled once in initialize and read by the
   * accessors, the private interactor builders and the inject methods.
   */
  private static final class ExchangeComponentImpl implements ExchangeComponent {
    private final ExchangeModule exchangeModule;

    private final ExchangeDependencies exchangeDependencies;

    private final ExchangeComponentImpl exchangeComponentImpl = this;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Shared FilterStorage: the same instance feeds ExchangeFilter, both controllers, every
     * interactor that takes a storage, and the filterStorage accessor.
     */
    private Provider<FilterStorage> provideFilterStorageProvider;

    private Provider<RealmWrapper> provideRealmWrapperProvider;

    private Provider<ExchangeStorage> provideExchangeStorageProvider;

    private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ExchangeApiService> provideExchangeApiServiceProvider;

    private Provider<ExchangeProvider> provideExchangeProvider;

    private Provider<NetworkManager> getNetworkManagerProvider;

    private Provider<ExchangeRepository> provideExchangeRepositoryProvider;

    private Provider<ExchangeFilter> provideExchangeFilterProvider;

    private Provider<ExchangeStateController> provideOfferStateControllerProvider;

    /**
     * One FilterController per component, handed both to FilterFragment and to ListBottomSheet, so
     * the two screens hold the same object.
     */
    private Provider<FilterController> provideFilterControllerProvider;

    private Provider<DbProxy> provideExchangeDbProxyProvider;

    private ExchangeComponentImpl(ExchangeModule exchangeModuleParam,
        ExchangeDependencies exchangeDependenciesParam) {
      this.exchangeModule = exchangeModuleParam;
      this.exchangeDependencies = exchangeDependenciesParam;

      initialize(exchangeModuleParam, exchangeDependenciesParam);

    }

    /**
     * Not scoped: each call asks the module for a new interactor, although the FilterStorage it
     * receives is the component-wide one.
     */
    private GetDefaultCurrencyInteractor getDefaultCurrencyInteractor() {
      return ExchangeModule_ProvideGetDefaultCurrencyInteractorFactory.provideGetDefaultCurrencyInteractor(exchangeModule, provideFilterStorageProvider.get());
    }

    private GetFilterContainerInteractor getFilterContainerInteractor() {
      // Schedulers and the config facade are fetched from ExchangeDependencies on each call, and a
      // null from there throws NullPointerException. Repository, storage and filter come from the
      // shared scoped providers.
      return ExchangeModule_ProvideFilterDataInteractorFactory.provideFilterDataInteractor(exchangeModule, Preconditions.checkNotNullFromComponent(exchangeDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(exchangeDependencies.uiScheduler()), provideExchangeRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(exchangeDependencies.configFacade()), provideFilterStorageProvider.get(), provideExchangeFilterProvider.get());
    }

    private GetFilteredCurrenciesInteractor getFilteredCurrenciesInteractor() {
      return ExchangeModule_ProvideGetCurrenciesInteractorFactory.provideGetCurrenciesInteractor(exchangeModule, Preconditions.checkNotNullFromComponent(exchangeDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(exchangeDependencies.uiScheduler()), provideExchangeRepositoryProvider.get(), provideExchangeFilterProvider.get());
    }

    private GetOffersInteractor getOffersInteractor() {
      return ExchangeModule_ProvideGetOffersInteractorFactory.provideGetOffersInteractor(exchangeModule, Preconditions.checkNotNullFromComponent(exchangeDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(exchangeDependencies.uiScheduler()), provideExchangeRepositoryProvider.get(), provideExchangeFilterProvider.get(), provideFilterStorageProvider.get());
    }

    private GetOffersListInteractor getOffersListInteractor() {
      return ExchangeModule_ProvideGetOffersListInteractorFactory.provideGetOffersListInteractor(exchangeModule, Preconditions.checkNotNullFromComponent(exchangeDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(exchangeDependencies.uiScheduler()), provideExchangeRepositoryProvider.get(), provideExchangeFilterProvider.get(), provideFilterStorageProvider.get(), Preconditions.checkNotNullFromComponent(exchangeDependencies.configFacade()));
    }

    private SetDefaultCurrencyInteractor getSetDefaultCurrencyInteractor() {
      return ExchangeModule_ProvideSetDefaultCurrencyInteractorFactory.provideSetDefaultCurrencyInteractor(exchangeModule, provideFilterStorageProvider.get());
    }

    /**
     * Order of assignment matters. Each factory keeps the provider objects it is given at
     * creation, so a field must be assigned before any later line passes it on. If the repository
     * line were moved above the storage line, the factory would keep a null and fail with
     * NullPointerException on its first get. DoubleCheck makes each wrapped binding lazy and built
     * once, even with concurrent callers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ExchangeModule exchangeModuleParam,
        final ExchangeDependencies exchangeDependenciesParam) {
      // This adapter does not cache, but its only consumer is the scoped FilterStorage factory, so
      // shared preferences are read from the dependencies once per component.
      this.sharedPreferencesProvider = new SharedPreferencesProvider(exchangeDependenciesParam);
      this.provideFilterStorageProvider = DoubleCheck.provider(ExchangeModule_ProvideFilterStorageFactory.create(exchangeModuleParam, sharedPreferencesProvider));
      this.provideRealmWrapperProvider = DoubleCheck.provider(ExchangeModule_ProvideRealmWrapperFactory.create(exchangeModuleParam));
      this.provideExchangeStorageProvider = DoubleCheck.provider(ExchangeModule_ProvideExchangeStorageFactory.create(exchangeModuleParam, provideRealmWrapperProvider));
      // These three network inputs feed only the scoped API service, so each is asked of the
      // dependencies once, when the service is first built.
      this.rxJava2CallAdapterFactoryProvider = new RxJava2CallAdapterFactoryProvider(exchangeDependenciesParam);
      this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(exchangeDependenciesParam);
      this.okHttpClientProvider = new OkHttpClientProvider(exchangeDependenciesParam);
      // Chain of creation: API service, then exchange provider, then repository together with
      // storage and network manager. The first get of the repository builds every link below it.
      this.provideExchangeApiServiceProvider = DoubleCheck.provider(ExchangeModule_ProvideExchangeApiServiceFactory.create(exchangeModuleParam, rxJava2CallAdapterFactoryProvider, gsonConverterFactoryProvider, okHttpClientProvider));
      this.provideExchangeProvider = DoubleCheck.provider(ExchangeModule_ProvideExchangeProviderFactory.create(exchangeModuleParam, provideExchangeApiServiceProvider));
      this.getNetworkManagerProvider = new NetworkManagerProvider(exchangeDependenciesParam);
      this.provideExchangeRepositoryProvider = DoubleCheck.provider(ExchangeModule_ProvideExchangeRepositoryFactory.create(exchangeModuleParam, provideExchangeStorageProvider, provideExchangeProvider, getNetworkManagerProvider));
      this.provideExchangeFilterProvider = DoubleCheck.provider(ExchangeModule_ProvideExchangeFilterFactory.create(exchangeModuleParam, provideFilterStorageProvider));
      this.provideOfferStateControllerProvider = DoubleCheck.provider(ExchangeModule_ProvideOfferStateControllerFactory.create(exchangeModuleParam, provideFilterStorageProvider));
      this.provideFilterControllerProvider = DoubleCheck.provider(ExchangeModule_ProvideFilterControllerFactory.create(exchangeModuleParam, provideFilterStorageProvider));
      // The DbProxy reads the same scoped RealmWrapper provider as ExchangeStorage, so both are
      // built over one RealmWrapper instance.
      this.provideExchangeDbProxyProvider = DoubleCheck.provider(ExchangeModule_ProvideExchangeDbProxyFactory.create(exchangeModuleParam, provideRealmWrapperProvider));
    }

    @Override
    public CustomRouter getRouter() {
      // Not scoped: every call runs the module method again with the LocalCiceroneHolder the
      // dependencies return at that moment. ExchangeFragment and MapFragment therefore each
      // trigger their own call.
      return ExchangeModule_ProvideRouterFactory.provideRouter(exchangeModule, Preconditions.checkNotNullFromComponent(exchangeDependencies.localCiceroneHolder()));
    }

    @Override
    public DbProxy exchangeDbProxy() {
      // Returns the component-wide instance, the same one created by the scoped provider for all
      // other users in this component.
      return provideExchangeDbProxyProvider.get();
    }

    @Override
    public FilterStorage filterStorage() {
      return provideFilterStorageProvider.get();
    }

    @CanIgnoreReturnValue
    private ExchangeFragment injectExchangeFragment(ExchangeFragment fragment) {
      // Each interactor here is built fresh for this fragment, while the state controller and the
      // repository behind the interactors are shared with the other screens. If a dependency
      // returns null partway through, NullPointerException is thrown and the fields already set
      // stay set.
      ExchangeFragment_MembersInjector.injectRouter(fragment, getRouter());
      ExchangeFragment_MembersInjector.injectEventBus(fragment, Preconditions.checkNotNullFromComponent(exchangeDependencies.eventBus()));
      ExchangeFragment_MembersInjector.injectGetFilteredCurrenciesInteractor(fragment, getFilteredCurrenciesInteractor());
      ExchangeFragment_MembersInjector.injectGetOffersListInteractor(fragment, getOffersListInteractor());
      ExchangeFragment_MembersInjector.injectSetDefaultCurrenciesInteractor(fragment, getSetDefaultCurrencyInteractor());
      ExchangeFragment_MembersInjector.injectGetDefaultCurrenciesInteractor(fragment, getDefaultCurrencyInteractor());
      ExchangeFragment_MembersInjector.injectExchangeStateController(fragment, provideOfferStateControllerProvider.get());
      ExchangeFragment_MembersInjector.injectPreferencesFacade(fragment, Preconditions.checkNotNullFromComponent(exchangeDependencies.configFacade()));
      return fragment;
    }

    @CanIgnoreReturnValue
    private FilterFragment injectFilterFragment(FilterFragment fragment) {
      // Receives the same FilterController instance that ListBottomSheet gets from
      // injectListBottomSheet.
      FilterFragment_MembersInjector.injectEventBus(fragment, Preconditions.checkNotNullFromComponent(exchangeDependencies.eventBus()));
      FilterFragment_MembersInjector.injectGetFilterContainerInteractor(fragment, getFilterContainerInteractor());
      FilterFragment_MembersInjector.injectGetOffersInteractor(fragment, getOffersInteractor());
      FilterFragment_MembersInjector.injectFilterController(fragment, provideFilterControllerProvider.get());
      return fragment;
    }

    @CanIgnoreReturnValue
    private ListBottomSheet injectListBottomSheet(ListBottomSheet sheet) {
      ListBottomSheet_MembersInjector.injectFilterController(sheet, provideFilterControllerProvider.get());
      return sheet;
    }

    @CanIgnoreReturnValue
    private MapFragment injectMapFragment(MapFragment fragment) {
      // The router is obtained through a new module call, not from the one ExchangeFragment
      // received.
      MapFragment_MembersInjector.injectRouter(fragment, getRouter());
      return fragment;
    }

    /**
     * Public entry points hand off to the private injectors and discard their return value.
     * Injecting the same object twice replaces its interactors with new ones, while scoped objects
     * stay the same.
     */
    @Override
    public void inject(ExchangeFragment fragment) {
      injectExchangeFragment(fragment);
    }

    @Override
    public void inject(FilterFragment fragment) {
      injectFilterFragment(fragment);
    }

    @Override
    public void inject(ListBottomSheet listBottomSheet) {
      injectListBottomSheet(listBottomSheet);
    }

    @Override
    public void inject(MapFragment mapFragment) {
      injectMapFragment(mapFragment);
    }

    /**
     * Forwards every get to ExchangeDependencies without caching, and throws NullPointerException
     * when the dependency returns null.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final ExchangeDependencies exchangeDependencies;

      SharedPreferencesProvider(ExchangeDependencies exchangeDependencies) {
        this.exchangeDependencies = exchangeDependencies;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(exchangeDependencies.sharedPreferences());
      }
    }

    /**
     * Same forwarding pattern, for the call adapter factory that only the API service consumes.
     */
    private static final class RxJava2CallAdapterFactoryProvider implements Provider<RxJava2CallAdapterFactory> {
      private final ExchangeDependencies exchangeDependencies;

      RxJava2CallAdapterFactoryProvider(ExchangeDependencies exchangeDependencies) {
        this.exchangeDependencies = exchangeDependencies;
      }

      @Override
      public RxJava2CallAdapterFactory get() {
        return Preconditions.checkNotNullFromComponent(exchangeDependencies.rxJavaCallAdapterFactory());
      }
    }

    /**
     * Same forwarding pattern, for the Gson converter factory consumed only by the API service.
     */
    private static final class GsonConverterFactoryProvider implements Provider<GsonConverterFactory> {
      private final ExchangeDependencies exchangeDependencies;

      GsonConverterFactoryProvider(ExchangeDependencies exchangeDependencies) {
        this.exchangeDependencies = exchangeDependencies;
      }

      @Override
      public GsonConverterFactory get() {
        return Preconditions.checkNotNullFromComponent(exchangeDependencies.gsonConverterFactory());
      }
    }

    /**
     * Same forwarding pattern, for the OkHttp client consumed only by the API service.
     */
    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final ExchangeDependencies exchangeDependencies;

      OkHttpClientProvider(ExchangeDependencies exchangeDependencies) {
        this.exchangeDependencies = exchangeDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(exchangeDependencies.okHttpClient());
      }
    }

    /**
     * Same forwarding pattern; its only consumer is the scoped repository factory, so the network
     * manager is read once per component.
     */
    private static final class NetworkManagerProvider implements Provider<NetworkManager> {
      private final ExchangeDependencies exchangeDependencies;

      NetworkManagerProvider(ExchangeDependencies exchangeDependencies) {
        this.exchangeDependencies = exchangeDependencies;
      }

      @Override
      public NetworkManager get() {
        return Preconditions.checkNotNullFromComponent(exchangeDependencies.getNetworkManager());
      }
    }
  }
}
