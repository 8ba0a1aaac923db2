/*
 * Assembles a NewsDependenciesComponent from four upstream APIs (config, core, auth and comments)
 * and exposes their services through one interface. A caller gets a Builder, passes each API, and
 * calls build(), which refuses to continue if any of the four is absent. The resulting
 * ComponentImpl keeps the four APIs and answers each accessor by calling straight through to the
 * matching API method at the moment of the call. Nothing is cached here, so every accessor
 * reflects whatever the upstream API returns at that time.
 */
package ru.fenroria.news.lib.news.presentation.di;

import android.content.SharedPreferences;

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
import ru.fenroria.news.lib.comments.di.CommentsApi;
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic;
import ru.fenroria.news.lib.config.di.ConfigApi;
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.LinkFacade;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.apprate.AppRateConfig;
import ru.fenroria.news.lib.core.apprate.AppRateController;
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.di.CoreApi;
import ru.fenroria.news.lib.core.download_manager.DocumentDownloadManager;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.websocket.HotNewsSocketService;

/**
 * Cannot be instantiated from outside; builder() is the only entry point.
 */
@DaggerGenerated
public final class DaggerNewsDependenciesComponent {
  private DaggerNewsDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four APIs; a setter may be called more than once, and the last non-null value
   * wins.
   */
  public static final class Builder {
    private ConfigApi configApi;

    private CoreApi coreApi;

    private AuthApi authApi;

    private CommentsApi commentsApi;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException, so a field can only be null if its
     * setter was never called.
     */
    public Builder configApi(ConfigApi configApi) {
      this.configApi = Preconditions.checkNotNull(configApi);
      return this;
    }

    public Builder coreApi(CoreApi coreApi) {
      this.coreApi = Preconditions.checkNotNull(coreApi);
      return this;
    }

    public Builder authApi(AuthApi authApi) {
      this.authApi = Preconditions.checkNotNull(authApi);
      return this;
    }

    public Builder commentsApi(CommentsApi commentsApi) {
      this.commentsApi = Preconditions.checkNotNull(commentsApi);
      return this;
    }

    /**
     * Each requirement check throws IllegalStateException naming the missing API class, checked in
     * the order config, core, auth, comments; with both core and auth missing, the error names
     * CoreApi.
     */
    public NewsDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(configApi, ConfigApi.class);
      Preconditions.checkBuilderRequirement(coreApi, CoreApi.class);
      Preconditions.checkBuilderRequirement(authApi, AuthApi.class);
      Preconditions.checkBuilderRequirement(commentsApi, CommentsApi.class);
      return new ComponentImpl(configApi, coreApi, authApi, commentsApi);
    }
  }

  /**
   * Holds the four APIs for its lifetime and delegates each accessor to one of them without
   * storing the results.
   */
  private static final class ComponentImpl implements NewsDependenciesComponent {
    private final AuthApi authApi;

    private final CommentsApi commentsApi;

    private final ComponentImpl self = this;

    private final CoreApi coreApi;

    private final ConfigApi configApi;

    private ComponentImpl(ConfigApi configApi, CoreApi coreApi, AuthApi authApi,
        CommentsApi commentsApi) {


      this.coreApi = coreApi;
      this.configApi = configApi;
      this.authApi = authApi;
      this.commentsApi = commentsApi;
    }

    /**
     * Every accessor wraps the upstream result in a non-null check, so an API returning null fails
     * here with a NullPointerException rather than later inside a consumer.
     */
    @Override
    public AppRateConfig appRateConfig() {
      return Preconditions.checkNotNullFromComponent(coreApi.appRateConfig());
    }

    @Override
    public AppRateController appRateController() {
      return Preconditions.checkNotNullFromComponent(coreApi.appRateController());
    }

    @Override
    public AuthFacade authFacade() {
      return Preconditions.checkNotNullFromComponent(authApi.authFacade());
    }

    @Override
    public BottomNavigationController bottomNavigationController() {
      return Preconditions.checkNotNullFromComponent(coreApi.bottomNavigationController());
    }

    @Override
    public CommentsLogic commentsLogic() {
      return Preconditions.checkNotNullFromComponent(commentsApi.commentsLogic());
    }

    /**
     * Exposed under the name configFacade but sourced from the config API's preferencesFacade().
     */
    @Override
    public PreferencesFacade configFacade() {
      return Preconditions.checkNotNullFromComponent(configApi.preferencesFacade());
    }

    /**
     * Maps onto the core API's downloadManager().
     */
    @Override
    public DocumentDownloadManager documentDownloadManager() {
      return Preconditions.checkNotNullFromComponent(coreApi.downloadManager());
    }

    @Override
    public EventBus getEventBus() {
      return Preconditions.checkNotNullFromComponent(coreApi.getEventBus());
    }

    /**
     * Maps onto the core API's getSocketService().
     */
    @Override
    public HotNewsSocketService getHotNewsSocketService() {
      return Preconditions.checkNotNullFromComponent(coreApi.getSocketService());
    }

    @Override
    public NetworkManager getNetworkManager() {
      return Preconditions.checkNotNullFromComponent(coreApi.getNetworkManager());
    }

    @Override
    public SharedPreferences getSharedPrefs() {
      return Preconditions.checkNotNullFromComponent(coreApi.getSharedPrefs());
    }

    @Override
    public GsonConverterFactory gsonConverterFactory() {
      return Preconditions.checkNotNullFromComponent(coreApi.gsonConverterFactory());
    }

    /**
     * Both this and uiScheduler() return Scheduler and differ only in which core API method they
     * call; this one reads coreApi.jobScheduler().
     */
    @Override
    public Scheduler jobScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.jobScheduler());
    }

    @Override
    public LinkFacade linkFacade() {
      return Preconditions.checkNotNullFromComponent(configApi.linkFacade());
    }

    @Override
    public LocalCiceroneHolder localCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(coreApi.localCiceroneHolder());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNullFromComponent(coreApi.okHttpClient());
    }

    @Override
    public ProfileFacade profileFacade() {
      return Preconditions.checkNotNullFromComponent(authApi.profileFacade());
    }

    @Override
    public RequestFacade requestFacade() {
      return Preconditions.checkNotNullFromComponent(configApi.requestFacade());
    }

    @Override
    public ResolveNewsLinkInteractor resolveNewsLinkInteractor() {
      return Preconditions.checkNotNullFromComponent(configApi.resolveNewsLinkInteractor());
    }

    @Override
    public RxJava2CallAdapterFactory rxJavaCallAdapterFactory() {
      return Preconditions.checkNotNullFromComponent(coreApi.rxJavaCallAdapterFactory());
    }

    /**
     * Exposed as sessionAccessFacade but sourced from the auth API's tokenFacade().
     */
    @Override
    public TokenAccessFacade sessionAccessFacade() {
      return Preconditions.checkNotNullFromComponent(authApi.tokenFacade());
    }

    /**
     * Reads coreApi.uiScheduler(); keep it distinct from jobScheduler(), because callers tell the
     * two apart by method name, not by type.
     */
    @Override
    public Scheduler uiScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.uiScheduler());
    }
  }
}
