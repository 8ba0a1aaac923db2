/*
 * Supplies a GetRulesInteractor built by AuthModule.provideGetRulesInteractor from a job
 * Scheduler, a UI Scheduler and an AuthRepository. Its providers are stored at construction and
 * only read in get(), which fetches one value from each and calls the static helper. The helper is
 * also the entry point for callers that already hold the three dependencies.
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
import ru.fenroria.news.lib.authorization.domain.interactor.GetRulesInteractor;

/**
 * The Named qualifier is what distinguishes the job and UI Scheduler bindings, since their types
 * are identical.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideGetRulesInteractorFactory implements Factory<GetRulesInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  // Must stay second after jobSchedulerProvider, because both have the same type and position
  // alone decides which one the interactor treats as the UI scheduler.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthModule_ProvideGetRulesInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetRulesInteractor get() {
    return provideGetRulesInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), authRepositoryProvider.get());
  }

  public static AuthModule_ProvideGetRulesInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthModule_ProvideGetRulesInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, authRepositoryProvider);
  }

  public static GetRulesInteractor provideGetRulesInteractor(AuthModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, AuthRepository authRepository) {
    // A null interactor is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRulesInteractor(jobScheduler, uiScheduler, authRepository));
  }
}
