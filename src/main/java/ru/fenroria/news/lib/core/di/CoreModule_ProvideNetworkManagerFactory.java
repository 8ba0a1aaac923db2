/*
 * Supplies NetworkManager by calling CoreModule.provideNetworkManager with no inputs. get()
 * delegates to the static method, and that method rejects a null result.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.core.interfaces.NetworkManager;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final CoreModule module;

  public CoreModule_ProvideNetworkManagerFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public NetworkManager get() {
    // Every call reaches the module method, because this class holds no manager.
    return provideNetworkManager(module);
  }

  public static CoreModule_ProvideNetworkManagerFactory create(CoreModule module) {
    return new CoreModule_ProvideNetworkManagerFactory(module);
  }

  public static NetworkManager provideNetworkManager(CoreModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager());
  }
}
