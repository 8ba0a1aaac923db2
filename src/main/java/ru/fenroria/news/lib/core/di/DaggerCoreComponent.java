/*
 * Assembles the core object graph. A Builder collects CoreModule, DomainModule and NetworkModule,
 * and build() passes them to CoreComponentImpl, whose constructor wires one provider per cached
 * binding in a fixed order. Most accessors read from a DoubleCheck-wrapped provider, so each such
 * object is created once on first request and reused for the life of that component. The Gson
 * converter, image resizer, RxJava call adapter and NetworkModule OkHttpClient accessors instead
 * call module methods directly on every request. The websocket chain runs from SharedPreferences
 * and the config container through ConfigWebSocket to the OkHttpClients, the Scarlet instances and
 * the two socket services.
 */
package ru.fenroria.news.lib.core.di;

import android.content.SharedPreferences;

import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.core.AppConfigContainer;
import ru.fenroria.news.lib.core.apprate.AppRateConfig;
import ru.fenroria.news.lib.core.apprate.AppRateController;
import ru.fenroria.news.lib.core.apprate.AppRateStorage;
import ru.fenroria.news.lib.core.apprate.logger.AppRateLogger;
import ru.fenroria.news.lib.core.billing.Billing;
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.download_manager.DocumentDownloadManager;
import ru.fenroria.news.lib.core.entity.AppThemeController;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.entity.ImageResizer;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.websocket.CommentSocketService;
import ru.fenroria.news.lib.core.websocket.ConfigWebSocket;
import ru.fenroria.news.lib.core.websocket.HotNewsSocketService;

@DaggerGenerated
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  /**
   * Each call returns a fresh Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules until build(). Each setter rejects null at once through checkNotNull, so a
   * module that was never set stays null and is caught in build().
   */
  public static final class Builder {
    private CoreModule coreModule;

    private DomainModule domainModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public CoreComponent build() {
      // CoreModule and NetworkModule are required: checkBuilderRequirement throws
      // IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      // DomainModule alone is optional; when it is absent, an instance made by its no-argument
      // constructor is used.
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Each build() makes a separate component with its own DoubleCheck providers, so objects
      // cached in one component are never shared with another built from the same builder.
      return new CoreComponentImpl(coreModule, domainModule, networkModule);
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Implements CoreComponent with one provider field per cached binding. The networkModule and
   * coreModule fields are kept only for the accessors that bypass providers.
   */
  private static final class CoreComponentImpl implements CoreComponent {
    private final NetworkModule networkModule;

    private final CoreModule coreModule;

    private final CoreComponentImpl coreComponentImpl = this;

    /**
     * Provider fields are written once in initialize() and only read afterwards. Each wraps a
     * factory in DoubleCheck, which memoizes the first result under a lock so concurrent first
     * calls still get one instance.
     */
    private Provider<NetworkManager> provideNetworkManagerProvider;

    private Provider<SharedPreferences> provideSharedPrefsProvider;

    private Provider<AppConfigContainer> provideConfigContainerProvider;

    private Provider<ConfigWebSocket> provideConfigWebSocketProvider;

    /**
     * Client for the hot news Scarlet; distinct from provideOkHttpClientCommentProvider and from
     * the NetworkModule client returned by okHttpClient().
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ExponentialWithJitterBackoffStrategy> provideBackoffStrategyProvider;

    private Provider<Scarlet> provideScarletInstanceProvider;

    private Provider<HotNewsSocketService> provideScarletServiceProvider;

    /**
     * A second OkHttpClient binding, built from the same ConfigWebSocket, that feeds only the
     * comment Scarlet.
     */
    private Provider<OkHttpClient> provideOkHttpClientCommentProvider;

    private Provider<Scarlet> provideScarletInstanceCommentProvider;

    private Provider<CommentSocketService> provideScarletServiceCommentsProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<LocalCiceroneHolder> provideLocalNavigationHolderProvider;

    private Provider<BottomNavigationController> provideBottomNavigationHolderProvider;

    /**
     * The three Scheduler providers come from DomainModule and are told apart only by which
     * accessor reads them: jobScheduler, uiScheduler or localScheduler.
     */
    private Provider<Scheduler> provideJobSchedulerProvider;

    private Provider<Scheduler> provideUiSchedulerProvider;

    private Provider<Scheduler> provideLocalSchedulerProvider;

    private Provider<AppRateLogger> provideAppRateLoggerProvider;

    private Provider<AppRateStorage> provideAppRateStorageProvider;

    private Provider<AppRateConfig> provideAppRateConfigProvider;

    private Provider<AppRateController> provideAppRateControllerProvider;

    private Provider<DocumentDownloadManager> provideDocumentDownloadManangerProvider;

    private Provider<AppThemeController> provideAppThemeControllerProvider;

    private Provider<Billing> provideBillingProvider;

    private CoreComponentImpl(CoreModule coreModuleParam, DomainModule domainModuleParam,
        NetworkModule networkModuleParam) {
      this.networkModule = networkModuleParam;
      this.coreModule = coreModuleParam;
      // initialize must finish inside the constructor because every provider-backed accessor
      // dereferences a field it fills.
      initialize(coreModuleParam, domainModuleParam, networkModuleParam);
    }

    private void initialize(final CoreModule coreModuleParam, final DomainModule domainModuleParam,
        final NetworkModule networkModuleParam) {
      // Order matters here: each factory captures the provider objects held in the fields at that
      // moment, so a dependency's field must be assigned before any factory that takes it. For
      // example, provideConfigWebSocketProvider is set before the OkHttpClient and both Scarlet
      // factories capture it; assigning it later would hand them null and fail on their first
      // get().
      this.provideNetworkManagerProvider = DoubleCheck.provider(CoreModule_ProvideNetworkManagerFactory.create(coreModuleParam));
      this.provideSharedPrefsProvider = DoubleCheck.provider(CoreModule_ProvideSharedPrefsFactory.create(coreModuleParam));
      this.provideConfigContainerProvider = DoubleCheck.provider(CoreModule_ProvideConfigContainerFactory.create(coreModuleParam));
      // ConfigWebSocket depends on the shared preferences and the config container, which is why
      // those two are assigned first.
      this.provideConfigWebSocketProvider = DoubleCheck.provider(CoreModule_ProvideConfigWebSocketFactory.create(coreModuleParam, provideSharedPrefsProvider, provideConfigContainerProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(CoreModule_ProvideOkHttpClientFactory.create(coreModuleParam, provideConfigWebSocketProvider));
      // The backoff strategy is cached once and given to both Scarlet instances, so they share one
      // strategy object.
      this.provideBackoffStrategyProvider = DoubleCheck.provider(CoreModule_ProvideBackoffStrategyFactory.create(coreModuleParam));
      // Hot news chain: the client, backoff and config feed one cached Scarlet, which in turn
      // backs HotNewsSocketService.
      this.provideScarletInstanceProvider = DoubleCheck.provider(CoreModule_ProvideScarletInstanceFactory.create(coreModuleParam, provideOkHttpClientProvider, provideBackoffStrategyProvider, provideConfigWebSocketProvider));
      this.provideScarletServiceProvider = DoubleCheck.provider(CoreModule_ProvideScarletServiceFactory.create(coreModuleParam, provideScarletInstanceProvider));
      // The comment chain mirrors the hot news one but gets its own OkHttpClient and its own
      // Scarlet, sharing only the backoff strategy and config.
      this.provideOkHttpClientCommentProvider = DoubleCheck.provider(CoreModule_ProvideOkHttpClientCommentFactory.create(coreModuleParam, provideConfigWebSocketProvider));
      this.provideScarletInstanceCommentProvider = DoubleCheck.provider(CoreModule_ProvideScarletInstanceCommentFactory.create(coreModuleParam, provideOkHttpClientCommentProvider, provideBackoffStrategyProvider, provideConfigWebSocketProvider));
      this.provideScarletServiceCommentsProvider = DoubleCheck.provider(CoreModule_ProvideScarletServiceCommentsFactory.create(coreModuleParam, provideScarletInstanceCommentProvider));
      this.provideEventBusProvider = DoubleCheck.provider(CoreModule_ProvideEventBusFactory.create(coreModuleParam));
      this.provideLocalNavigationHolderProvider = DoubleCheck.provider(CoreModule_ProvideLocalNavigationHolderFactory.create(coreModuleParam));
      this.provideBottomNavigationHolderProvider = DoubleCheck.provider(CoreModule_ProvideBottomNavigationHolderFactory.create(coreModuleParam));
      // DomainModule bindings take no other graph inputs, so their place in this sequence is free.
      this.provideJobSchedulerProvider = DoubleCheck.provider(DomainModule_ProvideJobSchedulerFactory.create(domainModuleParam));
      this.provideUiSchedulerProvider = DoubleCheck.provider(DomainModule_ProvideUiSchedulerFactory.create(domainModuleParam));
      this.provideLocalSchedulerProvider = DoubleCheck.provider(DomainModule_ProvideLocalSchedulerFactory.create(domainModuleParam));
      this.provideAppRateLoggerProvider = DoubleCheck.provider(CoreModule_ProvideAppRateLoggerFactory.create(coreModuleParam));
      // App-rate wiring: storage reads SharedPreferences, the config reads storage, and the
      // controller combines the logger with the config, so these lines must keep this order.
      this.provideAppRateStorageProvider = DoubleCheck.provider(CoreModule_ProvideAppRateStorageFactory.create(coreModuleParam, provideSharedPrefsProvider));
      this.provideAppRateConfigProvider = DoubleCheck.provider(CoreModule_ProvideAppRateConfigFactory.create(coreModuleParam, provideAppRateStorageProvider));
      this.provideAppRateControllerProvider = DoubleCheck.provider(CoreModule_ProvideAppRateControllerFactory.create(coreModuleParam, provideAppRateLoggerProvider, provideAppRateConfigProvider));
      this.provideDocumentDownloadManangerProvider = DoubleCheck.provider(CoreModule_ProvideDocumentDownloadManangerFactory.create(coreModuleParam));
      // The theme controller and billing also draw on the one cached SharedPreferences instance.
      this.provideAppThemeControllerProvider = DoubleCheck.provider(CoreModule_ProvideAppThemeControllerFactory.create(coreModuleParam, provideSharedPrefsProvider));
      this.provideBillingProvider = DoubleCheck.provider(CoreModule_ProvideBillingFactory.create(coreModuleParam, provideSharedPrefsProvider));
    }

    @Override
    public AppConfigContainer appConfig() {
      return provideConfigContainerProvider.get();
    }

    @Override
    public AppRateConfig appRateConfig() {
      return provideAppRateConfigProvider.get();
    }

    @Override
    public AppRateController appRateController() {
      return provideAppRateControllerProvider.get();
    }

    @Override
    public AppThemeController appThemeController() {
      return provideAppThemeControllerProvider.get();
    }

    @Override
    public BottomNavigationController bottomNavigationController() {
      return provideBottomNavigationHolderProvider.get();
    }

    @Override
    public DocumentDownloadManager downloadManager() {
      return provideDocumentDownloadManangerProvider.get();
    }

    @Override
    public Billing getBilling() {
      return provideBillingProvider.get();
    }

    @Override
    public EventBus getEventBus() {
      return provideEventBusProvider.get();
    }

    @Override
    public HotNewsSocketService getSocketService() {
      // The first call builds the whole hot news chain of prefs, config container,
      // ConfigWebSocket, client, backoff and Scarlet, each at most once per component.
      return provideScarletServiceProvider.get();
    }

    @Override
    public CommentSocketService getNewCommentSocketService() {
      // The first call builds the comment client and Scarlet, reusing the config and backoff if
      // the hot news chain already created them.
      return provideScarletServiceCommentsProvider.get();
    }

    @Override
    public NetworkManager getNetworkManager() {
      return provideNetworkManagerProvider.get();
    }

    @Override
    public SharedPreferences getSharedPrefs() {
      return provideSharedPrefsProvider.get();
    }

    @Override
    public GsonConverterFactory gsonConverterFactory() {
      // Not cached: each call runs CoreModule.provideGsonConverterFactory again and keeps no
      // instance here.
      return CoreModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(coreModule);
    }

    @Override
    public ImageResizer imageResizer() {
      // Also uncached: each call goes straight to the module's image resizer method.
      return CoreModule_ProvideImageResizerFactory.provideImageResizer(coreModule);
    }

    @Override
    public Scheduler jobScheduler() {
      return provideJobSchedulerProvider.get();
    }

    @Override
    public LocalCiceroneHolder localCiceroneHolder() {
      return provideLocalNavigationHolderProvider.get();
    }

    @Override
    public Scheduler localScheduler() {
      return provideLocalSchedulerProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      // Uncached and separate from the websocket clients. Each call builds the logging and
      // user-agent interceptors from NetworkModule and passes them to its client method, so that
      // work repeats on every call.
      return NetworkModule_ProvideHttpClientFactory.provideHttpClient(networkModule, NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(networkModule), NetworkModule_ProvideUserAgentInterceptorFactory.provideUserAgentInterceptor(networkModule));
    }

    @Override
    public RxJava2CallAdapterFactory rxJavaCallAdapterFactory() {
      // Uncached: each call reaches the module method again.
      return CoreModule_ProvideRxJavaCallAdapterFactoryFactory.provideRxJavaCallAdapterFactory(coreModule);
    }

    @Override
    public Scheduler uiScheduler() {
      return provideUiSchedulerProvider.get();
    }
  }
}
