/*
 * Builds the support feature's dependency graph and fills the fields of its three fragments.
 * Builder collects a required SupportDependencies and an optional SupportModule.
 * SupportComponentImpl then wires providers in initialize: some read from the dependencies on
 * every get, and others wrap module factories in DoubleCheck so that one instance is kept per
 * component. The network chain runs from the OkHttp client, Gson converter and RxJava call adapter
 * to the API service, then to SupportProvider with the request, token and image helpers, and then
 * to SupportRepository with the network manager. Each inject method sets the FeedbackFragment base
 * fields first and then the fragment's own fields, including interactors built over the shared
 * repository.
 */
package ru.fenroria.news.lib.support.di;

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
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.entity.ImageResizer;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.support.data.api.SupportApiService;
import ru.fenroria.news.lib.support.data.provider.SupportProvider;
import ru.fenroria.news.lib.support.domain.SupportRepository;
import ru.fenroria.news.lib.support.domain.interactor.SendFeedbackInteractor;
import ru.fenroria.news.lib.support.domain.interactor.SendNewsInteractor;
import ru.fenroria.news.lib.support.presentation.model.FormStorage;
import ru.fenroria.news.lib.support.presentation.ui.FeedbackFragment;
import ru.fenroria.news.lib.support.presentation.ui.FeedbackFragment_MembersInjector;
import ru.fenroria.news.lib.support.presentation.ui.SendNewsFragment;
import ru.fenroria.news.lib.support.presentation.ui.SendNewsFragment_MembersInjector;
import ru.fenroria.news.lib.support.presentation.ui.SupportFragment;
import ru.fenroria.news.lib.support.presentation.ui.SupportFragment_MembersInjector;

@DaggerGenerated
public final class DaggerSupportComponent {
  /**
   * Private constructor: the component is reached only through builder().
   */
  private DaggerSupportComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required. build throws if it was never set.
     */
    private SupportDependencies supportDependencies;

    /**
     * Optional. build creates a default SupportModule when none was given.
     */
    private SupportModule supportModule;

    private Builder() {
    }

    public Builder supportDependencies(SupportDependencies supportDependencies) {
      // Rejects null at once with a NullPointerException. A dependency passed as null fails here,
      // while one never set fails later in build.
      this.supportDependencies = Preconditions.checkNotNull(supportDependencies);
      return this;
    }

    public Builder supportModule(SupportModule supportModule) {
      this.supportModule = Preconditions.checkNotNull(supportModule);
      return this;
    }

    public SupportComponent build() {
      // A missing module is replaced with a new SupportModule, so callers need not supply one.
      if (supportModule == null) {
        this.supportModule = new SupportModule();
      }
      // Throws IllegalStateException naming SupportDependencies if it was never set. Each
      // successful build returns a new component with its own DoubleCheck instances.
      Preconditions.checkBuilderRequirement(supportDependencies, SupportDependencies.class);
      return new SupportComponentImpl(supportModule, supportDependencies);
    }
  }

  private static final class SupportComponentImpl implements SupportComponent {
    private final SupportDependencies supportDependencies;

    private final SupportModule supportModule;

    private final SupportComponentImpl supportComponentImpl = this;

    /**
     * Assigned in initialize. Providers wrapped in DoubleCheck hold one instance for this
     * component's lifetime; the rest call supportDependencies on every get.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<FormStorage> formsStorageProvider;

    private Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<SupportApiService> provideSupportApiServiceProvider;

    private Provider<RequestFacade> requestFacadeProvider;

    private Provider<TokenAccessFacade> sessionAccessFacadeProvider;

    private Provider<ImageResizer> imageResizerProvider;

    private Provider<SupportProvider> provideSupportProvider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<SupportRepository> provideSupportRepositoryProvider;

    private SupportComponentImpl(SupportModule supportModuleParam,
        SupportDependencies supportDependenciesParam) {
      this.supportDependencies = supportDependenciesParam;
      this.supportModule = supportModuleParam;

      // Builds the provider objects only. The wrapper providers below touch supportDependencies
      // only inside their get methods.
      initialize(supportModuleParam, supportDependenciesParam);

    }

    /**
     * Not cached: each call asks the module factory for a SendFeedbackInteractor. It passes the
     * job and UI schedulers from the dependencies, rejecting null, together with the
     * component-wide repository.
     */
    private SendFeedbackInteractor sendFeedbackInteractor() {
      return SupportModule_ProvideSendFeedbackInteractorFactory.provideSendFeedbackInteractor(supportModule, Preconditions.checkNotNullFromComponent(supportDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(supportDependencies.uiScheduler()), provideSupportRepositoryProvider.get());
    }

    /**
     * Same shape as sendFeedbackInteractor. Both interactors are built over the one repository
     * instance kept by DoubleCheck.
     */
    private SendNewsInteractor sendNewsInteractor() {
      return SupportModule_ProvideSendNewsInteractorFactory.provideSendNewsInteractor(supportModule, Preconditions.checkNotNullFromComponent(supportDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(supportDependencies.uiScheduler()), provideSupportRepositoryProvider.get());
    }

    private void initialize(final SupportModule supportModuleParam,
        final SupportDependencies supportDependenciesParam) {
      // Order matters here: each provider must be assigned before a later factory captures it, or
      // that factory receives null. For example, the forms storage factory on the next line reads
      // sharedPreferencesProvider, so swapping these two lines would hand it null.
      this.sharedPreferencesProvider = new SharedPreferencesProvider(supportDependenciesParam);
      // DoubleCheck keeps one FormStorage, so every fragment this component injects gets the same
      // FormStorage object.
      this.formsStorageProvider = DoubleCheck.provider(SupportModule_ProvideFormsStorageFactory.create(supportModuleParam, sharedPreferencesProvider));
      this.rxJavaCallAdapterFactoryProvider = new RxJava2CallAdapterFactoryProvider(supportDependenciesParam);
      this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(supportDependenciesParam);
      this.okHttpClientProvider = new OkHttpClientProvider(supportDependenciesParam);
      // Uses the three network providers assigned just above. DoubleCheck keeps one
      // SupportApiService per component.
      this.provideSupportApiServiceProvider = DoubleCheck.provider(SupportModule_ProvideSupportApiServiceFactory.create(supportModuleParam, rxJavaCallAdapterFactoryProvider, gsonConverterFactoryProvider, okHttpClientProvider));
      this.requestFacadeProvider = new RequestFacadeProvider(supportDependenciesParam);
      this.sessionAccessFacadeProvider = new TokenAccessFacadeProvider(supportDependenciesParam);
      this.imageResizerProvider = new ImageResizerProvider(supportDependenciesParam);
      // Combines the API service with request, token and image-resizing providers into one
      // SupportProvider per component.
      this.provideSupportProvider = DoubleCheck.provider(SupportModule_ProvideSupportProviderFactory.create(supportModuleParam, provideSupportApiServiceProvider, requestFacadeProvider, sessionAccessFacadeProvider, imageResizerProvider));
      this.networkManagerProvider = new NetworkManagerProvider(supportDependenciesParam);
      // End of the chain: sendFeedbackInteractor and sendNewsInteractor read the repository
      // through this provider.
      this.provideSupportRepositoryProvider = DoubleCheck.provider(SupportModule_ProvideSupportRepositoryFactory.create(supportModuleParam, provideSupportProvider, networkManagerProvider));
    }

    @Override
    public void inject(SupportFragment fragment) {
      injectSupportFragment(fragment);
    }

    @Override
    public void inject(SendNewsFragment fragment) {
      injectSendNewsFragment(fragment);
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SupportFragment injectSupportFragment(SupportFragment instance) {
      FeedbackFragment_MembersInjector.injectFormStorage(instance, formsStorageProvider.get());
      FeedbackFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(supportDependencies.bottomNavController()));
      SupportFragment_MembersInjector.injectSendFeedbackInteractor(instance, sendFeedbackInteractor());
      SupportFragment_MembersInjector.injectProfileFacade(instance, Preconditions.checkNotNullFromComponent(supportDependencies.profileFacade()));
      SupportFragment_MembersInjector.injectAuthFacade(instance, Preconditions.checkNotNullFromComponent(supportDependencies.authFacade()));
      SupportFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(supportDependencies.preferencesFacade()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SendNewsFragment injectSendNewsFragment(SendNewsFragment instance) {
      FeedbackFragment_MembersInjector.injectFormStorage(instance, formsStorageProvider.get());
      FeedbackFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(supportDependencies.bottomNavController()));
      SendNewsFragment_MembersInjector.injectSendNewsInteractor(instance, sendNewsInteractor());
      SendNewsFragment_MembersInjector.injectProfileFacade(instance, Preconditions.checkNotNullFromComponent(supportDependencies.profileFacade()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      FeedbackFragment_MembersInjector.injectFormStorage(instance, formsStorageProvider.get());
      FeedbackFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(supportDependencies.bottomNavController()));
      return instance;
    }

    /**
     * Turns a SupportDependencies getter into a Provider. It calls the getter on every get and
     * throws NullPointerException on a null result, so values are reused only where a
     * DoubleCheck-wrapped consumer holds them.
     */
    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final SupportDependencies supportDependencies;

      SharedPreferencesProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getSharedPrefs());
      }
    }

    /**
     * Same pattern as SharedPreferencesProvider. Used only by the API service factory in
     * initialize.
     */
    private static final class RxJava2CallAdapterFactoryProvider implements Provider<RxJava2CallAdapterFactory> {
      private final SupportDependencies supportDependencies;

      RxJava2CallAdapterFactoryProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public RxJava2CallAdapterFactory get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.rxJavaCallAdapterFactory());
      }
    }

    private static final class GsonConverterFactoryProvider implements Provider<GsonConverterFactory> {
      private final SupportDependencies supportDependencies;

      GsonConverterFactoryProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public GsonConverterFactory get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.gsonConverterFactory());
      }
    }

    /**
     * Same per-get lookup. The client is read from the dependencies, not built in this component.
     */
    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final SupportDependencies supportDependencies;

      OkHttpClientProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.okHttpClient());
      }
    }

    private static final class RequestFacadeProvider implements Provider<RequestFacade> {
      private final SupportDependencies supportDependencies;

      RequestFacadeProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public RequestFacade get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.requestFacade());
      }
    }

    /**
     * Reads the sessionAccessFacade getter, which returns a TokenAccessFacade. The component
     * stores it in sessionAccessFacadeProvider.
     */
    private static final class TokenAccessFacadeProvider implements Provider<TokenAccessFacade> {
      private final SupportDependencies supportDependencies;

      TokenAccessFacadeProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public TokenAccessFacade get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.sessionAccessFacade());
      }
    }

    private static final class ImageResizerProvider implements Provider<ImageResizer> {
      private final SupportDependencies supportDependencies;

      ImageResizerProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public ImageResizer get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.imageResizer());
      }
    }

    /**
     * Passed only to the repository factory in initialize. Its value is fetched again on every
     * get.
     */
    private static final class NetworkManagerProvider implements Provider<NetworkManager> {
      private final SupportDependencies supportDependencies;

      NetworkManagerProvider(SupportDependencies supportDependencies) {
        this.supportDependencies = supportDependencies;
      }

      @Override
      public NetworkManager get() {
        return Preconditions.checkNotNullFromComponent(supportDependencies.getNetworkManager());
      }
    }
  }
}
