/*
 * Assembles the profile feature's dependency component from five upstream APIs (auth, comments,
 * config, core and weather) and re-exports selected objects from them. A caller gets a Builder,
 * supplies every API through its setters in any order, then calls build(). build() verifies that
 * all five are present and hands them to ComponentImpl. Each accessor on the resulting component
 * forwards to one upstream API on every call and keeps no state beyond the five references, so the
 * lifetime and sharing of returned objects are decided upstream.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.authorization.di.AuthApi;
import ru.fenroria.news.lib.authorization.domain.interactor.LogOutInteractor;
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;
import ru.fenroria.news.lib.comments.di.CommentsApi;
import ru.fenroria.news.lib.comments.domain.entity.CommentsLogic;
import ru.fenroria.news.lib.comments.domain.entity.UserCommentsLoader;
import ru.fenroria.news.lib.config.di.ConfigApi;
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.billing.Billing;
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.di.CoreApi;
import ru.fenroria.news.lib.core.entity.AppThemeController;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor;
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetsInteractor;
import ru.fenroria.news.lib.weather.presentation.di.WeatherApi;

/**
 * Holds only the static builder() entry point and its nested types, and the private constructor
 * keeps it from being instantiated.
 */
@DaggerGenerated
public final class DaggerProfileDependenciesComponent {
  private DaggerProfileDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five upstream APIs. Every field starts null and stays null until its setter runs,
   * and calling the same setter again replaces the earlier value.
   */
  public static final class Builder {
    private AuthApi authApi;

    private CommentsApi commentsApi;

    private ConfigApi configApi;

    private CoreApi coreApi;

    private WeatherApi weatherApi;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than leaving the failure to build(),
     * and the other four setters follow the same pattern.
     */
    public Builder authApi(AuthApi authApi) {
      this.authApi = Preconditions.checkNotNull(authApi);
      return this;
    }

    /**
     * Requires all five APIs, and a missing one raises an IllegalStateException naming its class.
     * The checks run in the order config, core, weather, auth, comments, so a builder lacking both
     * coreApi and authApi reports CoreApi.
     */
    public ProfileDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(configApi, ConfigApi.class);
      Preconditions.checkBuilderRequirement(coreApi, CoreApi.class);
      Preconditions.checkBuilderRequirement(weatherApi, WeatherApi.class);
      Preconditions.checkBuilderRequirement(authApi, AuthApi.class);
      Preconditions.checkBuilderRequirement(commentsApi, CommentsApi.class);
      // The argument order must match ComponentImpl's constructor, and because the five parameter
      // types all differ, a mismatch fails to compile rather than silently swapping values.
      return new ComponentImpl(configApi, coreApi, weatherApi, authApi, commentsApi);
    }

    public Builder commentsApi(CommentsApi commentsApi) {
      this.commentsApi = Preconditions.checkNotNull(commentsApi);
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

    public Builder weatherApi(WeatherApi weatherApi) {
      this.weatherApi = Preconditions.checkNotNull(weatherApi);
      return this;
    }
  }

  /**
   * Implements every ProfileDependenciesComponent accessor by delegation. The five API fields are
   * set once in the constructor and never reassigned, so the component is a fixed view over those
   * APIs.
   */
  private static final class ComponentImpl implements ProfileDependenciesComponent {
    private final ComponentImpl componentImpl = this;

    private final CoreApi coreApi;

    private final ConfigApi configApi;

    private final WeatherApi weatherApi;

    private final AuthApi authApi;

    private final CommentsApi commentsApi;

    /**
     * Receives APIs already null-checked by Builder.build(), so the fields are never null after
     * construction.
     */
    private ComponentImpl(ConfigApi configApiParam, CoreApi coreApiParam, WeatherApi weatherApiParam,
        AuthApi authApiParam, CommentsApi commentsApiParam) {
      this.coreApi = coreApiParam;
      this.configApi = configApiParam;
      this.weatherApi = weatherApiParam;
      this.authApi = authApiParam;
      this.commentsApi = commentsApiParam;


    }

    @Override
    public AppThemeController appThemeController() {
      // Accessors call the upstream API again on every invocation without caching, so whether
      // callers share one instance depends on that API. A null from upstream is turned into a
      // NullPointerException here.
      return Preconditions.checkNotNullFromComponent(coreApi.appThemeController());
    }

    @Override
    public AuthFacade authFacade() {
      return Preconditions.checkNotNullFromComponent(authApi.authFacade());
    }

    @Override
    public BottomNavigationController bottomNavController() {
      // Exposed as bottomNavController but read from the core API's bottomNavigationController.
      return Preconditions.checkNotNullFromComponent(coreApi.bottomNavigationController());
    }

    @Override
    public CommentsLogic commentsLogic() {
      return Preconditions.checkNotNullFromComponent(commentsApi.commentsLogic());
    }

    @Override
    public PreferencesFacade configFacade() {
      // Named configFacade here but returns the config API's PreferencesFacade, not its
      // RequestFacade.
      return Preconditions.checkNotNullFromComponent(configApi.preferencesFacade());
    }

    @Override
    public Billing getBilling() {
      return Preconditions.checkNotNullFromComponent(coreApi.getBilling());
    }

    @Override
    public EventBus getEventBus() {
      return Preconditions.checkNotNullFromComponent(coreApi.getEventBus());
    }

    @Override
    public NetworkManager getNetworkManager() {
      return Preconditions.checkNotNullFromComponent(coreApi.getNetworkManager());
    }

    @Override
    public GetNewsWidgetsInteractor getNew() {
      // Returns the weather API's news-widgets interactor, which is separate from the general one
      // exposed by getWidgetsInteractor.
      return Preconditions.checkNotNullFromComponent(weatherApi.getNewsWidgetsInteractor());
    }

    @Override
    public GetWidgetsInteractor getWidgetsInteractor() {
      return Preconditions.checkNotNullFromComponent(weatherApi.getWidgetsInteractor());
    }

    @Override
    public GsonConverterFactory gsonConverterFactory() {
      return Preconditions.checkNotNullFromComponent(coreApi.gsonConverterFactory());
    }

    @Override
    public Scheduler jobScheduler() {
      // jobScheduler and uiScheduler both return Scheduler, so the compiler cannot catch a caller
      // that takes one for the other, and each forwards to the core API method of the same name.
      return Preconditions.checkNotNullFromComponent(coreApi.jobScheduler());
    }

    @Override
    public LocalCiceroneHolder localCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(coreApi.localCiceroneHolder());
    }

    @Override
    public LogOutInteractor logoutInteractor() {
      return Preconditions.checkNotNullFromComponent(authApi.logoutInteractor());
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

    @Override
    public TokenAccessFacade tokenAccessFacade() {
      // Exposed as tokenAccessFacade but read from the auth API's tokenFacade accessor.
      return Preconditions.checkNotNullFromComponent(authApi.tokenFacade());
    }

    @Override
    public Scheduler uiScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.uiScheduler());
    }

    @Override
    public UserCommentsLoader userCommentsLoader() {
      return Preconditions.checkNotNullFromComponent(commentsApi.userCommentsLoader());
    }
  }
}
