/*
 * Supplies the TokenAccessFacade binding by passing an AuthRepository to
 * AuthModule.provideSessionAccessFacade. The factory and module method use the name
 * SessionAccessFacade while the produced type is TokenAccessFacade. The user-profile provider
 * factory in this package consumes this binding.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.domain.AuthRepository;
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;

/**
 * Marked with the AuthScope scope. The factory itself still calls the module on every get(), so
 * any single-instance behaviour depends on a wrapper around it.
 */
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideSessionAccessFacadeFactory implements Factory<TokenAccessFacade> {
  private final AuthModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthModule_ProvideSessionAccessFacadeFactory(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TokenAccessFacade get() {
    // Fetches the repository at each call and passes it on.
    return provideSessionAccessFacade(module, authRepositoryProvider.get());
  }

  public static AuthModule_ProvideSessionAccessFacadeFactory create(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthModule_ProvideSessionAccessFacadeFactory(module, authRepositoryProvider);
  }

  public static TokenAccessFacade provideSessionAccessFacade(AuthModule module,
      AuthRepository authRepository) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(module.provideSessionAccessFacade(authRepository));
  }
}
