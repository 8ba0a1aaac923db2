/*
 * Provides the comments feature's dependency methods by forwarding each one to the core, config or
 * auth API handed to its Builder. All three APIs are required; build() checks them and creates
 * DependenciesComponentImpl, which keeps them as fields. Every accessor calls the matching API
 * method on each invocation, caches nothing, and turns a null result into a NullPointerException.
 */
package ru.fenroria.news.lib.comments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.authorization.di.AuthApi;
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;
import ru.fenroria.news.lib.config.di.ConfigApi;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.di.CoreApi;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.websocket.CommentSocketService;

@DaggerGenerated
public final class DaggerCommentsDependenciesComponent {
  private DaggerCommentsDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AuthApi authApi;

    private ConfigApi configApi;

    private CoreApi coreApi;

    private Builder() {
    }

    /**
     * Rejects null immediately; an API that is never set is caught only later, by build().
     */
    public Builder authApi(AuthApi authApi) {
      this.authApi = Preconditions.checkNotNull(authApi);
      return this;
    }

    public Builder configApi(ConfigApi configApi) {
      this.configApi = Preconditions.checkNotNull(configApi);
      return this;
    }

    public Builder coreApi(CoreApi coreApi) {
      this.coreApi = Preconditions.checkNotNull(coreApi);
      return this;
    }

    /**
     * Checks config, then core, then auth, so when several are missing the IllegalStateException
     * names ConfigApi first. Each call creates a new DependenciesComponentImpl over the same three
     * APIs.
     */
    public CommentsDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(configApi, ConfigApi.class);
      Preconditions.checkBuilderRequirement(coreApi, CoreApi.class);
      Preconditions.checkBuilderRequirement(authApi, AuthApi.class);
      return new DependenciesComponentImpl(configApi, coreApi, authApi);
    }
  }

  private static final class DependenciesComponentImpl implements CommentsDependenciesComponent {
    private final CoreApi coreApi;

    private final ConfigApi configApi;

    private final AuthApi authApi;

    private final DependenciesComponentImpl dependenciesComponentImpl = this;

    /**
     * The parameters arrive as config, core, auth, unlike the field order; the assignments pair
     * them by name.
     */
    private DependenciesComponentImpl(ConfigApi configApiParam, CoreApi coreApiParam,
        AuthApi authApiParam) {
      this.coreApi = coreApiParam;
      this.configApi = configApiParam;
      this.authApi = authApiParam;
    }

    @Override
    public Scheduler uiScheduler() {
      // Both schedulers come from the core API, and each call returns whatever it returns at that
      // moment.
      return Preconditions.checkNotNullFromComponent(coreApi.uiScheduler());
    }

    @Override
    public Scheduler jobScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.jobScheduler());
    }

    @Override
    public PreferencesFacade preferencesFacade() {
      return Preconditions.checkNotNullFromComponent(configApi.preferencesFacade());
    }

    /**
     * Forwards to tokenFacade() on the auth API, whose result is returned as the
     * TokenAccessFacade.
     */
    @Override
    public TokenAccessFacade tokenAccessFacade() {
      return Preconditions.checkNotNullFromComponent(authApi.tokenFacade());
    }

    @Override
    public RequestFacade requestFacade() {
      return Preconditions.checkNotNullFromComponent(configApi.requestFacade());
    }

    @Override
    public ProfileFacade profileFacade() {
      return Preconditions.checkNotNullFromComponent(authApi.profileFacade());
    }

    @Override
    public AuthFacade authFacade() {
      return Preconditions.checkNotNullFromComponent(authApi.authFacade());
    }

    /**
     * The network building blocks (call adapter, converter and HTTP client) all come from the core
     * API.
     */
    @Override
    public RxJava2CallAdapterFactory rxJavaCallAdapterFactory() {
      return Preconditions.checkNotNullFromComponent(coreApi.rxJavaCallAdapterFactory());
    }

    @Override
    public GsonConverterFactory gsonConverterFactory() {
      return Preconditions.checkNotNullFromComponent(coreApi.gsonConverterFactory());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNullFromComponent(coreApi.okHttpClient());
    }

    @Override
    public NetworkManager getNetworkManager() {
      return Preconditions.checkNotNullFromComponent(coreApi.getNetworkManager());
    }

    /**
     * Calls getNewCommentSocketService() on each invocation, so whether socket services are reused
     * is decided by the core API.
     */
    @Override
    public CommentSocketService getNewCommentSocketService() {
      return Preconditions.checkNotNullFromComponent(coreApi.getNewCommentSocketService());
    }

    @Override
    public BottomNavigationController bottomNavigationController() {
      return Preconditions.checkNotNullFromComponent(coreApi.bottomNavigationController());
    }
  }
}
