/*
 * Builds and holds the object graph for the config feature: a Builder collects a ConfigModule and
 * a ConfigDependencies, and ConfigComponentImpl wires ConfigModule factory methods into a chain of
 * Provider objects in initialize. Values supplied from outside, such as shared preferences, the
 * HTTP client and the event bus, are fetched from ConfigDependencies on every request. Most values
 * made by ConfigModule are wrapped in DoubleCheck, so each component builds them at most once, on
 * first use. The public accessors at the end pull from that chain, so the storages, repository and
 * facades behind them are shared across calls to the same component.
 */
package ru.fenroria.news.lib.config.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.config.data.api.ConfigApiService;
import ru.fenroria.news.lib.config.data.provider.ConfigProvider;
import ru.fenroria.news.lib.config.data.storage.ConfigurationStorage;
import ru.fenroria.news.lib.config.data.storage.PreferencesStorage;
import ru.fenroria.news.lib.config.data.storage.RequestStorage;
import ru.fenroria.news.lib.config.domain.ConfigRepository;
import ru.fenroria.news.lib.config.domain.entity.link.RegexLinkResolver;
import ru.fenroria.news.lib.config.domain.interactor.GetUrlInteractor;
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.LinkFacade;
import ru.fenroria.news.lib.config.presentation.LinkFacadeImpl;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.AppConfigContainer;
import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.interfaces.FontController;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerConfigComponent {
  private DaggerConfigComponent() {
  }

  // Each call starts a fresh Builder, and each component built from it is a separate graph with
  // its own cached instances.
  public static Builder builder() {
    return new Builder();
  }

  // configDependencies must be set before build(); configModule may be left out.
  public static final class Builder {
    private ConfigModule configModule;

    private ConfigDependencies configDependencies;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here rather than at build time; calling this
     * again replaces the earlier module.
     */
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder configDependencies(ConfigDependencies configDependencies) {
      this.configDependencies = Preconditions.checkNotNull(configDependencies);
      return this;
    }

    /**
     * Each call makes a new component from whatever module and dependencies are currently set on
     * the builder.
     */
    public ConfigComponent build() {
      // With no module set, a default ConfigModule is created and stored on the builder, so later
      // build() calls reuse it.
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      // Throws IllegalStateException when configDependencies was never set, since every
      // dependency-backed provider below reads from it.
      Preconditions.checkBuilderRequirement(configDependencies, ConfigDependencies.class);
      return new ConfigComponentImpl(configModule, configDependencies);
    }
  }

  // Fields are assigned once, in initialize, and not changed after, so every accessor sees the
  // same cached objects for the life of this component.
  private static final class ConfigComponentImpl implements ConfigComponent {
    private final ConfigDependencies configDependencies;

    private final ConfigModule configModule;

    private final ConfigComponentImpl componentImpl = this;

    /**
     * The providers fall into two kinds: nested classes that call ConfigDependencies on each
     * get(), and DoubleCheck wrappers around ConfigModule factories that keep their first result.
     */
    private Provider<SharedPreferences> sharedPrefsProvider;

    private Provider<AppConfigContainer> appConfigProvider;

    private Provider<PreferencesStorage> preferencesStorageProvider;

    private Provider<RealmWrapper> realmWrapperProvider;

    private Provider<ConfigurationStorage> configStorageProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<FontController> fontControllerProvider;

    private Provider<PreferencesFacade> preferencesFacadeProvider;

    private Provider<RequestStorage> requestStorageProvider;

    private Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<ConfigApiService> configApiServiceProvider;

    private Provider<ConfigProvider> configProviderProvider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks the module for a new GetUrlInteractor. In
     * this class only requestFacadeProvider reads it, and that provider caches its result, so one
     * interactor ends up behind the facade.
     */
    private Provider<GetUrlInteractor> getUrlInteractorProvider;

    private Provider<RequestFacade> requestFacadeProvider;

    private Provider<RegexLinkResolver> linkResolverProvider;

    /**
     * Also unscoped, so each get() yields a new value. Only linkFacadeProvider reads it, and that
     * provider caches, so a single instance backs the LinkFacade.
     */
    private Provider<LinkFacadeImpl> resolveLinkInteractorProvider;

    private Provider<LinkFacade> linkFacadeProvider;

    private Provider<DbProxy> configDbProxyProvider;

    /**
     * The module and dependencies are kept in fields because resolveNewsLinkInteractor reads them
     * directly instead of going through a provider.
     */
    private ConfigComponentImpl(ConfigModule configModuleParam,
        ConfigDependencies configDependenciesParam) {
      this.configDependencies = configDependenciesParam;
      this.configModule = configModuleParam;
      initialize(configModuleParam, configDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConfigModule configModuleParam,
        final ConfigDependencies configDependenciesParam) {
      // Order matters because each factory receives provider objects at the moment it is created,
      // so every provider must be assigned before any line that passes it on. For example, moving
      // the fontControllerProvider line above preferencesStorageProvider would hand that factory a
      // null field.
      this.sharedPrefsProvider = new SharedPrefsProvider(configDependenciesParam);
      this.appConfigProvider = new AppConfigProvider(configDependenciesParam);
      // Nothing is built here; DoubleCheck defers the factory call to the first get(). It then
      // returns that same PreferencesStorage to the font controller, the preferences facade and
      // the repository that share it.
      this.preferencesStorageProvider = DoubleCheck.provider(ConfigModule_ProvidePreferencesStorageFactory.create(configModuleParam, sharedPrefsProvider, appConfigProvider));
      this.realmWrapperProvider = DoubleCheck.provider(ConfigModule_ProvideRealmWrapperFactory.create(configModuleParam));
      // realmWrapperProvider is shared with configDbProxyProvider below, so the config storage and
      // the DbProxy get the same RealmWrapper.
      this.configStorageProvider = DoubleCheck.provider(ConfigModule_ProvideConfigStorageFactory.create(configModuleParam, sharedPrefsProvider, realmWrapperProvider, appConfigProvider));
      this.eventBusProvider = new EventBusProvider(configDependenciesParam);
      this.fontControllerProvider = DoubleCheck.provider(ConfigModule_ProvideFontControllerFactory.create(configModuleParam, eventBusProvider, preferencesStorageProvider));
      this.preferencesFacadeProvider = DoubleCheck.provider(ConfigModule_ProvideConfigFacadeFactory.create(configModuleParam, preferencesStorageProvider, configStorageProvider, fontControllerProvider));
      this.requestStorageProvider = DoubleCheck.provider(ConfigModule_ProvideRequestStorageFactory.create(configModuleParam));
      this.rxJavaCallAdapterFactoryProvider = new RxJavaCallAdapterFactoryProvider(configDependenciesParam);
      this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(configDependenciesParam);
      this.okHttpClientProvider = new OkHttpClientProvider(configDependenciesParam);
      // The three networking inputs come straight from ConfigDependencies, while the resulting
      // ConfigApiService is built once and reused by configProviderProvider.
      this.configApiServiceProvider = DoubleCheck.provider(ConfigModule_ProvideConfigApiServiceFactory.create(configModuleParam, rxJavaCallAdapterFactoryProvider, gsonConverterFactoryProvider, okHttpClientProvider));
      this.configProviderProvider = DoubleCheck.provider(ConfigModule_ProvideConfigProviderFactory.create(configModuleParam, configApiServiceProvider));
      this.networkManagerProvider = new NetworkManagerProvider(configDependenciesParam);
      // The repository joins both storages, the remote config provider and the network manager.
      // Because it is cached, one repository serves both the URL path and the link-resolution path
      // below.
      this.configRepositoryProvider = DoubleCheck.provider(ConfigModule_ProvideConfigRepositoryFactory.create(configModuleParam, configStorageProvider, requestStorageProvider, preferencesStorageProvider, configProviderProvider, networkManagerProvider));
      this.getUrlInteractorProvider = ConfigModule_ProvideGetUrlInteractorFactory.create(configModuleParam, configRepositoryProvider);
      this.requestFacadeProvider = DoubleCheck.provider(ConfigModule_ProvideRequestFacadeFactory.create(configModuleParam, getUrlInteractorProvider));
      this.linkResolverProvider = DoubleCheck.provider(ConfigModule_ProvideLinkResolverFactory.create(configModuleParam));
      this.resolveLinkInteractorProvider = ConfigModule_ProvideResolveLinkInteractorFactory.create(configModuleParam, configRepositoryProvider, linkResolverProvider);
      this.linkFacadeProvider = DoubleCheck.provider(ConfigModule_ProvideLinkFacadeFactory.create(configModuleParam, resolveLinkInteractorProvider));
      // configDbProxy() therefore returns one DbProxy per component, built on the first call.
      this.configDbProxyProvider = DoubleCheck.provider(ConfigModule_ProvideConfigDbProxyFactory.create(configModuleParam, realmWrapperProvider));
    }

    @Override
    public DbProxy configDbProxy() {
      return configDbProxyProvider.get();
    }

    @Override
    public LinkFacade linkFacade() {
      return linkFacadeProvider.get();
    }

    @Override
    public PreferencesFacade preferencesFacade() {
      return preferencesFacadeProvider.get();
    }

    @Override
    public RequestFacade requestFacade() {
      return requestFacadeProvider.get();
    }

    /**
     * Unlike the other accessors, this builds a new ResolveNewsLinkInteractor on each call, and
     * only the LinkFacade passed in is shared. Both schedulers are re-read from ConfigDependencies
     * every time, and a null from either throws NullPointerException before the interactor is
     * made.
     */
    @Override
    public ResolveNewsLinkInteractor resolveNewsLinkInteractor() {
      return ConfigModule_ProvideResolveNewsLinkInteractorFactory.provideResolveNewsLinkInteractor(configModule, Preconditions.checkNotNullFromComponent(configDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(configDependencies.uiScheduler()), linkFacadeProvider.get());
    }

    /**
     * Fetches shared preferences from ConfigDependencies on every get() without caching; only the
     * DoubleCheck providers that consume it cache anything. A null result throws
     * NullPointerException.
     */
    private static final class SharedPrefsProvider implements Provider<SharedPreferences> {
      private final ConfigDependencies configDependencies;

      SharedPrefsProvider(ConfigDependencies configDependencies) {
        this.configDependencies = configDependencies;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(configDependencies.getSharedPrefs());
      }
    }

    /**
     * Same pattern as SharedPrefsProvider, for AppConfigContainer; the remaining nested providers
     * below repeat it for their own types.
     */
    private static final class AppConfigProvider implements Provider<AppConfigContainer> {
      private final ConfigDependencies configDependencies;

      AppConfigProvider(ConfigDependencies configDependencies) {
        this.configDependencies = configDependencies;
      }

      @Override
      public AppConfigContainer get() {
        return Preconditions.checkNotNullFromComponent(configDependencies.appConfig());
      }
    }

    private static final class EventBusProvider implements Provider<EventBus> {
      private final ConfigDependencies configDependencies;

      EventBusProvider(ConfigDependencies configDependencies) {
        this.configDependencies = configDependencies;
      }

      @Override
      public EventBus get() {
        return Preconditions.checkNotNullFromComponent(configDependencies.getEventBus());
      }
    }

    private static final class RxJavaCallAdapterFactoryProvider implements Provider<RxJava2CallAdapterFactory> {
      private final ConfigDependencies configDependencies;

      RxJavaCallAdapterFactoryProvider(ConfigDependencies configDependencies) {
        this.configDependencies = configDependencies;
      }

      @Override
      public RxJava2CallAdapterFactory get() {
        return Preconditions.checkNotNullFromComponent(configDependencies.rxJavaCallAdapterFactory());
      }
    }

    private static final class GsonConverterFactoryProvider implements Provider<GsonConverterFactory> {
      private final ConfigDependencies configDependencies;

      GsonConverterFactoryProvider(ConfigDependencies configDependencies) {
        this.configDependencies = configDependencies;
      }

      @Override
      public GsonConverterFactory get() {
        return Preconditions.checkNotNullFromComponent(configDependencies.gsonConverterFactory());
      }
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final ConfigDependencies configDependencies;

      OkHttpClientProvider(ConfigDependencies configDependencies) {
        this.configDependencies = configDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(configDependencies.okHttpClient());
      }
    }

    private static final class NetworkManagerProvider implements Provider<NetworkManager> {
      private final ConfigDependencies configDependencies;

      NetworkManagerProvider(ConfigDependencies configDependencies) {
        this.configDependencies = configDependencies;
      }

      @Override
      public NetworkManager get() {
        return Preconditions.checkNotNullFromComponent(configDependencies.getNetworkManager());
      }
    }
  }
}
