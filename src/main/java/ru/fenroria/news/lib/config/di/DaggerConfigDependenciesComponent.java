/*
 * Adapts a CoreApi into a ConfigDependenciesComponent. The Builder requires a CoreApi, and the
 * implementation answers each accessor by calling the same-named CoreApi method and rejecting a
 * null result. Nothing is cached, so each call reaches CoreApi again and returns whatever it hands
 * out at that moment.
 */
package ru.fenroria.news.lib.config.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.core.AppConfigContainer;
import ru.fenroria.news.lib.core.billing.Billing;
import ru.fenroria.news.lib.core.di.CoreApi;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerConfigDependenciesComponent {
  private DaggerConfigDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CoreApi coreApi;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, and build() then throws
     * IllegalStateException if this was never called.
     */
    public Builder coreApi(CoreApi coreApi) {
      this.coreApi = Preconditions.checkNotNull(coreApi);
      return this;
    }

    public ConfigDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(coreApi, CoreApi.class);
      return new ConfigDependenciesComponentImpl(coreApi);
    }
  }

  // Holds only the CoreApi reference and delegates every accessor to it, so CoreApi decides the
  // lifetime and sharing of the returned objects.
  private static final class ConfigDependenciesComponentImpl implements ConfigDependenciesComponent {
    private final CoreApi coreApi;

    private final ConfigDependenciesComponentImpl configDependenciesComponentImpl = this;

    private ConfigDependenciesComponentImpl(CoreApi coreApiParam) {
      this.coreApi = coreApiParam;
    }

    /**
     * Each accessor below follows one rule: a null from CoreApi becomes a NullPointerException at
     * this boundary, so callers never receive null from this component.
     */
    @Override
    public AppConfigContainer appConfig() {
      return Preconditions.checkNotNullFromComponent(coreApi.appConfig());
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
    public SharedPreferences getSharedPrefs() {
      return Preconditions.checkNotNullFromComponent(coreApi.getSharedPrefs());
    }

    @Override
    public GsonConverterFactory gsonConverterFactory() {
      return Preconditions.checkNotNullFromComponent(coreApi.gsonConverterFactory());
    }

    /**
     * jobScheduler and uiScheduler return the same type and are told apart only by which CoreApi
     * method they forward to.
     */
    @Override
    public Scheduler jobScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.jobScheduler());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNullFromComponent(coreApi.okHttpClient());
    }

    @Override
    public RxJava2CallAdapterFactory rxJavaCallAdapterFactory() {
      return Preconditions.checkNotNullFromComponent(coreApi.rxJavaCallAdapterFactory());
    }

    @Override
    public Scheduler uiScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.uiScheduler());
    }
  }
}
