/*
 * Supplies a UserProfileProvider by passing an AuthApiService, a RequestFacade and a
 * TokenAccessFacade to AuthModule.provideUserProfileProvider. The TokenAccessFacade input is this
 * package's session-access facade binding, which is built from AuthRepository. Resolving this
 * factory can therefore pull in the storage and repository chain. A null module result is
 * rejected.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.data.api.AuthApiService;
import ru.fenroria.news.lib.authorization.data.provider.UserProfileProvider;
import ru.fenroria.news.lib.authorization.presentation.facade.TokenAccessFacade;
import ru.fenroria.news.lib.config.presentation.RequestFacade;

/**
 * AuthScope is recorded as metadata, but this class creates a new provider on each get() unless a
 * wrapper reuses one.
 */
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideUserProfileProviderFactory implements Factory<UserProfileProvider> {
  private final AuthModule module;

  private final Provider<AuthApiService> apiServiceProvider;

  private final Provider<RequestFacade> requestFacadeProvider;

  // Supplies the TokenAccessFacade binding from the session-access facade factory.
  private final Provider<TokenAccessFacade> tokenAccessFacadeProvider;

  public AuthModule_ProvideUserProfileProviderFactory(AuthModule module,
      Provider<AuthApiService> apiServiceProvider, Provider<RequestFacade> requestFacadeProvider,
      Provider<TokenAccessFacade> tokenAccessFacadeProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.requestFacadeProvider = requestFacadeProvider;
    this.tokenAccessFacadeProvider = tokenAccessFacadeProvider;
  }

  @Override
  public UserProfileProvider get() {
    // Calls the API service, request facade and token facade providers in that order. Calling the
    // token facade provider may itself build an AuthRepository.
    return provideUserProfileProvider(module, apiServiceProvider.get(), requestFacadeProvider.get(), tokenAccessFacadeProvider.get());
  }

  public static AuthModule_ProvideUserProfileProviderFactory create(AuthModule module,
      Provider<AuthApiService> apiServiceProvider, Provider<RequestFacade> requestFacadeProvider,
      Provider<TokenAccessFacade> tokenAccessFacadeProvider) {
    return new AuthModule_ProvideUserProfileProviderFactory(module, apiServiceProvider, requestFacadeProvider, tokenAccessFacadeProvider);
  }

  public static UserProfileProvider provideUserProfileProvider(AuthModule module,
      AuthApiService apiService, RequestFacade requestFacade,
      TokenAccessFacade tokenAccessFacade) {
    // Throws NullPointerException when the module returns null, so consumers never receive a null
    // UserProfileProvider.
    return Preconditions.checkNotNullFromProvides(module.provideUserProfileProvider(apiService, requestFacade, tokenAccessFacade));
  }
}
