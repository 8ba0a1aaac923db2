/*
 * Produces a LogInInteractor by feeding a job Scheduler, a UI Scheduler and an AuthRepository to
 * AuthModule.provideLoginInteractor. The repository provider is stored as repositoryProvider but
 * holds the same AuthRepository type as in the other interactor factories. get() resolves the
 * providers in order and hands off to the static helper, which refuses a null result.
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
import ru.fenroria.news.lib.authorization.domain.interactor.LogInInteractor;

/**
 * Carries no scope; the recorded Named qualifier is how the job and UI schedulers are kept apart.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideLoginInteractorFactory implements Factory<LogInInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  // Same type as jobSchedulerProvider, so a swapped argument in create() would compile and
  // silently reverse the schedulers.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AuthRepository> repositoryProvider;

  public AuthModule_ProvideLoginInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogInInteractor get() {
    return provideLoginInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static AuthModule_ProvideLoginInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> repositoryProvider) {
    return new AuthModule_ProvideLoginInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static LogInInteractor provideLoginInteractor(AuthModule instance, Scheduler jobScheduler,
      Scheduler uiScheduler, AuthRepository repository) {
    // Null results from the module are reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInteractor(jobScheduler, uiScheduler, repository));
  }
}
