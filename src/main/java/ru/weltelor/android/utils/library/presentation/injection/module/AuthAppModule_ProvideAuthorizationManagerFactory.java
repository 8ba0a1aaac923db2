/*
 * Creates an AuthorizationManager from the AuthStorage its provider yields. It does this through
 * the static AuthAppModule.provideAuthorizationManager and throws a NullPointerException if that
 * returns null.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;

public final class AuthAppModule_ProvideAuthorizationManagerFactory
  implements Factory
{
  private final AuthAppModule module;
  private final Provider<AuthStorage> storageProvider;

  private AuthAppModule_ProvideAuthorizationManagerFactory(AuthAppModule module, Provider<AuthStorage> storageProvider)
  {
    // These checks run only with assertions enabled and guard against a null module or a null
    // storage provider.
    assert module != null;
    this.module = module;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  public static Factory<AuthorizationManager> create(AuthAppModule module, Provider<AuthStorage> storageProvider)
  {
    return new AuthAppModule_ProvideAuthorizationManagerFactory(module, storageProvider);
  }

  @Override
  public final Object get()
  {
    // The storage provider is asked on every call. Whether successive managers share one storage
    // therefore depends on that provider, not on this class.
    return (AuthorizationManager)Preconditions.checkNotNull(AuthAppModule.provideAuthorizationManager(this.storageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
