/*
 * Assembles the support feature's dependency component from three outside APIs (config, core and
 * auth) and exposes their objects through one interface. Callers get a Builder, set each API, then
 * call build(), which checks that all three are present before creating the implementation. The
 * implementation keeps the three APIs and answers every accessor by forwarding to one of them.
 * Nothing is built or cached here, so each accessor call reaches the API again.
 */
package ru.fenroria.news.lib.support.di;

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
import ru.fenroria.news.lib.config.di.ConfigApi;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.di.CoreApi;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.entity.ImageResizer;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;

@DaggerGenerated
public final class DaggerSupportDependenciesComponent {
  private DaggerSupportDependenciesComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so separate builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins. A null argument
   * throws NullPointerException at once, while an API that was never set is only noticed in
   * build().
   */
  public static final class Builder {
    private ConfigApi configApi;

    private CoreApi coreApi;

    private AuthApi authApi;

    private Builder() {
    }

    public Builder authApi(AuthApi authApi) {
      this.authApi = Preconditions.checkNotNull(authApi);
      return this;
    }

    /**
     * Checks config, then core, then auth, and throws IllegalStateException naming the first one
     * missing. For example, setting only authApi fails on ConfigApi.
     */
    public SupportDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(configApi, ConfigApi.class);
      Preconditions.checkBuilderRequirement(coreApi, CoreApi.class);
      Preconditions.checkBuilderRequirement(authApi, AuthApi.class);
      return new DependenciesComponentImpl(configApi, coreApi, authApi);
    }

    public Builder configApi(ConfigApi configApi) {
      this.configApi = Preconditions.checkNotNull(configApi);
      return this;
    }

    public Builder coreApi(CoreApi coreApi) {
      this.coreApi = Preconditions.checkNotNull(coreApi);
      return this;
    }
  }

  /**
   * Holds the three APIs for its whole lifetime. Each accessor forwards to exactly one of them and
   * wraps the result in checkNotNullFromComponent, which throws NullPointerException instead of
   * passing a null on.
   */
  private static final class DependenciesComponentImpl implements SupportDependenciesComponent {
    private final DependenciesComponentImpl dependenciesComponentImpl = this;

    private final CoreApi coreApi;

    private final ConfigApi configApi;

    private final AuthApi authApi;

    private DependenciesComponentImpl(ConfigApi configApiParam, CoreApi coreApiParam,
        AuthApi authApiParam) {
      this.coreApi = coreApiParam;
      this.configApi = configApiParam;
      this.authApi = authApiParam;

    }

    @Override
    public AuthFacade authFacade() {
      return Preconditions.checkNotNullFromComponent(authApi.authFacade());
    }

    /**
     * Exposed under a shorter name than the core method bottomNavigationController().
     */
    @Override
    public BottomNavigationController bottomNavController() {
      return Preconditions.checkNotNullFromComponent(coreApi.bottomNavigationController());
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

    @Override
    public ImageResizer imageResizer() {
      return Preconditions.checkNotNullFromComponent(coreApi.imageResizer());
    }

    /**
     * jobScheduler and uiScheduler share the type Scheduler and differ only by method, so each
     * must stay mapped to the matching core method.
     */
    @Override
    public Scheduler jobScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.jobScheduler());
    }

    @Override
    public LocalCiceroneHolder localCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(coreApi.localCiceroneHolder());
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNullFromComponent(coreApi.okHttpClient());
    }

    /**
     * preferencesFacade and requestFacade come from configApi. authFacade, profileFacade and
     * sessionAccessFacade come from authApi, and every other accessor reads coreApi.
     */
    @Override
    public PreferencesFacade preferencesFacade() {
      return Preconditions.checkNotNullFromComponent(configApi.preferencesFacade());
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
    public RxJava2CallAdapterFactory rxJavaCallAdapterFactory() {
      return Preconditions.checkNotNullFromComponent(coreApi.rxJavaCallAdapterFactory());
    }

    /**
     * The name differs from its source: this accessor returns authApi.tokenFacade(), so renaming
     * either side must keep this mapping.
     */
    @Override
    public TokenAccessFacade sessionAccessFacade() {
      return Preconditions.checkNotNullFromComponent(authApi.tokenFacade());
    }

    @Override
    public Scheduler uiScheduler() {
      return Preconditions.checkNotNullFromComponent(coreApi.uiScheduler());
    }
  }
}
