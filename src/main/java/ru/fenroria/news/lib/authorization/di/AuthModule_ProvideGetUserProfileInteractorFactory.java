/*
 * Creates a GetUserProfileInteractor from five dependencies: a job Scheduler, a UI Scheduler, a
 * TokenAccessFacade, a UserRepository and a PreferencesFacade, passed to
 * AuthModule.provideGetUserProfileInteractor. It has the widest dependency list of these
 * factories. get() resolves every provider in this exact order, so a new dependency has to be
 * added in the same position in the fields, the constructor, create(), get() and the static
 * helper. The helper's null check keeps a null interactor from being injected.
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
import ru.fenroria.news.lib.authorization.domain.interactor.GetUserProfileInteractor;
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;

/**
 * Unscoped, and the Named qualifier marks the two Scheduler parameters, which only their order
 * tells apart.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideGetUserProfileInteractorFactory implements Factory<GetUserProfileInteractor> {
  private final AuthModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  // Supplies the token access facade, which is passed alongside the user repository so the
  // interactor gets both.
  private final Provider<TokenAccessFacade> tokenAccessFacadeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public AuthModule_ProvideGetUserProfileInteractorFactory(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<TokenAccessFacade> tokenAccessFacadeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.tokenAccessFacadeProvider = tokenAccessFacadeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  @Override
  public GetUserProfileInteractor get() {
    // The five provider calls happen on every get(), so any provider that builds new objects does
    // so again for each interactor.
    return provideGetUserProfileInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), tokenAccessFacadeProvider.get(), userRepositoryProvider.get(), preferencesFacadeProvider.get());
  }

  public static AuthModule_ProvideGetUserProfileInteractorFactory create(AuthModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<TokenAccessFacade> tokenAccessFacadeProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new AuthModule_ProvideGetUserProfileInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, tokenAccessFacadeProvider, userRepositoryProvider, preferencesFacadeProvider);
  }

  public static GetUserProfileInteractor provideGetUserProfileInteractor(AuthModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, TokenAccessFacade tokenAccessFacade,
      UserRepository userRepository, PreferencesFacade preferencesFacade) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserProfileInteractor(jobScheduler, uiScheduler, tokenAccessFacade, userRepository, preferencesFacade));
  }
}
