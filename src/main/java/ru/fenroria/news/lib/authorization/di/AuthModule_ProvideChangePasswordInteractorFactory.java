/*
 * Produces a ChangePasswordInteractor from a job Scheduler, a UI Scheduler and an AuthRepository
 * via AuthModule.provideChangePasswordInteractor. Both scheduler providers have the same type and
 * are told apart only by their position, so the constructor and create() must receive them job
 * first, then UI. get() resolves every provider and hands off to the static helper, which checks
 * the result for null.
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
import ru.fenroria.news.lib.authorization.domain.interactor.ChangePasswordInteractor;

/**
 * Records that a javax.inject.Named qualifier is in use, which is how the two Scheduler
 * dependencies are distinguished.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideChangePasswordInteractorFactory implements Factory<ChangePasswordInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  // Has the same type as jobSchedulerProvider, so swapping the two still compiles but gives the
  // interactor the wrong scheduler.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthModule_ProvideChangePasswordInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ChangePasswordInteractor get() {
    return provideChangePasswordInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), authRepositoryProvider.get());
  }

  public static AuthModule_ProvideChangePasswordInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthModule_ProvideChangePasswordInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, authRepositoryProvider);
  }

  public static ChangePasswordInteractor provideChangePasswordInteractor(AuthModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, AuthRepository authRepository) {
    // A null interactor from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordInteractor(jobScheduler, uiScheduler, authRepository));
  }
}
