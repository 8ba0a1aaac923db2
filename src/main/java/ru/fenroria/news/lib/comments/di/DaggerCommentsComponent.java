/*
 * Builds the comments feature's object graph from a CommentsModule and a CommentsDependencies
 * object that the caller supplies. The Builder collects both, and build() passes them to
 * CommentsComponentImpl, whose constructor wires a chain of providers once. Network pieces lead to
 * the API service, which with the request, token and network facades feeds the comments provider,
 * while a Realm wrapper feeds the storage, and both feed one repository. The repository, storage,
 * Realm wrapper, API service and DbProxy are cached for the component's life, while interactors,
 * the facade, loaders and logic are built anew on every request and all share that cached
 * repository.
 */
package ru.fenroria.news.lib.comments.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;
import ru.fenroria.news.lib.comments.data.api.CommentsApiService;
import ru.fenroria.news.lib.comments.data.provider.CommentsProvider;
import ru.fenroria.news.lib.comments.data.storage.CommentsStorage;
import ru.fenroria.news.lib.comments.domain.CommentsRepository;
import ru.fenroria.news.lib.comments.domain.entity.CommentsLoader;
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic;
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader;
import ru.fenroria.news.lib.comments.domain.interactor.CommentComplainReasonsInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentAnswerInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentRulesInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.GetCommentsInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.GetUserCommentsInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.SaveCommentAnswerInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.SendCommentAnswerInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.StoreCommentForAnswerInteractor;
import ru.fenroria.news.lib.comments.domain.interactor.VoteForCommentInteractor;
import ru.fenroria.news.lib.comments.presentation.facade.CommentsFacade;
import ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment;
import ru.fenroria.news.lib.comments.presentation.fragment.AnswerCommentFragment_MembersInjector;
import ru.fenroria.news.lib.comments.presentation.fragment.CommentComplainFragment;
import ru.fenroria.news.lib.comments.presentation.fragment.CommentComplainFragment_MembersInjector;
import ru.fenroria.news.lib.comments.presentation.fragment.CommentRulesFragment;
import ru.fenroria.news.lib.comments.presentation.fragment.CommentRulesFragment_MembersInjector;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;
import ru.fenroria.news.lib.core.websocket.CommentSocketService;

/**
 * Static entry point only: the private constructor prevents instances, so builder() is the way to
 * obtain a component.
 */
@DaggerGenerated
public final class DaggerCommentsComponent {
  private DaggerCommentsComponent() {
  }

  /**
   * Each call returns a fresh Builder, and builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional; build() substitutes a default-constructed module while this is still null.
     */
    private CommentsModule commentsModule;

    /**
     * Required; build() fails when this was never set.
     */
    private CommentsDependencies commentsDependencies;

    private Builder() {
    }

    public Builder commentsModule(CommentsModule commentsModule) {
      // Rejects null at once with a NullPointerException, so to use the default module a caller
      // skips this setter instead of passing null.
      this.commentsModule = Preconditions.checkNotNull(commentsModule);
      return this;
    }

    public Builder commentsDependencies(CommentsDependencies commentsDependencies) {
      // Null is rejected here with a NullPointerException, and build() also refuses to run while
      // this field is unset.
      this.commentsDependencies = Preconditions.checkNotNull(commentsDependencies);
      return this;
    }

    /**
     * May be called more than once: each call creates a separate component with its own cached
     * singletons, while a default module created here stays in the field and is reused by later
     * builds from the same Builder.
     */
    public CommentsComponent build() {
      if (commentsModule == null) {
        this.commentsModule = new CommentsModule();
      }
      // Throws IllegalStateException naming CommentsDependencies if commentsDependencies() was
      // never called, because the dependencies have no default.
      Preconditions.checkBuilderRequirement(commentsDependencies, CommentsDependencies.class);
      return new CommentsComponentImpl(commentsModule, commentsDependencies);
    }
  }

  /**
   * One instance is one scope, so two components built separately never share a repository,
   * storage or DbProxy.
   */
  private static final class CommentsComponentImpl implements CommentsComponent {
    private final CommentsModule commentsModule;

    /**
     * Read on every request for schedulers and facades; the values it returns are not kept here.
     */
    private final CommentsDependencies commentsDependencies;

    private final CommentsComponentImpl commentsComponentImpl = this;

    /**
     * These provider fields are filled only in initialize(). The ones wrapped by DoubleCheck hand
     * out a single lazily created instance, and the others call into commentsDependencies on every
     * get().
     */
    private Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<CommentsApiService> provideCommentsApiServiceProvider;

    private Provider<RequestFacade> requestFacadeProvider;

    private Provider<TokenAccessFacade> tokenAccessFacadeProvider;

    /**
     * Passed to both the comments provider factory and the repository factory; it is not cached,
     * so each get() goes back to the dependencies.
     */
    private Provider<NetworkManager> getNetworkManagerProvider;

    private Provider<CommentsProvider> provideCommentsProvider;

    /**
     * Cached so that the storage and the DbProxy receive the same Realm wrapper.
     */
    private Provider<RealmWrapper> provideRealmWrapperProvider;

    private Provider<CommentsStorage> provideCommentStorageProvider;

    private Provider<CommentSocketService> getNewCommentSocketServiceProvider;

    private Provider<PreferencesFacade> preferencesFacadeProvider;

    /**
     * The single repository that every interactor getter below pulls, so all interactors of one
     * component work on the same repository object.
     */
    private Provider<CommentsRepository> provideCommentsRepositoryProvider;

    private Provider<DbProxy> provideCommentsDbProxyProvider;

    /**
     * The module and dependencies are stored in fields before initialize() runs, because the
     * getters and accessors use the fields later while initialize() works only from its
     * parameters.
     */
    private CommentsComponentImpl(CommentsModule commentsModuleParam,
        CommentsDependencies commentsDependenciesParam) {
      this.commentsModule = commentsModuleParam;
      this.commentsDependencies = commentsDependenciesParam;
      initialize(commentsModuleParam, commentsDependenciesParam);
    }

    /**
     * Builds a new interactor on each call; only the repository inside it comes from a cache. The
     * job and UI schedulers are fetched from the dependencies each time, and a null from either
     * throws a NullPointerException before the factory runs.
     */
    private GetCommentsInteractor getGetCommentsInteractor() {
      return CommentsModule_ProvideGetCommentsInteractorFactory.provideGetCommentsInteractor(commentsModule, Preconditions.checkNotNullFromComponent(commentsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(commentsDependencies.uiScheduler()), provideCommentsRepositoryProvider.get());
    }

    /**
     * Same pattern as the comments interactor, with the job scheduler passed before the UI
     * scheduler.
     */
    private GetUserCommentsInteractor getGetUserCommentsInteractor() {
      return CommentsModule_ProvideGetUserCommentsInteractorFactory.provideGetUserCommentsInteractor(commentsModule, Preconditions.checkNotNullFromComponent(commentsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(commentsDependencies.uiScheduler()), provideCommentsRepositoryProvider.get());
    }

    private VoteForCommentInteractor getVoteForCommentInteractor() {
      return CommentsModule_ProvideVoteForCommentInteractorFactory.provideVoteForCommentInteractor(commentsModule, Preconditions.checkNotNullFromComponent(commentsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(commentsDependencies.uiScheduler()), provideCommentsRepositoryProvider.get());
    }

    private StoreCommentForAnswerInteractor getStoreCommentForAnswerInteractor() {
      return CommentsModule_ProvideStoreCommentForAnswerInteractorFactory.provideStoreCommentForAnswerInteractor(commentsModule, Preconditions.checkNotNullFromComponent(commentsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(commentsDependencies.uiScheduler()), provideCommentsRepositoryProvider.get());
    }

    private CommentComplainReasonsInteractor getCommentComplainReasonsInteractor() {
      return CommentsModule_ProvideCommentComplainReasonsInteractorFactory.provideCommentComplainReasonsInteractor(commentsModule, Preconditions.checkNotNullFromComponent(commentsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(commentsDependencies.uiScheduler()), provideCommentsRepositoryProvider.get());
    }

    /**
     * Unlike the other interactor getters, this one also needs the auth and profile facades, which
     * are read from the dependencies on each call.
     */
    private GetCommentAnswerInteractor getGetCommentAnswerInteractor() {
      return CommentsModule_ProvideGetCommentAnswerInteractorFactory.provideGetCommentAnswerInteractor(commentsModule, Preconditions.checkNotNullFromComponent(commentsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(commentsDependencies.uiScheduler()), provideCommentsRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(commentsDependencies.authFacade()), Preconditions.checkNotNullFromComponent(commentsDependencies.profileFacade()));
    }

    private SaveCommentAnswerInteractor getSaveCommentAnswerInteractor() {
      return CommentsModule_ProvideSaveCommentAnswerInteractorFactory.provideSaveCommentAnswerInteractor(commentsModule, Preconditions.checkNotNullFromComponent(commentsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(commentsDependencies.uiScheduler()), provideCommentsRepositoryProvider.get());
    }

    private SendCommentAnswerInteractor getSendCommentAnswerInteractor() {
      return CommentsModule_ProvideSendCommentAnswerInteractorFactory.provideSendCommentAnswerInteractor(commentsModule, Preconditions.checkNotNullFromComponent(commentsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(commentsDependencies.uiScheduler()), provideCommentsRepositoryProvider.get());
    }

    private GetCommentRulesInteractor getGetCommentRulesInteractor() {
      return CommentsModule_ProvideGetCommentRulesInteractorFactory.provideGetCommentRulesInteractor(commentsModule, Preconditions.checkNotNullFromComponent(commentsDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(commentsDependencies.uiScheduler()), provideCommentsRepositoryProvider.get());
    }

    /**
     * Assignment order matters: each factory receives the provider fields by value at the moment
     * it is created, so a field used as an argument must already be set earlier in this method or
     * the factory would hold null. For example, the repository factory needs the comments provider
     * and storage providers, and the DbProxy factory needs the Realm wrapper and storage
     * providers, so all of these are assigned above them.
     */
    private void initialize(final CommentsModule commentsModuleParam,
        final CommentsDependencies commentsDependenciesParam) {
      // Pass-through providers like this one keep only the dependencies object; nothing is fetched
      // from it until get() runs.
      this.rxJavaCallAdapterFactoryProvider = new RxJavaCallAdapterFactoryProvider(commentsDependenciesParam);
      this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(commentsDependenciesParam);
      this.okHttpClientProvider = new OkHttpClientProvider(commentsDependenciesParam);
      // DoubleCheck makes the API service single per component: it is created on the first get(),
      // and the same instance is returned afterwards.
      this.provideCommentsApiServiceProvider = DoubleCheck.provider(CommentsModule_ProvideCommentsApiServiceFactory.create(commentsModuleParam, rxJavaCallAdapterFactoryProvider, gsonConverterFactoryProvider, okHttpClientProvider));
      this.requestFacadeProvider = new RequestFacadeProvider(commentsDependenciesParam);
      this.tokenAccessFacadeProvider = new TokenAccessFacadeProvider(commentsDependenciesParam);
      this.getNetworkManagerProvider = new NetworkManagerProvider(commentsDependenciesParam);
      // The comments provider combines the cached API service with the request, token and network
      // facades, and is cached so that one instance serves the repository.
      this.provideCommentsProvider = DoubleCheck.provider(CommentsModule_ProvideCommentsProviderFactory.create(commentsModuleParam, provideCommentsApiServiceProvider, requestFacadeProvider, tokenAccessFacadeProvider, getNetworkManagerProvider));
      // The Realm wrapper is created from the module, not taken from the dependencies.
      this.provideRealmWrapperProvider = DoubleCheck.provider(CommentsModule_ProvideRealmWrapperFactory.create(commentsModuleParam));
      this.provideCommentStorageProvider = DoubleCheck.provider(CommentsModule_ProvideCommentStorageFactory.create(commentsModuleParam, provideRealmWrapperProvider));
      // Not cached here; each get() goes back to getNewCommentSocketService() on the dependencies.
      this.getNewCommentSocketServiceProvider = new CommentSocketServiceProvider(commentsDependenciesParam);
      this.preferencesFacadeProvider = new PreferencesFacadeProvider(commentsDependenciesParam);
      // The repository combines the remote provider, local storage, network manager, socket
      // service and preferences, and is cached so it is built once per component.
      this.provideCommentsRepositoryProvider = DoubleCheck.provider(CommentsModule_ProvideCommentsRepositoryFactory.create(commentsModuleParam, provideCommentsProvider, provideCommentStorageProvider, getNetworkManagerProvider, getNewCommentSocketServiceProvider, preferencesFacadeProvider));
      // Receives the same cached Realm wrapper and storage that the repository uses, so the proxy
      // and the repository work on one storage object.
      this.provideCommentsDbProxyProvider = DoubleCheck.provider(CommentsModule_ProvideCommentsDbProxyFactory.create(commentsModuleParam, provideRealmWrapperProvider, provideCommentStorageProvider));
    }

    /**
     * Each call builds a new facade with five fresh interactors, so two calls return different
     * facades that share only the cached repository.
     */
    @Override
    public CommentsFacade commentsFacade() {
      return CommentsModule_ProvideCommentsFacadeFactory.provideCommentsFacade(commentsModule, getGetCommentsInteractor(), getGetUserCommentsInteractor(), getVoteForCommentInteractor(), getStoreCommentForAnswerInteractor(), getCommentComplainReasonsInteractor());
    }

    /**
     * Calls commentsFacade(), so every loader is paired with its own new facade.
     */
    @Override
    public CommentsLoader commentsLoader() {
      return CommentsModule_ProvideCommentsLoaderFactory.provideCommentsLoader(commentsModule, commentsFacade());
    }

    /**
     * Builds two facades: one passed directly and one inside the loader from commentsLoader().
     * Preferences are read straight from the dependencies here, not through
     * preferencesFacadeProvider, but with the same null check.
     */
    @Override
    public CommentsLogic commentsLogic() {
      return CommentsModule_ProvideCommentsLogicFactory.provideCommentsLogic(commentsModule, commentsFacade(), commentsLoader(), Preconditions.checkNotNullFromComponent(commentsDependencies.preferencesFacade()));
    }

    /**
     * The only accessor that returns a cached object, so repeated calls give the same DbProxy.
     */
    @Override
    public DbProxy commentsDbProxy() {
      return provideCommentsDbProxyProvider.get();
    }

    /**
     * Like commentsLoader(), each user comments loader gets its own new facade.
     */
    @Override
    public UserCommentsLoader userCommentsLoader() {
      return CommentsModule_ProvideUserCommentsLoaderFactory.provideUserCommentsLoader(commentsModule, commentsFacade());
    }

    /**
     * The overload is chosen by the fragment's static type, and each injection builds new
     * interactors for that fragment.
     */
    @Override
    public void inject(CommentComplainFragment fragment) {
      injectCommentComplainFragment(fragment);
    }

    @Override
    public void inject(AnswerCommentFragment fragment) {
      injectAnswerCommentFragment(fragment);
    }

    @Override
    public void inject(CommentRulesFragment fragment) {
      injectCommentRulesFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CommentComplainFragment injectCommentComplainFragment(CommentComplainFragment instance) {
      // Fields are set in this fixed order; if a dependency returns null, the check throws
      // part-way and leaves the earlier fields already set.
      CommentComplainFragment_MembersInjector.injectCommentComplainReasonsInteractor(instance, getCommentComplainReasonsInteractor());
      CommentComplainFragment_MembersInjector.injectAuthFacade(instance, Preconditions.checkNotNullFromComponent(commentsDependencies.authFacade()));
      CommentComplainFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(commentsDependencies.preferencesFacade()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AnswerCommentFragment injectAnswerCommentFragment(AnswerCommentFragment instance) {
      // Three interactors are built for each injection, all on the shared repository; the
      // remaining fields come straight from the dependencies.
      AnswerCommentFragment_MembersInjector.injectGetCommentAnswerInteractor(instance, getGetCommentAnswerInteractor());
      AnswerCommentFragment_MembersInjector.injectSaveCommentAnswerInteractor(instance, getSaveCommentAnswerInteractor());
      AnswerCommentFragment_MembersInjector.injectSendCommentAnswerInteractor(instance, getSendCommentAnswerInteractor());
      AnswerCommentFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(commentsDependencies.bottomNavigationController()));
      AnswerCommentFragment_MembersInjector.injectAuthFacade(instance, Preconditions.checkNotNullFromComponent(commentsDependencies.authFacade()));
      AnswerCommentFragment_MembersInjector.injectProfileFacade(instance, Preconditions.checkNotNullFromComponent(commentsDependencies.profileFacade()));
      AnswerCommentFragment_MembersInjector.injectPreferencesFacade(instance, Preconditions.checkNotNullFromComponent(commentsDependencies.preferencesFacade()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CommentRulesFragment injectCommentRulesFragment(CommentRulesFragment instance) {
      // Only the rules interactor is injected; the fragment receives no facades from this
      // component.
      CommentRulesFragment_MembersInjector.injectGetCommentRulesInteractor(instance, getGetCommentRulesInteractor());
      return instance;
    }

    /**
     * Re-reads the call adapter factory from the dependencies on every get() and keeps no value.
     * The other nested providers below follow the same pattern for their own types.
     */
    private static final class RxJavaCallAdapterFactoryProvider implements Provider<RxJava2CallAdapterFactory> {
      private final CommentsDependencies commentsDependencies;

      RxJavaCallAdapterFactoryProvider(CommentsDependencies commentsDependenciesParam) {
        this.commentsDependencies = commentsDependenciesParam;
      }

      @Override
      public RxJava2CallAdapterFactory get() {
        // Throws a NullPointerException if the dependency returns null, so a null never reaches a
        // module factory.
        return Preconditions.checkNotNullFromComponent(commentsDependencies.rxJavaCallAdapterFactory());
      }
    }

    private static final class GsonConverterFactoryProvider implements Provider<GsonConverterFactory> {
      private final CommentsDependencies commentsDependencies;

      GsonConverterFactoryProvider(CommentsDependencies commentsDependenciesParam) {
        this.commentsDependencies = commentsDependenciesParam;
      }

      @Override
      public GsonConverterFactory get() {
        return Preconditions.checkNotNullFromComponent(commentsDependencies.gsonConverterFactory());
      }
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final CommentsDependencies commentsDependencies;

      OkHttpClientProvider(CommentsDependencies commentsDependenciesParam) {
        this.commentsDependencies = commentsDependenciesParam;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(commentsDependencies.okHttpClient());
      }
    }

    private static final class RequestFacadeProvider implements Provider<RequestFacade> {
      private final CommentsDependencies commentsDependencies;

      RequestFacadeProvider(CommentsDependencies commentsDependenciesParam) {
        this.commentsDependencies = commentsDependenciesParam;
      }

      @Override
      public RequestFacade get() {
        return Preconditions.checkNotNullFromComponent(commentsDependencies.requestFacade());
      }
    }

    private static final class TokenAccessFacadeProvider implements Provider<TokenAccessFacade> {
      private final CommentsDependencies commentsDependencies;

      TokenAccessFacadeProvider(CommentsDependencies commentsDependenciesParam) {
        this.commentsDependencies = commentsDependenciesParam;
      }

      @Override
      public TokenAccessFacade get() {
        // Forwards to tokenAccessFacade(); the comments provider factory receives this provider.
        return Preconditions.checkNotNullFromComponent(commentsDependencies.tokenAccessFacade());
      }
    }

    private static final class NetworkManagerProvider implements Provider<NetworkManager> {
      private final CommentsDependencies commentsDependencies;

      NetworkManagerProvider(CommentsDependencies commentsDependenciesParam) {
        this.commentsDependencies = commentsDependenciesParam;
      }

      @Override
      public NetworkManager get() {
        return Preconditions.checkNotNullFromComponent(commentsDependencies.getNetworkManager());
      }
    }

    private static final class CommentSocketServiceProvider implements Provider<CommentSocketService> {
      private final CommentsDependencies commentsDependencies;

      CommentSocketServiceProvider(CommentsDependencies commentsDependenciesParam) {
        this.commentsDependencies = commentsDependenciesParam;
      }

      @Override
      public CommentSocketService get() {
        // Each get() calls getNewCommentSocketService() again, so nothing here reuses an earlier
        // socket service.
        return Preconditions.checkNotNullFromComponent(commentsDependencies.getNewCommentSocketService());
      }
    }

    private static final class PreferencesFacadeProvider implements Provider<PreferencesFacade> {
      private final CommentsDependencies commentsDependencies;

      PreferencesFacadeProvider(CommentsDependencies commentsDependenciesParam) {
        this.commentsDependencies = commentsDependenciesParam;
      }

      @Override
      public PreferencesFacade get() {
        // Feeds the repository factory; commentsLogic() and the fragment injectors call the same
        // dependency method directly instead of going through this provider.
        return Preconditions.checkNotNullFromComponent(commentsDependencies.preferencesFacade());
      }
    }
  }
}
