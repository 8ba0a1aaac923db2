/*
 * Supplies the SupportRepository by handing a SupportProvider and a NetworkManager to
 * SupportModule. get() resolves the provider first and the network manager second, then calls the
 * static provideSupportRepository, which throws NullPointerException if the module yields null.
 * The SupportRepository type it returns is what both interactor factories take as input.
 */
package ru.fenroria.news.lib.support.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.support.data.provider.SupportProvider;
import ru.fenroria.news.lib.support.domain.SupportRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.support.di.SupportScope")
public final class SupportModule_ProvideSupportRepositoryFactory implements Factory<SupportRepository> {
  private final SupportModule module;

  private final Provider<SupportProvider> supportProvider;

  /**
   * NetworkManager is the type the component reads from coreApi.getNetworkManager().
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public SupportModule_ProvideSupportRepositoryFactory(SupportModule module,
      Provider<SupportProvider> supportProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.supportProvider = supportProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Builds a new repository on every call; this class keeps no instance.
   */
  @Override
  public SupportRepository get() {
    return provideSupportRepository(module, supportProvider.get(), networkManagerProvider.get());
  }

  public static SupportModule_ProvideSupportRepositoryFactory create(SupportModule module,
      Provider<SupportProvider> supportProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SupportModule_ProvideSupportRepositoryFactory(module, supportProvider, networkManagerProvider);
  }

  public static SupportRepository provideSupportRepository(SupportModule instance,
      SupportProvider supportProvider, NetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportRepository(supportProvider, networkManager));
  }
}
