/*
 * Provides a LogOutInteractor built by AuthModule.provideLogoutInteractor from a job Scheduler, a
 * UI Scheduler and an AuthRepository. The same interactor type is what
 * AuthModule_ProvideAuthFacadeFactory asks for, so this factory sits behind the facade's logout
 * dependency. get() resolves each provider per call and delegates to the static helper, which
 * checks the result for null.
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
import ru.fenroria.news.lib.authorization.domain.interactor.LogOutInteractor;

/**
 * Unscoped, so an AuthFacade built later may receive a different LogOutInteractor from the one an
 * earlier caller got.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideLogoutInteractorFactory implements Factory<LogOutInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  // Shares its type with jobSchedulerProvider, so the constructor and create() argument order must
  // stay job first, then UI.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AuthRepository> repositoryProvider;

  public AuthModule_ProvideLogoutInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogOutInteractor get() {
    return provideLogoutInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static AuthModule_ProvideLogoutInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> repositoryProvider) {
    return new AuthModule_ProvideLogoutInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static LogOutInteractor provideLogoutInteractor(AuthModule instance, Scheduler jobScheduler,
      Scheduler uiScheduler, AuthRepository repository) {
    // Throws NullPointerException instead of returning a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutInteractor(jobScheduler, uiScheduler, repository));
  }
}
