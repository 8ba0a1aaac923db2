/*
 * Provides a ConfirmInteractor assembled by AuthModule.provideConfirmInteractor from a job
 * Scheduler, a UI Scheduler and an AuthRepository. The constructor and create() store the
 * providers without touching them. get() pulls one value from each provider in declaration order
 * and delegates to the static helper, where a null result becomes a NullPointerException.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.domain.AuthRepository;
import ru.fenroria.news.lib.authorization.domain.interactor.ConfirmInteractor;

/**
 * Carries no scope, so nothing ties the lifetime of the interactor to this factory; the Named
 * qualifier marks the two Scheduler dependencies.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideConfirmInteractorFactory implements Factory<ConfirmInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  // Both scheduler providers are Provider<Scheduler>, so only their order keeps the UI scheduler
  // from being used for background work.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthModule_ProvideConfirmInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ConfirmInteractor get() {
    return provideConfirmInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), authRepositoryProvider.get());
  }

  public static AuthModule_ProvideConfirmInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthModule_ProvideConfirmInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, authRepositoryProvider);
  }

  public static ConfirmInteractor provideConfirmInteractor(AuthModule instance, Scheduler jobScheduler,
      Scheduler uiScheduler, AuthRepository authRepository) {
    // Null-checks the module's result before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmInteractor(jobScheduler, uiScheduler, authRepository));
  }
}
