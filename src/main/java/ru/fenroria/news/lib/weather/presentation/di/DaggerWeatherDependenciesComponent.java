/*
 * Builds a WeatherDependencies implementation that forwards every request to a core or config API.
 * The Builder needs both a ConfigApi and a CoreApi before build. The implementation keeps the two
 * APIs and, on each call, asks the matching one again, throwing NullPointerException if it returns
 * null. Only preferencesFacade reads ConfigApi; every other accessor reads CoreApi. Nothing is
 * cached, so each call returns whatever the API gives at that moment.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.config.di.ConfigApi;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.di.CoreApi;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;

@DaggerGenerated
public final class DaggerWeatherDependenciesComponent {
  private DaggerWeatherDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ConfigApi configApi;

    private CoreApi coreApi;

    private Builder() {
    }

    public Builder configApi(ConfigApi configApi) {
      // Null is rejected here with NullPointerException rather than at build time.
      this.configApi = Preconditions.checkNotNull(configApi);
      return this;
    }

    public Builder coreApi(CoreApi coreApi) {
      this.coreApi = Preconditions.checkNotNull(coreApi);
      return this;
    }

    public WeatherDependenciesComponent build() {
      // Throws IllegalStateException; a missing configApi is reported before a missing coreApi.
      Preconditions.checkBuilderRequirement(configApi, ConfigApi.class);
      Preconditions.checkBuilderRequirement(coreApi, CoreApi.class);
      return new WeatherDependenciesComponentImpl(configApi, coreApi);
    }
  }

  private static final class WeatherDependenciesComponentImpl implements WeatherDependenciesComponent {
    private final ConfigApi configApi;

    private final CoreApi coreApi;

    private final WeatherDependenciesComponentImpl weatherDependenciesComponentImpl = this;

    private WeatherDependenciesComponentImpl(ConfigApi configApiParam, CoreApi coreApiParam) {
      this.configApi = configApiParam;
      this.coreApi = coreApiParam;
    }

    @Override
    public EventBus getEventBus() {
      // Forwarded on every call, and the weather component calls it on each fragment injection.
      // Whether the event bus is shared therefore depends on CoreApi.
      return Preconditions.checkNotNullFromComponent(coreApi.getEventBus());
    }

    @Override
    public NetworkManager getNetworkManager() {
      return Preconditions.checkNotNullFromComponent(coreApi.getNetworkManager());
    }

    @Override
    public Scheduler jobScheduler() {
      // Job and UI schedulers are fetched anew each time an interactor is built in the weather
      // component.
      return Preconditions.checkNotNullFromComponent(coreApi.jobScheduler());
    }

    @Override
    public Scheduler uiScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.uiScheduler());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNullFromComponent(coreApi.okHttpClient());
    }

    @Override
    public GsonConverterFactory gsonConverterFactory() {
      return Preconditions.checkNotNullFromComponent(coreApi.gsonConverterFactory());
    }

    @Override
    public RxJava2CallAdapterFactory rxJavaCallAdapterFactory() {
      return Preconditions.checkNotNullFromComponent(coreApi.rxJavaCallAdapterFactory());
    }

    @Override
    public LocalCiceroneHolder localCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(coreApi.localCiceroneHolder());
    }

    @Override
    public PreferencesFacade preferencesFacade() {
      // The one accessor backed by ConfigApi; through the weather component it reaches the
      // repository, interactors and screens.
      return Preconditions.checkNotNullFromComponent(configApi.preferencesFacade());
    }
  }
}
