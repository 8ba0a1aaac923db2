/*
 * Supplies the AuthRepository binding by combining a NetworkManager, an AuthStorage and an
 * AuthProvider through AuthModule.provideSessionAccessRepository. The session-access facade,
 * register, resend-code and restore-password factories all consume this binding. Changing how it
 * is built therefore changes the data those parts see. The AuthStorage input comes from the
 * SharedPreferences-backed storage binding in this package.
 */
package ru.fenroria.news.lib.authorization.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.authorization.data.provider.AuthProvider;
import ru.fenroria.news.lib.authorization.data.storage.AuthStorage;
import ru.fenroria.news.lib.authorization.domain.AuthRepository;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;

/**
 * Carries AuthScope metadata only. This class caches nothing, so each get() reaches the module and
 * builds from fresh provider values.
 */
@ScopeMetadata("ru.fenroria.news.lib.authorization.di.AuthScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideSessionAccessRepositoryFactory implements Factory<AuthRepository> {
  private final AuthModule module;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  // This field drops the Provider suffix its siblings use, but it is still a Provider, which is
  // why get() calls .get() on it.
  private final Provider<AuthProvider> authProvider;

  public AuthModule_ProvideSessionAccessRepositoryFactory(AuthModule module,
      Provider<NetworkManager> networkManagerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<AuthProvider> authProvider) {
    this.module = module;
    this.networkManagerProvider = networkManagerProvider;
    this.authStorageProvider = authStorageProvider;
    this.authProvider = authProvider;
  }

  @Override
  public AuthRepository get() {
    // Calls the providers in order (network manager, storage, auth provider) before the module
    // builds the repository.
    return provideSessionAccessRepository(module, networkManagerProvider.get(), authStorageProvider.get(), authProvider.get());
  }

  public static AuthModule_ProvideSessionAccessRepositoryFactory create(AuthModule module,
      Provider<NetworkManager> networkManagerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<AuthProvider> authProvider) {
    return new AuthModule_ProvideSessionAccessRepositoryFactory(module, networkManagerProvider, authStorageProvider, authProvider);
  }

  public static AuthRepository provideSessionAccessRepository(AuthModule module,
      NetworkManager networkManager, AuthStorage authStorage, AuthProvider authProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSessionAccessRepository(networkManager, authStorage, authProvider));
  }
}
