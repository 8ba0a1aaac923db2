/*
 * Wires the authorization screen's objects from a parent NewsAppComponent and an
 * AuthPresentationModule held in a Builder. initialize builds providers in dependency order. First
 * come plain factories that ask the parent component again on every get(). Next is a cached
 * interactor built from two schedulers, the auth provider and the auth storage, then a cached
 * presenter built on that interactor. Last come members injectors that hand these to AuthView and
 * AuthorizationFragment. The Builder has no build method, so a caller fills its public fields and
 * calls the public two-argument constructor, and the builder is read only once, during
 * construction.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.fragments.AuthorizationFragment;
import ru.weltelor.android.news.fragments.AuthorizationFragment_MembersInjector;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.auth.AuthInteractor;
import ru.weltelor.android.utils.library.domain.auth.AuthProvider;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;
import ru.weltelor.android.utils.library.presentation.auth.AuthView;
import ru.weltelor.android.utils.library.presentation.auth.AuthViewPresenter;
import ru.weltelor.android.utils.library.presentation.auth.AuthView_MembersInjector;
import ru.weltelor.android.utils.library.presentation.injection.module.AuthPresentationModule;
import ru.weltelor.android.utils.library.presentation.injection.module.AuthPresentationModule_ProvideAuthInteractorFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.AuthPresentationModule_ProvideAuthViewPresenterFactory;

import rx.Scheduler;

public final class DaggerAuthFragmentComponent implements AuthFragmentComponent {
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  private Provider<AuthProvider> getAuthProvider;

  private Provider<AuthStorage> getAuthStorage;

  private Provider<AuthInteractor> provideAuthInteractorProvider;

  private Provider<AuthViewPresenter> provideAuthViewPresenterProvider;

  private Provider<AuthorizationManager> getAuthorizationManager;

  private MembersInjector<AuthView> authViewMembersInjector;

  private Provider<ConfigHolder<AppConfig>> getAppConfigHolderProvider;

  private MembersInjector<AuthorizationFragment> authorizationFragmentMembersInjector;

  // Used by callers that fill the builder fields directly.
  public DaggerAuthFragmentComponent(Builder builder, byte marker) {
    // The byte argument is ignored; it only gives this public constructor a signature distinct
    // from the private one it delegates to.
    this(builder);
  }

  private DaggerAuthFragmentComponent(Builder builder) {
    // The assert runs only with JVM assertions enabled; without them a null builder fails in
    // initialize, when the first factory reads builder.newsAppComponent and throws
    // NullPointerException.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.newsAppComponent when it is created, so later changes
    // to the builder are not seen. get() calls the parent on every invocation with no caching, and
    // Preconditions.checkNotNull turns a null result into a NullPointerException with the given
    // message.
    this.schedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.secondSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getAuthProvider =
        new Factory<AuthProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public AuthProvider get() {
            return (AuthProvider) Preconditions.checkNotNull(
                newsAppComponent.getAuthProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getAuthStorage =
        new Factory<AuthStorage>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public AuthStorage get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getAuthStorage(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes this provider build the interactor on the first get() and return that same
    // instance afterwards. The two scheduler providers are passed by position, so swapping them
    // swaps their roles in the interactor.
    this.provideAuthInteractorProvider =
        DoubleCheck.provider(
            AuthPresentationModule_ProvideAuthInteractorFactory.create(
                builder.authPresentationModule,
                schedulerProvider,
                secondSchedulerProvider,
                getAuthProvider,
                getAuthStorage));

    // Also cached, and built on the cached interactor, so every AuthView injected through this
    // component receives one shared presenter and one shared interactor.
    this.provideAuthViewPresenterProvider =
        DoubleCheck.provider(
            AuthPresentationModule_ProvideAuthViewPresenterFactory.create(
                builder.authPresentationModule, provideAuthInteractorProvider));

    this.getAuthorizationManager =
        new Factory<AuthorizationManager>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public AuthorizationManager get() {
            return (AuthorizationManager) Preconditions.checkNotNull(
                newsAppComponent.getAuthorizationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the assignments above: create receives the current field values, so moving it
    // earlier would hand it null providers.
    this.authViewMembersInjector =
        AuthView_MembersInjector.create(provideAuthViewPresenterProvider, getAuthorizationManager);

    this.getAppConfigHolderProvider =
        new Factory<ConfigHolder<AppConfig>>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public ConfigHolder<AppConfig> get() {
            return (ConfigHolder<AppConfig>) Preconditions.checkNotNull(
                newsAppComponent.appConfigHolder(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Shares getAuthorizationManager with the AuthView injector; the config holder provider is
    // used only here.
    this.authorizationFragmentMembersInjector =
        AuthorizationFragment_MembersInjector.create(getAuthorizationManager, getAppConfigHolderProvider);
  }

  @Override
  public void injectAuthView(AuthView authView) {
    authViewMembersInjector.injectMembers(authView);
  }

  @Override
  public void injectAuthorizationFragment(AuthorizationFragment authorizationFragment) {
    authorizationFragmentMembersInjector.injectMembers(authorizationFragment);
  }

  /**
   * Has no build method and a private constructor, so instances come only from builder(); neither
   * field is validated before use.
   */
  public static final class Builder {
    public AuthPresentationModule authPresentationModule;

    public NewsAppComponent newsAppComponent;

    private Builder() {}
  }
}
