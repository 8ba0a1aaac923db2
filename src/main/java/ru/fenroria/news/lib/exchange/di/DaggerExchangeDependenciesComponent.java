/*
 * Adapts CoreApi and ConfigApi into the ExchangeDependencies that the exchange component needs.
 * Every method forwards to one of the two APIs on each call, with no caching, and throws
 * NullPointerException if that API returns null. configFacade reads ConfigApi; all the other
 * methods read CoreApi. The Builder needs both APIs before build.
 */
package ru.fenroria.news.lib.exchange.di;

import android.content.SharedPreferences;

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

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerExchangeDependenciesComponent {
  private DaggerExchangeDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ConfigApi configApi;

    private CoreApi coreApi;

    private Builder() {
    }

    /**
     * Both setters reject null at once with NullPointerException.
     */
    public Builder configApi(ConfigApi configApi) {
      this.configApi = Preconditions.checkNotNull(configApi);
      return this;
    }

    public Builder coreApi(CoreApi coreApi) {
      this.coreApi = Preconditions.checkNotNull(coreApi);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing API, checking ConfigApi before CoreApi.
     */
    public ExchangeDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(configApi, ConfigApi.class);
      Preconditions.checkBuilderRequirement(coreApi, CoreApi.class);
      return new ExchangeDependenciesComponentImpl(configApi, coreApi);
    }
  }

  private static final class ExchangeDependenciesComponentImpl implements ExchangeDependenciesComponent {
    private final CoreApi coreApi;

    private final ConfigApi configApi;

    private final ExchangeDependenciesComponentImpl exchangeDependenciesComponentImpl = this;

    /**
     * Only stores the references; neither API is called until a dependency method is.
     */
    private ExchangeDependenciesComponentImpl(ConfigApi configApiParam, CoreApi coreApiParam) {
      this.coreApi = coreApiParam;
      this.configApi = configApiParam;
    }

    @Override
    public EventBus eventBus() {
      // A second call reaches coreApi again. Any reuse of the returned objects depends on CoreApi
      // itself or on the scoped providers of the exchange component.
      return Preconditions.checkNotNullFromComponent(coreApi.getEventBus());
    }

    @Override
    public LocalCiceroneHolder localCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(coreApi.localCiceroneHolder());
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
    public Scheduler jobScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.jobScheduler());
    }

    @Override
    public Scheduler uiScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.uiScheduler());
    }

    @Override
    public SharedPreferences sharedPreferences() {
      return Preconditions.checkNotNullFromComponent(coreApi.getSharedPrefs());
    }

    @Override
    public PreferencesFacade configFacade() {
      // The only dependency taken from ConfigApi.
      return Preconditions.checkNotNullFromComponent(configApi.preferencesFacade());
    }

    @Override
    public NetworkManager getNetworkManager() {
      return Preconditions.checkNotNullFromComponent(coreApi.getNetworkManager());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNullFromComponent(coreApi.okHttpClient());
    }

  }
}
