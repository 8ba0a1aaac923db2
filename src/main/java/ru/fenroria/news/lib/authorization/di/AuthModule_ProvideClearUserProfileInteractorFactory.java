/*
 * Creates a ClearUserProfileInteractor from a job Scheduler, a UI Scheduler and a UserRepository
 * by calling AuthModule.provideClearUserProfileInteractor. Unlike the interactors built on
 * AuthRepository, this one depends on the user repository. The stored providers are resolved only
 * when get() runs, each time it runs, and the static helper null-checks what the module returns.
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
import ru.fenroria.news.lib.authorization.domain.interactor.ClearUserProfileInteractor;

/**
 * The Named qualifier recorded here separates the job and UI schedulers, which share the Scheduler
 * type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideClearUserProfileInteractorFactory implements Factory<ClearUserProfileInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  // Positional twin of jobSchedulerProvider, so argument order in the constructor and create()
  // decides which scheduler ends up where.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthModule_ProvideClearUserProfileInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ClearUserProfileInteractor get() {
    // No instance is cached, so repeated calls produce whatever the module method returns on each
    // invocation.
    return provideClearUserProfileInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), userRepositoryProvider.get());
  }

  public static AuthModule_ProvideClearUserProfileInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthModule_ProvideClearUserProfileInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, userRepositoryProvider);
  }

  public static ClearUserProfileInteractor provideClearUserProfileInteractor(AuthModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, UserRepository userRepository) {
    // Throws NullPointerException instead of returning a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideClearUserProfileInteractor(jobScheduler, uiScheduler, userRepository));
  }
}
