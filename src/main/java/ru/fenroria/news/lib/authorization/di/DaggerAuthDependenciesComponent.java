/*
 * Turns a ConfigApi and a CoreApi into AuthDependencies so the auth component can be built from
 * them. The Builder needs both before build(). The resulting component forwards each
 * AuthDependencies method to one of the two APIs: PreferencesFacade and RequestFacade come from
 * ConfigApi, and every other value comes from CoreApi. It keeps no state beyond the two
 * references. Each forwarded value is null-checked on return.
 */
package ru.fenroria.news.lib.authorization.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.config.di.ConfigApi;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder;
import ru.fenroria.news.lib.core.di.CoreApi;
import ru.fenroria.news.lib.core.entity.BottomNavigationController;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;

@DaggerGenerated
public final class DaggerAuthDependenciesComponent {
    private DaggerAuthDependenciesComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until configApi() is called, and build() fails while it is unset.
         */
        private ConfigApi configApi;

        private CoreApi coreApi;

        private Builder() {
        }

        /**
         * Rejects null at once, so a skipped call is the only way for build() to find this unset.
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
         * Throws IllegalStateException naming ConfigApi or CoreApi when its setter was never
         * called. Each successful call builds an independent component over the same two APIs.
         */
        public AuthDependenciesComponent build() {
            Preconditions.checkBuilderRequirement(configApi, ConfigApi.class);
            Preconditions.checkBuilderRequirement(coreApi, CoreApi.class);
            return new AuthDependenciesComponentImpl(configApi, coreApi);
        }
    }

    private static final class AuthDependenciesComponentImpl implements AuthDependenciesComponent {
        private final ConfigApi configApi;

        private final CoreApi coreApi;

        private final AuthDependenciesComponentImpl authDependenciesComponentImpl = this;

        /**
         * Only stores the two APIs and resolves nothing until a method is called.
         */
        private AuthDependenciesComponentImpl(ConfigApi configApiParam, CoreApi coreApiParam) {
            this.configApi = configApiParam;
            this.coreApi = coreApiParam;
        }

        /**
         * Each method below calls through to its API on every use and never stores the result.
         * Whether repeated calls return the same object depends on the API. A null return throws
         * NullPointerException here.
         */
        @Override
        public NetworkManager getNetworkManager() {
            return Preconditions.checkNotNullFromComponent(coreApi.getNetworkManager());
        }

        @Override
        public SharedPreferences getSharedPrefs() {
            return Preconditions.checkNotNullFromComponent(coreApi.getSharedPrefs());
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

        /**
         * Every auth fragment except the rules screen receives this controller through the auth
         * component.
         */
        @Override
        public BottomNavigationController bottomNavigationController() {
            return Preconditions.checkNotNullFromComponent(coreApi.bottomNavigationController());
        }

        @Override
        public LocalCiceroneHolder localCiceroneHolder() {
            return Preconditions.checkNotNullFromComponent(coreApi.localCiceroneHolder());
        }

        /**
         * Taken from ConfigApi rather than CoreApi. The auth component passes it to the
         * get-profile and update-profile interactors.
         */
        @Override
        public PreferencesFacade preferencesFacade() {
            return Preconditions.checkNotNullFromComponent(configApi.preferencesFacade());
        }

        /**
         * Also taken from ConfigApi. The auth component hands it to both the auth provider and the
         * user profile provider.
         */
        @Override
        public RequestFacade requestFacade() {
            return Preconditions.checkNotNullFromComponent(configApi.requestFacade());
        }
    }
}
