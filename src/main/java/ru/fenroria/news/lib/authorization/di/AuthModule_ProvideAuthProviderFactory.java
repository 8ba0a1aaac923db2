/*
 * Supplies an AuthProvider by combining an AuthApiService with a RequestFacade through
 * AuthModule.provideAuthProvider. get() resolves the service provider first and the request facade
 * second, then calls the static helper. Callers that already hold both dependencies can use that
 * helper directly and still get the null check.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.data.api.AuthApiService;
import ru.fenroria.news.lib.authorization.data.provider.AuthProvider;
import ru.fenroria.news.lib.config.presentation.RequestFacade;

/**
 * Marked with AuthScope, yet this class stores no instance, so a direct get() call always reaches
 * the module method.
 */
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthProviderFactory implements Factory<AuthProvider> {
  private final AuthModule module;

  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<RequestFacade> requestFacadeProvider;

  public AuthModule_ProvideAuthProviderFactory(AuthModule module,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<RequestFacade> requestFacadeProvider) {
    this.module = module;
    this.authApiServiceProvider = authApiServiceProvider;
    this.requestFacadeProvider = requestFacadeProvider;
  }

  @Override
  public AuthProvider get() {
    // The AuthApiService obtained here is the one that AuthModule_ProvideAuthApiServiceFactory
    // builds from the HTTP client and converters.
    return provideAuthProvider(module, authApiServiceProvider.get(), requestFacadeProvider.get());
  }

  public static AuthModule_ProvideAuthProviderFactory create(AuthModule module,
      Provider<AuthApiService> authApiServiceProvider,
      Provider<RequestFacade> requestFacadeProvider) {
    return new AuthModule_ProvideAuthProviderFactory(module, authApiServiceProvider, requestFacadeProvider);
  }

  public static AuthProvider provideAuthProvider(AuthModule instance,
      AuthApiService authApiService, RequestFacade requestFacade) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProvider(authApiService, requestFacade));
  }
}
