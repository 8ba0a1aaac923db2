/*
 * Builds an AuthFacade from an AuthRepository and a LogOutInteractor by resolving both providers
 * and passing them to AuthModule.provideAuthFacade. create() and the constructor just keep
 * references. get() routes through the static provideAuthFacade, so the same null check applies
 * whether the dependencies come from providers or are passed in directly.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.domain.AuthRepository;
import ru.fenroria.news.lib.authorization.domain.interactor.LogOutInteractor;
import ru.fenroria.news.lib.authorization.presentation.facade.AuthFacade;

/**
 * No scope name is recorded and nothing is cached here, so each get() asks the module for a new
 * facade.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthFacadeFactory implements Factory<AuthFacade> {
  private final AuthModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LogOutInteractor> logOutInteractorProvider;

  public AuthModule_ProvideAuthFacadeFactory(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LogOutInteractor> logOutInteractorProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.logOutInteractorProvider = logOutInteractorProvider;
  }

  @Override
  public AuthFacade get() {
    // The LogOutInteractor comes from its own provider, the one
    // AuthModule_ProvideLogoutInteractorFactory serves.
    return provideAuthFacade(module, authRepositoryProvider.get(), logOutInteractorProvider.get());
  }

  public static AuthModule_ProvideAuthFacadeFactory create(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LogOutInteractor> logOutInteractorProvider) {
    return new AuthModule_ProvideAuthFacadeFactory(module, authRepositoryProvider, logOutInteractorProvider);
  }

  public static AuthFacade provideAuthFacade(AuthModule instance,
      AuthRepository authRepository, LogOutInteractor logOutInteractor) {
    // A null facade from the module turns into a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthFacade(authRepository, logOutInteractor));
  }
}
