/*
 * Wires the authorization feature. A Builder takes an AuthModule and an AuthDependencies, and
 * build() creates a component that links every binding into a graph of providers once, in
 * initialize. Providers for outside values such as network, preferences, schedulers, HTTP parts
 * and config facades read AuthDependencies on each get(). The repositories, storages, API service,
 * most facades and the DbProxy are wrapped in DoubleCheck, so each is built once per component on
 * first use. Fragments receive interactors through the inject methods, and those interactors are
 * made fresh on every call around the one cached AuthRepository.
 */
package ru.fenroria.news.lib.authorization.di;

import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Scheduler;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.fenroria.news.lib.authorization.data.api.AuthApiService;
import ru.fenroria.news.lib.authorization.data.provider.AuthProvider;
import ru.fenroria.news.lib.authorization.data.provider.UserProfileProvider;
import ru.fenroria.news.lib.authorization.data.storage.AuthStorage;
import ru.fenroria.news.lib.authorization.data.storage.UserStorage;
import ru.fenroria.news.lib.authorization.domain.AuthRepository;
import ru.fenroria.news.lib.authorization.domain.UserRepository;
import ru.fenroria.news.lib.authorization.domain.interactor.ChangePasswordInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.ClearUserProfileInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.ConfirmInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.GetRulesInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.GetUserProfileInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.LogInInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.LogOutInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.RegisterInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.ResendCodeInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.RestorePasswordInteractor;
import ru.fenroria.news.lib.authorization.domain.interactor.UpdateUserProfileInteractor;
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade;
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;
import ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment;
import ru.fenroria.news.lib.authorization.presentation.ui.AuthFragment_MembersInjector;
import ru.fenroria.news.lib.authorization.presentation.ui.ChangePasswordFragment;
import ru.fenroria.news.lib.authorization.presentation.ui.ChangePasswordFragment_MembersInjector;
import ru.fenroria.news.lib.authorization.presentation.ui.PhoneConfirmationFragment;
import ru.fenroria.news.lib.authorization.presentation.ui.PhoneConfirmationFragment_MembersInjector;
import ru.fenroria.news.lib.authorization.presentation.ui.RegistrationFragment;
import ru.fenroria.news.lib.authorization.presentation.ui.RegistrationFragment_MembersInjector;
import ru.fenroria.news.lib.authorization.presentation.ui.RestorePasswordFragment;
import ru.fenroria.news.lib.authorization.presentation.ui.RestorePasswordFragment_MembersInjector;
import ru.fenroria.news.lib.authorization.presentation.ui.RulesFragment;
import ru.fenroria.news.lib.authorization.presentation.ui.RulesFragment_MembersInjector;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;
import ru.fenroria.news.lib.core.DbProxy;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.core.interfaces.RealmWrapper;

@DaggerGenerated
public final class DaggerAuthComponent {
    private DaggerAuthComponent() {
    }

    /**
     * Each call returns a new, empty Builder, and both setters must be called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until authModule() is called, and build() refuses to continue while it is
         * null.
         */
        private AuthModule authModule;

        private AuthDependencies authDependencies;

        private Builder() {
        }

        /**
         * Null is rejected here with a NullPointerException. The only way to reach build() without
         * a module is to never call this setter.
         */
        public Builder authModule(AuthModule authModule) {
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public Builder authDependencies(AuthDependencies authDependencies) {
            this.authDependencies = Preconditions.checkNotNull(authDependencies);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class if either
         * setter was skipped. Calling build() twice yields two separate components, each with its
         * own cached singletons.
         */
        public AuthComponent build() {
            Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
            Preconditions.checkBuilderRequirement(authDependencies, AuthDependencies.class);
            return new AuthComponentImpl(authModule, authDependencies);
        }
    }

    /**
     * Holds the provider graph. Its fields are assigned once in initialize and only read
     * afterwards by the inject and accessor methods.
     */
    private static final class AuthComponentImpl implements AuthComponent {
        private final AuthDependencies authDependencies;

        private final AuthModule authModule;

        private final AuthComponentImpl authComponentImpl = this;

        /**
         * The provider fields are set in initialize in dependency order. A factory captures the
         * provider references it is given when it is created, so a provider must be assigned
         * before any later factory receives it.
         */
        private Provider<NetworkManager> networkManagerProvider;

        private Provider<SharedPreferences> sharedPrefsProvider;

        private Provider<AuthStorage> authStorageProvider;

        private Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

        private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

        private Provider<OkHttpClient> okHttpClientProvider;

        private Provider<AuthApiService> authApiServiceProvider;

        private Provider<RequestFacade> requestFacadeProvider;

        private Provider<AuthProvider> authProviderProvider;

        private Provider<AuthRepository> authRepositoryProvider;

        private Provider<TokenAccessFacade> tokenAccessFacadeProvider;

        /**
         * Both scheduler providers yield the same Scheduler type. They differ only in which
         * AuthDependencies method they call.
         */
        private Provider<Scheduler> jobSchedulerProvider;

        private Provider<Scheduler> uiSchedulerProvider;

        private Provider<UserProfileProvider> userProfileProviderProvider;

        private Provider<RealmWrapper> realmWrapperProvider;

        private Provider<UserStorage> userStorageProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<PreferencesFacade> preferencesFacadeProvider;

        private Provider<GetUserProfileInteractor> getUserProfileInteractorProvider;

        private Provider<ClearUserProfileInteractor> clearUserProfileInteractorProvider;

        private Provider<UpdateUserProfileInteractor> updateUserProfileInteractorProvider;

        private Provider<ProfileFacade> profileFacadeProvider;

        private Provider<DbProxy> dbProxyProvider;

        private AuthComponentImpl(AuthModule authModuleParam,
                                  AuthDependencies authDependenciesParam) {
            this.authDependencies = authDependenciesParam;
            this.authModule = authModuleParam;
            // The graph is built during construction, so it is complete before any inject or
            // accessor call can run.
            initialize(authModuleParam, authDependenciesParam);
        }

        private void initialize(AuthModule authModuleParam,
                                AuthDependencies authDependenciesParam) {
            // Providers backed by AuthDependencies do not cache. Each get() calls the dependency
            // method again and throws NullPointerException if it returns null.
            this.networkManagerProvider = new NetworkManagerProvider(authDependenciesParam);
            this.sharedPrefsProvider = new SharedPreferencesProvider(authDependenciesParam);
            // DoubleCheck memoizes. The first get() builds the AuthStorage from SharedPreferences,
            // and every later call, from any thread, returns that same instance.
            this.authStorageProvider = DoubleCheck.provider(AuthModule_ProvideSessionAccessStorageFactory.create(authModuleParam, sharedPrefsProvider));
            this.rxJavaCallAdapterFactoryProvider = new RxJava2CallAdapterFactoryProvider(authDependenciesParam);
            this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(authDependenciesParam);
            this.okHttpClientProvider = new OkHttpClientProvider(authDependenciesParam);
            // This one memoized AuthApiService provider is passed to both the auth provider and
            // the user profile provider below, so they share a single service.
            this.authApiServiceProvider = DoubleCheck.provider(AuthModule_ProvideAuthApiServiceFactory.create(authModuleParam, rxJavaCallAdapterFactoryProvider, gsonConverterFactoryProvider, okHttpClientProvider));
            this.requestFacadeProvider = new RequestFacadeProvider(authDependenciesParam);
            this.authProviderProvider = DoubleCheck.provider(AuthModule_ProvideAuthProviderFactory.create(authModuleParam, authApiServiceProvider, requestFacadeProvider));
            // Combines network state, stored session data and remote calls. This is the single
            // repository behind every auth interactor the methods below create.
            this.authRepositoryProvider = DoubleCheck.provider(AuthModule_ProvideSessionAccessRepositoryFactory.create(authModuleParam, networkManagerProvider, authStorageProvider, authProviderProvider));
            // The user profile provider below takes this facade's provider, so this line must stay
            // above that one.
            this.tokenAccessFacadeProvider = DoubleCheck.provider(AuthModule_ProvideSessionAccessFacadeFactory.create(authModuleParam, authRepositoryProvider));
            this.jobSchedulerProvider = new JobSchedulerProvider(authDependenciesParam);
            this.uiSchedulerProvider = new UiSchedulerProvider(authDependenciesParam);
            // Depends on the API service, the request facade and the token facade, all assigned
            // above.
            this.userProfileProviderProvider = DoubleCheck.provider(AuthModule_ProvideUserProfileProviderFactory.create(authModuleParam, authApiServiceProvider, requestFacadeProvider, tokenAccessFacadeProvider));
            // One RealmWrapper per component feeds both the UserStorage and the DbProxy.
            this.realmWrapperProvider = DoubleCheck.provider(AuthModule_ProvideRealmWrapperFactory.create(authModuleParam));
            this.userStorageProvider = DoubleCheck.provider(AuthModule_ProvideUserStorageFactory.create(authModuleParam, realmWrapperProvider, sharedPrefsProvider));
            // The NetworkManager provider passed here is the uncached, dependency-backed one. The
            // repository receives whatever the dependencies return when it is first built.
            this.userRepositoryProvider = DoubleCheck.provider(AuthModule_ProvideUserRepositoryFactory.create(authModuleParam, userProfileProviderProvider, userStorageProvider, networkManagerProvider));
            this.preferencesFacadeProvider = new PreferencesFacadeProvider(authDependenciesParam);
            // The three profile interactor factories are not wrapped in DoubleCheck, so each get()
            // on them makes a new interactor. Their consumer, ProfileFacade, is memoized below.
            this.getUserProfileInteractorProvider = AuthModule_ProvideGetUserProfileInteractorFactory.create(authModuleParam, jobSchedulerProvider, uiSchedulerProvider, tokenAccessFacadeProvider, userRepositoryProvider, preferencesFacadeProvider);
            this.clearUserProfileInteractorProvider = AuthModule_ProvideClearUserProfileInteractorFactory.create(authModuleParam, jobSchedulerProvider, uiSchedulerProvider, userRepositoryProvider);
            this.updateUserProfileInteractorProvider = AuthModule_ProvideUpdateUserProfileInteractorFactory.create(authModuleParam, jobSchedulerProvider, uiSchedulerProvider, userRepositoryProvider, preferencesFacadeProvider);
            // ProfileFacade is cached per component and built from the three uncached interactor
            // providers just above.
            this.profileFacadeProvider = DoubleCheck.provider(AuthModule_ProvideProfileFacadeFactory.create(authModuleParam, getUserProfileInteractorProvider, clearUserProfileInteractorProvider, updateUserProfileInteractorProvider));
            // Cached per component and exposed through authDbProxy().
            this.dbProxyProvider = DoubleCheck.provider(AuthModule_ProvideDbProxyFactory.create(authModuleParam, realmWrapperProvider));
        }

        /**
         * Each inject overload forwards to a private helper that sets the fragment's members. The
         * helper returns the fragment only for chaining, and that value is ignored here.
         */
        @Override
        public void inject(RegistrationFragment arg0) {
            injectRegistrationFragment(arg0);
        }

        @Override
        public void inject(RulesFragment arg0) {
            injectRulesFragment(arg0);
        }

        @Override
        public void inject(AuthFragment arg0) {
            injectAuthFragment(arg0);
        }

        @Override
        public void inject(PhoneConfirmationFragment arg0) {
            injectPhoneConfirmationFragment(arg0);
        }

        @Override
        public void inject(ChangePasswordFragment arg0) {
            injectChangePasswordFragment(arg0);
        }

        @Override
        public void inject(RestorePasswordFragment arg0) {
            injectRestorePasswordFragment(arg0);
        }

        @CanIgnoreReturnValue
        private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
            // Every injection builds new interactors, so two fragments never share an interactor.
            // They do share the one cached AuthRepository inside them.
            RegistrationFragment_MembersInjector.injectRegisterInteractor(instance, registerInteractor());
            RegistrationFragment_MembersInjector.injectResendCodeInteractor(instance, resendCodeInteractor());
            // The validator is obtained through the module on each injection rather than through a
            // provider field, so it is not cached.
            RegistrationFragment_MembersInjector.injectValidator(instance, AuthModule_ProvideRegistrationValidatorFactory.provideRegistrationValidator(authModule));
            // Read from the dependencies on each injection, and a null return throws
            // NullPointerException.
            RegistrationFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(authDependencies.bottomNavigationController()));
            return instance;
        }

        @CanIgnoreReturnValue
        private RulesFragment injectRulesFragment(RulesFragment instance) {
            // Only the rules interactor is set, and this fragment receives no navigation
            // controller.
            RulesFragment_MembersInjector.injectGetRulesInteractor(instance, getRulesInteractor());
            return instance;
        }

        @CanIgnoreReturnValue
        private AuthFragment injectAuthFragment(AuthFragment instance) {
            AuthFragment_MembersInjector.injectLoginInteractor(instance, loginInteractor());
            AuthFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(authDependencies.bottomNavigationController()));
            return instance;
        }

        @CanIgnoreReturnValue
        private PhoneConfirmationFragment injectPhoneConfirmationFragment(
                PhoneConfirmationFragment instance) {
            // The same pattern as the other fragments: a new interactor plus the navigation
            // controller taken from the dependencies.
            PhoneConfirmationFragment_MembersInjector.injectConfirmInteractor(instance, confirmInteractor());
            PhoneConfirmationFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(authDependencies.bottomNavigationController()));
            return instance;
        }

        @CanIgnoreReturnValue
        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            ChangePasswordFragment_MembersInjector.injectChangePasswordInteractor(instance, changePasswordInteractor());
            ChangePasswordFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(authDependencies.bottomNavigationController()));
            return instance;
        }

        @CanIgnoreReturnValue
        private RestorePasswordFragment injectRestorePasswordFragment(
                RestorePasswordFragment instance) {
            RestorePasswordFragment_MembersInjector.injectRestorePasswordInteractor(instance, restorePasswordInteractor());
            // Uses the same validator binding as RegistrationFragment, but this is a separately
            // created instance.
            RestorePasswordFragment_MembersInjector.injectValidator(instance, AuthModule_ProvideRegistrationValidatorFactory.provideRegistrationValidator(authModule));
            RestorePasswordFragment_MembersInjector.injectBottomNavigationController(instance, Preconditions.checkNotNullFromComponent(authDependencies.bottomNavigationController()));
            return instance;
        }

        private RegisterInteractor registerInteractor() {
            // The schedulers are taken directly from AuthDependencies and null-checked here, not
            // through jobSchedulerProvider or uiSchedulerProvider. The repository comes from the
            // memoized provider.
            return AuthModule_ProvideRegisterInteractorFactory.provideRegisterInteractor(authModule, Preconditions.checkNotNullFromComponent(authDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(authDependencies.uiScheduler()), authRepositoryProvider.get());
        }

        private ConfirmInteractor confirmInteractor() {
            return AuthModule_ProvideConfirmInteractorFactory.provideConfirmInteractor(authModule, Preconditions.checkNotNullFromComponent(authDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(authDependencies.uiScheduler()), authRepositoryProvider.get());
        }

        private ResendCodeInteractor resendCodeInteractor() {
            return AuthModule_ProvideResendCodeInteractorFactory.provideResendCodeInteractor(authModule, Preconditions.checkNotNullFromComponent(authDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(authDependencies.uiScheduler()), authRepositoryProvider.get());
        }

        private GetRulesInteractor getRulesInteractor() {
            return AuthModule_ProvideGetRulesInteractorFactory.provideGetRulesInteractor(authModule, Preconditions.checkNotNullFromComponent(authDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(authDependencies.uiScheduler()), authRepositoryProvider.get());
        }

        private LogInInteractor loginInteractor() {
            return AuthModule_ProvideLoginInteractorFactory.provideLoginInteractor(authModule, Preconditions.checkNotNullFromComponent(authDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(authDependencies.uiScheduler()), authRepositoryProvider.get());
        }

        private ChangePasswordInteractor changePasswordInteractor() {
            return AuthModule_ProvideChangePasswordInteractorFactory.provideChangePasswordInteractor(authModule, Preconditions.checkNotNullFromComponent(authDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(authDependencies.uiScheduler()), authRepositoryProvider.get());
        }

        private RestorePasswordInteractor restorePasswordInteractor() {
            return AuthModule_ProvideRestorePasswordInteractorFactory.provideRestorePasswordInteractor(authModule, Preconditions.checkNotNullFromComponent(authDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(authDependencies.uiScheduler()), authRepositoryProvider.get());
        }

        /**
         * Called both through the component interface and by authFacade(). Each caller receives
         * its own new log-out interactor.
         */
        @Override
        public LogOutInteractor logoutInteractor() {
            return AuthModule_ProvideLogoutInteractorFactory.provideLogoutInteractor(authModule, Preconditions.checkNotNullFromComponent(authDependencies.jobScheduler()), Preconditions.checkNotNullFromComponent(authDependencies.uiScheduler()), authRepositoryProvider.get());
        }

        @Override
        public AuthFacade authFacade() {
            // Not cached, so every call builds a new facade with a new log-out interactor around
            // the shared repository.
            return AuthModule_ProvideAuthFacadeFactory.provideAuthFacade(authModule, authRepositoryProvider.get(), logoutInteractor());
        }

        @Override
        public ProfileFacade profileFacade() {
            // Returns the memoized ProfileFacade, which is built on the first call.
            return profileFacadeProvider.get();
        }

        @Override
        public DbProxy authDbProxy() {
            // Returns the DbProxy built over the shared RealmWrapper.
            return dbProxyProvider.get();
        }

        @Override
        public TokenAccessFacade tokenFacade() {
            // Returns the same TokenAccessFacade the user profile provider was built with, because
            // both read the one memoized provider.
            return tokenAccessFacadeProvider.get();
        }

        /**
         * Adapts AuthDependencies methods to Provider so the module factories can take them. None
         * of these adapters caches, and each get() rejects a null value with a
         * NullPointerException.
         */
        private static final class NetworkManagerProvider implements Provider<NetworkManager> {
            private final AuthDependencies authDependencies;

            NetworkManagerProvider(AuthDependencies authDependencies) {
                this.authDependencies = authDependencies;
            }

            @Override
            public NetworkManager get() {
                return Preconditions.checkNotNullFromComponent(authDependencies.getNetworkManager());
            }
        }

        private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
            private final AuthDependencies authDependencies;

            SharedPreferencesProvider(AuthDependencies authDependencies) {
                this.authDependencies = authDependencies;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(authDependencies.getSharedPrefs());
            }
        }

        /**
         * Used, together with the converter and client providers, only by the memoized
         * AuthApiService factory, so through that path they are read when the service is first
         * built.
         */
        private static final class RxJava2CallAdapterFactoryProvider implements Provider<RxJava2CallAdapterFactory> {
            private final AuthDependencies authDependencies;

            RxJava2CallAdapterFactoryProvider(AuthDependencies authDependencies) {
                this.authDependencies = authDependencies;
            }

            @Override
            public RxJava2CallAdapterFactory get() {
                return Preconditions.checkNotNullFromComponent(authDependencies.rxJavaCallAdapterFactory());
            }
        }

        private static final class GsonConverterFactoryProvider implements Provider<GsonConverterFactory> {
            private final AuthDependencies authDependencies;

            GsonConverterFactoryProvider(AuthDependencies authDependencies) {
                this.authDependencies = authDependencies;
            }

            @Override
            public GsonConverterFactory get() {
                return Preconditions.checkNotNullFromComponent(authDependencies.gsonConverterFactory());
            }
        }

        private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            private final AuthDependencies authDependencies;

            OkHttpClientProvider(AuthDependencies authDependencies) {
                this.authDependencies = authDependencies;
            }

            @Override
            public OkHttpClient get() {
                return Preconditions.checkNotNullFromComponent(authDependencies.okHttpClient());
            }
        }

        /**
         * Passed to both the auth provider factory and the user profile provider factory.
         */
        private static final class RequestFacadeProvider implements Provider<RequestFacade> {
            private final AuthDependencies authDependencies;

            RequestFacadeProvider(AuthDependencies authDependencies) {
                this.authDependencies = authDependencies;
            }

            @Override
            public RequestFacade get() {
                return Preconditions.checkNotNullFromComponent(authDependencies.requestFacade());
            }
        }

        /**
         * Feeds the profile interactor factories. The fragment interactors read jobScheduler()
         * directly instead.
         */
        private static final class JobSchedulerProvider implements Provider<Scheduler> {
            private final AuthDependencies authDependencies;

            JobSchedulerProvider(AuthDependencies authDependencies) {
                this.authDependencies = authDependencies;
            }

            @Override
            public Scheduler get() {
                return Preconditions.checkNotNullFromComponent(authDependencies.jobScheduler());
            }
        }

        private static final class UiSchedulerProvider implements Provider<Scheduler> {
            private final AuthDependencies authDependencies;

            UiSchedulerProvider(AuthDependencies authDependencies) {
                this.authDependencies = authDependencies;
            }

            @Override
            public Scheduler get() {
                return Preconditions.checkNotNullFromComponent(authDependencies.uiScheduler());
            }
        }

        /**
         * Read by the get-profile and update-profile interactor factories.
         */
        private static final class PreferencesFacadeProvider implements Provider<PreferencesFacade> {
            private final AuthDependencies authDependencies;

            PreferencesFacadeProvider(AuthDependencies authDependencies) {
                this.authDependencies = authDependencies;
            }

            @Override
            public PreferencesFacade get() {
                return Preconditions.checkNotNullFromComponent(authDependencies.preferencesFacade());
            }
        }
    }
}
