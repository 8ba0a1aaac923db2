/*
 * Implements MainDependencies-style accessors by forwarding each one to a ConfigApi or a CoreApi.
 * The Builder requires both APIs before build succeeds. The component holds no providers and
 * caches nothing: every accessor calls through to its API on each invocation and throws
 * NullPointerException if that API returns null.
 */
package ru.fenroria.news.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import ru.fenroria.news.lib.config.di.ConfigApi;
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.LinkFacade;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.AppConfigContainer;
import ru.fenroria.news.lib.core.apprate.AppRateController;
import ru.fenroria.news.lib.core.billing.Billing;
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.di.CoreApi;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.eventbus.EventBus;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMainDependenciesComponent {
  private DaggerMainDependenciesComponent() {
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
     * Null is rejected here; leaving the setter uncalled is caught separately in build.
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
     * Both APIs are mandatory; a missing one makes checkBuilderRequirement throw
     * IllegalStateException naming that type.
     */
    public MainDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(configApi, ConfigApi.class);
      Preconditions.checkBuilderRequirement(coreApi, CoreApi.class);
      return new MainDependenciesComponentImpl(configApi, coreApi);
    }
  }

  private static final class MainDependenciesComponentImpl implements MainDependenciesComponent {
    /**
     * Serves the scheduler, billing, preferences, rate, navigation, network and event-bus
     * accessors.
     */
    private final CoreApi coreApi;

    /**
     * Serves the preferences, link, news-link and request facade accessors.
     */
    private final ConfigApi configApi;

    private final MainDependenciesComponentImpl mainDependenciesComponentImpl = this;

    private MainDependenciesComponentImpl(ConfigApi configApiParam, CoreApi coreApiParam) {
      this.coreApi = coreApiParam;
      this.configApi = configApiParam;


    }

    @Override
    public LocalCiceroneHolder localCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(coreApi.localCiceroneHolder());
    }

    @Override
    public AppConfigContainer appConfig() {
      return Preconditions.checkNotNullFromComponent(coreApi.appConfig());
    }

    /**
     * Three separate Scheduler accessors exist; each maps to the CoreApi method of the same name,
     * so swapping them changes which scheduler callers receive.
     */
    @Override
    public Scheduler uiScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.uiScheduler());
    }

    @Override
    public Scheduler localScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.localScheduler());
    }

    @Override
    public Scheduler jobScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.jobScheduler());
    }

    @Override
    public Billing getBilling() {
      return Preconditions.checkNotNullFromComponent(coreApi.getBilling());
    }

    @Override
    public SharedPreferences getSharedPrefs() {
      return Preconditions.checkNotNullFromComponent(coreApi.getSharedPrefs());
    }

    /**
     * The accessor is named configFacade but reads configApi.preferencesFacade().
     */
    @Override
    public PreferencesFacade configFacade() {
      return Preconditions.checkNotNullFromComponent(configApi.preferencesFacade());
    }

    @Override
    public AppRateController appRateController() {
      return Preconditions.checkNotNullFromComponent(coreApi.appRateController());
    }

    @Override
    public BottomNavigationController bottomNavigationController() {
      return Preconditions.checkNotNullFromComponent(coreApi.bottomNavigationController());
    }

    @Override
    public NetworkManager getNetworkManager() {
      return Preconditions.checkNotNullFromComponent(coreApi.getNetworkManager());
    }

    @Override
    public EventBus getEventBus() {
      return Preconditions.checkNotNullFromComponent(coreApi.getEventBus());
    }

    @Override
    public LinkFacade linkFacade() {
      return Preconditions.checkNotNullFromComponent(configApi.linkFacade());
    }

    @Override
    public ResolveNewsLinkInteractor resolveNewsLinkInteractor() {
      return Preconditions.checkNotNullFromComponent(configApi.resolveNewsLinkInteractor());
    }

    /**
     * Like every accessor here, the call is uncached; whether the result is a shared instance
     * depends entirely on ConfigApi.
     */
    @Override
    public RequestFacade requestFacade() {
      return Preconditions.checkNotNullFromComponent(configApi.requestFacade());
    }
  }
}
