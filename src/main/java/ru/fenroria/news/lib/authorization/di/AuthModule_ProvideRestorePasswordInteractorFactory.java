/*
 * Supplies a RestorePasswordInteractor by passing a job Scheduler, a UI Scheduler and an
 * AuthRepository to AuthModule.provideRestorePasswordInteractor. There is no scope and no cache,
 * so every get() produces a new interactor. The repository is the same AuthRepository binding that
 * the register and resend-code factories use, and a null module result is rejected.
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
import ru.fenroria.news.lib.authorization.domain.interactor.RestorePasswordInteractor;

/**
 * No scope applies, so a new interactor is built for each injection point.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideRestorePasswordInteractorFactory implements Factory<RestorePasswordInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // The two scheduler providers are indistinguishable by type. Their order in this constructor is
  // the only thing that decides which one the module treats as the job scheduler.
  public AuthModule_ProvideRestorePasswordInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public RestorePasswordInteractor get() {
    // Calls the job scheduler, UI scheduler and repository providers in that order each time, then
    // builds the interactor from their current values.
    return provideRestorePasswordInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), authRepositoryProvider.get());
  }

  public static AuthModule_ProvideRestorePasswordInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthModule_ProvideRestorePasswordInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, authRepositoryProvider);
  }

  public static RestorePasswordInteractor provideRestorePasswordInteractor(AuthModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, AuthRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRestorePasswordInteractor(jobScheduler, uiScheduler, repository));
  }
}
