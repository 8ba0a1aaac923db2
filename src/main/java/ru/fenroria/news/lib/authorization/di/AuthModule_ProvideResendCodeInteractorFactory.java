/*
 * Supplies a ResendCodeInteractor by passing a job Scheduler, a UI Scheduler and an AuthRepository
 * to AuthModule.provideResendCodeInteractor. It has the same shape as the register and
 * restore-password factories. No scope is recorded, so each get() builds a new interactor, and a
 * null module result is rejected.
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
import ru.fenroria.news.lib.authorization.domain.interactor.ResendCodeInteractor;

/**
 * The empty scope means callers never share a ResendCodeInteractor unless they hold on to one
 * themselves.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideResendCodeInteractorFactory implements Factory<ResendCodeInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // Keep the job scheduler first and the UI scheduler second. Both have the same type, so swapping
  // them would still compile.
  public AuthModule_ProvideResendCodeInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResendCodeInteractor get() {
    // Calls the providers in argument order (job scheduler, UI scheduler, repository) and passes
    // the results straight to the module. Nothing is stored between calls.
    return provideResendCodeInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), authRepositoryProvider.get());
  }

  public static AuthModule_ProvideResendCodeInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthModule_ProvideResendCodeInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, authRepositoryProvider);
  }

  public static ResendCodeInteractor provideResendCodeInteractor(AuthModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, AuthRepository repository) {
    // The parameter named repository receives the value from authRepositoryProvider. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideResendCodeInteractor(jobScheduler, uiScheduler, repository));
  }
}
