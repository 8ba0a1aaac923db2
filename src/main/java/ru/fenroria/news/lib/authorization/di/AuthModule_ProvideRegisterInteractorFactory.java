/*
 * Supplies a RegisterInteractor by passing a job Scheduler, a UI Scheduler and an AuthRepository
 * to AuthModule.provideRegisterInteractor. No scope is recorded and nothing is cached, so every
 * get() builds a new interactor. The AuthRepository comes from the session-access repository
 * binding in this package, and a null module result is rejected.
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
import ru.fenroria.news.lib.authorization.domain.interactor.RegisterInteractor;

/**
 * The empty scope means each request for a RegisterInteractor produces a new one.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideRegisterInteractorFactory implements Factory<RegisterInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AuthRepository> repositoryProvider;

  // The compiler treats the two Provider<Scheduler> parameters as interchangeable. Passing them in
  // the wrong order would swap the threads the interactor uses, with no error raised.
  public AuthModule_ProvideRegisterInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterInteractor get() {
    return provideRegisterInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static AuthModule_ProvideRegisterInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> repositoryProvider) {
    return new AuthModule_ProvideRegisterInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static RegisterInteractor provideRegisterInteractor(AuthModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, AuthRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRegisterInteractor(jobScheduler, uiScheduler, repository));
  }
}
