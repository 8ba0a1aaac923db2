/*
 * Supplies an UpdateUserProfileInteractor by passing a job Scheduler, a UI Scheduler, a
 * UserRepository and a PreferencesFacade to AuthModule.provideUpdateUserProfileInteractor. It is
 * the only factory here that takes a UserRepository and a PreferencesFacade. The profile facade
 * factory consumes its output. No scope is recorded, so each get() builds a new interactor, and a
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

import ru.fenroria.news.lib.authorization.domain.UserRepository;
import ru.fenroria.news.lib.authorization.domain.interactor.UpdateUserProfileInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;

/**
 * With no scope, the profile facade and any other consumer each receive their own interactor.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideUpdateUserProfileInteractorFactory implements Factory<UpdateUserProfileInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  // Parameter order matters for the two schedulers because the compiler cannot catch a swap
  // between them. The UserRepository and PreferencesFacade providers have distinct types.
  public AuthModule_ProvideUpdateUserProfileInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public UpdateUserProfileInteractor get() {
    // Calls all four providers left to right (job scheduler, UI scheduler, user repository,
    // preferences facade) on each get(), then hands the results to the module in the same order.
    return provideUpdateUserProfileInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), userRepositoryProvider.get(), preferencesFacadeProvider.get());
  }

  public static AuthModule_ProvideUpdateUserProfileInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new AuthModule_ProvideUpdateUserProfileInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, userRepositoryProvider, preferencesFacadeProvider);
  }

  // The static form lets a caller that already holds all four instances skip the providers and
  // still get the same null check.
  public static UpdateUserProfileInteractor provideUpdateUserProfileInteractor(AuthModule module,
      Scheduler jobScheduler, Scheduler uiScheduler, UserRepository userRepository,
      PreferencesFacade preferencesFacade) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateUserProfileInteractor(jobScheduler, uiScheduler, userRepository, preferencesFacade));
  }
}
